/*
 * Routes named calls from web-page script in the "ui" module to handler objects and returns each
 * handler's String result, or null. inject() must run first: it resets the instance cache and the
 * list of accepted method names that contains() checks. invoke() walks an if-else chain on the
 * method name, creates the matching handler on first use and caches it under its fully qualified
 * class name. It then pulls a Context from the parameter's holder and calls the handler with the
 * arguments that handler takes. For some names, a cross-process parameter with a delegate defers
 * the call to a delegate-supplied Activity, and invoke() then returns null. release() lets each
 * cached handler that is a JsLifecycleProvider free itself.
 */
package com.yy.mobile.plugin.pluginunionmain;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.js.BaseCrossProcessApiParam;
import com.yy.mobile.js.ExecuteJsMethod;
import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.AddClientFilter;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckIsInstall;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckOpenLive;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseActWindow;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebPage;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWeekStarWeb;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CopyText;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.DownLoadAndOpen;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.EnableShakeService;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GameCompetitionAction;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetAuxiliaryVideoViewFrame;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetCurrentVideoMode;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetLampMonthState;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetOrientation;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSize;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSizePX;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetSugToken;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftJsMethod;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftPkJs;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Hdid;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideBackBtn;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideWebPage;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HjbCallSuccess;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsClientSupportAsynWebView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsMinLive;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportAliPay;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportWXPay;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsUsingAsynWebView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsToast;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LaunchLivePlugin;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Login;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiToken;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiUid;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiWebUri;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnCloseTaskWebDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnExchangeSuccessToast;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnGetBackPasswordResult;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnModifyPasswordResult;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOrderStatusChange;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOutputPageLog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnRefreshTaskSystem;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnSetNavigationBarTitle;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnStartUpYearPk;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsChannelChange;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsCloseTopWebView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsShowTopWebView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenActWindow;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCharePage;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenNotificationPermission;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenOkCancelDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PkCloseRight;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PlayAnimation;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PopViewController;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ScreenWidthHeight;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayout;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayoutPX;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLiveRoomTip;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBar;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBarAppearance;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationRightButton;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPageBackMode;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPullRefreshEnable;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetTitleWithBackground;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewHeight;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewSettings;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewWidth;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebviewUA;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Share;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAct;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowActionSheet;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAlertDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowApplyTreasureDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowBackBtn;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowChuanYunJianBroadcast;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowExchangeRedDiamondPage;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialogWithText;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowNewLoginDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowPicker;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowProgressWindow;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowThreeButtonDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTreasureBoxRedPoint;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartMonitor;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SubmitFeedBack;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SwitchShakeService;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.TxCerticate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.UnionPayByH5;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebHeightPx;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewLog;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Binder for the "ui" JavaScript module, with two pieces of state. The objects map caches one
 * handler instance per handler class and is shared by every method name that uses that class. The
 * methods list holds the names that contains() accepts. Both start null and only inject()
 * allocates them, so the order of calls is inject(), then any number of contains()/invoke() calls,
 * then release(). objects is public, so code outside the class can see or change the cache; a
 * handler put there under the expected key is used in place of a fresh one.
 */
public class ui$$Binder implements JsBinder
{
	/**
	 * key - class name  value - class instance
	 * <br/>All the binder objects stored in this Map are released
	 * together in {@link #release()}.
	 */
	@SuppressWarnings("rawtypes")
	public Map<String, Object> objects;
	/**
	 * Accepted method names, read only by contains(). The list stays null until inject() runs, and
	 * contains() answers false while it is null. A CopyOnWriteArrayList gives each contains() call
	 * a snapshot to iterate, so one read never sees a half-applied single add. A call made while
	 * inject() is clearing and refilling the list can still miss names that have not been re-added
	 * yet.
	 */
	private List<String> methods;


	/**
	 * Builds or resets the binder's state. Any existing map and list are kept as objects but
	 * emptied, so an outside holder of the objects reference keeps pointing at the live cache.
	 * clear() drops cached handlers without calling their release(), so release() has to run
	 * before a repeat inject() if those handlers are to be released. After this method the cache
	 * is empty, and each handler is recreated lazily by the first invoke() that needs it.
	 */
	@SuppressWarnings("rawtypes")
	public void inject()
	{
		// Allocated only on the first inject(). Later calls reuse the same ConcurrentHashMap,
		// which permits concurrent get/put from invoke() on different threads but rejects null
		// keys and values.
		if( objects == null ){
		    objects = new ConcurrentHashMap<String, Object>();
		}
		// Empties the cache, so handlers from before this call are no longer reachable through the
		// map. A delegated call scheduled earlier will find no handler under its key if it runs
		// after this point.
		objects.clear();

		// Same lazy pattern as the map: the list object survives repeated inject() calls and is
		// only emptied and refilled.
		if( methods == null ){
		    methods = new CopyOnWriteArrayList<String>();
		}
		// Cleared before refilling, so a repeated inject() does not leave duplicate names behind.
		// contains() would give the same answer with duplicates, but the list would grow on each
		// call.
		methods.clear();

		// These are the JavaScript-side names. They are compared with String.equals, so matching
		// is case-sensitive, and several differ from the handler class names that invoke() uses.
		// Order does not affect contains(), which scans the whole list. invoke() keeps its own
		// if-else chain, so a name added here also needs a branch there, or invoke() will answer
		// "error:not match the method".
		methods.add("webAppType");
		// Served by GiftJsMethod in invoke(), not by a class named after the method.
		methods.add("openCameraOrAlbumCommon");
		// channeltype, channelid and channeltoken are all served by one cached
		// PlatformWebInterface instance, each through its own method.
		methods.add("channeltype");
		methods.add("channelid");
		methods.add("channeltoken");
		methods.add("setNavigationRightButton");
		methods.add("getAuxiliaryVideoViewFrame");
		methods.add("downLoadAndOpen");
		methods.add("isClientSupportAsynWebView");
		methods.add("setWebViewHeight");
		methods.add("queryYbHistory");
		methods.add("webHeightPx");
		methods.add("setPageBackMode");
		methods.add("onGetBackPasswordResult");
		methods.add("submitFeedBack");
		methods.add("enableShakeService");
		methods.add("showExchangeRedDiamondPage");
		methods.add("webViewLog");
		methods.add("pkCloseRight");
		methods.add("startDisplay");
		methods.add("openActWindow");
		methods.add("showThreeButtonDialog");
		// Dispatched to GameCompetitionAction in invoke().
		methods.add("onCompetitionAction");
		methods.add("openCameraOrAlbumForUrl");
		// "goto" is a Java keyword, so the handler is the class GotoApi rather than a method of
		// that name.
		methods.add("goto");
		methods.add("closeWeekStarWeb");
		methods.add("share");
		methods.add("isMinLive");
		methods.add("showTrueLoveAlertDialog");
		methods.add("ys_closeTopWebView");
		methods.add("gotoBrowser");
		methods.add("showLoginDialogWithText");
		methods.add("screenWidthHeight");
		methods.add("onOrderStatusChange");
		methods.add("payByAli");
		methods.add("hideWebPage");
		// Dispatched to UnionPayByH5, which invoke() calls directly with no cross-process
		// delegation.
		methods.add("onUnionPayByH5OrderId");
		methods.add("openOkCancelDialog");
		// Served by WebViewClosePopupApiModule; the matching open call, showWebPopupWindow, uses
		// the separate class WebViewPopupApiModule, so each has its own cached instance.
		methods.add("closeWebPopupWindow");
		methods.add("showReportView");
		// Script calls "toast"; invoke() sends it to JsToast.
		methods.add("toast");
		methods.add("closeActWindow");
		methods.add("showActionSheet");
		methods.add("hideBackBtn");
		methods.add("showAlertDialog");
		methods.add("setNavigationBarAppearance");
		methods.add("setWebviewUA");
		methods.add("payByWX");
		methods.add("setWebViewWidth");
		methods.add("ys_channelChange");
		methods.add("closeWebDialog");
		methods.add("onRefreshTaskSystem");
		// Capitalised differently from most entries. A page that calls "yyAnchorCreditPay" does
		// not match here, because the comparison is case-sensitive. This name and the next three
		// share one LiveUi instance.
		methods.add("YYAnchorCreditPay");
		methods.add("enableGoBackAndCloseModal");
		methods.add("isParentMode");
		methods.add("showParentsModeDialog");
		methods.add("checkIsInstall");
		methods.add("showAct");
		methods.add("onStartUpYearPk");
		// onBindPhoneResult and openBindPhone both use the same cached BindPhone instance, so any
		// state that BindPhone keeps between the two calls lives in that one object.
		methods.add("onBindPhoneResult");
		methods.add("openBindPhone");
		methods.add("toJSSupportedWebView");
		methods.add("checkOpenLive");
		methods.add("setNavigationBar");
		methods.add("getCurrentVideoMode");
		methods.add("hdid");
		// Routed to Login.showLoginPage, whose result invoke() does not store.
		methods.add("showLoginPage");
		methods.add("setLayoutPX");
		methods.add("setWebViewSettings");
		methods.add("addClientFilter");
		methods.add("ys_showTopWebView");
		methods.add("showLoginDialog");
		// Dispatched to GetLampMonthState, and its result is converted with JsonParser.toJson.
		methods.add("buyAtmosphereLampSuccess");
		methods.add("showTreasureBoxRedPoint");
		methods.add("getOrientation");
		// Script name setNavigationBarTitle maps to the class OnSetNavigationBarTitle.
		methods.add("setNavigationBarTitle");
		methods.add("gotoPayOneOrder");
		// Handled by GiftPkJs.closeGiftPk.
		methods.add("closeGiftPk");
		methods.add("showBackBtn");
		methods.add("openSettings");
		methods.add("txCerticate");
		methods.add("setPullRefreshEnable");
		methods.add("onCloseTaskWebDialog");
		methods.add("commitDailyCommission");
		methods.add("showWebPopupWindow");
		methods.add("isSupportWXPay");
		methods.add("onOutputPageLog");
		methods.add("isSupportAliPay");
		methods.add("isUsingAsynWebView");
		methods.add("openCameraOrAlbum");
		methods.add("getScreenSize");
		methods.add("getScreenSizePX");
		methods.add("popViewController");
		methods.add("onModifyPasswordResult");
		methods.add("copyText");
		methods.add("showProgressWindow");
		methods.add("setTitleWithBackground");
		methods.add("setLayout");
		// Script name openChargePage maps to the class spelled OpenCharePage; the spelling must
		// match that class exactly in invoke().
		methods.add("openChargePage");
		methods.add("openNotificationPermission");
		methods.add("showApplyTreasureDialog");
		methods.add("closeWebPage");
		methods.add("onShortCutPayDialog");
		methods.add("hjbCallSuccess");
		methods.add("launchLivePlugin");
		methods.add("showPicker");
		methods.add("showChuanYunJianBroadcast");
		methods.add("setLiveRoomTip");
		methods.add("switchShakeService");
		methods.add("closeAllWindow");
		methods.add("onExchangeSuccessToast");
		methods.add("getSugToken");
		methods.add("playAnimation");
		// miuid and mitoken are lower case while MiWebUri starts with a capital M. Each string
		// must be called from script exactly as written here.
		methods.add("miuid");
		methods.add("MiWebUri");
		methods.add("showNewLoginDialog");
		methods.add("startMonitor");
		methods.add("mitoken");
		// Last registered name. Its branch is also the last in invoke()'s chain before the error
		// fallback.
		methods.add("queryDailyCommission");
	}

	/**
	 * Dispatches one call from script. method picks the branch; param is the raw argument string,
	 * passed through unparsed to handlers that take it; callback is handed on so a handler can
	 * answer asynchronously; jsApiParam supplies the Context holder and, for some names, a
	 * cross-process delegate or a UiJsParam view. The return value is the handler's String or JSON
	 * text, null when the call was deferred or discarded, or an error string for unknown names.
	 * objects is read without a null check, so calling this before inject() throws
	 * NullPointerException on any known name.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public String invoke(String method, final String param, final IApiModule.IJSCallback callback, JsApiParam jsApiParam) {
		// A null name returns null at once, which the caller cannot tell apart from a handler that
		// returned null; only unknown non-null names produce the error string.
		if (null == method) {
            return null;
        }
		// Stays null on the delegated cross-process paths and for showLoginPage, because those
		// paths never assign it. The caller then receives null and has to rely on the callback.
		String returnValue = null;
		// Branches are tested one by one with String.equals, so a name is matched in chain order
		// and the cost grows with its position. The chain is case-sensitive, the same as
		// contains().
		if( method.equals( "webAppType" ) ){

			// Lazy creation, keyed by the handler's fully qualified class name. For example, the
			// first "webAppType" call finds no value, stores a new GiftJsMethod, and every later
			// call reuses it until inject() clears the map. The check and the put are separate map
			// operations, so two threads making a first call at the same moment can each construct
			// an instance, and the later put replaces the earlier one.
			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftJsMethod" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftJsMethod", new GiftJsMethod());
			}
			// Context is null when jsApiParam or its holder is null. Otherwise the held value is
			// cast to Context, and a holder that yields another type throws ClassCastException
			// here, before any handler runs. The same extraction is repeated in every branch.
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// GiftJsMethod receives only the callback, so nothing from param or the context
			// reaches it.
			returnValue = ((GiftJsMethod)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftJsMethod" ))
					.invoke( callback);
			
        } else if( method.equals( "openCameraOrAlbumCommon" ) ){

			// Cached separately from OpenCameraOrAlbum and OpenCameraOrAlbumForUrl; the three
			// camera/album names keep three independent instances.
			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon", new OpenCameraOrAlbumCommon());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// Chooses between the delegated path and a direct call. Delegation happens only when
			// the parameter is a BaseCrossProcessApiParam and its delegate is non-null; every
			// other case, including a null jsApiParam, falls through to a direct call with the
			// holder's context.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					// The delegate decides when and with which Activity the handler runs. The
					// anonymous class looks the handler up in objects only when it executes rather
					// than capturing it now, so the entry must still be present at that time. A
					// handler's return value inside onExecuteJsMethod is discarded, because the
					// method is void.
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((OpenCameraOrAlbumCommon)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon" ))
								.invoke( param, activity, callback);
						}						
					});
				}else{
					// Cross-process parameter without a delegate: the handler runs immediately in
					// this call with the holder's context, and its result is returned.
					returnValue = ((OpenCameraOrAlbumCommon)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon" ))
						.invoke( param, context, callback);
				}
			}else{
			// Ordinary parameter: same direct call as the no-delegate case, so the handler sees a
			// Context rather than the delegate's Activity.
			returnValue = ((OpenCameraOrAlbumCommon)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumCommon" ))
					.invoke( param, context, callback);
			}
			
        } else if( method.equals( "channeltype" ) ){

			// Shared by three names. A first invoke("channelid") creates the PlatformWebInterface,
			// and a later invoke("channeltoken") or invoke("channeltype") finds the same object
			// under this key. One release() therefore covers all three names.
			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface", new PlatformWebInterface());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Only the callback is passed; param is not read for this name.
			returnValue = ((PlatformWebInterface)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface" ))
					.channeltype( callback);
			
        } else if( method.equals( "channelid" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface", new PlatformWebInterface());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Same instance as channeltype, but through channelid(callback).
			returnValue = ((PlatformWebInterface)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface" ))
					.channelid( callback);
			
        } else if( method.equals( "channeltoken" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface", new PlatformWebInterface());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Third method on the shared PlatformWebInterface; it also ignores param.
			returnValue = ((PlatformWebInterface)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.PlatformWebInterface" ))
					.channeltoken( callback);
			
        } else if( method.equals( "setNavigationRightButton" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationRightButton" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationRightButton", new SetNavigationRightButton());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// The (UiJsParam) cast passes a null jsApiParam through as null, but throws
			// ClassCastException if the parameter is some other JsApiParam subtype. Every branch
			// with this cast therefore needs a UiJsParam or null from its caller.
			returnValue = ((SetNavigationRightButton)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationRightButton" ))
					.invoke( param, context,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "getAuxiliaryVideoViewFrame" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetAuxiliaryVideoViewFrame" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetAuxiliaryVideoViewFrame", new GetAuxiliaryVideoViewFrame());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Receives the holder's context, which is null when jsApiParam or its holder is
			// missing, so the handler has to cope with a null Context.
			returnValue = ((GetAuxiliaryVideoViewFrame)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetAuxiliaryVideoViewFrame" ))
					.invoke( context, callback);
			
        } else if( method.equals( "downLoadAndOpen" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.DownLoadAndOpen" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.DownLoadAndOpen", new DownLoadAndOpen());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// The handler's result goes through JsonParser.toJson before being returned, so script
			// receives JSON text rather than the handler's own return value directly.
			returnValue = JsonParser.toJson(((DownLoadAndOpen)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.DownLoadAndOpen" ))
					.invoke( param, context,(UiJsParam) jsApiParam , callback));
			
        } else if( method.equals( "isClientSupportAsynWebView" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsClientSupportAsynWebView" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsClientSupportAsynWebView", new IsClientSupportAsynWebView());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Takes the parameter as UiJsParam plus the callback; param and context are not
			// passed.
			returnValue = ((IsClientSupportAsynWebView)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsClientSupportAsynWebView" ))
					.invoke((UiJsParam)jsApiParam,  callback);
			
        } else if( method.equals( "setWebViewHeight" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewHeight" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewHeight", new SetWebViewHeight());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Only the raw param string and the callback reach SetWebViewHeight; any sizing data
			// must be encoded in param.
			returnValue = ((SetWebViewHeight)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewHeight" ))
					.invoke( param, callback);
			
        } else if( method.equals( "queryYbHistory" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory", new QueryYbHistory());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// Delegated like other cross-process branches, but the deferred call also casts
			// jsApiParam to UiJsParam. The object must be both a BaseCrossProcessApiParam and a
			// UiJsParam, or the cast fails when the delegate runs rather than here. The anonymous
			// class captures jsApiParam, which compiles only because invoke() never reassigns it.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((QueryYbHistory)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory" ))
								.invoke( param, activity,(UiJsParam) jsApiParam , callback);
						}						
					});
				}else{
					// Direct fallback with the holder's context and the same UiJsParam cast; here
					// the result is returned to the caller.
					returnValue = ((QueryYbHistory)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory" ))
						.invoke( param, context,(UiJsParam) jsApiParam , callback);
				}
			}else{
			returnValue = ((QueryYbHistory)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryYbHistory" ))
					.invoke( param, context,(UiJsParam) jsApiParam , callback);
			}
			
        } else if( method.equals( "webHeightPx" ) ){

			// WebHeightPx gets param and the UiJsParam view, but no Context.
			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebHeightPx" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebHeightPx", new WebHeightPx());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			returnValue = ((WebHeightPx)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebHeightPx" ))
					.invoke( param,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "setPageBackMode" ) ){

			// SetPageBackMode sees only param and the callback.
			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPageBackMode" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPageBackMode", new SetPageBackMode());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			returnValue = ((SetPageBackMode)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPageBackMode" ))
					.invoke( param, callback);
			
        } else if( method.equals( "onGetBackPasswordResult" ) ){

			// Password-recovery result handler: param plus the UiJsParam view and the callback.
			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnGetBackPasswordResult" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnGetBackPasswordResult", new OnGetBackPasswordResult());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			returnValue = ((OnGetBackPasswordResult)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnGetBackPasswordResult" ))
					.invoke( param,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "submitFeedBack" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SubmitFeedBack" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SubmitFeedBack", new SubmitFeedBack());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// No callback is passed, so whatever SubmitFeedBack reports comes back only through
			// this String return value.
			returnValue = ((SubmitFeedBack)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SubmitFeedBack" ))
					.invoke( param, context);
			
        } else if( method.equals( "enableShakeService" ) ){

			// EnableShakeService and SwitchShakeService are separate classes with separate cache
			// entries.
			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.EnableShakeService" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.EnableShakeService", new EnableShakeService());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Result converted with JsonParser.toJson before being returned.
			returnValue = JsonParser.toJson(((EnableShakeService)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.EnableShakeService" ))
					.invoke( param,  callback));
			
        } else if( method.equals( "showExchangeRedDiamondPage" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowExchangeRedDiamondPage" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowExchangeRedDiamondPage", new ShowExchangeRedDiamondPage());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Only the callback reaches ShowExchangeRedDiamondPage.
			returnValue = ((ShowExchangeRedDiamondPage)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowExchangeRedDiamondPage" ))
					.invoke( callback);
			
        } else if( method.equals( "webViewLog" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewLog" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewLog", new WebViewLog());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// WebViewLog receives only the callback; param, including any log text it carries, is
			// not passed on.
			returnValue = ((WebViewLog)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewLog" ))
					.invoke( callback);
			
        } else if( method.equals( "pkCloseRight" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PkCloseRight" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PkCloseRight", new PkCloseRight());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// PkCloseRight receives only the callback.
			returnValue = ((PkCloseRight)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PkCloseRight" ))
					.invoke( callback);
			
        } else if( method.equals( "startDisplay" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay", new StartDisplay());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// Delegated call when a cross-process delegate exists; otherwise StartDisplay runs
			// directly with the holder's context.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((StartDisplay)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay" ))
								.invoke( param, activity, callback);
						}						
					});
				}else{
					returnValue = ((StartDisplay)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay" ))
						.invoke( param, context, callback);
				}
			}else{
			returnValue = ((StartDisplay)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartDisplay" ))
					.invoke( param, context, callback);
			}
			
        } else if( method.equals( "openActWindow" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenActWindow" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenActWindow", new OpenActWindow());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// OpenActWindow returns its result as-is, while the closing call closeActWindow wraps
			// its handler's result in JSON.
			returnValue = ((OpenActWindow)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenActWindow" ))
					.invoke( param, callback);
			
        } else if( method.equals( "showThreeButtonDialog" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowThreeButtonDialog" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowThreeButtonDialog", new ShowThreeButtonDialog());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Dialog handler taking param, the UiJsParam view and the callback, but not the
			// Context.
			returnValue = ((ShowThreeButtonDialog)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowThreeButtonDialog" ))
					.invoke( param,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "onCompetitionAction" ) ){

			// Cached under GameCompetitionAction although the script name is onCompetitionAction.
			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GameCompetitionAction" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GameCompetitionAction", new GameCompetitionAction());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			returnValue = ((GameCompetitionAction)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GameCompetitionAction" ))
					.invoke( param, callback);
			
        } else if( method.equals( "openCameraOrAlbumForUrl" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl", new OpenCameraOrAlbumForUrl());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// Delegated call for OpenCameraOrAlbumForUrl. This handler's method takes the callback
			// first and the Context or Activity second, the reverse of most handlers here.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((OpenCameraOrAlbumForUrl)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl" ))
								.openCameraOrAlbumForUrl( callback, activity);
						}						
					});
				}else{
					// Direct paths convert the result with JsonParser.toJson; the delegated path
					// discards it.
					returnValue = JsonParser.toJson(((OpenCameraOrAlbumForUrl)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl" ))
						.openCameraOrAlbumForUrl( callback, context));
				}
			}else{
			returnValue = JsonParser.toJson(((OpenCameraOrAlbumForUrl)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbumForUrl" ))
					.openCameraOrAlbumForUrl( callback, context));
			}
			
        } else if( method.equals( "goto" ) ){

			// GotoApi answers "goto". Its direct results are JSON-encoded, and the delegated path
			// returns null.
			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi", new GotoApi());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((GotoApi)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi" ))
								.invoke( param, activity, callback);
						}						
					});
				}else{
					returnValue = JsonParser.toJson(((GotoApi)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi" ))
						.invoke( param, context, callback));
				}
			}else{
			returnValue = JsonParser.toJson(((GotoApi)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoApi" ))
					.invoke( param, context, callback));
			}
			
        } else if( method.equals( "closeWeekStarWeb" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWeekStarWeb" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWeekStarWeb", new CloseWeekStarWeb());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Only the callback is passed, and the result is JSON-encoded.
			returnValue = JsonParser.toJson(((CloseWeekStarWeb)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWeekStarWeb" ))
					.invoke( callback));
			
        } else if( method.equals( "share" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Share" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Share", new Share());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Share receives param, the holder's context, the UiJsParam view and the callback.
			returnValue = ((Share)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Share" ))
					.invoke( param, context,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "isMinLive" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsMinLive" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsMinLive", new IsMinLive());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// IsMinLive takes the context and the UiJsParam view but not param.
			returnValue = ((IsMinLive)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsMinLive" ))
					.invoke( context,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "showTrueLoveAlertDialog" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog", new ShowTrueLoveAlertDialog());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// Delegated or direct call for ShowTrueLoveAlertDialog, following the same rules as
			// the other cross-process branches.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((ShowTrueLoveAlertDialog)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog" ))
								.invoke( param, activity, callback);
						}						
					});
				}else{
					returnValue = ((ShowTrueLoveAlertDialog)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog" ))
						.invoke( param, context, callback);
				}
			}else{
			returnValue = ((ShowTrueLoveAlertDialog)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTrueLoveAlertDialog" ))
					.invoke( param, context, callback);
			}
			
        } else if( method.equals( "ys_closeTopWebView" ) ){

			// ys_closeTopWebView maps to OnYsCloseTopWebView, which receives only the callback.
			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsCloseTopWebView" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsCloseTopWebView", new OnYsCloseTopWebView());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			returnValue = ((OnYsCloseTopWebView)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsCloseTopWebView" ))
					.invoke( callback);
			
        } else if( method.equals( "gotoBrowser" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser", new GotoBrowser());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// GotoBrowser's direct results are JSON-encoded; under a delegate the call runs later
			// and invoke() returns null.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((GotoBrowser)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser" ))
								.invoke( param, activity, callback);
						}						
					});
				}else{
					returnValue = JsonParser.toJson(((GotoBrowser)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser" ))
						.invoke( param, context, callback));
				}
			}else{
			returnValue = JsonParser.toJson(((GotoBrowser)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoBrowser" ))
					.invoke( param, context, callback));
			}
			
        } else if( method.equals( "showLoginDialogWithText" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialogWithText" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialogWithText", new ShowLoginDialogWithText());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Context and callback only; param is not passed to this login dialog.
			returnValue = ((ShowLoginDialogWithText)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialogWithText" ))
					.invoke( context, callback);
			
        } else if( method.equals( "screenWidthHeight" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ScreenWidthHeight" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ScreenWidthHeight", new ScreenWidthHeight());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// ScreenWidthHeight, GetScreenSize and GetScreenSizePX each have their own class and
			// cache entry and are called with different argument lists.
			returnValue = ((ScreenWidthHeight)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ScreenWidthHeight" ))
					.invoke( context,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "onOrderStatusChange" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOrderStatusChange" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOrderStatusChange", new OnOrderStatusChange());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// OnOrderStatusChange receives the raw param and the callback.
			returnValue = ((OnOrderStatusChange)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOrderStatusChange" ))
					.invoke( param, callback);
			
        } else if( method.equals( "payByAli" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli", new PayByAli());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// PayByAli and PayByWX follow the same delegated/direct pattern but keep separate
			// instances.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((PayByAli)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli" ))
								.invoke( param, activity, callback);
						}						
					});
				}else{
					returnValue = ((PayByAli)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli" ))
						.invoke( param, context, callback);
				}
			}else{
			returnValue = ((PayByAli)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByAli" ))
					.invoke( param, context, callback);
			}
			
        } else if( method.equals( "hideWebPage" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideWebPage" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideWebPage", new HideWebPage());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// HideWebPage receives only the callback; its result is JSON-encoded.
			returnValue = JsonParser.toJson(((HideWebPage)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideWebPage" ))
					.invoke( callback));
			
        } else if( method.equals( "onUnionPayByH5OrderId" ) ){

			// Cached under UnionPayByH5; the script name is onUnionPayByH5OrderId.
			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.UnionPayByH5" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.UnionPayByH5", new UnionPayByH5());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Always a direct call with the holder's context, even for a cross-process parameter.
			returnValue = ((UnionPayByH5)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.UnionPayByH5" ))
					.invoke( param, context, callback);
			
        } else if( method.equals( "openOkCancelDialog" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenOkCancelDialog" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenOkCancelDialog", new OpenOkCancelDialog());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// OpenOkCancelDialog gets param and the callback only.
			returnValue = ((OpenOkCancelDialog)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenOkCancelDialog" ))
					.invoke( param, callback);
			
        } else if( method.equals( "closeWebPopupWindow" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule", new WebViewClosePopupApiModule());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// Delegated or direct call for WebViewClosePopupApiModule.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((WebViewClosePopupApiModule)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule" ))
								.invoke( param, activity, callback);
						}						
					});
				}else{
					returnValue = ((WebViewClosePopupApiModule)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule" ))
						.invoke( param, context, callback);
				}
			}else{
			returnValue = ((WebViewClosePopupApiModule)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewClosePopupApiModule" ))
					.invoke( param, context, callback);
			}
			
        } else if( method.equals( "showReportView" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView", new ShowReportView());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// Delegated or direct call for ShowReportView; only the direct path returns its
			// result.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((ShowReportView)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView" ))
								.invoke( param, activity, callback);
						}						
					});
				}else{
					returnValue = ((ShowReportView)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView" ))
						.invoke( param, context, callback);
				}
			}else{
			returnValue = ((ShowReportView)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowReportView" ))
					.invoke( param, context, callback);
			}
			
        } else if( method.equals( "toast" ) ){

			// Script name "toast" uses JsToast with param and the callback.
			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsToast" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsToast", new JsToast());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			returnValue = ((JsToast)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsToast" ))
					.invoke( param, callback);
			
        } else if( method.equals( "closeActWindow" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseActWindow" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseActWindow", new CloseActWindow());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// CloseActWindow's result is JSON-encoded, unlike that of its counterpart
			// OpenActWindow.
			returnValue = JsonParser.toJson(((CloseActWindow)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseActWindow" ))
					.invoke( param, callback));
			
        } else if( method.equals( "showActionSheet" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowActionSheet" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowActionSheet", new ShowActionSheet());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// ShowActionSheet takes param, the UiJsParam view and the callback.
			returnValue = ((ShowActionSheet)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowActionSheet" ))
					.invoke( param,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "hideBackBtn" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideBackBtn" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideBackBtn", new HideBackBtn());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// HideBackBtn and ShowBackBtn are separate classes with the same argument list:
			// context, UiJsParam and callback.
			returnValue = ((HideBackBtn)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HideBackBtn" ))
					.invoke( context,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "showAlertDialog" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAlertDialog" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAlertDialog", new ShowAlertDialog());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// ShowAlertDialog takes param, the UiJsParam view and the callback.
			returnValue = ((ShowAlertDialog)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAlertDialog" ))
					.invoke( param,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "setNavigationBarAppearance" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBarAppearance" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBarAppearance", new SetNavigationBarAppearance());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// SetNavigationBarAppearance also receives the holder's context.
			returnValue = ((SetNavigationBarAppearance)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBarAppearance" ))
					.invoke( param, context,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "setWebviewUA" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebviewUA" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebviewUA", new SetWebviewUA());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// SetWebviewUA receives param, the UiJsParam view and the callback.
			returnValue = ((SetWebviewUA)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebviewUA" ))
					.invoke( param,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "payByWX" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX", new PayByWX());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// Delegated or direct call for PayByWX, following the same rules as payByAli.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((PayByWX)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX" ))
								.invoke( param, activity, callback);
						}						
					});
				}else{
					returnValue = ((PayByWX)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX" ))
						.invoke( param, context, callback);
				}
			}else{
			returnValue = ((PayByWX)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PayByWX" ))
					.invoke( param, context, callback);
			}
			
        } else if( method.equals( "setWebViewWidth" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewWidth" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewWidth", new SetWebViewWidth());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// SetWebViewWidth receives param and the callback, in parallel with setWebViewHeight.
			returnValue = ((SetWebViewWidth)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewWidth" ))
					.invoke( param, callback);
			
        } else if( method.equals( "ys_channelChange" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsChannelChange" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsChannelChange", new OnYsChannelChange());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// ys_channelChange maps to OnYsChannelChange with param and the callback.
			returnValue = ((OnYsChannelChange)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsChannelChange" ))
					.invoke( param, callback);
			
        } else if( method.equals( "closeWebDialog" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebDialog" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebDialog", new CloseWebDialog());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Receives the UiJsParam view and the callback; the result is JSON-encoded.
			returnValue = JsonParser.toJson(((CloseWebDialog)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebDialog" ))
					.invoke((UiJsParam) jsApiParam ,  callback));
			
        } else if( method.equals( "onRefreshTaskSystem" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnRefreshTaskSystem" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnRefreshTaskSystem", new OnRefreshTaskSystem());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// OnRefreshTaskSystem receives param and the callback.
			returnValue = ((OnRefreshTaskSystem)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnRefreshTaskSystem" ))
					.invoke( param, callback);
			
        } else if( method.equals( "YYAnchorCreditPay" ) ){

			// One LiveUi instance serves YYAnchorCreditPay, enableGoBackAndCloseModal,
			// isParentMode and showParentsModeDialog; whichever of them is called first creates
			// it.
			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi", new LiveUi());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// The script name is upper-case YYAnchorCreditPay, while the Java method is
			// yyAnchorCreditPay.
			returnValue = ((LiveUi)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi" ))
					.yyAnchorCreditPay( param, callback);
			
        } else if( method.equals( "enableGoBackAndCloseModal" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi", new LiveUi());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Same LiveUi instance, different method; param and the callback only.
			returnValue = ((LiveUi)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi" ))
					.enableGoBackAndCloseModal( param, callback);
			
        } else if( method.equals( "isParentMode" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi", new LiveUi());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Same LiveUi instance; param and the callback only.
			returnValue = ((LiveUi)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi" ))
					.isParentMode( param, callback);
			
        } else if( method.equals( "showParentsModeDialog" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi", new LiveUi());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// The only LiveUi method with a delegated path. Its argument order is param, callback,
			// then Context or Activity.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((LiveUi)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi" ))
								.showParentsModeDialog( param, callback, activity);
						}						
					});
				}else{
					returnValue = ((LiveUi)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi" ))
						.showParentsModeDialog( param, callback, context);
				}
			}else{
			returnValue = ((LiveUi)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LiveUi" ))
					.showParentsModeDialog( param, callback, context);
			}
			
        } else if( method.equals( "checkIsInstall" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckIsInstall" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckIsInstall", new CheckIsInstall());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// CheckIsInstall receives param, the context, the UiJsParam view and the callback.
			returnValue = ((CheckIsInstall)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckIsInstall" ))
					.invoke( param, context,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "showAct" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAct" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAct", new ShowAct());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// ShowAct receives param and the callback.
			returnValue = ((ShowAct)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowAct" ))
					.invoke( param, callback);
			
        } else if( method.equals( "onStartUpYearPk" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnStartUpYearPk" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnStartUpYearPk", new OnStartUpYearPk());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Only param is passed, with no callback, so the String return is the sole way a
			// result reaches script.
			returnValue = ((OnStartUpYearPk)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnStartUpYearPk" ))
					.invoke( param);
			
        } else if( method.equals( "onBindPhoneResult" ) ){

			// Shared BindPhone instance for onBindPhoneResult and openBindPhone.
			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone", new BindPhone());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Argument order here is callback, UiJsParam, context, then param, unlike most
			// handlers.
			returnValue = ((BindPhone)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone" ))
					.onBindPhoneResult( callback,(UiJsParam) jsApiParam , context, param);
			
        } else if( method.equals( "openBindPhone" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone", new BindPhone());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// openBindPhone takes the Context or Activity first, then param and the callback.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((BindPhone)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone" ))
								.openBindPhone( activity,param, callback);
						}						
					});
				}else{
					returnValue = ((BindPhone)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone" ))
						.openBindPhone( context,param, callback);
				}
			}else{
			returnValue = ((BindPhone)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.BindPhone" ))
					.openBindPhone( context,param, callback);
			}
			
        } else if( method.equals( "toJSSupportedWebView" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView", new ToJSSupportedWebView());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// Delegated or direct call for ToJSSupportedWebView.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((ToJSSupportedWebView)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView" ))
								.invoke( param, activity,callback );
						}						
					});
				}else{
					returnValue = ((ToJSSupportedWebView)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView" ))
						.invoke( param, context,callback );
				}
			}else{
			returnValue = ((ToJSSupportedWebView)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ToJSSupportedWebView" ))
					.invoke( param, context,callback );
			}
			
        } else if( method.equals( "checkOpenLive" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckOpenLive" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckOpenLive", new CheckOpenLive());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// CheckOpenLive receives the context and the callback; its result is JSON-encoded.
			returnValue = JsonParser.toJson(((CheckOpenLive)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CheckOpenLive" ))
					.invoke( context,  callback));
			
        } else if( method.equals( "setNavigationBar" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBar" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBar", new SetNavigationBar());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// SetNavigationBar has no Context argument, unlike SetNavigationBarAppearance.
			returnValue = ((SetNavigationBar)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetNavigationBar" ))
					.invoke( param,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "getCurrentVideoMode" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetCurrentVideoMode" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetCurrentVideoMode", new GetCurrentVideoMode());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// GetCurrentVideoMode receives only the callback.
			returnValue = ((GetCurrentVideoMode)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetCurrentVideoMode" ))
					.invoke( callback);
			
        } else if( method.equals( "hdid" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Hdid" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Hdid", new Hdid());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Hdid receives only the callback, and its String result is returned unchanged.
			returnValue = ((Hdid)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Hdid" ))
					.invoke( callback);
			
        } else if( method.equals( "showLoginPage" ) ){

			// Login.showLoginPage is called with the callback, the UiJsParam view and param, but
			// its result is not stored, so invoke() returns null for this name.
			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Login" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Login", new Login());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			((Login)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.Login" ))
					.showLoginPage( callback,(UiJsParam) jsApiParam , param);
			
        } else if( method.equals( "setLayoutPX" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayoutPX" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayoutPX", new SetLayoutPX());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// SetLayoutPX and SetLayout are separate classes with separate cache entries; both
			// take param and the callback.
			returnValue = ((SetLayoutPX)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayoutPX" ))
					.invoke( param, callback);
			
        } else if( method.equals( "setWebViewSettings" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewSettings" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewSettings", new SetWebViewSettings());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// SetWebViewSettings receives param, the UiJsParam view and the callback.
			returnValue = ((SetWebViewSettings)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetWebViewSettings" ))
					.invoke( param,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "addClientFilter" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.AddClientFilter" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.AddClientFilter", new AddClientFilter());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Argument order is param, callback, then UiJsParam.
			returnValue = ((AddClientFilter)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.AddClientFilter" ))
					.addClientFilter( param,  callback, (UiJsParam) jsApiParam );
			
        } else if( method.equals( "ys_showTopWebView" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsShowTopWebView" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsShowTopWebView", new OnYsShowTopWebView());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// ys_showTopWebView maps to OnYsShowTopWebView, which receives only the callback.
			returnValue = ((OnYsShowTopWebView)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnYsShowTopWebView" ))
					.invoke( callback);
			
        } else if( method.equals( "showLoginDialog" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialog" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialog", new ShowLoginDialog());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// ShowLoginDialog receives param, the UiJsParam view and the callback.
			returnValue = ((ShowLoginDialog)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowLoginDialog" ))
					.invoke( param,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "buyAtmosphereLampSuccess" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetLampMonthState" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetLampMonthState", new GetLampMonthState());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Script name buyAtmosphereLampSuccess maps to GetLampMonthState, and the result is
			// JSON-encoded.
			returnValue = JsonParser.toJson(((GetLampMonthState)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetLampMonthState" ))
					.invoke( param,  callback));
			
        } else if( method.equals( "showTreasureBoxRedPoint" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTreasureBoxRedPoint" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTreasureBoxRedPoint", new ShowTreasureBoxRedPoint());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Only param is passed; there is no callback.
			returnValue = ((ShowTreasureBoxRedPoint)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowTreasureBoxRedPoint" ))
					.invoke( param);
			
        } else if( method.equals( "getOrientation" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetOrientation" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetOrientation", new GetOrientation());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// GetOrientation receives the context and the callback.
			returnValue = ((GetOrientation)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetOrientation" ))
					.invoke( context, callback);
			
        } else if( method.equals( "setNavigationBarTitle" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnSetNavigationBarTitle" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnSetNavigationBarTitle", new OnSetNavigationBarTitle());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// OnSetNavigationBarTitle receives param, the UiJsParam view and the callback.
			returnValue = ((OnSetNavigationBarTitle)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnSetNavigationBarTitle" ))
					.invoke( param,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "gotoPayOneOrder" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder", new GotoPayOneOrder());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// GotoPayOneOrder takes no callback. On the delegated path nothing from this call
			// reaches script, and invoke() returns null.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((GotoPayOneOrder)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder" ))
								.invoke( param, activity );
						}						
					});
				}else{
					returnValue = ((GotoPayOneOrder)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder" ))
						.invoke( param, context );
				}
			}else{
			returnValue = ((GotoPayOneOrder)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GotoPayOneOrder" ))
					.invoke( param, context );
			}
			
        } else if( method.equals( "closeGiftPk" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftPkJs" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftPkJs", new GiftPkJs());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// closeGiftPk takes the callback before param.
			returnValue = ((GiftPkJs)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GiftPkJs" ))
					.closeGiftPk( callback, param);
			
        } else if( method.equals( "showBackBtn" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowBackBtn" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowBackBtn", new ShowBackBtn());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// ShowBackBtn takes context, UiJsParam and callback, the same as HideBackBtn.
			returnValue = ((ShowBackBtn)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowBackBtn" ))
					.invoke( context,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "openSettings" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings", new OpenSettings());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// OpenSettings takes only a Context or Activity and the callback; param is not passed.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((OpenSettings)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings" ))
								.invoke( activity, callback);
						}						
					});
				}else{
					returnValue = ((OpenSettings)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings" ))
						.invoke( context, callback);
				}
			}else{
			returnValue = ((OpenSettings)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenSettings" ))
					.invoke( context, callback);
			}
			
        } else if( method.equals( "txCerticate" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.TxCerticate" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.TxCerticate", new TxCerticate());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// TxCerticate receives param, the context, the UiJsParam view and the callback.
			returnValue = ((TxCerticate)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.TxCerticate" ))
					.invoke( param, context,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "setPullRefreshEnable" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPullRefreshEnable" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPullRefreshEnable", new SetPullRefreshEnable());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// SetPullRefreshEnable receives param, the UiJsParam view and the callback.
			returnValue = ((SetPullRefreshEnable)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetPullRefreshEnable" ))
					.invoke( param,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "onCloseTaskWebDialog" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnCloseTaskWebDialog" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnCloseTaskWebDialog", new OnCloseTaskWebDialog());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// OnCloseTaskWebDialog receives only the callback.
			returnValue = ((OnCloseTaskWebDialog)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnCloseTaskWebDialog" ))
					.invoke( callback);
			
        } else if( method.equals( "commitDailyCommission" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission", new CommitDailyCommission());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// Context or Activity comes first, then param and the callback. The direct results are
			// JSON-encoded.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((CommitDailyCommission)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission" ))
								.invoke( activity, param, callback);
						}						
					});
				}else{
					returnValue = JsonParser.toJson(((CommitDailyCommission)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission" ))
						.invoke( context, param, callback));
				}
			}else{
			returnValue = JsonParser.toJson(((CommitDailyCommission)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CommitDailyCommission" ))
					.invoke( context, param, callback));
			}
			
        } else if( method.equals( "showWebPopupWindow" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule", new WebViewPopupApiModule());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// Delegated or direct call for WebViewPopupApiModule, the opening counterpart of
			// closeWebPopupWindow.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((WebViewPopupApiModule)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule" ))
								.invoke( param ,activity, callback);
						}						
					});
				}else{
					returnValue = ((WebViewPopupApiModule)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule" ))
						.invoke( param ,context, callback);
				}
			}else{
			returnValue = ((WebViewPopupApiModule)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.WebViewPopupApiModule" ))
					.invoke( param ,context, callback);
			}
			
        } else if( method.equals( "isSupportWXPay" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportWXPay" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportWXPay", new IsSupportWXPay());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// IsSupportWXPay and IsSupportAliPay each receive only the callback.
			returnValue = ((IsSupportWXPay)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportWXPay" ))
					.invoke( callback);
			
        } else if( method.equals( "onOutputPageLog" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOutputPageLog" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOutputPageLog", new OnOutputPageLog());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// OnOutputPageLog receives param and the callback.
			returnValue = ((OnOutputPageLog)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnOutputPageLog" ))
					.invoke( param, callback);
			
        } else if( method.equals( "isSupportAliPay" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportAliPay" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportAliPay", new IsSupportAliPay());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			returnValue = ((IsSupportAliPay)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsSupportAliPay" ))
					.invoke( callback);
			
        } else if( method.equals( "isUsingAsynWebView" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsUsingAsynWebView" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsUsingAsynWebView", new IsUsingAsynWebView());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// IsUsingAsynWebView takes the UiJsParam view and the callback, like
			// IsClientSupportAsynWebView.
			returnValue = ((IsUsingAsynWebView)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.IsUsingAsynWebView" ))
					.invoke( (UiJsParam) jsApiParam ,  callback);
			
        } else if( method.equals( "openCameraOrAlbum" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum", new OpenCameraOrAlbum());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// OpenCameraOrAlbum's method takes param, then the Context or Activity, then the
			// callback.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((OpenCameraOrAlbum)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum" ))
								.openCameraOrAlbum( param,activity, callback);
						}						
					});
				}else{
					returnValue = ((OpenCameraOrAlbum)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum" ))
						.openCameraOrAlbum( param,context, callback);
				}
			}else{
			returnValue = ((OpenCameraOrAlbum)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCameraOrAlbum" ))
					.openCameraOrAlbum( param,context, callback);
			}
			
        } else if( method.equals( "getScreenSize" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSize" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSize", new GetScreenSize());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// GetScreenSize receives the context and the callback.
			returnValue = ((GetScreenSize)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSize" ))
					.invoke( context,  callback);
			
        } else if( method.equals( "getScreenSizePX" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSizePX" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSizePX", new GetScreenSizePX());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Same arguments as getScreenSize, but served by a separate GetScreenSizePX instance.
			returnValue = ((GetScreenSizePX)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetScreenSizePX" ))
					.invoke( context,  callback);
			
        } else if( method.equals( "popViewController" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PopViewController" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PopViewController", new PopViewController());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// PopViewController receives param, the context, the UiJsParam view and the callback.
			returnValue = ((PopViewController)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PopViewController" ))
					.invoke( param, context,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "onModifyPasswordResult" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnModifyPasswordResult" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnModifyPasswordResult", new OnModifyPasswordResult());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// OnModifyPasswordResult receives param, the UiJsParam view and the callback.
			returnValue = ((OnModifyPasswordResult)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnModifyPasswordResult" ))
					.invoke( param,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "copyText" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CopyText" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CopyText", new CopyText());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// CopyText receives param and the context; its result is JSON-encoded.
			returnValue = JsonParser.toJson(((CopyText)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CopyText" ))
					.invoke( param, context, callback));
			
        } else if( method.equals( "showProgressWindow" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowProgressWindow" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowProgressWindow", new ShowProgressWindow());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// ShowProgressWindow receives param, the UiJsParam view and the callback.
			returnValue = ((ShowProgressWindow)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowProgressWindow" ))
					.invoke( param,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "setTitleWithBackground" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetTitleWithBackground" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetTitleWithBackground", new SetTitleWithBackground());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// SetTitleWithBackground receives param, the context, the UiJsParam view and the
			// callback.
			returnValue = ((SetTitleWithBackground)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetTitleWithBackground" ))
					.invoke( param, context,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "setLayout" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayout" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayout", new SetLayout());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Plain SetLayout, cached apart from SetLayoutPX.
			returnValue = ((SetLayout)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLayout" ))
					.invoke( param, callback);
			
        } else if( method.equals( "openChargePage" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCharePage" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCharePage", new OpenCharePage());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// Delegated or direct call on OpenCharePage, which takes only the Context or Activity
			// and the callback.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((OpenCharePage)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCharePage" ))
								.invoke( activity, callback);
						}						
					});
				}else{
					returnValue = ((OpenCharePage)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCharePage" ))
						.invoke( context, callback);
				}
			}else{
			returnValue = ((OpenCharePage)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenCharePage" ))
					.invoke( context, callback);
			}
			
        } else if( method.equals( "openNotificationPermission" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenNotificationPermission" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenNotificationPermission", new OpenNotificationPermission());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// OpenNotificationPermission receives param and the callback.
			returnValue = ((OpenNotificationPermission)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OpenNotificationPermission" ))
					.invoke( param, callback);
			
        } else if( method.equals( "showApplyTreasureDialog" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowApplyTreasureDialog" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowApplyTreasureDialog", new ShowApplyTreasureDialog());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// ShowApplyTreasureDialog receives only the callback.
			returnValue = ((ShowApplyTreasureDialog)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowApplyTreasureDialog" ))
					.invoke( callback);
			
        } else if( method.equals( "closeWebPage" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebPage" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebPage", new CloseWebPage());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// CloseWebPage receives only the callback; its result is JSON-encoded.
			returnValue = JsonParser.toJson(((CloseWebPage)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseWebPage" ))
					.invoke( callback));
			
        } else if( method.equals( "onShortCutPayDialog" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog", new OnShortCutPayDialog());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// Like queryYbHistory, the deferred call also casts jsApiParam to UiJsParam, so the
			// parameter must be of both types.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((OnShortCutPayDialog)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog" ))
								.invoke( param, activity,(UiJsParam) jsApiParam , callback);
						}						
					});
				}else{
					returnValue = ((OnShortCutPayDialog)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog" ))
						.invoke( param, context,(UiJsParam) jsApiParam , callback);
				}
			}else{
			returnValue = ((OnShortCutPayDialog)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnShortCutPayDialog" ))
					.invoke( param, context,(UiJsParam) jsApiParam , callback);
			}
			
        } else if( method.equals( "hjbCallSuccess" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HjbCallSuccess" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HjbCallSuccess", new HjbCallSuccess());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// HjbCallSuccess receives param, the context, the UiJsParam view and the callback.
			returnValue = ((HjbCallSuccess)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.HjbCallSuccess" ))
					.invoke( param, context,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "launchLivePlugin" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LaunchLivePlugin" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LaunchLivePlugin", new LaunchLivePlugin());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Always a direct call with the holder's context; there is no delegated path.
			returnValue = ((LaunchLivePlugin)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.LaunchLivePlugin" ))
					.invoke( param, context,  callback);
			
        } else if( method.equals( "showPicker" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowPicker" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowPicker", new ShowPicker());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// ShowPicker receives param and the callback.
			returnValue = ((ShowPicker)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowPicker" ))
					.invoke( param, callback);
			
        } else if( method.equals( "showChuanYunJianBroadcast" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowChuanYunJianBroadcast" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowChuanYunJianBroadcast", new ShowChuanYunJianBroadcast());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// ShowChuanYunJianBroadcast receives param and the callback.
			returnValue = ((ShowChuanYunJianBroadcast)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowChuanYunJianBroadcast" ))
					.invoke( param, callback);
			
        } else if( method.equals( "setLiveRoomTip" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLiveRoomTip" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLiveRoomTip", new SetLiveRoomTip());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// Only param is passed; there is no callback.
			returnValue = ((SetLiveRoomTip)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SetLiveRoomTip" ))
					.invoke( param);
			
        } else if( method.equals( "switchShakeService" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SwitchShakeService" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SwitchShakeService", new SwitchShakeService());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// SwitchShakeService receives param and the callback.
			returnValue = ((SwitchShakeService)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.SwitchShakeService" ))
					.invoke( param,  callback);
			
        } else if( method.equals( "closeAllWindow" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow", new CloseAllWindow());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// Delegated or direct call for CloseAllWindow; the direct results are JSON-encoded.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((CloseAllWindow)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow" ))
								.invoke( activity,callback );
						}						
					});
				}else{
					returnValue = JsonParser.toJson(((CloseAllWindow)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow" ))
						.invoke( context,callback ));
				}
			}else{
			returnValue = JsonParser.toJson(((CloseAllWindow)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.CloseAllWindow" ))
					.invoke( context,callback ));
			}
			
        } else if( method.equals( "onExchangeSuccessToast" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnExchangeSuccessToast" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnExchangeSuccessToast", new OnExchangeSuccessToast());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// OnExchangeSuccessToast receives only the callback.
			returnValue = ((OnExchangeSuccessToast)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.OnExchangeSuccessToast" ))
					.invoke( callback);
			
        } else if( method.equals( "getSugToken" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetSugToken" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetSugToken", new GetSugToken());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// GetSugToken receives only the callback; its result is JSON-encoded.
			returnValue = JsonParser.toJson(((GetSugToken)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.GetSugToken" ))
					.invoke( callback));
			
        } else if( method.equals( "playAnimation" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PlayAnimation" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PlayAnimation", new PlayAnimation());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// PlayAnimation receives param, the UiJsParam view and the callback.
			returnValue = ((PlayAnimation)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.PlayAnimation" ))
					.invoke( param,(UiJsParam) jsApiParam , callback);
			
        } else if( method.equals( "miuid" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiUid" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiUid", new MiUid());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// MiUid receives only the callback.
			returnValue = ((MiUid)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiUid" ))
					.invoke( callback);
			
        } else if( method.equals( "MiWebUri" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiWebUri" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiWebUri", new MiWebUri());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// MiWebUri receives param, the context and the callback.
			returnValue = ((MiWebUri)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiWebUri" ))
					.invoke( param, context,callback);
			
        } else if( method.equals( "showNewLoginDialog" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowNewLoginDialog" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowNewLoginDialog", new ShowNewLoginDialog());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// ShowNewLoginDialog receives only the callback.
			returnValue = ((ShowNewLoginDialog)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.ShowNewLoginDialog" ))
					.invoke( callback);
			
        } else if( method.equals( "startMonitor" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartMonitor" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartMonitor", new StartMonitor());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// StartMonitor receives param and the callback.
			returnValue = ((StartMonitor)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.StartMonitor" ))
					.invoke( param,  callback);
			
        } else if( method.equals( "mitoken" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiToken" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiToken", new MiToken());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			// MiToken receives only the callback.
			returnValue = ((MiToken)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MiToken" ))
					.invoke( callback);
			
        } else if( method.equals( "queryDailyCommission" ) ){

			if( objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission" ) == null ){
				objects.put( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission", new QueryDailyCommission());
			}
			Context context = null;
			if( jsApiParam != null && jsApiParam.getContextHolder() != null ){
				context = (Context)jsApiParam.getContextHolder().get();
			}	

			
			// Last cross-process branch; QueryDailyCommission runs either through the delegate or
			// directly, following the same rules as the others.
			if(jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam){
				BaseCrossProcessApiParam jsapiparam = (BaseCrossProcessApiParam)jsApiParam;
				if(jsapiparam != null && jsapiparam.getJsMethodDelegate() != null){
					jsapiparam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod(){
						@Override
						public void onExecuteJsMethod(Activity activity) {
							((QueryDailyCommission)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission" ))
								.invoke( param, activity, callback);
						}						
					});
				}else{
					returnValue = ((QueryDailyCommission)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission" ))
						.invoke( param, context, callback);
				}
			}else{
			returnValue = ((QueryDailyCommission)objects.get( "com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.QueryDailyCommission" ))
					.invoke( param, context, callback);
			}
			
        } else {
			// Any non-null name without a branch ends here, including a name that contains()
			// accepts but whose branch is absent. This path does not touch objects, so it works
			// even before inject().
			return "error:not match the method";
		}

		// Null for deferred calls and for showLoginPage; otherwise the handler's String or its
		// JSON encoding.
		return returnValue;
	}



	/**
	 * Releases the cached handlers without removing them, so later invoke() calls reuse the same
	 * released instances unless inject() runs again. Each class is cached once, so a class shared
	 * by several names is released once; for example, the single LiveUi entry gets one release()
	 * call for all four of its names.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void release() {
		// Returns quietly when inject() has never run and objects is still null.
		if( objects != null && objects.values() != null ){
			for (Object object : objects.values()) {
				if (null != object) {
					// Handlers that do not implement JsLifecycleProvider stay in the map
					// untouched.
					if (object instanceof JsLifecycleProvider)
						((JsLifecycleProvider)object).release();
				}
			}
		}
	}

	/**
	 * Answers from the methods list only and does not check whether invoke() has a branch for the
	 * name.
	 */
	@Override
	public boolean contains(String method) {
		// Before inject() the list is null, so every name is rejected.
		if (null != methods)
			return methods.contains(method);
		return false;
	}

	@Override
	public String getModuleName() {
		// Module name for this binder; it matches the prefix of the class name.
		return "ui";
	}
}
