/*
 * Hosts a WebViewFragment under a CommonTitleFragment title bar and lets page script drive that
 * bar and the back behavior through the IJsSupportWebApi methods. onCreate reads intent extras, or
 * saved state after recreation, and creates or reuses both fragments by tag. It also wires
 * mCallback so that page-start, title and error events update the bar. Script calls store a
 * jsCallback and button ids. Later clicks on the title back button, on right buttons or on the
 * hardware back key report an id map back through that callback, where id 0 means close. Back
 * navigation combines per-URL modes recorded from bus events in mPageBackModeRecord with a
 * site-wide pageDefBackStyle, and finish posts a bus event and may set a result before closing.
 */
package com.yy.mobile.ui.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.teldafen.mobile.spdt.Spdt;
import com.teldafen.mobile.spdt.annotation.HEYTAP;
import com.yy.android.small.Small;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.immersion.AndroidBug5497Workaround;
import com.yy.mobile.RxBus;
import com.yy.mobile.android.arouter.facade.annotation.Autowired;
import com.yy.mobile.android.arouter.facade.annotation.AutowiredDoc;
import com.yy.mobile.android.arouter.facade.annotation.Route;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.memoryrecycle.views.YYImageView;
import com.yy.mobile.pay.PayComponentDelegation;
import com.yy.mobile.plugin.main.events.IAuthClient_onModifyPwdKickOff_EventArgs;
import com.yy.mobile.plugin.main.events.ISettingClient_onSetPageBackMode_EventArgs;
import com.yy.mobile.plugin.main.events.ISuggestClient_onSendFeedback_EventArgs;
import com.yy.mobile.plugin.main.events.IWebViewClient_requestFinishActivity_EventArgs;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.ui.utils.DensityUtil;
import com.yy.mobile.ui.webviewutil.WebConfig;
import com.yy.mobile.ui.webviewutil.event.WebCloseButtonSettingEvent;
import com.yy.mobile.ui.widget.CommonTitleFragment;
import com.yy.mobile.util.ScreenUtil;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.SyntaxExtendKt;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.AccountPref;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.live.gson.RightBtnInfo;
import com.yymobile.core.shake.IShakeCore;
import com.yymobile.core.share.IShareCore;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.statistic.pushnotify.PushNotifyStatisticHelper;
import com.yymobile.core.vip.VipController;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * js支持扩展的web acitivity
 */
@Route(path = "/Web/View", name = "跳转web页")
public class JsSupportWebAcitivity extends BaseActivity implements IJsSupportWebApi , EventCompat{

    public WebViewFragment mFragment;
    public CommonTitleFragment mTitleFragment;
    /**
     * Holds "disableRefresh" when pull-to-refresh must be off. It is compared by exact string and
     * saved across recreation.
     */
    private String disableRefresh = "";
    /**
     * Set to "hideTitle" to hide the title text and bar. onPageStarted reapplies it on every page
     * load, while onReceivedError shows both again.
     */
    public String hideTitle = "";
    /**
     * When true, page titles from onReceivedTitle overwrite the bar text. The usepagetitle extra
     * can turn this off so that the intent title stays.
     */
    public boolean mForceUseTitle = true;
    //状态栏改变开关
    private boolean mStateBar = true;
    //当前用户的id
    private long uid = 0L;
    /**
     * Dismissed in onDestroy if it is still showing, so the window does not outlive the activity.
     */
    private PopupWindow mMorePopupWindow;
    //接收h5 callback
    public IApiModule.IJSCallback jsCallback;
    /**
     * When false, the hardware back key is routed to script with androidBackBtnId instead of
     * closing. setNavigationBar sets it and onPageStarted resets it to true.
     */
    public boolean enableAndroidBackBtn = true;
    /**
     * Set from the usefeedback extra. onSendFeedback only closes the page when it is true.
     */
    private boolean mUsePageFeedback = false;
    public int androidBackBtnId = 0;
    /**
     * Site-wide back style from the web_page_back_style extra or saved state. Only the value
     * "history" changes behavior, in onKeyDown and finishActivityListener.
     */
    public String pageDefBackStyle;
    /**
     * Set by onSetPageBackMode when a page asks to go back to itself with "goback". From then on,
     * both back paths step back in WebView history whenever possible.
     */
    public boolean onlyGoBack = false;
    /**
     * Per-URL back rules keyed by the page URL current when the bus event arrived. A later event
     * for the same URL replaces the entry.
     */
    public Map<String, WebPageBackEntity> mPageBackModeRecord = new HashMap<>();

    /**
     * One recorded back rule. backMode "layer", "history" and "self" have their own handling, and
     * any other stored value makes finishActivityListener close the page.
     */
    static class WebPageBackEntity {
        public String currentPageUrl; //当前页面的url
        public String backMode;   //当前页面的返回方式（layer：层级、history：历史、self：自定义）
        public String lastLayerUrl;  //如果是返回方式为层级，则返回上一层页面的url
    }

    /**
     * Int extra return_refresh. A value of 1 makes finish set RESULT_OK for the caller.
     */
    private int isReturnRefresh;
    private int isReturnRefreshPart;
    /**
     * True when opened from the login phone-binding flow. In that flow the back button stays
     * hidden, a skip button is added, and every finish increments the skip counter.
     */
    private boolean isFromBindPhoneFromLogin;
    private boolean isFullScreen;
    //是否显示关闭按钮，返回上一页面的时候用到
    private boolean closeBtnIsShow = false;
    /**
     * Standalone back view from the layout. setNavigationBar rebinds it only while it is visible,
     * and its parent hosts the full-screen video view.
     */
    public YYImageView backBtn;

    /**
     * Injected by ARouter from the url route parameter. When it is empty, onCreate falls back to
     * the yyweburl extra.
     */
    @AutowiredDoc(desc = "网页链接", eg = "赋值", limit = "no", minVer = "Router接入版本")
    @Autowired(name = "url")
    public String url;
    /**
     * Updated by onSetPageBackMode whenever the event carries a non-empty home URL.
     */
    private String realHomeUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When sdkInitStatus is false the activity returns here with no layout, fragments or event
        // binding. finish and onNewIntent check the same flag.
        if (!sdkInitStatus.get()) {
            return;
        }
        setContentView(R.layout.layout_js_web_act);
        // Injection must run before url is read below, and event binding must happen before any
        // bus event can be delivered.
        ARouter.getInstance().inject(this);
        onEventBind();
        backBtn = findViewById(R.id.web_back);
        uid = LoginUtil.getUid();
        Intent intent = getIntent();
        String title = intent.getStringExtra("yywebtitle");
        // Extras are read only when present, so a missing one leaves the field at 0.
        if(intent.hasExtra("return_refresh")){
            isReturnRefresh = intent.getIntExtra("return_refresh",0);
        }
        if(intent.hasExtra("return_refresh_part")){
            isReturnRefreshPart = intent.getIntExtra("return_refresh_part",0);
        }
        isFromBindPhoneFromLogin = intent.getBooleanExtra("isFromBindPhone",false);

        isFullScreen = intent.getBooleanExtra("full_screen", false);
        setWebTitle(title,isFullScreen);
        // The feedback button is added 200 ms later by mShowFeedbackRunable. addFeedBackRightBtn
        // clears any right buttons already on the bar first.
        if(intent.getBooleanExtra("usefeedback", false)) {
            mUsePageFeedback = true;
            getHandler().postDelayed(mShowFeedbackRunable, 200);
        }
        mForceUseTitle = intent.getBooleanExtra("usepagetitle", true);
        mStateBar = intent.getBooleanExtra("state_color", true);
        // 若是Heytap机型，状态栏变白色，文字变黑色
        if (Spdt.currentFlavor() instanceof HEYTAP) {
            SyntaxExtendKt.initStatusBar(this, false);
        }
        if (TextUtils.isEmpty(url)) {
            url = intent.getStringExtra("yyweburl");
        }
        //创建webview的fragment
        mFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("web_content");
        // After recreation the fragment manager already holds the tagged fragment, so it is reused
        // and only re-wired with the callback, the API and the feature flag. A new fragment is
        // created only on first start.
        if(null == mFragment)
            mFragment = WebViewFragment.newInstance(url, true);
        mFragment.setAppearanceCallback(mCallback);
        mFragment.setIJsSupportWebApi(this);
        // webviewFeature defaults to 1 when the extra is absent.
        mFragment.setWebViewFeature(intent.getIntExtra("webviewFeature", 1));
        // These three string flags come from the intent on first start and from the saved bundle
        // after recreation, matching what onSaveInstanceState writes.
        disableRefresh = (savedInstanceState == null ? intent.getStringExtra("disableRefresh") : savedInstanceState.getString("disableRefresh"));
        if(StringUtils.equal(disableRefresh, "disableRefresh")){
            mFragment.setEnablePullRefresh(false);
        }
        hideTitle = (savedInstanceState == null ? intent.getStringExtra("hideTitle") : savedInstanceState.getString("hideTitle"));
        if(StringUtils.equal(hideTitle, "hideTitle")){
            hideTitle(true);
            hideTitleBar(true);
        }
        autoFinish = (savedInstanceState == null ? intent.getStringExtra("autoFinish") : savedInstanceState.getString("autoFinish"));
        // The content fragment is placed only on first start; a recreated activity keeps the
        // restored one.
        if(savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.web_content, mFragment, "web_content").commitAllowingStateLoss();
        }

        // A non-empty saved style wins. Otherwise the intent extra is used, which may be null.
        if(savedInstanceState != null && !StringUtils.isEmptyString(savedInstanceState.getString("web_page_back_style"))) {
            pageDefBackStyle = savedInstanceState.getString("web_page_back_style");
        } else  {
            pageDefBackStyle = intent.getStringExtra("web_page_back_style");
        }

        if(isFromBindPhoneFromLogin){
            getHandler().postDelayed(showSkipRunable, 200);
        }

        // A zero or missing STATUS_BAR_COLOR leaves the status bar as it is. Any failure while
        // applying the color is only logged.
        if(intent.getIntExtra("STATUS_BAR_COLOR",0)!=0){
            try{
                setColor(intent.getIntExtra("STATUS_BAR_COLOR",android.R.color.black));
            }catch (Exception e){
                Log.d("JsSupportWebAcitivity","");
            }
        }
        if(needHandleStatusBar) {
            AndroidBug5497Workaround.assistActivity(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent that arrives while sdkInitStatus is false closes the activity instead of
        // being handled.
        if (!sdkInitStatus.get()) {
            finish();
        }
    }

    /**
     * Sets the initial title with the default text color and backRes -1, so no left image button
     * is added. isFullScreen selects the transparent layout.
     */
    private void setWebTitle(String title,boolean isFullScreen){
        setWebTitle(isFullScreen,title,getResources().getColor(R.color.simple_title_font_default_color),-1);
    }


    /**
     * Shared by creation and setNavigationBarAppearance, so it may run several times. Each call
     * reuses the tagged title fragment and replaces it in its container. Each call also reapplies
     * finishActivityListener, which drops any back handler that script installed earlier.
     */
    private void setWebTitle(boolean isTransparent, int titleColor, int backRes) {
        setWebTitleLayout(isTransparent);
        mTitleFragment = (CommonTitleFragment) getSupportFragmentManager().findFragmentByTag("web_title");
        if(null == mTitleFragment)
            mTitleFragment = CommonTitleFragment.getInstance(!isFromBindPhoneFromLogin);
        getSupportFragmentManager().beginTransaction().replace(R.id.web_title, mTitleFragment, "web_title").commitAllowingStateLoss();

        mTitleFragment.setDividerVisibility(!isTransparent);
        mTitleFragment.setBackListener(finishActivityListener);
        mTitleFragment.setMyBackground(0);
        mTitleFragment.setTitleTextColor(titleColor);
        // Only positive resource ids add a left image button; the -1 from the initial call skips
        // it.
        if (backRes > 0) {
            mTitleFragment.addLeftButtonWithImageRes(backRes);
        }
    }


    private void setWebTitle(boolean isTransparent,String title, int titleColor, int backRes){
        setWebTitle(isTransparent, titleColor, backRes);
        // mTitleFragment was assigned by the call above, so the text goes to that same fragment.
        if(null != mTitleFragment)
            mTitleFragment.setTitleText(title);
    }


    /**
     * Changes only the BELOW rule of the content view. It does so only when both views exist and
     * the content uses RelativeLayout params; otherwise it returns without change.
     */
    private void setWebTitleLayout(boolean isTransparent){
        View webContent = findViewById(R.id.web_content);
        View titleContainer = findViewById(R.id.web_title);
        if(null == webContent || null == titleContainer)
            return ;
        ViewGroup.LayoutParams layoutParams = webContent.getLayoutParams();
        if(null == layoutParams || !(layoutParams instanceof RelativeLayout.LayoutParams))
            return ;
        // Transparent mode anchors the content to View.NO_ID instead of a title id, so the content
        // is not laid out below that view.
        if(isTransparent) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.BELOW, View.NO_ID);
        } else {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.BELOW, R.id.l_title);
        }
    }

    @Override
    public void setNavigationBarTitle(String title) {
        if(mTitleFragment != null){
            mTitleFragment.setTitleText(title);
        }
    }

    /**
     * Runs from the delayed post in onCreate when the usefeedback extra is set.
     */
    private Runnable mShowFeedbackRunable = new Runnable() {
        @Override
        public void run() {
            addFeedBackRightBtn();
        }
    };

    /**
     * For the phone-binding flow: replaces the bar's right buttons with a skip button and hides
     * the back button.
     */
    private Runnable showSkipRunable = new Runnable() {
        @Override
        public void run() {
            addSkipBtn();
            hideBackBtn();
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists exactly the four values that onCreate reads back from the bundle.
        outState.putString("disableRefresh",disableRefresh);
        outState.putString("autoFinish",autoFinish);
        outState.putString("hideTitle",hideTitle);
        outState.putString("web_page_back_style",pageDefBackStyle);
    }

    @Override
    protected void onDestroy() {
        // Turns shake off only if the shake core exists and shake is currently on.
        if(ICoreManagerBase.getCore(IShakeCore.class) != null &&
            ICoreManagerBase.getCore(IShakeCore.class).isTurnShakeOn()){
            ICoreManagerBase.getCore(IShakeCore.class).turnShakeOff();
        }
        // Unbinding before super.onDestroy stops bus events from reaching this activity while it
        // is destroyed. It also disposes VipController.
        onEventUnBind();

        if(mMorePopupWindow != null && mMorePopupWindow.isShowing()){
            mMorePopupWindow.dismiss();
        }

        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here; key repeats while the key is held fall
        // through to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // History mode steps back in WebView history while that is possible and finishes
            // otherwise. Returning false here means super.onKeyDown is never reached for this
            // press.
            if((pageDefBackStyle != null && pageDefBackStyle.equals("history")) || onlyGoBack) {
                boolean isExit = true;
                if (mFragment.getWebView().canGoBack()) {
                    isExit = false;
                    mFragment.getWebView().goBack();
                }
                if(isExit) {
                    finish();
                }

                return false;

                //用以处理手机自带回退按钮
            } else if(!enableAndroidBackBtn && jsCallback != null) {
                // Script-owned back: when setNavigationBar set a non-zero androidBackBtn id, the
                // key press only reports that id to the stored jsCallback. The id is sent as JSON
                // wrapped in single quotes, and the page decides what happens next.
                Map<String, Integer> map = new HashMap<String, Integer>();
                map.put("id", androidBackBtnId);
                jsCallback.invokeCallback("'" + JsonParser.toJson(map) + "'");
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the web fragment when it exists, and always to the share
        // core.
        super.onActivityResult(requestCode, resultCode, data);
        if(mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
        ICoreManagerBase.getCore(IShareCore.class).onShareResultCall(requestCode, resultCode, data);
    }

    /**
     * Appearance callback handed to the WebViewFragment. It shows full-screen video when the page
     * requests it, keeps the title bar in step with page loads, and restores the bar after load
     * errors.
     */
    private WebViewFragment.AbsAppearanceCallback mCallback = new WebViewFragment.AbsAppearanceCallback(this) {

        private View mVideoView;
        private WebChromeClient.CustomViewCallback mVideoViewCallback;

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view is shown at a time. A second request is dismissed at once
            // through its own callback.
            if(mVideoView != null) {
                callback.onCustomViewHidden();
                return ;
            }
            // The video view is added to the back button's parent with a black background. The
            // screen stays in forced landscape until onHideCustomView.
            mVideoView = view;
            ((ViewGroup)backBtn.getParent()).addView(mVideoView);
            mVideoView.setBackgroundColor(Color.BLACK);
            mVideoViewCallback = callback;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            MLog.debug("JsSupportWebAcitivity","onShowCustomView");
        }

        @Override
        public void onHideCustomView() {
            // Ignores a hide when no view is showing. Otherwise it removes the view, notifies the
            // stored callback once, clears it and returns to portrait.
            if(mVideoView == null){
                return;
            }
            ((ViewGroup)backBtn.getParent()).removeView(mVideoView);
            mVideoView = null;
            if(mVideoViewCallback != null) {
                mVideoViewCallback.onCustomViewHidden();
                mVideoViewCallback = null;
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
            MLog.debug("JsSupportWebAcitivity","onHideCustomView");
        }

        // Left empty, so back actions passed through this callback do nothing in this activity.
        @Override
        protected void handleBackAction(Object param) {

        }

        @Override
        public void changeHeight(int height) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            //设置浏览的页面title
            if(mTitleFragment != null && mForceUseTitle) {

                mTitleFragment.setTitleText(title);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favIcon) {
            //页面每次开始加载时重置一些值
            if (mTitleFragment != null) {
                // Every page start undoes per-page script settings: the back button is enabled
                // with finishActivityListener and shown again, and the hardware back key goes back
                // to closing. A page must call setNavigationBar again to customize these.
                mTitleFragment.setBackBtnEnableState(true);
                mTitleFragment.setBackListener(finishActivityListener);
            }
            showBackBtn();

            //支持用户点击手机屏幕下方返回键
            enableAndroidBackBtn = true;
            androidBackBtnId = 0; //初始化0，0表示finish

            // The hideTitle flag is reapplied on each load, so navigation keeps the bar hidden.
            if(StringUtils.equal(hideTitle, "hideTitle")){
                hideTitle(true);
                hideTitleBar(true);
            }
            super.onPageStarted(view, url, favIcon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Load errors always show the title text and bar, so the bar and its back button are
            // visible on error pages even when hideTitle is set.
            hideTitle(false);
            hideTitleBar(false);
        }
    };

    @Override
    public void hideBackBtn() {
        // Sets the title back button to GONE. Does nothing before the title fragment exists.
        if(null != mTitleFragment)
            mTitleFragment.setBackBtnState(View.GONE);
    }

    /**
     * Ignored in the phone-binding flow, so the back button stays hidden there.
     */
    @Override
    public void showBackBtn() {
        //从登录绑定手机进入时不显示返回按钮
        if(null != mTitleFragment && !isFromBindPhoneFromLogin)
            mTitleFragment.setBackBtnState(View.VISIBLE);
    }

    /**
     * Replaces the right buttons from a JSON array of RightBtnInfo. The bar is cleared first, so a
     * null array leaves it empty. The container width is sized to the button count, and each
     * button is then added with mRightListener. Parse errors are logged and leave the bar cleared.
     */
    private void addRigthBtn(org.json.JSONArray array){
        if(!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose("JsSupportWebAcitivity", "shobal, addRightBtn array = " + array);
        }

        if(mTitleFragment != null){
            mTitleFragment.clearTitle();
        }
        if(array == null){
            MLog.warn("JsSupportWebAcitivity", "shobal, array is NULL");
            return;
        }
        try {
            List<RightBtnInfo> btns = JsonParser.parseJsonList(array.toString(), RightBtnInfo.class);
            if (btns != null && btns.size() > 0) {
                if(mTitleFragment != null){
                    mTitleFragment.setRightContainerWidth(btns.size());
                }
                for (RightBtnInfo sub : btns) {
                    if(mTitleFragment != null) {
                        mTitleFragment.addRightBtn(sub, mRightListener);
                    }
                }
            }
        } catch (Throwable throwable) {
            MLog.error("JsSupportWebAcitivity", throwable);
        }
    }

    /**
     * Clears the bar and adds one text button that starts the main action and then navigates to
     * the feedback route. Does nothing while the title fragment is missing.
     */
    public void addFeedBackRightBtn(){
            if(mTitleFragment != null){
                mTitleFragment.clearTitle();
                RightBtnInfo moreRightBtnInfo = new RightBtnInfo();
                moreRightBtnInfo.title = "意见反馈";
                mTitleFragment.addRightBtn(moreRightBtnInfo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MLog.info("JsSupportWebAcitivity", "enter h5 feedback");
                        Intent startMainIntent = new Intent("START_MAIN");
                        Small.startAction(startMainIntent, JsSupportWebAcitivity.this);
                        ARouter.getInstance().build(Uri.parse("/PersonalCenter/Feed_Back")).navigation(JsSupportWebAcitivity.this);
                    }
                }, 16);
            }
    }

    /**
     * The skip button sends a statistic event for the current uid and then finishes; finish also
     * increments the skip count in this flow.
     */
    public void addSkipBtn(){
        //绑定手机进活动
        if(mTitleFragment != null){
            mTitleFragment.clearTitle();
            RightBtnInfo moreRightBtnInfo = new RightBtnInfo();
            moreRightBtnInfo.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            moreRightBtnInfo.title = "跳过";
            mTitleFragment.addRightBtn(moreRightBtnInfo, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(), "51410", "0002", PushNotifyStatisticHelper.getProperty());
                    finish();
                }
            }, 16);
        }
    }

    /**
     * Handles buttons added by addRigthBtn. The view tag must be a RightBtnInfo. Selectable
     * buttons toggle their checked state first, and then the click is reported to the fragment's
     * API channel.
     */
    private View.OnClickListener mRightListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if(!MLog.isLogLevelAboveVerbose()) {
                MLog.verbose(JsSupportWebAcitivity.this, "shobal, tag = " + tag);
            }
            if(tag == null || (!(tag instanceof RightBtnInfo))){
                return;
            }
            RightBtnInfo info = (RightBtnInfo)tag;
            if(info.selectable){
                if(mTitleFragment != null){
                    mTitleFragment.updateBtnCheckedState(v, info);
                }
            }
            mFragment.getApiChanel().onRightBtnClicked((RightBtnInfo)v.getTag());
        }
    };

    //绑定左按钮点击事件
    private static class LeftItem{
        /**
         * Filled from the leftItem JSON. The holder is final in setNavigationBar, so the click
         * listeners created there read the parsed id.
         */
        String enableStr = null;
        boolean isHide = false;
        int leftItemId = 0;
    }

    /**
     * Applies a script description with optional title, leftItem, rightItem and androidBackBtn
     * objects, and keeps callback as jsCallback for all later reports. Invalid JSON is logged and
     * leaves every part null, so only the callback is stored. Changes to the title fragment apply
     * only while it is added.
     */
    @Override
    public void setNavigationBar(final String param, final IApiModule.IJSCallback callback) {
        JSONObject jsonObject = null;
        JSONObject titleObj = null;
        JSONObject leftItemObj = null;
        JSONObject rightItemObj = null;
        JSONObject androidBackBtnObj = null;
        jsCallback = callback;
        final LeftItem leftItem = new LeftItem();
        try{
            jsonObject = new JSONObject(param);
            titleObj = jsonObject.optJSONObject("title");
            leftItemObj = jsonObject.optJSONObject("leftItem");
            rightItemObj = jsonObject.optJSONObject("rightItem");
            androidBackBtnObj = jsonObject.optJSONObject("androidBackBtn");
            if(androidBackBtnObj != null) {
                // optInt yields 0 when id is missing, and 0 later means closing rather than a
                // script back.
                androidBackBtnId = androidBackBtnObj.optInt("id");
            }
        }catch (Exception e){
            MLog.error("JsSupportWebAcitivity", e);
        }

        //左剪头点击事件
        if(leftItemObj != null) {
            try {
                leftItem.enableStr = leftItemObj.optString("enabled");
                leftItem.isHide = leftItemObj.optBoolean("hidden");
                leftItem.leftItemId = leftItemObj.optInt("id");

                //判断全屏模式下动态更新
                if(backBtn != null && backBtn.getVisibility() == View.VISIBLE){
                    // In full-screen layouts the standalone back button is visible and gets the
                    // same rule. A non-zero id reports that id to script, and zero restores
                    // finishActivityListener.
                    if(leftItem.leftItemId != 0){
                        backBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MLog.info("JsSupportWebAcitivity","FullScreenMode backBtn clicked : call H5 self back");
                                if(jsCallback != null){
                                    Map<String,Integer> map = new HashMap<>();
                                    map.put("id",leftItem.leftItemId);
                                    jsCallback.invokeCallback("'" + JsonParser.toJson(map) + "'");
                                }
                            }
                        });
                    } else{
                        backBtn.setOnClickListener(finishActivityListener);
                    }
                }
            } catch (Throwable e) {
                MLog.error("JsSupportWebAcitivity", "Left Item parse error : "+e);
            }
        }

        if(mTitleFragment != null && mTitleFragment.isAdded()) {
        if(titleObj != null){
            mTitleFragment.setTitleText(titleObj.optString("title"));
        }

        if(leftItemObj != null){
            // The back button is disabled only for the exact string "false". A missing key reads
            // as an empty string, so the button stays enabled.
            if(leftItem.enableStr != null && leftItem.enableStr.equals("false")){
                mTitleFragment.setBackBtnEnableState(false);
            } else {
                mTitleFragment.setBackBtnEnableState(true);
            }

            // A non-zero left id routes title back clicks to script. For example, id 3 makes each
            // click call jsCallback with a map holding id 3, while 0 keeps the normal back chain.
            if(leftItem.leftItemId != 0){
                mTitleFragment.setBackListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (jsCallback != null) {
                            Map<String, Integer> map = new HashMap<String, Integer>();
                            map.put("id", leftItem.leftItemId);
                            jsCallback.invokeCallback("'" + JsonParser.toJson(map) + "'");
                        }
                    }
                });
            } else {
                mTitleFragment.setBackListener(finishActivityListener);
            }

            if(leftItem.isHide){
                hideBackBtn();
            } else{
                showBackBtn();
            }

        }

        if(rightItemObj != null){
            // The right side is cleared first, so only the button from this call remains.
            mTitleFragment.clearTitle();
            addRightBtn(rightItemObj, callback);
        }

        if(androidBackBtnObj != null){

            // A non-zero androidBackBtn id disables the default key handling, so onKeyDown reports
            // that id; id 0 re-enables the default. onKeyDown reads androidBackBtnId at press
            // time.
            enableAndroidBackBtn = (androidBackBtnId == 0);
        }

        }
    }


    /**
     * Builds a RightBtnInfo from one JSON item and adds it with a click that reports the item id
     * to the given callback rather than to jsCallback. A positive drawableWidth selects the
     * addNewRightBtn overload that takes that width; 0 uses the default overload.
     */
    private void addRightBtn(JSONObject rightItemObj, final IApiModule.IJSCallback callback , int drawableWidth){
        RightBtnInfo info = new RightBtnInfo();

        String enableString = rightItemObj.optString("enabled");
        boolean hidden = rightItemObj.optBoolean("hidden");
        final int rightItemId = rightItemObj.optInt("id");
        String titleString = rightItemObj.optString("title");
        int rightBarItemImgStyle = rightItemObj.optInt("rightBarItemImgStyle",0);
        String img = rightItemObj.optString("img");
        info.style = rightItemObj.optString("style");
        info.title = titleString;
        info.hidden = hidden;
        info.img = img;
        info.rightBarItemImgStyle = rightBarItemImgStyle;
        // The button is enabled unless enabled is exactly "false"; a missing key reads as an empty
        // string.
        if (enableString == null || !enableString.equals("false")) {
            info.enable = true;
        } else {
            info.enable = false;
        }
        if(drawableWidth > 0){
            mTitleFragment.addNewRightBtn(info, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        Map<String, Integer> map = new HashMap<String, Integer>();
                        map.put("id", rightItemId);
                        callback.invokeCallback("'" + JsonParser.toJson(map) + "'");
                    }
                }
            },drawableWidth);
        } else {
            mTitleFragment.addNewRightBtn(info, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        Map<String, Integer> map = new HashMap<String, Integer>();
                        map.put("id", rightItemId);
                        callback.invokeCallback("'" + JsonParser.toJson(map) + "'");
                    }
                }
            });
        }
        
    }

    /**
     * Uses the default button size, with no explicit drawable width; setNavigationBar uses this
     * path.
     */
    private void addRightBtn(JSONObject rightItemObj,IApiModule.IJSCallback callback){
        addRightBtn(rightItemObj,callback,0);
    }

    /**
     * Replaces all right buttons. rightItems may be an array, giving one button per element, or a
     * single object. Each button is added with a width of 22 dp converted to pixels. Other types
     * add nothing, and any parse failure is logged after the bar has already been cleared.
     */
    @Override
    public void setNavigationRightButton(final String param, final IApiModule.IJSCallback callback) {
        //删除保留的订阅按钮
        if(mTitleFragment == null){
            return;
        }
        mTitleFragment.clearTitle();
        try {
            JSONObject jsonObject = new JSONObject(param);
            if(jsonObject.get("rightItems") == null){
                return;
            }
            if(jsonObject.get("rightItems") instanceof JSONArray) {
                JSONArray rightBtns = jsonObject.optJSONArray("rightItems");
                for(int i=0; i < rightBtns.length() ; i++){
                    addRightBtn(rightBtns.optJSONObject(i) , callback, DensityUtil.dip2px(getContext(),22));
                }
            } else if(jsonObject.get("rightItems") instanceof JSONObject) {
                JSONObject rightBtns = jsonObject.optJSONObject("rightItems");
                addRightBtn(rightBtns , callback,  DensityUtil.dip2px(getContext(),22));
            }

        } catch (Throwable e) {
            MLog.error("JsSupportWebAcitivity", e);
        }
    }

    /**
     * Works like setNavigationBar but also colors the bar and uses image URLs for the left and
     * right buttons. It has no androidBackBtn handling, and the right item reads no style or
     * image-style fields.
     */
    @Override
    public void setTitleWithBackground(String param, final IApiModule.IJSCallback callback) {
        JSONObject jsonObject = null;
        JSONObject titleObj = null;
        JSONObject leftItemObj = null;
        JSONObject rightItemObj = null;
        jsCallback = callback;
        try{
            jsonObject = new JSONObject(param);
            titleObj = jsonObject.optJSONObject("title");
            leftItemObj = jsonObject.optJSONObject("leftItem");
            rightItemObj = jsonObject.optJSONObject("rightItem");
        }catch (Exception e){
            MLog.error("JsSupportWebAcitivity", e);
        }



            if(mTitleFragment != null && mTitleFragment.isAdded()) {
                if (titleObj != null) {
                    mTitleFragment.setTitleText(titleObj.optString("title"));
                    try {
                        String titletextcolor = titleObj.optString("titletextcolor");
                        // Colors arrive as six hex digits without alpha, and the ff prefix makes
                        // them opaque. For example, "336699" becomes 0xff336699, which the int
                        // cast keeps as an ARGB value. If the text color fails to parse, the
                        // exception is thrown before the background is set, so the background is
                        // skipped.
                        long color = Long.valueOf("ff"+titletextcolor, 16);
                        mTitleFragment.setTitleTextColor((int) color);
                        String titlebackgroundcolor = titleObj.optString("titlebackgroundcolor");
                        color = Long.valueOf("ff"+titlebackgroundcolor,16);
                        mTitleFragment.setMyBackground((int)color);
                    } catch (NumberFormatException e) {
                        MLog.error("JsSupportWebAcitivity", e);
                    }
                }
                if (leftItemObj != null) {
                    String enableStr = leftItemObj.optString("enabled");
                    boolean isHide = leftItemObj.optBoolean("hidden");
                    final int leftItemId = leftItemObj.optInt("id");
                    String leftImageuir = leftItemObj.optString("url");
                    // The left image comes from the url field. The enable, listener and visibility
                    // rules match setNavigationBar.
                    mTitleFragment.addLeftButtonWithImageUlr(leftImageuir);
                    if (enableStr != null && enableStr.equals("false")) {
                        mTitleFragment.setBackBtnEnableState(false);
                    } else {
                        mTitleFragment.setBackBtnEnableState(true);
                    }

                    if (leftItemId != 0) {
                        mTitleFragment.setBackListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (jsCallback != null) {
                                    Map<String, Integer> map = new HashMap<String, Integer>();
                                    map.put("id", leftItemId);
                                    jsCallback.invokeCallback("'" + JsonParser.toJson(map) + "'");
                                }
                            }
                        });
                    } else {
                        mTitleFragment.setBackListener(finishActivityListener);
                    }

                    if (isHide) {
                        hideBackBtn();
                    } else {
                        showBackBtn();
                    }

                }

                if (rightItemObj != null) {


                    RightBtnInfo info = new RightBtnInfo();

                    String enableString = rightItemObj.optString("enabled");
                    boolean hidden = rightItemObj.optBoolean("hidden");
                    final int rightItemId = rightItemObj.optInt("id");
                    String titleString = rightItemObj.optString("title");
                    info.title = titleString;
                    info.hidden = hidden;
                    // The right item is added twice, as a text button and as an image button from
                    // url, and both report the same id to jsCallback.
                    mTitleFragment.clearTitle();
                    if (enableString == null || !enableString.equals("false")) {
                        info.enable = true;
                    } else {
                        info.enable = false;
                    }
                    String rightImageUrl = rightItemObj.optString("url");
                    mTitleFragment.addNewRightBtn(info, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (jsCallback != null) {
                                Map<String, Integer> map = new HashMap<String, Integer>();
                                map.put("id", rightItemId);
                                jsCallback.invokeCallback("'" + JsonParser.toJson(map) + "'");
                            }
                        }
                    });

                    mTitleFragment.addRightButtonWithImageUlr(rightImageUrl, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (jsCallback != null) {
                                Map<String, Integer> map = new HashMap<String, Integer>();
                                map.put("id", rightItemId);
                                jsCallback.invokeCallback("'" + JsonParser.toJson(map) + "'");
                            }
                        }
                    });
                }
            }
    }

    /**
     * Reads the pay parameters and opens the pay dialog with balance and balanceTipDialog, which
     * default to 0 and false. Parse errors are logged and no dialog is shown.
     */
    @Override
    public void onShortCutPayDialog(String param, IApiModule.IJSCallback callback) {

        try {
            if (MLog.isLogLevelAboveDebug()) {
                MLog.debug("JsSupportWebAcitivity", "wwd webInterface onShortCutPayDialog invoke_2");
            }
            JSONObject jsonObject = new JSONObject(param);
            /*浏览的来源{ 0 - 主页 1 - 视频直播间 2 - 语音直播间 3 - 频道轮播 4 - 统计测试 5 - 房贡献榜 6 - 声起发现 7 - 调起竞猜获取易币
            8 - 会员分享投票 9 - 会员生日祝贺 10 - 声起广场幻灯图banner 11 - 发现易币余额不足弹起插件}*/
            int source = jsonObject.optInt("source", 0);
            int balance = jsonObject.optInt("balance", 0);
            int renewal = jsonObject.optInt("renewal", 0);
            boolean balanceTipDialog = jsonObject.optBoolean("balanceTipDialog",false);

            WeakReference<Context> weakReference = new WeakReference<>(getContext());
            PayComponentDelegation.getInstances().showPayDialog(weakReference.get(), balance, balanceTipDialog);
        } catch (Throwable e) {
            MLog.error("JsSupportWebAcitivity", e);
        }
    }

    @Override
    public void setNavigationBarAppearance(String param, IApiModule.IJSCallback callback) {
        try {
            /**
             * "isTransparent": true,   ///标题栏是否透明
             "tintColorStyle": 0      ///标题栏文字的风格（0:黑色文字；1：白色文字）
             "hideTitle": false, // 隐藏标题
             "forceHideNavBar": true // 隐藏标题栏
             */
            JSONObject paramObj = new JSONObject(param);
            // isTransparent and tintColorStyle are required: if either is missing, getBoolean or
            // getInt throws and nothing is applied. hideTitle and forceHideNavBar default to
            // false.
            boolean isTransparent = paramObj.getBoolean("isTransparent");
            int tintColorStyle = paramObj.getInt("tintColorStyle");
            boolean hideTitle = paramObj.optBoolean("hideTitle", false);
            boolean forceHideNavBar = paramObj.optBoolean("forceHideNavBar", false);
            MLog.info("JsSupportWebAcitivity", "setNavigationBarAppearance isTransparent=" + isTransparent + ", tintColorStyle = " + tintColorStyle + ", hideTitle = " + hideTitle);
            // Style 1 selects white text and the white back icon; any other value uses the default
            // color and the normal icon.
            int titleColor = (tintColorStyle == 1) ? Color.WHITE : getResources().getColor(R.color.simple_title_font_default_color);
            int backRes = (tintColorStyle == 1) ? R.drawable.icon_back_white : R.drawable.icon_nav_back;

            hideTitle(hideTitle);
            hideTitleBar(forceHideNavBar);
            // setWebTitle also resets the back listener to finishActivityListener, so a
            // script-defined left id must be set again after this call.
            setWebTitle(isTransparent, titleColor, backRes);
        } catch (JSONException e) {
            MLog.error("JsSupportWebAcitivity", e);
        }
    }

    /**
     * Requires mTitleFragment to be non-null, which holds once onCreate has created the title
     * fragment.
     */
    public void hideTitle(boolean hideTitle) {
        if (hideTitle)
            mTitleFragment.hideTitleText();
        else
            mTitleFragment.showTitleText();
    }

    /**
     * Hides or shows the whole title fragment in its own transaction. The transaction is committed
     * allowing state loss, so it can also run after onSaveInstanceState.
     */
    public void hideTitleBar(boolean hide) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (hide){
            ft.hide(mTitleFragment);
        } else {
            ft.show(mTitleFragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Records the back rule for the page that is currently loaded. If the page names itself as its
     * last layer with mode "goback", history mode is switched on for the whole activity and
     * nothing is stored. Otherwise the entry for the current URL is replaced.
     */
    @BusEvent(busType = 1, busName = "plugin_pluginunionmain", sync = true)
    public void onSetPageBackMode(ISettingClient_onSetPageBackMode_EventArgs busEventArgs) {

        if (!StringUtils.isEmpty(busEventArgs.getRealHomeUrl())) {
            realHomeUrl = busEventArgs.getRealHomeUrl();
        }

        String backMode = busEventArgs.getBackMode();
        String lastLayerUrl = busEventArgs.getLastLayerUrl();
        String curUrl = mFragment.getCurrentUrl();
        WebPageBackEntity pageEntity = new WebPageBackEntity();
        pageEntity.currentPageUrl = curUrl;
        pageEntity.backMode = backMode;
        pageEntity.lastLayerUrl = lastLayerUrl;

        // For example, a current URL equal to lastLayerUrl with backMode "goback" sets onlyGoBack
        // and pageDefBackStyle "history". The same URL with "layer" is stored in the map instead.
        if(curUrl.equals(lastLayerUrl) && backMode.equals("goback")) {
            onlyGoBack = true;
            pageDefBackStyle = "history";
        }else {
            mPageBackModeRecord.put(curUrl, pageEntity);
        }
    }


    /**
     * 反馈发送后关闭自身页面
     */
    @BusEvent(sync = true)
    public void onSendFeedback(ISuggestClient_onSendFeedback_EventArgs busEventArgs) {
        MLog.info("JsSupportWebAcitivity", "onSendFeedback");
        // Only pages opened with usefeedback close on this event, and only while
        // checkActivityValid passes.
        if(mUsePageFeedback){
            if (!checkActivityValid()) {
                return;
            }
            finish();
        }
    }

    /**
     * Any password-change kick-off event closes this page.
     */
    @BusEvent(sync = true)
    public void onModifyPwdKickOff(IAuthClient_onModifyPwdKickOff_EventArgs busEventArgs){ finish(); }

    /**
     * Back button logic in three stages. First comes the recorded rule for the current URL: layer
     * loads a valid lastLayerUrl, history goes back only past index 2, self runs pageSelfBack() in
     * the page, and any other stored mode finishes at once. Next, if nothing handled the click,
     * the site-wide history style may go back. Otherwise the activity finishes.
     */
    public View.OnClickListener finishActivityListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MLog.info("JsSupportWebAcitivity", "finishActivityListener clicked");
            //定义返回并关闭的行为逻辑
            boolean isExit = true;
            //当前用户的当前页面的回退模式标识
            String mPageBackMode = "close";
            //当前用户的当前页面的前一个层级的URL标识
            String mPageBackLayerUrl = "";
            String curUrl = mFragment.getCurrentUrl();
            //先判断当前页面这个url有没有在之前的页面设置过回退方式，若有就获取以前保存的回退方式，若没有就默认是回退关闭
            if (null != curUrl && !curUrl.equals("")) {
                WebPageBackEntity pageEntity = mPageBackModeRecord.get(curUrl);
                if (pageEntity != null) {
                    mPageBackMode = pageEntity.backMode;
                    if (null != mPageBackMode && mPageBackMode.equals("layer")) {
                        //层级回退方式
                        mPageBackLayerUrl = pageEntity.lastLayerUrl;

                        // An invalid or empty lastLayerUrl leaves isExit true, so the site-wide
                        // rule or finish below still applies.
                        if (URLUtil.isValidUrl(mPageBackLayerUrl)) {
                            isExit = false;
                            mFragment.setUrl(mPageBackLayerUrl);
                        }
                    } else if (null != mPageBackMode && mPageBackMode.equals("history")) {
                        //历史回退方式，历史记录超过2层时回退一页
                        if (mFragment.getWebView().canGoBack()) {
                            WebBackForwardList backList = mFragment.getWebView().copyBackForwardList();
                            // getCurrentIndex is zero-based. Index 3, meaning at least four
                            // entries, goes back; index 2 or less does not, and the click falls
                            // through to the site-wide check.
                            if (backList != null && backList.getCurrentIndex() > 2) {
                                isExit = false;
                                mFragment.getWebView().goBack();
                            }
                        }
                    } else if (null != mPageBackMode && mPageBackMode.equals("self")) {
                        //自定义回退处理
                        mFragment.loadJavaScript("pageSelfBack()");
                        // With isExit false, neither goBack nor finish below runs; pageSelfBack in
                        // the page decides the navigation.
                        isExit = false;
                    } else {
                        // Other recorded modes finish here and clear isExit, so the steps below
                        // neither go back nor finish a second time.
                        isExit = false;
                        finish();
                    }
                }
            }

            //处理全局回退方式
            MLog.info("JsSupportWebAcitivity","站点默认回退方式  pageDefBackStyle:"+pageDefBackStyle);
            //只处理history方式的可能性
            if (pageDefBackStyle != null && pageDefBackStyle.equals("history") && mFragment.getWebView().canGoBack()) {
                // Site-wide history goes back when the index is above 2. At index 1 or 2 it goes
                // back only when onlyGoBack is set. Each branch acts only if no earlier step
                // already handled the click.
                WebBackForwardList backList = mFragment.getWebView().copyBackForwardList();
                if(backList != null && backList.getCurrentIndex() > 2){
                    if(isExit) {
                        isExit = false;
                        mFragment.getWebView().goBack();
                    }
                } else if(onlyGoBack) {
                    if(isExit) {
                        isExit = false;
                        mFragment.getWebView().goBack();
                    }
                }
            }

            //处理逻辑返回
            if (isExit) {
                finish();
            }
        }
    };

    /**
     * True only when the autoFinish flag from the intent or saved state is exactly "autoFinish".
     */
    public boolean needAutoFinishWhenKickedOff() {
        return autoFinish != null && autoFinish.equals("autoFinish");
    }

    @Override
    public void finish() {
        // When sdkInitStatus is false the activity closes without the skip count, the bus event or
        // a result, because onCreate returned before setting any of that up.
        if (!sdkInitStatus.get()) {
            super.finish();
            return;
        }
        if(isFromBindPhoneFromLogin) {
            addSkipCount();
        }
        // Every normal finish posts a request-finish event on RxBus before closing.
        RxBus.getDefault().post(new IWebViewClient_requestFinishActivity_EventArgs());
        // RESULT_OK is set only for return_refresh 1; otherwise no result is set here.
        if(isReturnRefresh == 1){
            setResult(RESULT_OK);
        }
        super.finish();
    }

    /**
     * Reads, increments and writes back a per-account counter keyed by the current uid; for
     * example, a stored 2 becomes 3. Each finish in the binding flow counts once.
     */
    private void addSkipCount() {
        int skipBindPhoneCount = AccountPref.instance(LoginUtil.getUid()).getInt("SkipBindPhoneCount", 0);
        skipBindPhoneCount++;
        AccountPref.instance(LoginUtil.getUid()).putInt("SkipBindPhoneCount", skipBindPhoneCount);
    }

    public WebViewFragment getmFragment() {
        return mFragment;
    }

    //当发现页面有关闭按钮后，把状态同步过来，再次返回上个页面的时候通过状态来判断是否要页面结束
    @BusEvent
    public void onWebCloseButtonState(WebCloseButtonSettingEvent event){
        // Acts only when the event reports the close button as shown and this activity is not
        // paused. It then clears the shared modal flag, marks closeBtnIsShow and installs
        // closeBtnListener on the bar.
        if(event == null) return;
        if(event.isState() && !isPause){

            if(WebConfig.getInstance().isEnableGoBackAndCloseModal()){
                WebConfig.getInstance().setEnableGoBackAndCloseModal(false);
            }
            closeBtnIsShow = true;
            if(mTitleFragment != null){
                mTitleFragment.setCloseListener(event.isState(), closeBtnListener);
            }
        }
    }

    /**
     * Maintained by onPause and onResume so that close-button events are ignored while another
     * screen is in front.
     */
    private boolean isPause =false;

    @Override
    protected void onPause() {
        super.onPause();
        isPause =true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;

        try {
            // Pairs with closeBtnListener. After a close click sets the shared WebConfig flag,
            // each JsSupportWebAcitivity that had shown a close button finishes as it resumes, so
            // a stack of such pages closes one after another. Pages without a close button stay
            // open, and errors are only printed.
            if(this.closeBtnIsShow && WebConfig.getInstance().isEnableGoBackAndCloseModal()){
                this.finish();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Finishes first and then sets the shared flag that onResume reads in the activity underneath.
     */
    private View.OnClickListener closeBtnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
            WebConfig.getInstance().setEnableGoBackAndCloseModal(true);
        }
    };


    private EventBinder mJsSupportWebAcitivitySniperEventBinder;

    /**
     * The binder is created once and reused. onCreate calls this after injection, and
     * onEventUnBind releases it in onDestroy.
     */
    public void onEventBind() {
        if(mJsSupportWebAcitivitySniperEventBinder == null) {
            mJsSupportWebAcitivitySniperEventBinder = new JsSupportWebAcitivity$$EventBinder();
        }
        mJsSupportWebAcitivitySniperEventBinder.bindEvent(this);
    }

    public void onEventUnBind() {
        if(mJsSupportWebAcitivitySniperEventBinder!=null) {mJsSupportWebAcitivitySniperEventBinder.unBindEvent();
        }
        VipController.disposeVipController();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape, as forced by onShowCustomView, makes the window full-screen; portrait clears
        // that and forces non-full-screen.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                break;

            default:
                break;
        }
        // 若是Heytap机型，状态栏恢复纯白色，文字白色变黑色
        if (Spdt.currentFlavor() instanceof HEYTAP) {
            SyntaxExtendKt.initStatusBar(this, false);
        }
    }

    /**
     * Applies a white status bar through setColor and always returns true.
     */
    protected boolean handleStatusBar() {
        setColor(android.R.color.white);
        return true;
    }

    /**
     * Sets the placeholder view's height to the status bar height. It expects v_place_holder to
     * use LinearLayout params.
     */
    protected void configView() {
        View v = findViewById(R.id.v_place_holder);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
        lp.height = ScreenUtil.getStatusBarHeight();
    }

    /**
     * Configures the immersion bar with a transparent status bar tinted with the given color, dark
     * status bar text, and navigation bar handling disabled.
     */
    private void setColor(int color) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(color)
                .navigationBarEnable(false)
                .statusBarDarkFont(true)
                .init();
    }
}
