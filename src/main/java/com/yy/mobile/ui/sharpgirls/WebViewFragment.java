/*
 * Hosts a WebView inside a pull-to-refresh layout and connects it to native code through a bridge
 * WebViewClient and ApiChannel, a JavaScript interface that carries data, device, UI, channel and
 * core-supplied API modules, and a chrome client driven by an appearance callback. Lifecycle sets
 * the order. On a fresh start onCreateView builds the view, bridge client, settings and URL
 * filters; after recreation onActivityCreated rebuilds them from the saved URL; onResume loads the
 * current or argument URL; onDestroy tears everything down. YYWebViewClient handles navigation,
 * page start and finish, and errors: it updates mCurrentUrl and passes each event to the
 * appearance callback, the event listener and the page-finish listener. Native results such as
 * picked images, recorded audio, login state, shake and push events reach the page as javascript:
 * URLs, mostly aimed at window.YYApiCore.invokeWebMethod or unifiedResultToWeb.
 */
package com.yy.mobile.ui.sharpgirls;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldafen.mobile.magnet.core.login.AuthStateListener;
import com.teldafen.mobile.magnet.core.repo.KickOffCode;
import com.teldafen.mobile.magnet.core.repo.LoginException;
import com.teldafen.mobile.magnet.core.repo.LoginSuccessEvent;
import com.teldafen.mobile.magnet.southpole.Magnet;
import com.teldafen.mobile.spdt.Spdt;
import com.teldafen.mobile.spdt.annotation.VIVO;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.RxBus;
import com.yy.mobile.android.arouter.facade.annotation.Autowired;
import com.yy.mobile.android.arouter.facade.annotation.AutowiredDoc;
import com.yy.mobile.android.arouter.facade.annotation.Route;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.bizmodel.accesstoken.OauthToken;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.event.ParentsModeEvent;
import com.yy.mobile.http.httpsparser.HttpsParser;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginFail_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onLogout_EventArgs;
import com.yy.mobile.plugin.main.events.IShakeClient_onShakeCountEvent_EventArgs;
import com.yy.mobile.plugin.main.events.IShakeClient_onShakeEndEvent_EventArgs;
import com.yy.mobile.plugin.main.events.IShakeClient_onShakeStartEvent_EventArgs;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.smartrefresh.layout.api.RefreshLayout;
import com.yy.mobile.smartrefresh.layout.listener.OnRefreshListener;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.activity.MultiWindowViewModel;
import com.yy.mobile.ui.common.IJsSupportWebApi;
import com.yy.mobile.ui.home.BackHandledDispatcher;
import com.yy.mobile.ui.home.BackHandledListener;
import com.yy.mobile.ui.utils.AudioRecoder;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.utils.js.bridge.ApiChannel;
import com.yy.mobile.ui.utils.js.bridge.IJavascriptCallback;
import com.yy.mobile.ui.utils.js.bridge.UploadMessage;
import com.yy.mobile.ui.utils.js.bridge.WVJSBridgeClient;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.delegate.UIDelegateExtend;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.ChannelModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.DataModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.MobileAct;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.ShenQuDataModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.UiModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.DeviceModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.h5push.H5PushHelper;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.IWebViewClient_reqRunJsFun_EventArgs;
import com.yy.mobile.ui.webactivity.webviewbussiness.IAlertDialogCallBack;
import com.yy.mobile.ui.webview.purewebview.IWebviewCommonMethod;
import com.yy.mobile.ui.webview.webviewclient.ClientParams;
import com.yy.mobile.ui.webview.webviewclient.CommonWebViewClient;
import com.yy.mobile.ui.webview.webviewclient.DoNothingClient;
import com.yy.mobile.ui.webview.webviewclient.PullAppClient;
import com.yy.mobile.ui.webview.webviewclient.PullBrowserClient;
import com.yy.mobile.ui.webview.webviewclient.SchemeDoNothingClient;
import com.yy.mobile.ui.webviewutil.WebConfig;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.Base64Utils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.javascript.JavaScriptInterface;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventExtListener;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventListener;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewFragmentInterface;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.Env;
import com.yymobile.core.EnvUriSetting;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.UriProvider;
import com.yymobile.core.download.DownLoadFileInfo;
import com.yymobile.core.download.IDownLoadCore;
import com.yymobile.core.h5push.H5PushResult;
import com.yymobile.core.shake.IShakeCore;
import com.yymobile.core.webview.IWebViewCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import tv.athena.util.toast.ToastUtil;

@Route(path = "/Web/Features")
public class WebViewFragment extends BaseFragment implements IWebViewFragmentInterface, IWebviewCommonMethod,
		BackHandledListener {
	/**
	 * Navigations that begin with this prefix have it stripped in shouldOverrideUrlLoading, so the
	 * rest of that method sees only the embedded URL.
	 */
	final String clientLoadUrl = "objc://clientLoadUrl/";
	/**
	 * Bundle extras
	 */
	private Bundle mBundle = new Bundle();
	/**
	 * WebView
	 */
	private View mContainer;
	/**
	 * onCreateView replaces this, destroying any earlier instance first, and onDestroy sets it to
	 * null. That is why the bridge callbacks and posted runnables check it for null before use.
	 */
	public WebView mWebView;
	/**
	 * ApiChannel
	 */
	public ApiChannel mApiChannel;
	/**
	 * 自定义的WebViewClient
	 */
	private YYWebViewClient mCusWebViewClient;

	/**
	 * Gets page start, finish, error and navigation notices from YYWebViewClient. doWebViewSetting
	 * installs a SimpleAppearanceCallback when none was set beforehand.
	 */
	public AbsAppearanceCallback mAppearanceCallback;
	/**
	 * A second observer that receives the same page events as the appearance callback, plus height
	 * changes, titles, back actions and web data. When it also implements
	 * IWebViewEventExtListener, it serves invokeFromWebPage.
	 */
	public IWebViewEventListener mWebViewEventListener;

	private View progressView = null;
	private View dragView = null; //使其不能下拉刷新的View
	/**
	 * Key/value store for the page, written through mActWebCallback and setClientCacheForWeb.
	 * onSaveInstanceState saves it under "web_cache" so it survives activity recreation.
	 */
	public Bundle mWebCacheBundle = null;
	/**
	 * Filled from the feedappid query parameter of the start URL in doWebClientFilter, and
	 * returned by getAppId.
	 */
	private String mAppId = "";
	/**
	 * webview缓存模式
	 */
	private boolean isWebCache = getDefaultWebCache();
	/**
	 * When true, onActivityCreated calls showLoading, which also arms the 20 second error timeout.
	 */
	public boolean isNeedShowLoading = true;

	/*本地不需要配置多渠道,默认缓存开启 */
	private boolean getDefaultWebCache() {
		// Yields true whichever flavor is active, so caching starts enabled; setCache can switch
		// it off before the settings are applied.
		if (Spdt.currentFlavor() instanceof VIVO) {
			return true;
		} else {
			return true;
		}
	}

	/**
	 * Bit flags that decide JavaScript, caching, form-data and history handling when
	 * applyWebViewFeature runs. The "webview_feature" argument or setWebViewFeature can replace
	 * the default.
	 */
	private YYWebViewFeature mWebViewFeature = new YYWebViewFeature();

	public RefreshLayout mRefreshLayout;
	private boolean mEnablePullRefresh = true;
	/**
	 * Set when the fragment is rebuilt from saved state. The next picture result then writes its
	 * URIs into mWebCacheBundle and clears this flag.
	 */
	public boolean isActReCreate = false;
	/**
	 * getWebView returns the WebView only while this is true: from onCreateView until
	 * onDestroyView.
	 */
	private boolean mIsWebViewAvailable;
	/**
	 * Serves as the reload target for refresh and retry and as the duplicate check in a non-forced
	 * setUrl. loadUrl, page start and finish, and http navigations update it, and
	 * onSaveInstanceState saves it as current_url.
	 */
	public String mCurrentUrl;
	OnPageFinishListener mOnPageFinishListener;
	private IJsSupportWebApi mIJsSupportWebApi;

	/**
	 * Page callbacks keyed by event id. registerCallBackEvent writes them on the UI thread, and
	 * onResume fires the entry under id "1".
	 */
	public Map<String, IApiModule.IJSCallback> events;

	@AutowiredDoc(desc = "网页链接", eg = "赋值", limit = "no", minVer = "Router接入版本")
	@Autowired
	public String url;

	/**
	 * 处理图片的小图
	 *
	 * @param imgPath
	 * @return
	 */
	public static JSONObject handleImgThumbnailToBase64(String imgPath) {
		// An empty path produces null, and handleThumbnailRetToWeb drops that entry from its
		// result.
		if (FP.empty(imgPath)) {
			MLog.warn("handleImgThumbnailToBase64", "[ReturnBase64ImgToWeb].imgPath is null");
			return null;
		}

		JSONObject bitmapJsonObject = null;
		ByteArrayOutputStream baos = null;
		Bitmap bitmap = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// With bounds-only decoding, this first call reads only outWidth and outHeight and
			// returns no pixels. The second decode below then uses those sizes.
			options.inJustDecodeBounds = true;

			bitmap = BitmapFactory.decodeFile(imgPath, options);
			options.inJustDecodeBounds = false;
			MLog.info("handleImgThumbnailToBase64",
					"[ReturnBase64ImgToWeb].Img origin  w=" + options.outWidth + ",h=" + options.outHeight);

			// The sample factor is the smaller of the width and height divided by 96, and it is at
			// least 1. Example: 1920x1080 gives 20 and 11, so inSampleSize is 11. An image smaller
			// than 96 on either side gives 0, which becomes 1.
			int beWidth = options.outWidth / 96;
			int beHeight = options.outHeight / 96;

			int be = beWidth < beHeight ? beWidth : beHeight;
			if (be <= 0) {
				be = 1;
			}

			options.inSampleSize = be;

			baos = new ByteArrayOutputStream();
			bitmap = BitmapFactory.decodeFile(imgPath, options);

			// Paths ending in jpg or jpeg are re-encoded as JPEG. Every other extension becomes
			// PNG, so the thumbnail keeps the source's rough format.
			if (imgPath.endsWith("jpg") || imgPath.endsWith("jpeg")) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			} else {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			}

			String base64Img = Base64Utils.encodeToString(baos.toByteArray(), Base64.NO_WRAP);

			MLog.info("handleImgThumbnailToBase64",
					"[ReturnBase64ImgToWeb].Img now w=" + options.outWidth + ",h=" + options.outHeight
							+ ",inSampleSize=" + options.inSampleSize
							+ ",base64Img.size=" + base64Img.length() + ",base64Img=" + base64Img.substring(0, 50));

			// The result carries the Base64 thumbnail without line breaks and the original path.
			// The page uses the path as localFileName to refer back to the file.
			bitmapJsonObject = new JSONObject();

			bitmapJsonObject.put("thumbnail", base64Img);
			bitmapJsonObject.put("localFileName", imgPath);
			baos.close();
			bitmap.recycle();
			bitmap = null;
			baos = null;
		} catch (Throwable t) {

			// On any failure, the stream is closed and the bitmap recycled, so native bitmap
			// memory is not held. An error that occurs before the JSON object is built leaves the
			// result null.
			if (baos != null) {
				try {
					baos.flush();
					baos.close();
				} catch (IOException e) {
					MLog.error("handleThumbnailRetToWeb",
							"[handleThumbnailRetToWeb].IOException=" + e.getMessage());
				}
			}
			if (bitmap != null) bitmap.recycle();
			MLog.error("handleThumbnailRetToWeb",
					"[handleThumbnailRetToWeb].e=" + t + ",imgs=" + imgPath);
		}

		// Null means no thumbnail could be made, because the path was empty or decoding or
		// encoding failed.
		return bitmapJsonObject;
	}

	/**
	 * 处理视频视频的小图
	 *
	 * @param videoPath
	 * @return
	 */
	public static JSONObject handleVideoThumbnailToBase64(String videoPath) {
		if (FP.empty(videoPath)) {
			MLog.warn("handleVideoThumbnailToBase64", "[ReturnBase64ImgToWeb].videoPath is null");
			return null;
		}

		Bitmap bitmap = null;
		JSONObject bitmapJsonObject = null;
		ByteArrayOutputStream baos = null;
		try {
			// MICRO_KIND asks the platform for its smallest video frame thumbnail. The result is
			// null when no frame can be extracted, for example from a missing or unreadable file.
			bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MICRO_KIND);

			// With no frame there is nothing to encode, so the caller gets null just as it does
			// for an empty path.
			if (bitmap == null) return null;

			bitmapJsonObject = new JSONObject();
			baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			String base64Img = Base64Utils.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
			bitmapJsonObject.put("localFileName", videoPath);
			bitmapJsonObject.put("thumbnail", base64Img);

			baos.flush();
			baos.close();
			bitmap.recycle();
			bitmap = null;
			baos = null;
			return bitmapJsonObject;
		} catch (Throwable t) {
			MLog.error("handleVideoThumbnailRetToWeb",
					"[handleVideoThumbnailRetToWeb].t=" + t + ",videoPath" + videoPath);

			if (bitmap != null) bitmap.recycle();
			if (baos != null) {
				try {
					baos.flush();
					baos.close();
				} catch (IOException e) {
					MLog.error("handleVideoThumbnailRetToWeb", "[handleVideoThumbnailRetToWeb].e=" + e);
				}
			}
		}
		// Reached only through the catch block, since the success path returns inside the try.
		return null;
	}

	/**
	 * Names of query parameters on the start URL that doWebClientFilter reads: a comma-separated
	 * filter id list, '!'-separated schemes, and a download switch.
	 */
	private static final String KEY_FILTER_ID_LIST = "selfDefFilterIdList";
	private static final String KEY_FILTER_SCHEME = "selfDefFilterScheme";
	private static final String KEY_DOWNLOAD = "selfDefDownload";

	/**
	 * Turned off when the start URL carries selfDefDownload=0. While true, onPageFinished installs
	 * the download listener after every page.
	 */
	public boolean mCanDownload = true;

	/**
	 * Holds API modules added before yyjsInterfaceV2 exists, keyed by module name.
	 * doWebViewSetting moves them into the interface and empties this map.
	 */
	private ConcurrentHashMap<String, IApiModule> mTempApiModule;

	/**
	 * Delegates with is_invisible false, so the view is shown.
	 */
	public static WebViewFragment newInstance(String url, boolean isTran) {
		return newInstance(url, isTran, false);
	}


	public static WebViewFragment newInstance(String url) {
		return newInstance(url, false);
	}

	/**
	 * Starts the refresh layout's own refresh, which reloads through the onRefresh handler. A
	 * second call during a refresh does nothing.
	 */
	public void refreshData() {
		if (mRefreshLayout != null && !mRefreshLayout.isRefreshing()) mRefreshLayout.autoRefresh();
	}

	public void setOnPageFinishListener(OnPageFinishListener mOnPageFinishListener) {
		this.mOnPageFinishListener = mOnPageFinishListener;
	}

	/**
	 * The URL is converted to https before storage. onCreateView converts it again and writes it
	 * back under "load_url".
	 */
	public static WebViewFragment newInstance(String url, boolean isTran, boolean isInVisible) {
		WebViewFragment fragment = new WebViewFragment();
		Bundle bundle = new Bundle();
		bundle.putString("load_url", HttpsParser.convertToHttps(url));
		bundle.putBoolean("is_tran", isTran);
		bundle.putBoolean("is_invisible", isInVisible);
		fragment.setArguments(bundle);
		return fragment;
	}

	public void setEnablePullRefresh(boolean enablePullRefresh) {
		this.mEnablePullRefresh = enablePullRefresh;
	}

	private boolean isEnableLoadMore = false;

	public void setEnableLoadMore(boolean enableLoadMore) {
		this.isEnableLoadMore = enableLoadMore;
	}

	private boolean mNeedBlack = false;

	public void setBackgroundBlack(boolean needBlack) {
		mNeedBlack = needBlack;
	}

	/**
	 * Uses the caller's Bundle as-is, so its keys (load_url, is_tran, is_invisible,
	 * webview_feature, load_sharpGirls, load_position) must already be set.
	 */
	public static WebViewFragment newInstance(Bundle arguments) {
		WebViewFragment fragment = new WebViewFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	/**
	 * Shows a web page as an overlay above the activity content. The host LinearLayout is created
	 * once with the dialog id, wrap-content size and a half-transparent black background (alpha
	 * 0x80), and it starts hidden.
	 */
	public static void attachWebDialogToActivity(FragmentActivity act, String url) {
		View fView = act.findViewById(R.id.dialog_webview_fragment);
		if (fView == null) {
			LinearLayout linearLayout = new LinearLayout(act);
			fView = linearLayout;
			fView.setId(R.id.dialog_webview_fragment);
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			fView.setBackgroundColor(Color.parseColor("#80000000"));
			act.addContentView(linearLayout, layoutParams);
			fView.setVisibility(View.GONE);
		}
		// Acts only while the overlay is hidden, so calling this again while it shows changes
		// nothing. A tagged fragment that is found but already added is not re-attached either.
		if (fView.getVisibility() == View.GONE) {
			fView.setVisibility(View.VISIBLE);
			FragmentManager fm = act.getSupportFragmentManager();
			// A fragment kept under the same tag is reused with its own arguments, and the url
			// passed here is ignored in that case.
			Fragment fragmentWeb = fm.findFragmentByTag("web_dialog_fragment");
			if (fragmentWeb != null) {
				if (!fragmentWeb.isAdded() && !fragmentWeb.isRemoving()) {
					WebViewFragment fragment = (WebViewFragment) fragmentWeb;
					fragment.setEnablePullRefresh(false);
					fm.beginTransaction().replace(R.id.dialog_webview_fragment, fragment, "web_dialog_fragment").commitAllowingStateLoss();
				}
			} else {
				// Feature value 1 enables JavaScript only, with bit 16 cleared, so setCacheMode
				// picks LOAD_NO_CACHE. is_tran makes the page background transparent over the
				// dimmed overlay.
				Bundle bundle = new Bundle();
				bundle.putInt("webview_feature", 1);
				bundle.putBoolean("is_tran", true);
				bundle.putString("load_url", url);
				WebViewFragment fragment = WebViewFragment.newInstance(bundle);
				fragment.setEnablePullRefresh(false);
				fm.beginTransaction().replace(R.id.dialog_webview_fragment, fragment, "web_dialog_fragment").commitAllowingStateLoss();
			}
		}
	}

	// 需要配合onBackPressed使用
	public static void removeWebDialog(Fragment fragment) {
		// Hides the overlay container first, then removes the fragment if it is still added.
		// Allowing state loss lets this run after the activity has saved state.
		if (fragment != null && fragment.getActivity() != null) {
			FragmentActivity act = fragment.getActivity();
			View v = act.findViewById(R.id.dialog_webview_fragment);
			if (v != null) {
				v.setVisibility(View.GONE);
				if (fragment.isAdded())
					act.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		MLog.info("WebViewFragment", "webdev1, this = " + this + ", onCreate");
		super.onCreate(savedInstanceState);
		// Without arguments, mBundle stays an empty Bundle and no H5PushHelper is created.
		Bundle bundle = getArguments();
		if (bundle == null) return;
		mBundle = bundle;
		// Pushes the page registered for arrive here and are passed to the page's onReceivePush
		// with the wrapped JSON as its argument.
		mH5PushHelper = new H5PushHelper(new H5PushHelper.Callback() {
			@Override
			public void onH5ReceivePush(H5PushResult pushResult) {
				MLog.info("WebViewFragment", "onH5ReceivePush, pushResult: %s", pushResult);
				loadJavaScript(String.format("javascript:onReceivePush(%s)", pushResult.wrappedJson));
			}
		});
	}

	/**
	 * Runs a page function on request from the event bus, with the call built as
	 * javascript:name(params). The params must already be valid JavaScript, such as a JSON
	 * literal.
	 */
	@BusEvent
	public void onReqRunJsFunction(IWebViewClient_reqRunJsFun_EventArgs e) {
		MLog.debug("WebViewFragment", "onReqRunJsFunction:%s", e);
		loadJavaScript(String.format("javascript:%s(%s)", e.getFunctionName(), e.getJsonParams()));
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.mn_fragment_web, container, false);
		// A view that is created again replaces the WebView, so the old instance is destroyed here
		// instead of leaking.
		if (mWebView != null) mWebView.destroy();
		dragView = view.findViewById(R.id.webview_drag);
		mRefreshLayout = (RefreshLayout) view.findViewById(R.id.mn_fragment_web_refresh);
		mWebView = (WebView) view.findViewById(R.id.mn_web_view);
		mRefreshLayout.setEnableLoadmore(isEnableLoadMore);
		// Pull-to-refresh releases the push subscription before reloading. The page can register
		// again after it loads.
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// 重新初始化推送
				if (null != mH5PushHelper) {
					mH5PushHelper.release();
				}

				// When offline and the last page load failed, the error view shows. When the last
				// page loaded, a toast appears after 600 ms instead and the page content stays.
				// Either way the refresh ends after 500 ms and is marked unsuccessful.
				if (!isNetworkAvailable()) {
					if (!lastPageLoadSuccess) {
						showNetworkErr();
					} else {
						// The toast is shown 600 ms later rather than at once.
						YYTaskExecutor.postToMainThread(new Runnable() {
							@Override
							public void run() {
								ToastUtil.showToast("网络不可以用");
							}
						}, 600);
					}
					// Ends the refresh animation after 500 ms, marked as failed.
					mRefreshLayout.finishRefresh(500, false);
				} else {
					if (!MLog.isLogLevelAboveVerbose()) MLog.verbose("WebViewFragment", "[onRefresh], WebViewClient onRefresh url = " + mCurrentUrl + ", this = " + this);
					// The download listener is removed for the reload. onPageFinished puts it back
					// when mCanDownload is true.
					if (mWebView != null) mWebView.setDownloadListener(null);
					setUrl(getCurrentUrl(), true);
				}
			}
		});
		// Pull refresh can be turned off before the view exists, for example by the web overlay.
		// It is enforced here once the layout is available.
		if (!mEnablePullRefresh) {
			mRefreshLayout.setEnableRefresh(false);
		}
		// With is_tran, both the background colour and any background drawable are made fully
		// transparent, so content behind the fragment shows through.
		if (mBundle.getBoolean("is_tran")) {
			mWebView.setBackgroundColor(0x00000000);
			if (mWebView.getBackground() == null) {
				if (!MLog.isLogLevelAboveVerbose()) MLog.verbose("WebViewFragment", "webdev2 getBackground=null");
			} else {
				mWebView.getBackground().setAlpha(0);
			}
		}

		// Remote debugging of web contents follows the app's web setting: on in Debug, off
		// otherwise. Any failure is only logged.
		try {
			ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
			am.getMemoryInfo(mi);
			MLog.info("WebViewFragment", "oncreateview the current memory left:" + mi.availMem);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				if (Env.instance().getWebSetting() == Env.WebSetting.Debug) {
					WebView.setWebContentsDebuggingEnabled(true);
				} else {
					WebView.setWebContentsDebuggingEnabled(false);
				}
			}
		} catch (Exception e) {
			MLog.error("WebViewFragment", "webviewfragment setWebContentsDebuggingEnabled is error, error message is:" + e.getMessage());
		}

		// From here until onDestroyView, getWebView hands out the instance.
		mIsWebViewAvailable = true;
		progressView = view.findViewById(R.id.progress);
		// The URL is normalized to https and written back, so later reads of "load_url" in
		// onResume get the converted form.
		String url = mBundle.getString("load_url");
		url = HttpsParser.convertToHttps(url);
		mBundle.putString("load_url", url);
		MLog.info("WebViewFragment", "webdev1, this = " + this + ", oncreateview ,url = " + url);

		// view创建时候默认给加载一个页面的WebViewFeature
		if (mBundle.containsKey("webview_feature")) {
			// A feature value given in the arguments overrides the default before
			// applyWebViewFeature reads it in doWebViewSetting.
			mWebViewFeature.setFeatureValue(mBundle.getInt("webview_feature"));
		}
		// Lets the active flavor adjust the WebView, with mNeedBlack passed in. setBackgroundBlack
		// therefore has to be called before the view is created.
		Spdt.of(SpdtWebViewFragment.class).initWebView(mWebView, mNeedBlack);
		// Setup runs only on a fresh start. After recreation, onActivityCreated repeats the bridge
		// and settings steps with the saved URL. The order matters: the bridge client must exist
		// before doWebViewSetting installs it, and setExtraUAFromUrl comes last so its suffix goes
		// after the user agent that doWebViewSetting builds.
		if (savedInstanceState == null) {
			try {
				initBridgeClient(url);
				doWebViewSetting();
				doWebClientFilter(url);
				setExtraUAFromUrl(url);
			} catch (Exception ex) {
				MLog.error("WebViewFragment", ex);
			}
		}

		// An invisible fragment still lays out and loads its page, but it is not drawn.
		if (mBundle.getBoolean("is_invisible")) {
			view.setVisibility(View.INVISIBLE);
		}
		// A host that dispatches back presses gets this fragment as a listener.
		// delegateCloseWebDialog later pops it by hash code.
		if (getActivity() instanceof BackHandledDispatcher) {
			((BackHandledDispatcher) getActivity()).pushBackPressedListener(this);
		}
		mContainer = view;
		return mContainer;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// Bus subscriptions (@BusEvent methods) are bound per view and unbound in onDestroyView.
		if (mWebViewFragmentSniperEventBinder == null) {
			mWebViewFragmentSniperEventBinder = new WebViewFragment$$EventBinder();
		}
		mWebViewFragmentSniperEventBinder.bindEvent(this);
		super.onViewCreated(view, savedInstanceState);
		if (getContext() != null) {
			mRefreshLayout.setRefreshHeader(Spdt.of(SpdtWebViewFragment.class).getRefreshHeader(getContext()));
		}
		// Listens for named login, which reloads the page. The listener is removed in
		// onDestroyView.
		Magnet.INSTANCE.addStateListener(authStateListener);
		// On this flavor only, changes in multi-window state are sent to the page as onBridgeEvent
		// with type multiScreen or fullScreen. Changes within 100 ms collapse into the last one.
		if(Spdt.currentFlavor() instanceof VIVO) {
			final FragmentActivity act = getActivity();
			if(act != null) {
				MultiWindowViewModel viewModel = MultiWindowViewModel.get(act);
				if(viewModel != null) {
					// The disposable is kept so onDestroyView can stop the stream before the
					// WebView goes away.
					multiDisposable = viewModel.register().throttleLast(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
						@Override
						public void accept(Boolean aBoolean) {
							try{
								JSONObject eventObj = new JSONObject();
								eventObj.put("type", aBoolean ? "multiScreen" : "fullScreen");
								String invokeStr = String.format("javascript:try{window.YYApiCore.invokeWebMethod('%s',%s)}catch(e){if(console)console.log(e)}","onBridgeEvent",eventObj);
								MLog.info("WebViewFragment","notify is in screen mode: url = "+ getCurrentUrl() + ", data = " + invokeStr);
								mWebView.loadUrl(invokeStr);
							}catch (Exception e){
								MLog.error("WebViewFragment","notify is in screen mode: url = "+ getCurrentUrl() + ", error = " + e.getMessage());
							}
						}
					}, RxUtils.errorConsumer("WebViewFragment"));
				}
			}
		}
	}

	private Disposable multiDisposable = null;

	/**
	 * Only named login has an effect: it starts a refresh so the page reloads with the new
	 * session. The other auth states are ignored.
	 */
	private AuthStateListener authStateListener = new AuthStateListener() {
		@Override
		public void onAnonymousLogin(long uid) {

		}

		@Override
		public void onNamedLogin(@NotNull LoginSuccessEvent loginSuccessEvent) {
			mRefreshLayout.autoRefresh();
		}

		@Override
		public void onLogout() {

		}

		@Override
		public void onKickOff(@NotNull KickOffCode kickOffCode, @NotNull String s) {

		}

		@Override
		public void onLoginInterrupt(@NotNull LoginException e) {

		}
	};

	/**
	 * The selfDefUA query value from the start URL is added to the end of the current user agent
	 * without any separator, so the value must include its own leading space if it needs one.
	 */
	private void setExtraUAFromUrl(String url) {
		if (StringUtils.isEmptyString(url)) return;
		Uri bStartUri = Uri.parse(url);

		if (bStartUri != null) {
			String ua = bStartUri.getQueryParameter("selfDefUA");
			if (!TextUtils.isEmpty(ua)) {
				String newUA = this.mWebView.getSettings().getUserAgentString() + ua;
				this.mWebView.getSettings().setUserAgentString(newUA);
			}
		}
	}

	public void setEnableLoadmore(boolean isEnable) {
		if (mRefreshLayout != null)
			mRefreshLayout.setEnableLoadmore(isEnable);
	}

	/**
	 * 单独设置DownloadListener
	 */
	public void setWebViewDownLoadListener() {
		if (mWebView != null) {
			mWebView.setDownloadListener(new WebViewDownLoadListener());
		}
	}

	/**
	 * The event listener's animation, when present, replaces the appearance callback's. With no
	 * appearance callback, the result is null even if a listener exists.
	 */
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		if (mAppearanceCallback == null) return null;
		Animation animation = mAppearanceCallback.createAnim(transit, enter, nextAnim);
		if (mWebViewEventListener != null) {
			animation = mWebViewEventListener.createAnim(transit, enter, nextAnim);
		}
		return animation;
	}

	public IWebViewEventListener getWebViewEventLister() {
		return mWebViewEventListener;
	}

	public void setWebViewEventLister(IWebViewEventListener mWebViewEventListener) {
		this.mWebViewEventListener = mWebViewEventListener;
	}

	/**
	 * Passes each download URL to whatever app handles ACTION_VIEW for it. When nothing resolves,
	 * a failure toast is shown and nothing is downloaded in-app.
	 */
	private class WebViewDownLoadListener implements DownloadListener {

		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
									long contentLength) {
			MLog.info("WebViewFragment", "url=" + url);
			MLog.info("WebViewFragment", "userAgent=" + userAgent);
			MLog.info("WebViewFragment", "contentDisposition=" + contentDisposition);
			MLog.info("WebViewFragment", "mimetype=" + mimetype);
			MLog.info("WebViewFragment", "contentLength=" + contentLength);
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			if (getActivity() != null) {
				if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
					MLog.info("WebViewFragment", "can not found activity by this intent:" + intent);
					Toast.makeText(BasicConfig.getInstance().getAppContext(), "下载失败", android.widget.Toast.LENGTH_SHORT).show();
				} else {
					startActivity(intent);
				}
			}
		}
	}

	/*
	 * 需要支持跳转的白名单
	 * */
	public static final String[] whiteList = new String[]{"taobao://", "alipayqr://", "alipays://", "wechat://", "weixin://", "mqq://", "mqqwpa://",
			"openApp.jdMobile://"};

	/**
	 * Bridge client that decides how each navigation is handled and reports page lifecycle and
	 * errors to the fragment's listeners. Navigations to the new-window scheme and to the
	 * analytics pixel are ignored in every callback.
	 */
	class YYWebViewClient extends WVJSBridgeClient {
		private boolean mStartDownloadRes = false;


		YYWebViewClient(WebView webView, String url) {
			super(webView, url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			MLog.debug("WebViewFragment", "webdev1, WebViewClient shouldOverrideUrlLoading webView =" + view + ",---url = " + url);

			// This scheme never loads in the WebView. It is stored in miUri and opened externally
			// by toMiWebUri once a token is fetched.
			if (url.startsWith("walilive://openurl/newwindow")) {
				miUri = url;
				toMiWebUri();
				return true;
			}
			//过滤百度统计
			if (url.contains("https://hm.baidu.com/hm.gif")) {
				// Requests for the analytics pixel are treated as handled so they never navigate.
				return true;
			}

			// A listed scheme is parsed as an intent URI and started as a browsable intent. If
			// parsing or starting fails, the error is logged and the URL goes on through the
			// checks below.
			for (String s : whiteList) {
				if (url.startsWith(s)) {
					try {
						Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
						intent.addCategory("android.intent.category.BROWSABLE");
						startActivity(intent);
						return true;
					} catch (Exception e) {
						MLog.error("WebViewFragment", "跳转错误:", e);
					}
				}
			}

			// Internal routes are passed to ARouter with the host activity, and the WebView stays
			// on its page.
			if (url.startsWith("yymobile")) {
				ARouter.getInstance().build(Uri.parse(url))
						.navigation(getActivity());
				return true;
			}

			// The parents-mode password callback ends this activity and posts the URL on RxBus for
			// whoever waits for the verification result.
			if (url.contains(UriProvider.PARENTSMODE_VERIFY_PSW_CALLBACK)) {
				MLog.info("WebViewFragment", "url = " + url);
				getActivity().finish();
				ParentsModeEvent parentsModeEvent = new ParentsModeEvent(ParentsModeEvent.WebCallBackType, url);
				RxBus.getDefault().post(parentsModeEvent);
				return true;
			}

			// Hosts on the blacklist skip the listeners and filter chain and return false, so the
			// WebView loads them itself.
			if (WebConfig.getInstance().urlHostInBlackNameList(url)) return false;

			// Strips the client-load prefix so the embedded URL is recorded and filtered as a
			// normal link.
			if (url.startsWith(clientLoadUrl)) {
				url = url.substring(clientLoadUrl.length());
			}

			// Only http(s) targets become the current URL. Custom schemes do not replace the
			// reload target.
			if (!StringUtils.isEmptyString(url) && url.startsWith("http")) {
				mCurrentUrl = url;
			}

			if (mAppearanceCallback != null) {
				mAppearanceCallback.shouldOverrideUrlLoading(view, url);
			}

			if (mWebViewEventListener != null) {
				mWebViewEventListener.shouldOverrideUrlLoading(view, url);
			}

			// The filter chain built from the start URL's query parameters can force true or
			// false. Any other value falls through to the bridge client's default.
			if (mClient != null) {
				CommonWebViewClient.LoadValue val = mClient.shouldOverrideUrlLoading(view, url);
				if (CommonWebViewClient.LoadValue.TRUE.equals(val)) {
					return true;
				} else if (CommonWebViewClient.LoadValue.FALSE.equals(val)) {
					return false;
				}
			}
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onLoadResource(WebView view, String url) {
			MLog.info("WebViewFragment", "webdev1, WebViewClient onLoadResource url = " + url);
			// Skipped resources do not reach the bridge client and do not set mStartDownloadRes.
			if (url.contains("walilive://openurl/newwindow")) return;
			//过滤百度统计
			if (url.contains("https://hm.baidu.com/hm.gif")) return;
			super.onLoadResource(view, url);
			// Marks that at least one resource started loading. onPageFinished clears the flag.
			mStartDownloadRes = true;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			MLog.info(WebViewFragment.this, "webdev1, WebViewClient onReceivedError failingUrl = " + failingUrl + " errorCode = " + errorCode + " description = " + description);
			if (failingUrl.contains("walilive://openurl/newwindow")) return;
			//过滤百度统计
			if (failingUrl.contains("https://hm.baidu.com/hm.gif")) return;
			// Flags the load as failed so onPageFinished does not record success. loadUrl clears
			// this flag on the next load.
			mRecvError = true;
			showNetworkErr();
			if (mAppearanceCallback != null) {
				mAppearanceCallback.onReceivedError(view, errorCode, description, failingUrl);
			}
			if (mWebViewEventListener != null) {
				mWebViewEventListener.onReceivedError(view, errorCode, description, failingUrl);
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favIcon) {
			MLog.info(WebViewFragment.this, "webdev1, WebViewClient onPageStarted url = " + url + ",----WebView=" + view);
			if (url.contains("walilive://openurl/newwindow")) return;
			//过滤百度统计
			if (url.contains("https://hm.baidu.com/hm.gif")) return;
			super.onPageStarted(view, url, favIcon);

			if (url != null && !url.contains("file://")) mCurrentUrl = url;
			if (mAppearanceCallback != null) {
				mAppearanceCallback.onPageStarted(view, url, favIcon);
			}
			if (mWebViewEventListener != null) {
				mWebViewEventListener.onPageStarted(view, url, favIcon);
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Callbacks that arrive after the fragment is detached are ignored, since getActivity
			// and the views may be gone.
			if (!isAdded()) return;/*如果没有加载,那么这里不做处理防止崩溃*/
			if (url.contains("walilive://openurl/newwindow")) return;
			//过滤百度统计
			if (url.contains("https://hm.baidu.com/hm.gif")) return;

			MLog.info("WebViewFragment", "webdev1, WebViewClient onPageFinished url = " + url + ", channel = " + mApiChannel + ",----WebView=" + view);
			mCurrentUrl = url;

			// Turns image loading back on after loadUrl blocked it. This lets the page text appear
			// before its images.
			view.getSettings().setBlockNetworkImage(false);

			// The download listener is installed after the page finishes, following the refresh
			// handler's removal of it.
			if (mCanDownload) {
				setWebViewDownLoadListener();
			}
			super.onPageFinished(view, url);
			// Cancels the 20 second loading timeout that showLoading armed.
			mHandler.removeCallbacks(dismissLoadingRunnable);
			hideStatus();
			// Success needs both no reported error and a network. Otherwise the error view shows
			// even though the page finished, and the appearance callback gets a generic error with
			// code -1.
			if (!mRecvError && isNetworkAvailable()) {
				lastPageLoadSuccess = true;
			} else {
				MLog.error("WebViewFragment", "onPageFinished, But the Network unAvailable!");
				showNetworkErr();
				if (mAppearanceCallback != null) {
					mAppearanceCallback.onReceivedError(mWebView, -1, "", "");
				}
			}

			if (mRefreshLayout != null)
				mRefreshLayout.finishRefresh();

			if (mAppearanceCallback != null) {
				mAppearanceCallback.onPageFinished(view, url);
			}

			if (mOnPageFinishListener != null) {
				mOnPageFinishListener.onPageFinished(view, url);
			}

			if (mWebViewEventListener != null) {
				mWebViewEventListener.onPageFinished(view, url);
			}

			if (mStartDownloadRes) {
				mStartDownloadRes = false;
			}

			// At verbose level only, the cookies for several fixed hosts are logged.
			CookieManager cookieManager = CookieManager.getInstance();
			if (!MLog.isLogLevelAboveVerbose())
				MLog.verbose("WebViewFragment", "plugin.web.example cookies:" + cookieManager.getCookie("plugin.web.example"));
			if (!MLog.isLogLevelAboveVerbose())
				MLog.verbose("WebViewFragment", "web.example cookies:" + cookieManager.getCookie("web.example"));
			if (!MLog.isLogLevelAboveVerbose())
				MLog.verbose("WebViewFragment", "http://plugin.web.example cookies:" + cookieManager.getCookie("http://plugin.web.example"));
			if (!MLog.isLogLevelAboveVerbose())
				MLog.verbose("WebViewFragment", "oauth.partner.example cookies:" + cookieManager.getCookie("oauth.partner.example"));
		}

	}

	public void setAppearanceCallback(AbsAppearanceCallback appearanceCallback) {
		mAppearanceCallback = appearanceCallback;
		// Before doWebViewSetting has built the chrome client, the callback is only stored, and
		// doWebViewSetting installs it later.
		if (mBridgeChromeClient == null) return;
		mBridgeChromeClient.setAppearanceCallack(mAppearanceCallback);
	}

	public void setIJsSupportWebApi(IJsSupportWebApi iJsSupportWebApi) {
		this.mIJsSupportWebApi = iJsSupportWebApi;
	}

	public void setWebViewFeature(int webViewFeature) {
		mWebViewFeature.setFeatureValue(webViewFeature);
	}

	private void initBridgeClient(String url) {
		// The client must exist before doWebViewSetting installs it on the WebView. The ApiChannel
		// shares it and uses uiDelegate for native UI requests.
		mCusWebViewClient = new YYWebViewClient(mWebView, url);
		mApiChannel = new ApiChannel(getActivity(), mCusWebViewClient, uiDelegate, null);
		if (mApiChannel != null) {
			mApiChannel.regsiterNotification();
		}
	}

	/**
	 * Runs when a page has not finished 20 seconds after showLoading. It shows the error view and
	 * reports a generic error (-1) to the appearance callback.
	 */
	public Runnable dismissLoadingRunnable = new Runnable() {
		@Override
		public void run() {
			showNetworkErr();
			if (mAppearanceCallback != null) {
				mAppearanceCallback.onReceivedError(mWebView, -1, "", "");
			}
		}
	};

	@Override
	public void showLoading() {
		// Removing the pending timeout first means repeated showLoading calls restart the 20
		// second timer instead of stacking several.
		mHandler.removeCallbacks(dismissLoadingRunnable);
		//正常界面加载不到20秒,如果超过,我们显示网络出错界面
		mHandler.postDelayed(dismissLoadingRunnable, 20000L);
		super.showLoading();
	}

	/**
	 * Bit set of WebView features. applyWebViewFeature reads 1 as JavaScript, 16 as cache allowed,
	 * 32 as clear form data and 64 as clear history. Bit 8 only logs. The default 17 is 1|16.
	 */
	public static class YYWebViewFeature {
		// 支持JS(1) | 启用缓存(16)
		private int currentFeatures = 17;

		public YYWebViewFeature() {

		}

		public YYWebViewFeature(int defaultFeature) {
			currentFeatures = defaultFeature;
		}

		/**
		 * 得到当前Feature的值
		 *
		 * @return
		 */
		public int getFeatureValue() {
			return currentFeatures;
		}

		public void setFeatureValue(int featureValue) {
			currentFeatures = featureValue;
		}


		/**
		 * 是否支持targetFeature的特性
		 *
		 * @param targetFeature 目标特性
		 * @return true如果支持这个特性，否则false
		 */
		public boolean isSupportFeature(int targetFeature) {
			// Every bit in the target must be set. With 17, isSupportFeature(16) is true because
			// 17&16 is 16, but isSupportFeature(3) is false because 17&3 is 1.
			return (currentFeatures & targetFeature) == targetFeature ? true : false;
		}

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Shows the loading view and arms the 20 second timeout. onPageFinished cancels it.
		if (isNeedShowLoading)
			showLoading();

		// Restoring happens only when a non-empty URL was saved. The web cache comes back from
		// "web_cache", and the next picture result is flagged for caching through isActReCreate.
		if (savedInstanceState != null && !TextUtils.isEmpty(savedInstanceState.getString("current_url", ""))) {
			isActReCreate = true;
			mWebCacheBundle = savedInstanceState.getBundle("web_cache");
			String url = savedInstanceState.getString("current_url");
			mCurrentUrl = HttpsParser.convertToHttps(url);
			MLog.info("WebViewFragment", "webdev1, WebViewFragment savedInstanceState not null, this = " + this + ", url = " + url + ", activity = " + getActivity());
			// This rebuilds the bridge and settings that onCreateView skipped for saved state. It
			// does not reapply the URL filters or the selfDefUA suffix.
			initBridgeClient(url);
			doWebViewSetting();

			// Pull refresh follows the saved setting and defaults to enabled when the key is
			// missing.
			mEnablePullRefresh = savedInstanceState.getBoolean("WEB_VIEW_PULL", true);
			if (!mEnablePullRefresh) {
				mRefreshLayout.setEnableRefresh(false);
			}
		}
		if (mAppearanceCallback != null) {
			mAppearanceCallback.onViewCreated(getView());
		}
		if (mWebViewEventListener != null) {
			mWebViewEventListener.onViewCreated(getView());
		}
		// Subscribes to audio translation results. The subscription is disposed in onDestroyView.
		bindAudioEvent();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the reload URL, the pull-refresh setting and the web cache, which
		// onActivityCreated reads on recreation.
		outState.putString("current_url", mCurrentUrl);
		outState.putBoolean("WEB_VIEW_PULL", mEnablePullRefresh);
		if (mWebCacheBundle != null) outState.putBundle("web_cache", mWebCacheBundle);
		if (!MLog.isLogLevelAboveVerbose()) MLog.verbose("WebViewFragment", "webdev1, onSaveInstanceState = " + mCurrentUrl + ", this = " + this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Spdt.of(SpdtWebViewFragment.class).notifyConfigurationChanged(newConfig);
	}

	@Override
	public View.OnClickListener getLoadListener() {
		// The retry button re-arms the loading timeout and forces a reload of the current URL,
		// even when it equals the last one.
		return new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showLoading();

				setUrl(getCurrentUrl(), true);
			}
		};
	}

	@Override
	public void onDestroy() {
		MLog.info("webdev3", "WebViewFragment onDestroy start");
		// Teardown runs in a fixed order. Push, timeout and JS interface are released first. Then
		// the refresh listener is detached and the ApiChannel is unregistered and released. Only
		// after that are the views detached and the WebView destroyed, so no callback reaches a
		// destroyed WebView.
		if (null != mH5PushHelper)
			mH5PushHelper.release();
		mH5PushHelper = null;
		mHandler.removeCallbacks(dismissLoadingRunnable);
		if (yyjsInterfaceV2 != null) yyjsInterfaceV2.release();
		yyjsInterfaceV2 = null;
		releaseTempApiModule();
		if (mRefreshLayout != null) mRefreshLayout.setOnRefreshListener(null);
		if (mApiChannel != null) {
			mApiChannel.unregsiternotification();
			mApiChannel.release();
			mApiChannel = null;
		}

		// Lets the bridge client release its own resources before the WebView it wraps is
		// destroyed.
		if (mCusWebViewClient != null) {
			mCusWebViewClient.destory();
		}

		if (mContainer != null && mContainer.getParent() != null) {
			if(mContainer.getParent() instanceof ViewGroup) {
				((ViewGroup) mContainer.getParent()).removeView(mContainer);
				mContainer = null;
			}
		}

		// The YYClient interface is removed and the download listener cleared before destruction,
		// so the WebView keeps no references to this fragment or the activity.
		if (mWebView != null) {
			WVJSBridgeClient.removeJavascriptInterface(mWebView, "YYClient");
			mWebView.setDownloadListener(null);
			// The WebView is detached from its parent before destroy(), which must not run while
			// it is still attached.
			ViewGroup viewGroup = ((ViewGroup) mWebView.getParent());
			if (viewGroup != null) {
				viewGroup.removeView(mWebView);
			}

			// Loading stops, JavaScript is disabled and history and views are cleared, then
			// destroy() runs. The field is set to null so later calls see no WebView.
			mWebView.stopLoading();
			mWebView.getSettings().setJavaScriptEnabled(false);
			mWebView.clearHistory();
			mWebView.clearView();
			mWebView.removeAllViews();
			mWebView.destroy();
			mWebView = null;
		}
		mWebViewEventListener = null;
		dragView = null;
		// Removes every pending runnable, including the progress hide task and loading timeout, so
		// none runs after destroy.
		if (mHandler != null) {
			mHandler.removeCallbacks(hideProgressTask);
			mHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
		MLog.info("webdev3", "WebViewFragment onDestroy end");
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onResume() {
		if (mWebView == null) return;
		// A page that registered event id "1" is told it is visible again through its callback,
		// with the argument '{"eventId":1}'. That value is a quoted JSON string.
		if (events != null && !events.isEmpty() && events.containsKey("1")) {
			final IApiModule.IJSCallback callback = events.get("1");
			if (callback != null) {
				MLog.info("WebViewFragment", "[invokeCallback].eventId=1");
				callback.invokeCallback(String.format(Locale.getDefault(), "'{\"eventId\":%d}'", Integer.valueOf(1)));
			}
		}
		MLog.info("webdev3", "WebViewFragment onResume");
		mWebView.onResume();
		super.onResume();
		// The URL to load is picked in order: the current URL, then the "load_url" argument, then
		// the routed url field.
		String url = null;
		if (getCurrentUrl() != null) {
			url = getCurrentUrl();
		} else {
			url = mBundle.getString("load_url");
		}
		if (url == null) {
			url = this.url;
		}
		// With load_sharpGirls set, only the fragment at load_position 0 loads on resume. Other
		// positions keep whatever they show.
		if (mBundle.getBoolean("load_sharpGirls")) {
			if (0 == mBundle.getInt("load_position")) {
				setUrl(url, false);
			}
		} else {
			MLog.info("webdev1", "WebViewFragment setUrl");
			setUrl(url, false);
		}

		// After the non-forced setUrl, which skips a reload of the same URL, the page gets an
		// onViewDidAppearEvent bridge event.
		try{
			JSONObject eventObj = new JSONObject();
			eventObj.put("type", "onViewDidAppearEvent");
			String invokeStr = String.format("javascript:try{window.YYApiCore.invokeWebMethod('%s',%s)}catch(e){if(console)console.log(e)}","onBridgeEvent",eventObj);
			MLog.info("WebViewFragment","onViewDidAppearEvent invokeStr:" + invokeStr);
			mWebView.loadUrl(invokeStr);
		}catch (Exception e){
			MLog.error("WebViewFragment", "onViewDidAppearEvent error=" + e.getMessage());
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onPause() {
		if (mWebView == null) return;
		super.onPause();
		// Pausing the WebView stops its timers and media while the fragment is hidden.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			if (MLog.isLogLevelAboveDebug()) {
				MLog.debug("webdev3", "WebViewFragment onPause");
			}
			mWebView.onPause();
		}

		//关闭摇一摇
		if (ICoreManagerBase.getCore(IShakeCore.class).isTurnShakeOn() && "oneTime".equals(ICoreManagerBase.getCore(IShakeCore.class).getShakeMode())) {
			// Shake detection is stopped on pause only in one-time mode. Other modes keep running.
			ICoreManagerBase.getCore(IShakeCore.class).turnShakeOff();
		}
		//关闭录音
		if (AudioJS.isRecording) {
			// A recording still running on pause is stopped, and the file is sent for translation.
			// bindAudioEvent's subscriber encodes it and passes it to the page.
			AudioRecoder audioRecoder = AudioRecoder.getInstanse();
			String filePath = audioRecoder.getFilePath();
			audioRecoder.stopRecord();
			translateAudioFile(filePath);
			AudioJS.isRecording = false;
		}
	}

	/**
	 * Posts a TranslateAudioEvent on RxBus for the file. The subscriber from bindAudioEvent picks
	 * it up, reads the file and replies to the page.
	 */
	private void translateAudioFile(String file) {
		AudioJS.TranslateAudioEvent event = new AudioJS.TranslateAudioEvent();
		event.code = 1;
		event.filePath = file;
		RxBus.getDefault().post(event);
	}

	@Override
	public void onDestroyView() {
		// The JS interface is released here and again in onDestroy, which also sets it to null.
		releaseYYJSInterface();
		this.mIsWebViewAvailable = false;
		Magnet.INSTANCE.removeStateListener(authStateListener);
		if(multiDisposable != null && !multiDisposable.isDisposed()) {
			multiDisposable.dispose();
		}
		super.onDestroyView();
		// mDisposable is created in bindAudioEvent during onActivityCreated. That method must have
		// run before this view is destroyed.
		mDisposable.dispose();
		if (mContainer != null && mContainer.getParent() instanceof ViewGroup) {
			((ViewGroup) mContainer.getParent()).removeView(mContainer);
		}

		if (mWebViewFragmentSniperEventBinder != null) {
			mWebViewFragmentSniperEventBinder.unBindEvent();
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 7100 reloads the current URL through loadUrl, even when the URL has not changed.
		if (requestCode == 7100) {
			loadUrl(mCurrentUrl);
			return;
		}

		// Code 7200 calls the page's reshPart. API 18 and older need loadUrl. Newer versions use
		// evaluateJavascript and fall back to loadUrl if it throws.
		if (requestCode == 7200) {
			if (null != mWebView) {
				if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2)
					mWebView.loadUrl("javascript:reshPart()");
				else
					try {
						mWebView.evaluateJavascript("javascript:reshPart()", null);
					} catch (Exception e) {
						MLog.error("WebViewFragment", e);
						MLog.info("WebViewFragment", "switch to call loadUrl");
						mWebView.loadUrl("javascript:reshPart()");
					}
			}
			return;
		}

		// A file-chooser result is passed to the UploadMessage stored by doOpenFileChooser. The
		// code then continues to handleWebActResult, whose default branch sends nothing.
		if (requestCode == 2001) {
			Uri result = (data != null && resultCode == Activity.RESULT_OK) ? data.getData() : null;
			MLog.info("WebViewFragment", "webdev1, requestCode = " + requestCode + ", result = " + result);
			if (mAppearanceCallback != null && mAppearanceCallback.getUploadMessage() != null) {
				mAppearanceCallback.getUploadMessage().onActivityResult(requestCode, resultCode, data);
			}
		}

		// Codes 6101 through 6899 go to handlePictureTaker. Every other code that was not returned
		// above goes to handleWebActResult.
		if (requestCode > 6100 && requestCode < 6900) {
			handlePictureTaker(requestCode, resultCode, data);
		} else {
			handleWebActResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Subscription to audio translation events, created in bindAudioEvent and disposed in
	 * onDestroyView.
	 */
	private Disposable mDisposable;

	/**
	 * Each TranslateAudioEvent is mapped on the io scheduler and delivered on the main thread. A
	 * missing or empty path gives code 1 with an error message. An existing file gives code 0, its
	 * Base64 content and its length.
	 */
	private void bindAudioEvent() {
		mDisposable = RxBus.getDefault().register(AudioJS.TranslateAudioEvent.class)
				.map(new Function<AudioJS.TranslateAudioEvent, AudioJS.TranslateAudioEventResult>() {
					@Override
					public AudioJS.TranslateAudioEventResult apply(AudioJS.TranslateAudioEvent translateAudioEvent) throws Exception {
						// An empty path and a missing file both produce the same code 1 result.
						if (TextUtils.isEmpty(translateAudioEvent.filePath)) {
							AudioJS.TranslateAudioEventResult result = new AudioJS.TranslateAudioEventResult();
							result.code = 1;
							result.errorMsg = "文件找不到";
							return result;
						}

						File f = new File(translateAudioEvent.filePath);
						if (!f.exists()) {
							AudioJS.TranslateAudioEventResult result = new AudioJS.TranslateAudioEventResult();
							result.code = 1;
							result.errorMsg = "文件找不到";
							return result;
						}

						AudioJS.TranslateAudioEventResult result = new AudioJS.TranslateAudioEventResult();
						result.code = 0;
						// The whole file is read into memory and Base64-encoded, so the length
						// sent is the file size in bytes, not the encoded size.
						result.content = encodeBase64File(f);
						result.len = f.length();
						return result;
					}
				}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AudioJS.TranslateAudioEventResult>() {
					@Override
					public void accept(AudioJS.TranslateAudioEventResult value) throws Exception {
						JSONObject jsonObject;
						String arg;
						// Success sends {"code":0,"len":n,"speech":base64} and failure sends
						// {"code":1,"errorDesc":msg}. Both go to the page's speechRecordAudio.
						if (value.code == 0) {
							jsonObject = new JSONObject();
							jsonObject.put("code", 0);
							jsonObject.put("len", value.len);
							jsonObject.put("speech", value.content);
							arg = jsonObject.toString();
						} else {
							jsonObject = new JSONObject();
							jsonObject.put("code", value.code);
							jsonObject.put("errorDesc", value.errorMsg);
							arg = jsonObject.toString();
						}
						MLog.info("AudioJs", arg);
						loadJavaScript(String.format("javascript:speechRecordAudio(%s)", arg));
					}
				}, RxUtils.errorConsumer("WebViewFragment", "AudioJs"));
	}

	/**
	 * Sends picked or captured images back to the page as Base64 JSON through unifiedResultToWeb.
	 * The type echoes which picker was used.
	 */
	private void handlePictureTaker(int requestCode, int resultCode, Intent data) {
		if (mWebView == null) return;

		// Each request code maps to a page type. 6101 and 6103 return arrays of paths (types 1 and
		// 3), 6102 returns one path (type 2), and any other code sends an empty list with type 0.
		if (resultCode != Activity.RESULT_CANCELED && data != null) {
			final String[] uris;

			final int type;

			// Each request code sets both the path list and the page type that goes with it.
			switch (requestCode) {
				case 6101:
					uris = data.getStringArrayExtra("portrait_clip_key");
					type = 1;
					break;

				case 6102:
					uris = new String[]{data.getStringExtra("portrait_clip_key")};
					type = 2;
					break;
				case 6103:
					uris = data.getStringArrayExtra("portrait_clip_key");
					type = 3;
					break;
				default:
					uris = new String[]{};
					type = 0;
					break;
			}

			// Encoding runs off the main thread through ScheduledTask. Only the final loadUrl is
			// posted back to the main handler.
			ScheduledTask.getInstance().scheduledDelayed(new Runnable() {
				@Override
				public void run() {
					final String param;
					int code;
					// No paths gives code 2 with an empty array. Otherwise code 1 with the Base64
					// JSON built by WebViewUtils.
					if (FP.empty(uris)) {
						param = "[]";
						code = 2;
					} else {
						param = WebViewUtils.handleImageToBase64JsonStr(uris);
						code = 1;
					}

					// After recreation the page may have lost its state, so the paths are also
					// kept in the web cache for the page to fetch once.
					if (isActReCreate) {
						setClientCacheForWeb(uris, type);
					}

					if (mHandler != null) {
						final int tempCode = code;
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								if (mWebView != null) {
									// For type 1 with data [..], the call is
									// unifiedResultToWeb('1','{"code":1,"message":"","data":[..]}').
									// It is wrapped in try/catch so a page without the function
									// only logs.
									String invokeStr = String.format("javascript:try{window.unifiedResultToWeb('%s','{\"code\":%s,\"message\":\"%s\",\"data\":%s}');}catch(e){if(console)console.log(e)}",
											String.valueOf(type), tempCode, "", param);
									MLog.info("WebViewFragment", "[handlePictureTaker].type=" + type + ",len=" + invokeStr.length());
									mWebView.loadUrl(invokeStr);
								}
							}
						});
					}
				}
			}, 0L);
		} else {
			// A cancelled result or missing data sends type 0 with code 2 and an empty array, so
			// the page stops waiting.
			String invokeStr = String.format("javascript:try{window.unifiedResultToWeb('%s','{\"code\":%s,\"message\":\"%s\",\"data\":%s}');}catch(e){if(console)console.log(e)}",
					String.valueOf(0), 2, "", "[]");
			MLog.info("WebViewFragment", "[handlePictureTaker].[cancel]");
			mWebView.loadUrl(invokeStr);
		}
	}

	/**
	 * Saves picked paths as JSON under android_client_uris_cache. For example, type 3 with paths a
	 * and b becomes {"type":3,"uris":[{"uri":"a"},{"uri":"b"}]}. getWebCache hands this entry out
	 * once and then removes it.
	 */
	public void setClientCacheForWeb(String[] uris, int type) {
		// Clearing the flag first means only the first result after recreation is cached, even if
		// building the JSON fails.
		isActReCreate = false;
		if (mWebCacheBundle == null)
			mWebCacheBundle = new Bundle();
		try {
			if (!FP.empty(uris)) {
				JSONObject jsonAll = null;
				jsonAll = new JSONObject();
				jsonAll.put("type", type);
				JSONArray jsonArray = new JSONArray();

				for (int i = 0; i < uris.length; i++) {
					JSONObject jsonObj = new JSONObject();
					jsonObj.put("uri", uris[i]);
					jsonArray.put(jsonObj);
				}
				jsonAll.put("uris", jsonArray);
				// Nothing is stored for an empty path list, so any earlier cached entry is kept.
				mWebCacheBundle.putString("android_client_uris_cache", jsonAll.toString());
			}
		} catch (Throwable t) {
			MLog.error("WebViewFragment", "[SetClientCache].t=" + t);
		}
	}

	/**
	 * Handles image picks started by the page. Thumbnails are built in the background and sent
	 * with the type matching the request: 2010 album (3), 2011 multi (2), 3010 single (4), 3011
	 * camera (5).
	 */
	private void handleWebActResult(int requestCode, int resultCode, Intent data) {
		if (data != null && resultCode == Activity.RESULT_OK) {

			ScheduledTask.getInstance().scheduledDelayed(new Runnable() {
				@Override
				public void run() {
					final String param;
					final int type;
					// Every known code gathers its paths, turns them into thumbnail JSON and,
					// after recreation, caches the paths. Unknown codes leave the param null and
					// the type 0.
					switch (requestCode) {
						//来自网页web图片选择
						case 2010:
							String[] urisAlbum = data.getStringArrayExtra("portrait_clip_key");
							param = handleThumbnailRetToWeb(urisAlbum);
							type = 3;
							if (isActReCreate) {
								setClientCacheForWeb(urisAlbum, type);
							}
							break;
						case 2011:
							String[] uris = data.getStringArrayExtra("portrait_clip_key");
							param = handleThumbnailRetToWeb(uris);
							type = 2;
							if (isActReCreate) {
								setClientCacheForWeb(uris, type);
							}
							break;
						case 3010:
							final String[] imgs = new String[]{data.getStringExtra("portrait_clip_key")};
							param = handleThumbnailRetToWeb(imgs);
							type = 4;
							if (isActReCreate) {
								setClientCacheForWeb(imgs, type);
							}
							break;
						case 3011:
							final String[] cameraImgs = new String[]{data.getStringExtra("portrait_clip_key")};
							param = handleThumbnailRetToWeb(cameraImgs);
							type = 5;
							if (isActReCreate) {
								setClientCacheForWeb(cameraImgs, type);
							}
							break;
						default:
							param = null;
							type = 0;
					}

					if (mHandler != null) {
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								// No thumbnails, no WebView, or an unknown code means nothing is
								// sent to the page.
								if (FP.empty(param) || mWebView == null || type == 0)
									return;

								// The thumbnail array is placed inside single quotes and parsed by
								// JSON.parse in the page. The result goes to unifiedResultToWeb
								// with the type as a string.
								String invokeStr = String.format("javascript:try{window.unifiedResultToWeb('%s',JSON.parse('%s'));}catch(e){if(console)console.log(e)}",
										String.valueOf(type), param);
								MLog.info("WebViewFragment", "[base64ImageToWeb].type=" + type + ",len=" + invokeStr.length());
								mWebView.loadUrl(invokeStr);
							}
						});
					}
				}
			}, 0L);
		}
	}


	/**
	 * 处理视频视频的小图
	 *
	 * @param videoPath
	 * @return
	 */
	private String handleVideoThumbnailRetToWeb(String videoPath) {

		// An empty path gives null, the same as a failed thumbnail.
		if (FP.empty(videoPath))
			return null;

		// The single video thumbnail object is wrapped in a one-element JSON array to match the
		// image result format.
		JSONObject jsonObject = handleVideoThumbnailToBase64(videoPath);

		if (jsonObject != null) {
			JSONArray bitmapJsonArray = new JSONArray();
			bitmapJsonArray.put(jsonObject);

			MLog.info("handleVideoThumbnailRetToWeb", "[ReturnBase64ImgToWeb].imgSizes="
					+ bitmapJsonArray.length());

			return bitmapJsonArray.toString();
		}


		return null;
	}

	/**
	 * Builds a JSON array with one thumbnail object per path that decodes. Paths that fail are
	 * skipped, so three paths with one bad file give two entries.
	 */
	public String handleThumbnailRetToWeb(String[] clipPaths) {

		// A null or empty path list returns null, which handleWebActResult treats as nothing to
		// send.
		if (clipPaths == null || clipPaths.length <= 0) return null;

		JSONArray bitmapJsonArray = new JSONArray();

		for (int i = 0; i < clipPaths.length; i++) {
			JSONObject jsonObject = handleImgThumbnailToBase64(clipPaths[i]);

			if (jsonObject != null) {
				bitmapJsonArray.put(jsonObject);
			}
		}

		// When every path failed, the result is null instead of an empty array.
		if (bitmapJsonArray.length() <= 0) return null;

		MLog.info("handleThumbnailRetToWeb", "[ReturnBase64ImgToWeb].imgSizes="
				+ bitmapJsonArray.length());

		return bitmapJsonArray.toString();
	}

	/**
	 * Base for appearance callbacks. Subclasses must supply changeHeight and handleBackAction. The
	 * rest are no-op hooks. It also runs the file chooser for the chrome client.
	 */
	public abstract static class AbsAppearanceCallback implements WVJSBridgeClient.BridgeWebChromeClient.AppearanceCallback {
		public abstract void changeHeight(int height);

		/**
		 * 创建Fragment切换动画
		 *
		 * @return 动画
		 */
		public Animation createAnim(int transit, boolean enter, int nextAnim) {
			return null;
		}

		public UploadMessage getUploadMessage() {
			// The UploadMessage from the last file-chooser request. onActivityResult passes the
			// 2001 result to it.
			return mUploadMessage;
		}

		private UploadMessage mUploadMessage;
		private Activity mContext;

		public AbsAppearanceCallback(Activity context) {
			this.mContext = context;
		}

		@Override
		public void doOpenFileChooser(Intent intent, UploadMessage message) {
			// The message is stored before the chooser starts, so the result for request code 2001
			// can find it.
			mUploadMessage = message;
			mContext.startActivityForResult(intent, 2001);
		}

		/**
		 * 隐藏App标题栏, 由子类重写该方法, 算作一个回调
		 */
		@Override
		public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
		}

		@Override
		public void onHideCustomView() {
		}

		public void onViewCreated(View view) {
		}

		public void shouldOverrideUrlLoading(WebView view, String url) {
		}

		public void onPageFinished(WebView view, String url) {
		}

		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		}

		/**
		 * handleBackAction
		 * @param data json data of the callback
		 */
		protected abstract void handleBackAction(Object data);

		protected void onJsHandlerNotFound(String handlerName) {
		}

		public void onPageStarted(WebView view, String url, Bitmap favIcon) {
		}
	}

	/**
	 * Receives native UI requests from the ApiChannel. Any that touch views are posted to the main
	 * thread, because the bridge may call in from elsewhere.
	 */
	private UIDelegate uiDelegate = new UIDelegateExtend() {

		private Dialog mLoginDialog;

		@Override
		public void delegateProgress(final JSONObject param) {
			// Showing or hiding progress changes views, so it is posted to the main handler.
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					handleProgress(param);
				}
			});
		}

		@Override
		public void delegateLoginDialog(JSONObject param) {
			LoginUtil.showLoginDialog(getContext());
		}

		@Override
		public void delegateToast(JSONObject param) {

		}

		@Override
		public void delegateSetWebHeight(final JSONObject param) {
			if (getView() != null) {
				getView().post(new Runnable() {
					@Override
					public void run() {
						try {
							// The height arrives in a JSON field. A value that is missing or not
							// numeric throws, and the catch only logs it.
							int yPxHeight = Integer.parseInt(param.get("height").toString());
							// Heights below 80 are raised to 80.
							yPxHeight = yPxHeight > 80 ? yPxHeight : 80;

							final float scale = getActivity().getResources().getDisplayMetrics().density;
							// The height is scaled by screen density and rounded to the nearest
							// whole value. Example: 100 at density 2.75 gives 275.5, which is cast
							// to 275.
							final int yDPHeight = (int) (yPxHeight * scale + 0.5f);
							if (mAppearanceCallback != null) {
								MLog.info("WebViewFragment", "webdev2 height2=" + param.toString() + ",yDPHeight=" + yDPHeight + ",scale=" + scale);

								mAppearanceCallback.changeHeight(yDPHeight);

							}
							if (mWebViewEventListener != null) {
								mWebViewEventListener.changeHeight(yDPHeight);
							}
						} catch (Exception e) {
							MLog.error("WebViewFragment", "webdev2 error=" + e.getMessage());
						}
					}
				});
			}
		}

		@Override
		public void delegatePlayAnim(JSONObject param) {

		}

		@Override
		public void delegateDownLoadFile(DownLoadFileInfo downLoadFileInfo) {
			// The download is queued only when checkNetToast allows it. The -1 argument is passed
			// unchanged to the download core.
			if (checkNetToast()) {
				CoreFactory.getCore(IDownLoadCore.class).addFileToDownLoadList(downLoadFileInfo, -1);
			}
		}


		@Override
		public void delegateRefreshEable(final Boolean isRefresh) {
			if (getView() != null) {
				getView().post(new Runnable() {
					@Override
					public void run() {
						// The refresh setting is changed only while the WebView still exists,
						// since the layout goes with it.
						if (mWebView != null) {
							if (isRefresh)
								mRefreshLayout.setEnableRefresh(true);
							else {
								mRefreshLayout.setEnableRefresh(false);
							}
						}
					}

				});
			}

		}

		@Override
		public String invokeFromWebPage(String moduleName, String methodName, String param, IApiModule.IJSCallback ijsCallback, Context context) {
			if (mWebViewEventListener != null && mWebViewEventListener instanceof IWebViewEventExtListener) {
				return ((IWebViewEventExtListener) mWebViewEventListener).invokeFromWebPage(moduleName, methodName, param, ijsCallback, context);
			}

			return "";
		}

		@Override
		public void setWebViewSettings(final JSONObject params) {
			YYTaskExecutor.postToMainThread(new Runnable() {
				@Override
				public void run() {
					WebSettings webSettings = mWebView != null ? mWebView.getSettings() : null;
					if (mWebView != null && webSettings != null) {
						// A missing setTextZoom key reads as 0 through optInt.
						webSettings.setTextZoom(params.optInt("setTextZoom"));
					}
				}
			});
		}

		@Override
		public void delegateCloseWebDialog() {
			if (getView() != null) {
				getView().post(new Runnable() {
					@Override
					public void run() {
						// The back listener is popped by this fragment's hash code, matching the
						// push in onCreateView. After that the overlay is removed.
						if (checkActivityValid() && getActivity() instanceof BackHandledDispatcher) {
							((BackHandledDispatcher) getActivity()).popBackPressedListener(WebViewFragment.this.hashCode());
						}

						WebViewFragment.removeWebDialog(WebViewFragment.this);
					}
				});
			}
		}
	};

	/**
	 * Serves DataModule requests: web data to the listener, the per-page cache in mWebCacheBundle,
	 * and page event callbacks.
	 */
	private DataModule.IDataCallback mActWebCallback = new DataModule.IDataCallback() {

		@Override
		public void onActWebData(String param) {
			if (mWebViewEventListener != null) {
				mWebViewEventListener.onActWebData(param);
			}
		}


		@Override
		public void updateWebCache(String key, String value) {
			MLog.info("WebViewFragment", "[updateWebCache].key=" + key + ",value=" + value);
			// The cache is created on first write, so reads before any write return null.
			if (mWebCacheBundle == null) {
				mWebCacheBundle = new Bundle();
			}
			// An empty value deletes the key instead of storing an empty string.
			if (FP.empty(value)) {
				if (mWebCacheBundle.containsKey(key)) {
					mWebCacheBundle.remove(key);
				}
			} else {
				mWebCacheBundle.putString(key, value);
			}

		}

		@Override
		public String getWebCache(String key) {
			// The android_client_uris_cache entry is removed when it is read, so a second read
			// returns null.
			if (mWebCacheBundle != null && mWebCacheBundle.containsKey(key)) {
				String value = mWebCacheBundle.getString(key);
				//  对于android_client_uris_cache 使用一次就remove掉
				if (key.equals("android_client_uris_cache"))
					mWebCacheBundle.remove("android_client_uris_cache");
				return value;
			}

			return null;
		}

		@Override
		public void registerCallBackEvent(final String eventId, final IApiModule.IJSCallback jsCallback) {
			if (getActivity() != null) {
				getActivity().runOnUiThread(new Runnable() {  //write in events must UI thread
					@Override
					public void run() {
						// The map is created on first use and touched only on the UI thread, which
						// onResume also reads from.
						if (events == null) {
							events = new HashMap<>();
						}

						// A null callback removes an existing entry. A null callback for an
						// unknown id stores a null value, which onResume skips.
						if (jsCallback == null && events.containsKey(eventId)) {
							MLog.info("WebViewFragment", "[registerCallBackEvent].eventId=" + eventId + "  remove event");
							events.remove(eventId);
						} else {
							MLog.info("WebViewFragment", "[registerCallBackEvent].eventId=" + eventId + "  add event");
							events.put(eventId, jsCallback);
						}
					}
				});
			}
		}

		@Override
		public void invokeJs(final String method, final JSONObject jsonParam) {
			if (getHandler() != null) {
				getHandler().post(new Runnable() {
					@Override
					public void run() {
						// The JSON text is put inside single quotes for JSON.parse in the page.
						// The handler post moves the call to the thread the handler belongs to.
						loadJavaScript("javascript:" + method + "(JSON.parse('" + jsonParam.toString() + "'))");
					}
				});
			}
		}


		@Override
		public String invokeFromWebPage(String moduleName, String methodName, String param, IApiModule.IJSCallback ijsCallback, Context context) {
			if (mWebViewEventListener != null && mWebViewEventListener instanceof IWebViewEventExtListener) {
				return ((IWebViewEventExtListener) mWebViewEventListener).invokeFromWebPage(moduleName, methodName, param, ijsCallback, context);
			}
			return "";
		}
	};

	/**
	 * Serves ChannelModule requests: JavaScript callbacks into the page and an OK/Cancel dialog
	 * that reports the choice back.
	 */
	private ChannelModule.IDataCallback mChannelCallback = new ChannelModule.IDataCallback() {
		@Override
		public void invokeJSCallback(final String fn, final JSONObject params) {
			if (getHandler() != null) {
				getHandler().post(new Runnable() {
					@Override
					public void run() {
						loadJavaScript("javascript:" + fn + "(JSON.parse('" + params.toString() + "'))");
					}
				});
			}
		}

		@Override
		public void showDialog(String message, final IAlertDialogCallBack callBack) {
			// The confirm dialog reports the user's choice to the callback when one is given.
			// Without a callback, the choice is dropped.
			new DialogLinkManager(getActivity()).showTitleMessageOkCancelDialog("提示",
					message, "确定", "取消", true, true, new DialogLinkManager.OkCancelDialogListener() {
						@Override
						public void onOk() {
							if (callBack != null) {
								callBack.onPositiveButtonClicked();
							}
						}

						@Override
						public void onCancel() {
							if (callBack != null) {
								callBack.onNegativeButtonClicked();
							}
						}
					});
		}
	};

	/**
	 * Exposed to pages as "YYClient" when feature bit 1 is set. finishActivity closes the host
	 * activity and opens the main screen.
	 */
	static class JsOperation {
		Activity mActivity;

		JsOperation(Activity activity) {
			mActivity = activity;
		}

		/**
		 * Runs on the WebView's JavaScript bridge thread, not the main thread.
		 */
		@JavascriptInterface
		public void finishActivity() {
			MLog.info("webdev4", "go back from webview to entrance");
			mActivity.finish();
			NavigationUtils.toMain(mActivity);
		}
	}

	private EventBinder mWebViewFragmentSniperEventBinder;

	/**
	 * Runs a javascript: snippet. API 18 and older can only use loadUrl. Newer versions use
	 * evaluateJavascript and switch to loadUrl if it throws. Nothing happens while there is no
	 * WebView.
	 */
	public void loadJavaScript(String javaScript) {
		if (mWebView != null) {
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				mWebView.loadUrl(javaScript);
			} else {
				try {
					mWebView.evaluateJavascript(javaScript, null);
				} catch (Exception e) {
					MLog.error("WebViewFragment", e);
					MLog.info("WebViewFragment", "switch to call loadUrl");
					mWebView.loadUrl(javaScript);
				}
			}
		}
	}

	public String getCurrentUrl() {
		return mCurrentUrl;
	}

	/**
	 * False until a bridge client exists. Otherwise it reports the client's own flag.
	 */
	public boolean getInserJs() {
		if (mCusWebViewClient == null) return false;
		return mCusWebViewClient.getInserJs();
	}

	public boolean getRecvError() {
		return mRecvError;
	}

	/**
	 * Asks the page whether it handles back through the ApiChannel's pop-action event. A page
	 * answer goes to the given callback on the UI thread.
	 */
	public void handleBackAction(final AbsAppearanceCallback callback) {
		if (mApiChannel == null) return;
		// When the page has no askForHandlePopAction handler, the WebView goes back in history if
		// it can. Otherwise the activity is closed.
		mApiChannel.dispatchAskForHandlePopActionEvent(null, new IJavascriptCallback() {
			@Override
			public void callback(final Object data) {
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						callback.handleBackAction(data);
					}
				});
			}

			@Override
			public void onJsHandlerNotFound(final String callbackId, final String handlerName) {
				MLog.warn("WebViewFragment", "webdev1, callbackId = " + callbackId + ", handlerName = " + handlerName);

				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if ("askForHandlePopAction".equals(handlerName)) {
							if (mWebView.canGoBack()) {
								mWebView.goBack();
							} else {
								getActivity().finish();
							}
						}
					}
				});
			}
		});

		// The event listener is told about the back action right away, without waiting for the
		// page's answer.
		if (mWebViewEventListener != null) {
			mWebViewEventListener.handleBackAction();
		}
	}

	/**
	 * Pressing back while this fragment is the overlay hides and removes it.
	 */
	public void onBackPressed() {
		removeWebDialog(this);
	}

	public interface OnPageFinishListener {
		void onPageFinished(WebView view, String url);
	}

	/**
	 * Produces a user agent suffix like " Environment/Preview NetType/<network> UserMode/Guest".
	 * The mode is Registered when logged in.
	 */
	public String addOnePieceUserAgent() {
		StringBuilder userAgent = new StringBuilder();
		userAgent.append(" Environment/");
		userAgent.append(getEnvironment());

		userAgent.append(" NetType/");
		userAgent.append(NetworkUtils.getNetworkName(getContext()));

		userAgent.append(" UserMode/");
		if (LoginUtil.isLogined()) {
			userAgent.append("Registered");
		} else {
			userAgent.append("Guest");
		}

		return userAgent.toString();
	}

	/**
	 * Dev and Test URI settings report Preview. Every other setting reports Online.
	 */
	public static String getEnvironment() {
		EnvUriSetting env = EnvUriSetting.getUriSetting();
		if (env == EnvUriSetting.Dev || env == EnvUriSetting.Test)
			return "Preview";

		return "Online";
	}

	/**
	 * Bus entry point. All three shake events arrive synchronously on the plugin_pluginunionmain
	 * bus and call their no-argument versions.
	 */
	@BusEvent(busType = 1, busName = "plugin_pluginunionmain", sync = true)
	public void onShakeStartEvent(IShakeClient_onShakeStartEvent_EventArgs busEventArgs) {
		onShakeStartEvent();
	}

	/**
	 * 摇一摇 开始
	 */
	public void onShakeStartEvent() {
		MLog.info("WebViewFragment", "onShakeStartEvent()");
		if (mWebView != null) {
			try {
				// Tells the page through onBridgeEvent with type onShakeStartEvent. The JavaScript
				// is wrapped in try/catch so a page without the core only logs.
				JSONObject eventObj = new JSONObject();
				eventObj.put("type", "onShakeStartEvent");
				String invokeStr = String.format("javascript:try{window.YYApiCore.invokeWebMethod('%s',%s)}catch(e){if(console)console.log(e)}", "onBridgeEvent", eventObj);
				MLog.info("WebViewFragment", "onShakeStartEvent invokeStr:" + invokeStr);
				mWebView.loadUrl(invokeStr);
			} catch (Exception e) {
				MLog.error("WebViewFragment", "onShakeStartEvent error=" + e.getMessage());
			}
		}
	}

	@BusEvent(busType = 1, busName = "plugin_pluginunionmain", sync = true)
	public void onShakeEndEvent(IShakeClient_onShakeEndEvent_EventArgs busEventArgs) {
		onShakeEndEvent();
	}

	/**
	 * 摇一摇 结束
	 */
	public void onShakeEndEvent() {
		MLog.info("WebViewFragment", "onShakeEndEvent()");
		if (mWebView != null) {
			try {
				JSONObject eventObj = new JSONObject();
				eventObj.put("type", "onShakeEndEvent");
				String invokeStr = String.format("javascript:try{window.YYApiCore.invokeWebMethod('%s',%s)}catch(e){if(console)console.log(e)}", "onBridgeEvent", eventObj);
				MLog.info("WebViewFragment", "onShakeEndEvent invokeStr:" + invokeStr);
				mWebView.loadUrl(invokeStr);
			} catch (Exception e) {
				MLog.error("WebViewFragment", "onShakeEndEvent error=" + e.getMessage());
			}
		}
	}

	@BusEvent(busType = 1, busName = "plugin_pluginunionmain", sync = true)
	public void onShakeCountEvent(IShakeClient_onShakeCountEvent_EventArgs busEventArgs) {
		onShakeCountEvent();
	}

	/**
	 * 计步
	 */
	public void onShakeCountEvent() {
		MLog.info("WebViewFragment", "onShakeCountEvent()");
		String invokeStr = "javascript: onShakeCountEvent()";
		try {
			if (mWebView != null) {
				// The page's global onShakeCountEvent is called directly, not through the bridge
				// event. On newer versions the returned value is logged.
				if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
					mWebView.loadUrl(invokeStr);
				} else {
					try {
						mWebView.evaluateJavascript("javascript: onShakeCountEvent()", new ValueCallback<String>() {
							@Override
							public void onReceiveValue(String value) {
								MLog.info("WebViewFragment", "value:" + value);
							}
						});
					} catch (Exception e) {
						MLog.error("WebViewFragment", e);
						MLog.info("WebViewFragment", "switch to call loadUrl");
						mWebView.loadUrl(invokeStr);
					}
				}
			}
		} catch (Exception e) {
			MLog.error("WebViewFragment", "onShakeCountEvent error=" + e.getMessage());
		}
	}

	/**
	 * Reads the whole file into memory and returns it as Base64 without line breaks.
	 */
	public static String encodeBase64File(File file) throws Exception {
		FileInputStream inputFile = new FileInputStream(file);
		// The buffer is sized from file.length(), which is cast to int.
		byte[] buffer = new byte[(int) file.length()];
		inputFile.read(buffer);
		inputFile.close();
		return Base64.encodeToString(buffer, Base64.NO_WRAP);
	}

	/**
	 * Main-thread handler used for the loading timeout, the progress hide task and results posted
	 * from background work. onDestroy clears it.
	 */
	public Handler mHandler = new Handler(Looper.getMainLooper());

	/**
	 * Hides the progress view when the timeout given to showProgressDialog runs out.
	 */
	private Runnable hideProgressTask = new Runnable() {
		@Override
		public void run() {
			hideProgress();
		}
	};

	/**
	 * Reads show, label, cancelable and timeout from the page. A missing show means hide. A
	 * missing timeout gives 5000 ms. A missing cancelable gives true.
	 */
	public void handleProgress(JSONObject param) {
		boolean show = param.optBoolean("show", false);
		if (show) {
			String label = param.optString("label", "");
			boolean cancelable = param.optBoolean("cancelable", true);
			// The default hides the progress view 5000 ms after it appears.
			int timeout = param.optInt("timeout", 5000);
			showProgressDialog(label, cancelable, timeout);
		} else {
			hideProgress();
		}
	}

	private void showProgressDialog(String label, final boolean cancelable, int timeout) {
		if (progressView != null) {
			// Any pending hide is cancelled first, so a new show restarts the timeout instead of
			// being cut short by an older one.
			mHandler.removeCallbacks(hideProgressTask);
			TextView labelView = (TextView) progressView.findViewById(R.id.progress_label);
			labelView.setText(label);
			progressView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (cancelable) {
						hideProgress();
					}
				}
			});

			// A negative timeout keeps the progress view up until the page hides it or, when
			// cancelable, the user taps it.
			if (timeout >= 0) {
				mHandler.postDelayed(hideProgressTask, timeout);
			}
		}

		showProgressDialog();
	}

	private void showProgressDialog() {
		if (progressView != null) {
			progressView.setVisibility(View.VISIBLE);
		}
	}


	public void hideProgress() {
		if (progressView != null) {
			progressView.setVisibility(View.GONE);
		}
	}

	/**
	 * Releases the JS interface while the WebView still exists. The field is kept so onDestroy can
	 * release and clear it.
	 */
	private void releaseYYJSInterface() {
		if (mWebView != null && yyjsInterfaceV2 != null) {
			MLog.info("webdev3", "WebViewFragment releaseYYJSInterface");
			yyjsInterfaceV2.release();
		}
	}

	private WVJSBridgeClient.BridgeWebChromeClient mBridgeChromeClient;
	private JavaScriptInterface yyjsInterfaceV2 = null;


	/**
	 * Installs the bridge client, applies the feature bits, registers the JS interface, builds the
	 * user agent and installs the chrome client. initBridgeClient must have run first, because
	 * this installs mCusWebViewClient.
	 */
	private void doWebViewSetting() {
		mWebView.setWebViewClient(mCusWebViewClient);
		applyWebViewFeature();
		mWebView.getSettings().setBuiltInZoomControls(false);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
		}

		// The interface and its modules are built once. On a later call, the same instance is
		// registered again.
		if (yyjsInterfaceV2 == null) {
			yyjsInterfaceV2 = new JavaScriptInterface(mWebView);
			DataModule dataModule = new DataModule(mActWebCallback);
			// mH5PushHelper must already exist, which onCreate ensures when arguments are present,
			// so pages can register for push through DataModule.
			dataModule.setH5RegisterPushCallback(mH5PushHelper.getH5RegisterPushCallback());
			yyjsInterfaceV2.addApiModule(dataModule);
			yyjsInterfaceV2.addApiModule(DeviceModule.sharedInstance());
			yyjsInterfaceV2.addApiModule(MobileAct.sharedInstance());
			yyjsInterfaceV2.addApiModule(new UiModule(getActivity(), mIJsSupportWebApi, uiDelegate, this));
			yyjsInterfaceV2.addApiModule(ShenQuDataModule.sharedInstance());
			yyjsInterfaceV2.addApiModule(new ChannelModule(mChannelCallback));

			// Modules supplied by the web view core are added after the built-in ones.
			List<IApiModule> modules = ICoreManagerBase.getCore(IWebViewCore.class).getAll();
			for (IApiModule module : modules) {
				yyjsInterfaceV2.addApiModule(module);
			}

			// Modules added early through addApiModule replace any registered module of the same
			// name. The buffer is then emptied.
			if (mTempApiModule != null) {
				for (ConcurrentHashMap.Entry<String, IApiModule> temp : mTempApiModule.entrySet()) {
					IApiModule module = temp.getValue();
					if (module != null) {
						yyjsInterfaceV2.removeApiModule(module.moduleName());
						yyjsInterfaceV2.addApiModule(module);
					}
				}
				mTempApiModule.clear();
			}
		}
		// Pages reach every module through the name AndroidJSInterfaceV2.
		mWebView.addJavascriptInterface(yyjsInterfaceV2, "AndroidJSInterfaceV2");

		mWebView.getSettings().setUseWideViewPort(true);
		// The base UA keeps the WebView's own string, then adds the bridge version and the
		// environment, network and user-mode suffix.
		String newUA = mWebView.getSettings().getUserAgentString() + WVJSBridgeClient.sharedVersionString() + addOnePieceUserAgent();

		VersionUtil.Ver ver = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext());
		// Result: "Platform/Android<release> APP/<appId><version> Model/<model> Browser/Default "
		// followed by the base UA. This replaces the WebView's user agent.
		String userAgent = "Platform/Android" + android.os.Build.VERSION.RELEASE + BLANK_SPACE + UA_APP + HostStore.INSTANCE.getState().getAppId()
				+ ver.getVersionNameWithoutSnapshot() + BLANK_SPACE + "Model/" + android.os.Build.MODEL + BLANK_SPACE + SHARPGIRLS_BROWSER + newUA;

		mWebView.getSettings().setUserAgentString(userAgent);

		mWebView.getSettings().setDomStorageEnabled(true);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// On Lollipop and newer, https pages cannot load http subresources.
			mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}

		mBridgeChromeClient = new WVJSBridgeClient.BridgeWebChromeClient();
		// The callback passed to the chrome client is created here only when none was set. A later
		// setAppearanceCallback also updates the chrome client.
		if (mAppearanceCallback == null) {
			mAppearanceCallback = new SimpleAppearanceCallback(getActivity());
		}
		mBridgeChromeClient.setAppearanceCallack(mAppearanceCallback);
		mWebView.setWebChromeClient(mBridgeChromeClient);
	}

	/**
	 * Adds or replaces a module by name. A null module or one with an empty name is ignored.
	 */
	public void addApiModule(IApiModule module) {
		if (module == null || TextUtils.isEmpty(module.moduleName())) return;

		// With the interface built, a module of the same name is removed first, so the new one
		// replaces it.
		if (yyjsInterfaceV2 != null) {
			yyjsInterfaceV2.removeApiModule(module.moduleName());
			yyjsInterfaceV2.addApiModule(module);
		} else {
			if (mTempApiModule == null) {
				mTempApiModule = new ConcurrentHashMap<>();
			}

			// While buffering, a module already waiting under this name is released before being
			// replaced, so only the latest one is kept.
			IApiModule apiModule = mTempApiModule.remove(module.moduleName());
			if (apiModule != null) apiModule.release();
			mTempApiModule.put(module.moduleName(), module);
		}
	}

	/**
	 * Releases modules still waiting in the buffer, ones that never reached the interface, and
	 * drops the map.
	 */
	private void releaseTempApiModule() {
		if (mTempApiModule != null) {
			for (ConcurrentHashMap.Entry<String, IApiModule> temp : mTempApiModule.entrySet()) {
				IApiModule module = temp.getValue();
				if (module != null) module.release();
			}
			mTempApiModule.clear();
			mTempApiModule = null;
		}
	}

	/**
	 * Default appearance callback. It ignores height and back actions and passes page titles on to
	 * the event listener.
	 */
	public class SimpleAppearanceCallback extends AbsAppearanceCallback {
		public SimpleAppearanceCallback(Activity context) {
			super(context);
		}

		@Override
		protected void handleBackAction(Object data) {
		}

		@Override
		public void changeHeight(int height) {
		}

		/**
		 * The page title reaches the event listener only through this callback.
		 */
		@Override
		public void onReceivedTitle(WebView view, String title) {
			if (mWebViewEventListener != null) {
				mWebViewEventListener.onReceivedTitle(view, title);
			}
		}
	}

	/**
	 * Builds one filter client per known id and links them into the mClient chain. All of them
	 * share the same ClientParams, including the scheme.
	 */
	@Override
	public void addWebViweClientFilterList(ClientParams paramsObj) {
		if (paramsObj.filterIdList != null && paramsObj.filterIdList.length > 0) {
			int size = paramsObj.filterIdList.length;
			// The ids are added from last to first, and each new client wraps the current head.
			// The first id therefore ends up at the head. For [1,2], the client for 2 is added
			// first, then the one for 1 wraps it.
			for (int i = size - 1; i >= 0; i--) {
				CommonWebViewClient client = null;
				int filterId = paramsObj.filterIdList[i];
				// Ids that match none of the four client types are skipped.
				if (CommonWebViewClient.ClientType.valueOf(filterId) == CommonWebViewClient.ClientType.APP) {
					client = new PullAppClient();
				} else if (CommonWebViewClient.ClientType.valueOf(filterId) == CommonWebViewClient.ClientType.BROWSER) {
					client = new PullBrowserClient();
				} else if (CommonWebViewClient.ClientType.valueOf(filterId) == CommonWebViewClient.ClientType.HOSTNOTHING) {
					client = new DoNothingClient();
				} else if (CommonWebViewClient.ClientType.valueOf(filterId) == CommonWebViewClient.ClientType.SCHEMENOTHING) {
					client = new SchemeDoNothingClient();
				}

				// The client gets its params before it is linked into the chain.
				if (client != null) {
					(client).setParams(paramsObj);
					addWebViewClientFilter(client);
				}
			}
		}
	}

	/**
	 * Head of the filter chain built from the start URL. shouldOverrideUrlLoading asks it first,
	 * and it can force a true or false answer.
	 */
	public CommonWebViewClient mClient;

	/**
	 * Reads the filter and download settings from the start URL's query parameters.
	 */
	private void doWebClientFilter(String url) {
		if (StringUtils.isEmptyString(url)) return;
		Uri uri = Uri.parse(url.trim());
		String filterIdListStr = uri.getQueryParameter(KEY_FILTER_ID_LIST);
		String scheme = uri.getQueryParameter(KEY_FILTER_SCHEME);
		// The app id is read before the early return, so it is recorded even when no filters are
		// given.
		mAppId = uri.getQueryParameter("feedappid");

		// Filters and the download switch are read only when both the id list and the scheme list
		// are present.
		if (StringUtils.isEmptyString(filterIdListStr) || StringUtils.isEmptyString(scheme)) return;

		// Ids are split on commas and parsed with safeParseInt.
		String[] idList = filterIdListStr.split(",");
		if (idList != null && idList.length > 0) {
			// Each '!'-separated scheme gets its own ClientParams holding the full id list. For
			// ids "1,3" and schemes "a!b", the result is two param sets, both with [1,3], for
			// schemes a and b.
			String[] schemeList = scheme.split("!");
			if (idList != null && idList.length > 0 && schemeList != null && schemeList.length > 0) {
				for (int i = 0; i < schemeList.length; i++) {
					int size = idList.length;
					ClientParams params = new ClientParams();
					params.scheme = schemeList[i];
					params.filterIdList = new int[size];
					for (int j = 0; j < size; j++) {
						params.filterIdList[j] = StringUtils.safeParseInt(idList[j]);
					}

					addWebViweClientFilterList(params);
				}

			}
		}

		// selfDefDownload=0 stops onPageFinished from installing the download listener.
		String download = uri.getQueryParameter(KEY_DOWNLOAD);
		if ("0".equals(download)) {
			mCanDownload = false;
		}
	}

	public String getAppId() {
		return mAppId;
	}

	public H5PushHelper mH5PushHelper;

	/**
	 * The new client becomes the head and holds the previous head through setDecorate. A null
	 * client replaces the head with null.
	 */
	private void addWebViewClientFilter(CommonWebViewClient client) {
		if (mClient != null && client != null) {
			client.setDecorate(mClient);
			mClient = client;
		} else {
			mClient = client;
		}
	}

	public ApiChannel getApiChanel() {
		return mApiChannel;
	}

	@Override
	public WebView getWebView() {
		// Returns null outside the onCreateView to onDestroyView window, even though the field may
		// still be set.
		return mIsWebViewAvailable ? mWebView : null;
	}

	public View getDragView() {
		return dragView;
	}

	@SuppressLint("CheckResult")
	public void toMiWebUri() {
		// Opening the stored miUri requires login. Otherwise a login dialog is shown, if the API
		// is available, and nothing opens.
		if (!LoginUtil.isLogined()) {
			if (CoreApiManager.getInstance().getApi(BaseFragmentApi.class) != null)
				CoreApiManager.getInstance().getApi(BaseFragmentApi.class).showLoginDialog(getActivity());
			return;
		}

		// Taps less than 500 ms after the previous one are dropped, and each dropped tap still
		// moves lastClickTime. Taps at T, T+300 and T+700 open once, since each later tap is under
		// 500 ms from the one before it.
		long currentClickTime = System.currentTimeMillis();
		if (lastClickTime != 0 && (currentClickTime - lastClickTime) < 500) {
			lastClickTime = currentClickTime;
			return;
		}
		lastClickTime = currentClickTime;

		// The token is fetched on io and used on the main thread. An empty token opens nothing,
		// and errors go to the shared error consumer.
		LoginUtil.getUnionToken().map(new Function<OauthToken, String>() {
			@Override
			public String apply(OauthToken oauthToken) throws Exception {
				return oauthToken.getAccessToken();
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
			@Override
			public void accept(String s) throws Exception {
				MLog.info("MiToken", "token empty = " + StringUtils.isEmpty(s));
				if (!StringUtils.isEmpty(s)) {
					// The current channel ids, token, user id and top mic id are appended as query
					// parameters to miUri. miUri must therefore already contain a query string.
					StringBuilder sb = new StringBuilder();
					sb.append(miUri);
					sb.append("&sid=").append(ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo().topSid);
					sb.append("&ssid=").append(ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo().subSid);
					sb.append("&token=").append(s);
					sb.append("&uuid=").append(LoginUtil.getUid());
					sb.append("&zuid=").append(ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId());

					// 日志中不输出带token的完整地址
					MLog.info("MIWebView", "miurl = " + miUri);
					// The built URL is opened by whatever app handles ACTION_VIEW for it.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString()));
					getContext().startActivity(intent);
				}

			}
		}, RxUtils.errorConsumer("WebViewFragment", "MiToken"));
	}

	public void setUrl(String url) {
		setUrl(url, false);
	}

	/**
	 * Loads a URL normalized to https. A missing WebView or an empty URL does nothing. Without
	 * force, a URL equal to the current one is skipped.
	 */
	public void setUrl(String url, boolean force) {
		if (mWebView == null) return;

		if (FP.empty(url)) {
			MLog.error("WebViewFragment", "webdev1, setUrl, url is nulll");
			return;
		}

		// The comparison below uses the https form, so http and https forms of the same address
		// count as one.
		url = HttpsParser.convertToHttps(url);

		if (force) {
			loadUrl(url);
		} else {
			// The non-forced path skips a URL that is already current. onResume relies on this to
			// avoid reloading on every resume.
			if (url.equals(mCurrentUrl)) return;
			loadUrl(url);
		}
	}

	/**
	 * Sets the URL as current before loading, so refresh and retry target it even if the load
	 * fails.
	 */
	private void loadUrl(String url) {
		MLog.info("WebViewFragment", "webdev1, loadUrl, url = " + url);
		if (mWebView == null) return;

		mCurrentUrl = url;
		// Images stay blocked until onPageFinished unblocks them, so text renders first.
		mWebView.getSettings().setBlockNetworkImage(true);
		mWebView.loadUrl(url);
		// The error flag is cleared after the load starts. onReceivedError for this load sets it
		// again.
		mRecvError = false;
	}

	/**
	 * The new-window URL saved by shouldOverrideUrlLoading or setMiWebInfo. toMiWebUri adds
	 * parameters to it.
	 */
	public String miUri;

	/**
	 * Only the uri is stored. The boolean is not used here.
	 */
	public void setMiWebInfo(boolean isMiH5, String uri) {
		miUri = uri;
	}


	/**
	 * 应用WebView的特性设置
	 */
	private void applyWebViewFeature() {
		// Settings cannot be applied without a WebView. The call only logs and returns.
		if (null == mWebView) {
			MLog.warn("WebViewFragment", "warnning: fail apply webview feature, target webview is null.");
			return;
		}

		try {
			// Bit 1 enables JavaScript and exposes JsOperation as YYClient. Without it, JavaScript
			// is turned off and the interface is not added.
			if (mWebViewFeature.isSupportFeature(1)) {
				if (!MLog.isLogLevelAboveVerbose())
					MLog.verbose("WebViewFragment", "applyWebViewFeature: support js true");

				// A failure here is caught and logged. Cache and clearing still run.
				mWebView.addJavascriptInterface(new JsOperation(getActivity()), "YYClient");

				mWebView.getSettings().setJavaScriptEnabled(true);
			} else {
				if (!MLog.isLogLevelAboveVerbose())
					MLog.verbose("WebViewFragment", "applyWebViewFeature: support false");
				mWebView.getSettings().setJavaScriptEnabled(false);
			}
		} catch (Throwable t) {
			MLog.info("WebViewFragment", "t=" + t);
		}

		// Bit 8 produces only a log line here. Cache mode is decided separately by setCacheMode
		// from bit 16.
		if (mWebViewFeature.isSupportFeature(8)) {
			if (!MLog.isLogLevelAboveVerbose())
				MLog.verbose("WebViewFragment", "applyWebViewFeature: clear cache");
		}
		setCacheMode();
		// Bit 32 clears saved form data and bit 64 clears back history when settings are applied.
		if (mWebViewFeature.isSupportFeature(32)) {
			if (!MLog.isLogLevelAboveVerbose())
				MLog.verbose("WebViewFragment", "applyWebViewFeature: clear from data");
			mWebView.clearFormData();
		}
		if (mWebViewFeature.isSupportFeature(64)) {
			if (!MLog.isLogLevelAboveVerbose())
				MLog.verbose("WebViewFragment", "applyWebViewFeature: clear history");
			mWebView.clearHistory();
		}
		mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
	}


	/**
	 * Time of the last accepted or dropped tap in toMiWebUri. Zero means none yet, so the first
	 * tap always passes.
	 */
	private long lastClickTime = 0L;

	@BusEvent(sync = true)
	public void onLoginFail(IAuthClient_onLoginFail_EventArgs busEventArgs) {
		busEventArgs.getErr();
		busEventArgs.getThirdType();
		MLog.info("WebViewFragment", "webdev2 onLoginFail");
	}

	@BusEvent(sync = true)
	public void onLoginSucceed(IAuthClient_onLoginSucceed_EventArgs busEventArgs) {
		long userId = busEventArgs.getUid();
		if (mWebView != null) {
			try {
				JSONObject eventObj = new JSONObject();
				eventObj.put("type", "LoginEvent");
				eventObj.put("isSuccess", true);
				eventObj.put("uid", userId);
				String invokeStr = String.format("javascript:try{window.YYApiCore.invokeWebMethod('%s',%s)}catch(e){if(console)console.log(e)}", "onBridgeEvent", eventObj);
				// The argument 1 marks a login. onLogout sends 0 the same way.
				String onepieceLoginJsCallback = String.format("javascript:try{window.YYApiCore.invokeWebMethod('%s',%s)}catch(e){if(console)console.log(e)}", "onepieceLoginCallback", 1);
				loadJavaScript(onepieceLoginJsCallback);
				mWebView.loadUrl(invokeStr);
			} catch (Exception e) {
				MLog.error("WebViewFragment", "webdev2 error=" + e.getMessage());
			}
		}
	}

	@BusEvent(sync = true)
	public void onLogout(IAuthClient_onLogout_EventArgs busEventArgs) {
		if (mWebView != null) {
			try {
				JSONObject eventObj = new JSONObject();
				eventObj.put("type", "LogoutEvent");
				String invokeStr = String.format("javascript:try{window.YYApiCore.invokeWebMethod('%s',%s)}catch(e){if(console)console.log(e)}", "onBridgeEvent", eventObj);
				String onepieceLoginJsCallback = String.format("javascript:try{window.YYApiCore.invokeWebMethod('%s',%s)}catch(e){if(console)console.log(e)}", "onepieceLoginCallback", 0);
				loadJavaScript(onepieceLoginJsCallback);
				mWebView.loadUrl(invokeStr);
			} catch (Exception e) {
				MLog.error("WebViewFragment", "webdev2 error=" + e.getMessage());
			}
		}
	}

	/**
	 * Takes effect only if called before doWebViewSetting, where setCacheMode reads it.
	 */
	public void setCache(boolean isCache) {
		isWebCache = isCache;
	}

	private void setCacheMode() {
		// The default cache mode is used only when bit 16 is set and caching is allowed. Otherwise
		// every load skips the cache.
		if (mWebViewFeature.isSupportFeature(16) && isWebCache) {
			if (!MLog.isLogLevelAboveVerbose())
				MLog.verbose("WebViewFragment", "applyWebViewFeature: enable cache");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			} else {
				mWebView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
			}
		} else {
			if (!MLog.isLogLevelAboveVerbose())
				MLog.verbose("WebViewFragment", "applyWebViewFeature: disable cache");
			// For example, the web overlay's feature value 1 lacks bit 16, so its pages always
			// load fresh.
			mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		}

	}

	/**
	 * Set when a page finishes with no error and a network. The offline refresh path uses it to
	 * choose between a toast and the error view.
	 */
	public boolean lastPageLoadSuccess = false;
	/**
	 * Set by onReceivedError and cleared by loadUrl. onPageFinished reads it to judge success, and
	 * getRecvError exposes it.
	 */
	public boolean mRecvError = false;

	/**
	 * Parts of the user agent that doWebViewSetting builds. BLANK_SPACE separates the fields, and
	 * the browser tag ends in a space before the base UA.
	 */
	private final static String UA_APP = "APP/";
	private final static String SHARPGIRLS_BROWSER = "Browser/Default ";
	private final static String BLANK_SPACE = " ";
}
