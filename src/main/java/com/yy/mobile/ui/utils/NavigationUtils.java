/*
 * Static entry points that open the app's screens, web pages and external apps; the class keeps no
 * state of its own. Most methods build an Intent or a route and hand it to one launcher: the slide
 * or fade helpers of the base class, an ARouter path, Small.startAction with an action string,
 * NavRestHandler, or the NavigationUtilApi fetched from CoreApiManager. The many
 * toJSSupportedWebView overloads fill in defaults and funnel into a few full builders. Those
 * builders convert the URL to https and pack it, with flags, into extras for
 * JsSupportWebAcitivity. Several methods cast their Context to Activity, so those callers must
 * pass an Activity.
 */
package com.yy.mobile.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.teldafen.mobile.spdt.Spdt;
import com.yy.android.small.Small;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.http.httpsparser.HttpsParser;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.sdkwrapper.login.LoginProtocol;
import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.ui.channel.SignDetailsActivity;
import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yy.mobile.ui.utils.rest.NavRestHandler;
import com.yy.mobile.ui.widget.toast.Toast;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.LinkUriProvider;
import com.yymobile.core.UriProvider;
import com.yymobile.core.domain.DomainManager;
import com.yymobile.core.moment.MomentCategory;
import com.yymobile.core.moment.request.MomentFrom;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.statistic.pushnotify.PushNotifyStatisticHelper;

public class NavigationUtils {

    /**
     * Forwards to the base class method of the same name, which owns the slide transition; every
     * slide-started page in this class passes through here.
     */
    public static void slideStartActivity(Context context, Intent intent) {
        com.yy.mobile.baseapi.NavigationUtils.slideStartActivity(context, intent);
    }

    /**
     * Forwards to the base helper; the requestCode comes back to the caller's onActivityResult, so
     * context is expected to be an Activity.
     */
    public static void slideStartActivityForResult(Context context, Intent intent, int requestCode) {
        com.yy.mobile.baseapi.NavigationUtils.slideStartActivityForResult(context, intent, requestCode);
    }


    /**
     * Forwards to the base helper for the fade transition, used by the full-screen and status-bar
     * web page variants.
     */
    public static void fadeStartActivity(Context context, Intent intent) {
        com.yy.mobile.baseapi.NavigationUtils.fadeStartActivity(context, intent);
    }

    public static void navToBrower(Context context, String url) {
        Intent it = new Intent(Intent.ACTION_VIEW);
        // The address is rewritten by HttpsParser before parsing, so an http link is opened in
        // whatever form that converter returns.
        url = HttpsParser.convertToHttps(url);
        it.setData(Uri.parse(url));
        // Wrapping in a chooser with a null title asks the user to pick an app each time instead
        // of using a saved default.
        it = Intent.createChooser(it, null);
        slideStartActivity(context, it);
    }

    /**
     * Goes through NavRestHandler, which interprets the string, unlike navToUri, which hands the
     * URI straight to ARouter.
     */
    public static void navTo(Activity context, String uriString) {
        NavRestHandler.getInstance().handleNavString(context, uriString);
    }

    public static void navTo(Activity context, Uri uri) {
        NavRestHandler.getInstance().handleNav(context, uri);
    }

    public static void navToUri(Activity context, String uriString) {
        // An empty or null string opens nothing; surrounding spaces are trimmed so a padded link
        // still parses.
        if (TextUtils.isEmpty(uriString))
            return;
        Uri uri = Uri.parse(uriString.trim());
        navToUri(context, uri);
    }

    public static void navToUri(Activity context, Uri uri) {
        ARouter.getInstance()
                .build(uri)
                .navigation(context);
    }

    /**
     * The others object is passed through untouched to NavRestHandler alongside the string.
     */
    public static void navTo(Activity context, String uriString, Object others) {
        NavRestHandler.getInstance().handleNavString(context, uriString, others);
    }

    public static void navTo(Activity context, Uri uri, Object others) {
        NavRestHandler.getInstance().handleNav(context, uri, others);
    }

    /**
     * Opens the route registered as /User/AnchorWork with the anchor uid and category as extras.
     */
    public static void toAnchorWorksDetailActivity(Context act, long anchorId, String category) {
        ARouter.getInstance().build("/User/AnchorWork")
                .withLong("anchor_uid", anchorId)
                .withString("category", category)
                .navigation(act);
    }

    /**
     * Only the context is passed on, so every toLogin variant ends in LoginUtil.showLoginDialog.
     */
    public static void toLoginFrom(Context act, String tag) {
        toLogin(act);
    }

    public static void toLogin(Context act, boolean showBack, boolean isKicked) {
        toLogin(act);
    }

    public static void toLogin(Context act) {
        LoginUtil.showLoginDialog(act);
    }

    public static void toAppMarket(Context context) {
        // The catch covers any exception raised here, including ActivityNotFoundException when no
        // app handles market: links, and the ClassCastException thrown when context is not an
        // Activity; both show the same toast.
        try {
            Intent it = new Intent(Intent.ACTION_VIEW);

            it.setData(Uri.parse("market://details?id=" + context.getPackageName()));
            ActivityCompat.startActivity((Activity) context, it, null);
        } catch (Exception e) {
            Toast.makeText(context, "未检测到有安装应用市场", android.widget.Toast.LENGTH_SHORT).show();
            MLog.error("toAppMarket", "no market installed");
        }
    }

    public static void toMain(Activity context) {
        // The NavigationUtilApi is looked up from CoreApiManager on each call; the tab overloads
        // below use the same lookup.
        CoreApiManager.getInstance().getApi(NavigationUtilApi.class).toMain(context);
    }

    public static void toMainTab(Activity context, String tabId) {
        CoreApiManager.getInstance().getApi(NavigationUtilApi.class).toMainTab(context, tabId);
    }

    public static void toMainTab(Activity context, int index) {
        CoreApiManager.getInstance().getApi(NavigationUtilApi.class).toMainTab(context, index);
    }

    public static void toMyChatActivity(Activity context, boolean isShare, long sid, long ssid) {
        // Sent through Small.startAction as a named action rather than a class, with the channel
        // ids and a method-name string as extras.
        Intent intent = new Intent("IM_TO_MY_CHAT_ACTIVITY");
        intent.putExtra("my_chat_is_share", isShare);
        intent.putExtra("my_chat_sid", sid);
        intent.putExtra("my_chat_ssid", ssid);
        intent.putExtra("my_chat_method_name", "toMyChatActivity_with_channel");
        Small.startAction(intent, context);
    }

    /**
     * Unlike navToBrower, the address is neither converted to https nor wrapped in a chooser, so a
     * saved default app may open it directly.
     */
    public static void toUrl(Activity context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        slideStartActivity(context, intent);

    }


    public static class YYWebViewFeature {
    }

    /**
     * Uses the default feature 17 with refresh, auto-finish and feedback off. The seven-argument
     * overload then adds a null title and forceUsePageTitle true before reaching the full builder.
     */
    public static void toJSSupportedWebView(Activity context, String url, boolean isFromBindPhoneAfterLogin) {
        toJSSupportedWebView(context, url, 17, false, false,
                false, isFromBindPhoneAfterLogin);
    }

    /**
     * Routes to the for-result builder with feature 17, so the opened page reports back under
     * reqeustCode.
     */
    public static void toJSSupportedWebView(Activity context, String url, int reqeustCode, int isReurnRresh, int isReturnReshPart) {
        toJSSupportedWebView(context, url, 17, false, false,
                reqeustCode, isReurnRresh, isReturnReshPart);
    }

    public static void toJSSupportedWebView(Activity context, String url) {
        // url must not be null, as Uri.parse rejects null. Only the exact value "true" turns
        // refresh off: "?disableRefresh=true" gives true, while "TRUE" or a missing parameter
        // gives false.
        String disableRefresh = Uri.parse(url).getQueryParameter("disableRefresh");
        boolean flagDisableRefresh = false;
        if ("true".equals(disableRefresh)) {
            flagDisableRefresh = true;
        }

        // Chain: the five-argument overload adds userFeedback false, and the six-argument one adds
        // a null title, forceUsePageTitle true and isFromBindPhone false.
        toJSSupportedWebView(context, url, 17, flagDisableRefresh, false);

    }

    /**
     * A given title reaches the full builder through the title overloads, with forceUsePageTitle
     * true and feature 17.
     */
    public static void toJSSupportedWebView(Activity context, String url, String title) {
        toJSSupportedWebView(context, url, title, false, false);
    }

    public static void toJSSupportedWebView(Activity context, String url, boolean disableRefresh, boolean autoFinish) {
        toJSSupportedWebView(context, url, 17, disableRefresh, autoFinish);
    }

    public static void toJSSupportedWebView(Activity context, String url, String title,
                                            boolean disableRefresh, boolean autoFinish) {
        toJSSupportedWebView(context, url, title, true, disableRefresh, autoFinish);
    }

    /**
     * Fills feature 17, userFeedback false and isFromBindPhone false before the full nine-argument
     * builder.
     */
    public static void toJSSupportedWebView(Activity context, String url, String title, boolean forceUsePageTitle,
                                            boolean disableRefresh, boolean autoFinish) {
        toJSSupportedWebView(context, url, title, forceUsePageTitle,
                17, disableRefresh, autoFinish, false, false);
    }

    public static void toJSSupportedWebView(Activity context, String url, int feature,
                                            boolean disableRefresh, boolean autoFinish) {
        toJSSupportedWebView(context, url, feature, disableRefresh, autoFinish, false);
    }

    public static void toJSSupportedWebView(Activity context, String url, int feature,
                                            boolean disableRefresh, boolean autoFinish, boolean userFeedback, boolean isFromBindPhoneAfterLogin) {
        toJSSupportedWebView(context, url, null, true, feature, disableRefresh, autoFinish, userFeedback, isFromBindPhoneAfterLogin);
    }

    public static void toJSSupportedWebView(Activity context, String url, int feature,
                                            boolean disableRefresh, boolean autoFinish, boolean userFeedback) {
        toJSSupportedWebView(context, url, null, true, feature, disableRefresh, autoFinish, userFeedback, false);
    }

    /**
     * Defaults match the Activity path except that userFeedback is true here.
     */
    public static void toJSSupportedWebViewByApplication(Context context, String url) {
        toJSSupportedWebViewByApplication(context, url, null, true, 17, false, false, true, false);
    }


    /**
     * Variant for callers holding only an application or other non-Activity Context. Unlike the
     * Activity builder, it reads no hideTitle parameter, sets no back style and does not consult
     * the status bar setting.
     */
    public static void toJSSupportedWebViewByApplication(Context application, String url, String title, boolean forceUsePageTitle, int feature,
                                                         boolean disableRefresh, boolean autoFinish, boolean userFeedback, boolean isFromBindPhoneAfterLogin) {

        if (application == null) {
            MLog.warn("toJSSupportedWebViewByApplication", "context is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(application, JsSupportWebAcitivity.class);
        url = HttpsParser.convertToHttps(url);
        intent.putExtra("yyweburl", url);
        if (!StringUtils.isEmpty(title))
            intent.putExtra("yywebtitle", title);
        intent.putExtra("webviewFeature", feature);
        intent.putExtra("usepagetitle", forceUsePageTitle);
        if (disableRefresh)
            intent.putExtra("disableRefresh", "disableRefresh");
        if (userFeedback)

            intent.putExtra("usefeedback", true);
        if (autoFinish)
            intent.putExtra("autoFinish", "autoFinish");
        intent.putExtra("isFromBindPhone", isFromBindPhoneAfterLogin);

        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // Android refuses the launch.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        slideStartActivity(application, intent);
    }


    /**
     * Main builder that most single-page overloads reach. A null context is logged and ignored,
     * and nothing is started.
     */
    public static void toJSSupportedWebView(Activity context, String url, String title, boolean forceUsePageTitle, int feature,
                                            boolean disableRefresh, boolean autoFinish, boolean userFeedback, boolean isFromBindPhoneAfterLogin) {
        if (context == null) {
            MLog.warn("toJSSupportedWebView", "context is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, JsSupportWebAcitivity.class);
        // Conversion happens before hideTitle is read below, so the query is taken from the
        // converted address.
        url = HttpsParser.convertToHttps(url);
        intent.putExtra("yyweburl", url);
        if (!StringUtils.isEmpty(title))
            intent.putExtra("yywebtitle", title);

        intent.putExtra("webviewFeature", feature);
        intent.putExtra("usepagetitle", forceUsePageTitle);
        // disableRefresh and autoFinish are stored as strings whose value repeats the key, while
        // usefeedback is a boolean. Keep each type as is, since reading an extra with a getter of
        // another type returns the default.
        if (disableRefresh)
            intent.putExtra("disableRefresh", "disableRefresh");
        if (userFeedback)

            intent.putExtra("usefeedback", true);
        if (autoFinish)
            intent.putExtra("autoFinish", "autoFinish");
        boolean hideTitle = false;
        String hideTitleStr = Uri.parse(url).getQueryParameter("hideTitle");
        if (StringUtils.equal("true", hideTitleStr)) {
            hideTitle = true;
        }
        if (hideTitle)
            intent.putExtra("hideTitle", "hideTitle");
        intent.putExtra("isFromBindPhone", isFromBindPhoneAfterLogin);

        // Every page opened through this builder gets the history back style, whatever the caller
        // passed.
        intent.putExtra("web_page_back_style", "history");

        // Spdt.ofOrNull may yield null, and then no status bar extra is set. state_color false is
        // added only when statebarColor() returns false.
        SpdtActivityStatusBar spdt = Spdt.ofOrNull(SpdtActivityStatusBar.class);
        if (spdt != null) {
            if (!spdt.statebarColor()) {
                intent.putExtra("state_color", false);
            }
        }
        slideStartActivity(context, intent);
    }

    /**
     * For-result builder: it carries the two refresh ints and the request code but no title,
     * usepagetitle or back style extras.
     */
    public static void toJSSupportedWebView(Activity context, String url, int feature,
                                            boolean disableRefresh, boolean autoFinish, int reqeustCode, int isReturnResh, int isReturnReshPart) {
        if (context == null) {
            MLog.warn("toJSSupportedWebView", "context is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, JsSupportWebAcitivity.class);
        url = HttpsParser.convertToHttps(url);
        intent.putExtra("yyweburl", url);
        intent.putExtra("webviewFeature", feature);
        intent.putExtra("return_refresh", isReturnResh);
        intent.putExtra("return_refresh_part", isReturnReshPart);
        if (disableRefresh)
            intent.putExtra("disableRefresh", "disableRefresh");
        if (autoFinish)
            intent.putExtra("autoFinish", "autoFinish");
        slideStartActivityForResult(context, intent, reqeustCode);
    }

    /**
     * Back style is set only when pageBackStyle equals "history"; null or any other value leaves
     * the extra out, and the null check comes first.
     */
    public static void toJSSupportedWebView(Activity context, String url, int feature,
                                            boolean disableRefresh, boolean autoFinish, String pageBackStyle) {
        if (context == null) {
            MLog.warn("toJSSupportedWebView", "context is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, JsSupportWebAcitivity.class);
        url = HttpsParser.convertToHttps(url);
        intent.putExtra("yyweburl", url);
        intent.putExtra("webviewFeature", feature);
        if (disableRefresh)
            intent.putExtra("disableRefresh", "disableRefresh");
        if (autoFinish)
            intent.putExtra("autoFinish", "autoFinish");
        if (pageBackStyle != null && pageBackStyle.equals("history"))
            intent.putExtra("web_page_back_style", "history");

        slideStartActivity(context, intent);
    }

    /**
     * Full-screen variant always uses feature 17 and starts with the fade transition instead of
     * slide.
     */
    public static void toJSSupportedWebViewFullScreen(Activity context, String url) {
        if (context == null) {
            MLog.warn("toJSSupportedWebView", "context is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, JsSupportWebAcitivity.class);
        url = HttpsParser.convertToHttps(url);
        intent.putExtra("yyweburl", url);
        intent.putExtra("webviewFeature", 17);
        intent.putExtra("full_screen", true);

        fadeStartActivity(context, intent);
    }

    /**
     * The caller's status bar value is passed through as given, and the page opens with the fade
     * transition.
     */
    public static void toJSSupportedWebViewStateBarBlack(Activity context, String url, Boolean stateBarColorIsBlack) {
        if (context == null) {
            MLog.warn("toJSSupportedWebView", "context is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, JsSupportWebAcitivity.class);
        url = HttpsParser.convertToHttps(url);
        intent.putExtra("yyweburl", url);
        intent.putExtra("webviewFeature", 17);
        intent.putExtra("state_color", stateBarColorIsBlack);

        fadeStartActivity(context, intent);
    }

    public static void toFeedBack(Context context, String appId) {
        // The statistic event is sent before the URL is built, so it is counted even if opening
        // the page fails later.
        CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic("50206", "0006");
        StringBuffer sb = new StringBuffer("https://" + DomainManager.getKfYyCom() + "/app/im.html");
        sb.append("?");
        sb.append("ft=app&appid=110"); //hardcode
        sb.append("&uid=" + LoginUtil.getUid());
        // An empty appId falls back to yymand, e.g. null gives feedappid=yymand and "abc" gives
        // feedappid=abc.
        sb.append("&feedappid=" + (StringUtils.isEmpty(appId) ? "yymand" : appId));
        // The web token is read on every call and placed in the query, so the page receives the
        // current login session's value.
        sb.append("&ticket=" + LoginProtocol.Factory.get().getWebToken());
        // context is cast to Activity; the page opens with feature 17 and userFeedback true.
        toJSSupportedWebView((Activity) context, sb.toString(), 17, false, false, true);
    }

    /**
     * Takes the URL first and the context second, which keeps its signature distinct from the
     * appId overload; the URL is used as given.
     */
    public static void toFeedBack(String url, Context context) {
        toJSSupportedWebView((Activity) context, url, 17, false, false, true);
    }

    /**
     * tabIndex is not forwarded, so the page opens without extra_tab_id; use the three-argument
     * toPersonPage to choose a tab.
     */
    public static void toProfile(Context context, long uid, int tabIndex) {
        toPersonPage(context, uid);
    }

    public static void toProfile(Context context, long uid) {
        toPersonPage(context, uid);
    }

    public static void toPersonPage(Context context, long uid) {
        ARouter.getInstance().build("/User/View")
                .withLong("extra_anchor_uid", uid)
                .navigation(context);

    }

    /**
     * Same route as the two-argument form plus extra_tab_id.
     */
    public static void toPersonPage(Context context, long uid, int tabIndex) {
        ARouter.getInstance().build("/User/View")
                .withLong("extra_anchor_uid", uid)
                .withInt("extra_tab_id", tabIndex)
                .navigation(context);
    }

    public static void toMyMessage(Context context) {
        // A non-Activity context opens nothing, since Small.startAction is only called with an
        // Activity.
        if (context instanceof Activity) {
            Intent intent = new Intent("IM_TO_MY_CHAT_ACTIVITY");
            intent.putExtra("my_chat_method_name", "toMyMessage");
            Small.startAction(intent, (Activity) context);
        }
    }

    public static void toUserInfo(Context context, long uid) {
        toPersonPage(context, uid);
    }

    public static void toBindPhoneNumberActivity(Context context) {
        // The one-time password is fetched fresh on each call and put in the query with
        // ticketType=2 and the device data.
        StringBuffer sb = new StringBuffer(UriProvider.YY_UDB_BINDPHONE_URL);
        sb.append("?");
        sb.append("appid=yymand");
        sb.append("&action=1");
        sb.append("&ticket=" + LoginProtocol.Factory.get().getOTP("yymand"));
        sb.append("&ticketType=2");
        sb.append("&yyuid=" + LoginUtil.getUid());
        sb.append("&deviceData=" + LoginProtocol.Factory.get().getDeviceData());

        toJSSupportedWebView((Activity) context, sb.toString());

    }

    /**
     * Builds the same address as toBindPhoneNumberActivity but takes an Activity, so no cast is
     * needed.
     */
    public static void toBindPhoneNumberNewActivity(Activity activity) {
        StringBuffer sb = new StringBuffer(UriProvider.YY_UDB_BINDPHONE_URL);
        sb.append("?");
        sb.append("appid=yymand");
        sb.append("&action=1");
        sb.append("&ticket=" + LoginProtocol.Factory.get().getOTP("yymand"));
        sb.append("&ticketType=2");
        sb.append("&yyuid=" + LoginUtil.getUid());
        sb.append("&deviceData=" + LoginProtocol.Factory.get().getDeviceData());
        toJSSupportedWebView(activity, sb.toString());
    }

    public static void toBindPhoneNumberWithoutBack(Activity activity) {
        StringBuffer sb = new StringBuffer(UriProvider.YY_UDB_BINDPHONE_URL);
        sb.append("?");
        sb.append("appid=yymand");
        sb.append("&action=1");
        sb.append("&ticket=" + LoginProtocol.Factory.get().getOTP("yymand"));
        sb.append("&ticketType=2");
        sb.append("&yyuid=" + LoginUtil.getUid());
        sb.append("&deviceData=" + LoginProtocol.Factory.get().getDeviceData());
        // The three extra parameters set back buttons and jump-on-success to false.
        sb.append("&isShowBack=");
        sb.append("false");
        sb.append("&isShowPopBack=");
        sb.append("false");
        sb.append("&isJumpSuccessed=");
        sb.append("false");

        // only open the bind page when a web page is not already in front
        if (!(GlobalActivityManager.INSTANCE.getCurrentActivity() instanceof JsSupportWebAcitivity)) {
            // The statistic is sent only when the page is actually opened.
            CoreFactory.getCore(IHiidoStatisticCore.class)
                    .sendEventStatistic(LoginUtil.getUid(), "51410", "0001", PushNotifyStatisticHelper.getProperty());
            // Uses the overload that sets isFromBindPhone to true.
            toJSSupportedWebView(activity, sb.toString(), true);
        }

    }

    public static void toPhotoCenterActivity(Context context) {
        // The statistic is sent before the launch attempt, so it counts even when no screen is
        // found.
        CoreFactory.getCore(IHiidoStatisticCore.class).sendEventStatistic(LoginUtil.getUid(), "0301", "0002");
        Intent intent = new Intent();
        // An implicit intent matched by action string; catching Throwable turns a missing match
        // into a log line and a toast instead of a crash.
        intent.setAction("com.yy.mobile.ui.gallery.GalleryLivingListActivity");
        try {
            slideStartActivity(context, intent);
        } catch (Throwable t) {
            MLog.error(context, "had not found activity com.yy.mobile.ui.gallery.GalleryLivingListActivity");
            // The application context is used for the toast.
            SingleToastUtil.showToast(context.getApplicationContext(), "该模块正在更新中，敬请期待");
        }
    }

    public static void toSignInfoActivity(Activity context) {
        Intent i = new Intent(context, SignDetailsActivity.class);
        slideStartActivity(context, i);
    }

    public static void toMobileLiveCameraPerviewViaMain(Activity context) {
        // The guard skips building the log string unless verbose logging is on.
        if (!MLog.isLogLevelAboveVerbose()) MLog.verbose("liveuser", "toMobileLiveCameraPerviewViaMain,context=" + context);
        // The main activity class is read from HostStore state, so this works with whichever class
        // the host registers.
        Intent intent = new Intent(context, HostStore.INSTANCE.getState().getMainActivityClass());
        intent.putExtra("EXTRA_START_FROM_ANCHOR_PER", 111);
        // CLEAR_TOP with SINGLE_TOP finishes activities above an existing main activity and
        // delivers the intent to it through onNewIntent instead of creating a second instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Started directly, without the slide transition used elsewhere.
        context.startActivity(intent);
    }

    @Deprecated
    public static void toMomentListActivity(Context context, MomentCategory listCategory) {
        // Records the source as MomentFrom.Other.
        toMomentListActivity(context, listCategory, MomentFrom.Other);
    }

    public static void toMomentListActivity(Context context, MomentCategory listCategory, MomentFrom froms) {
        // The source enum is sent as its statistic int rather than as the enum, while the category
        // goes as a Serializable.
        ARouter.getInstance().build("/Moment/List")
                .withSerializable("listCategory", listCategory)
                .withInt("from", froms.getStatistic())
                .navigation(context);
    }

    public static void toRealNameCertificateWebView(Activity activity, long uid) {
        // Uses a token for app id 5060 rather than the web token or OTP used by the other web
        // pages, with the given uid rather than the logged-in one.
        String url = new StringBuilder(UriProvider.USER_INFO_VERIFY)
                .append("?")
                .append("appid=" + "yy_mob")
                .append("&ticket=")
                .append(LoginProtocol.Factory.get().getToken("5060"))
                .append("&ticketAppid=" + "5060")
                .append("&ticketType=" + "0")
                .append("&yyuid=")
                .append(uid)
                .append("&faceCertAllowed=" + "1")
                .append("&useNewZmxy=" + "true")
                .append("&sourceType=" + "sdk")
                .toString();
        // Only the base address is logged, so the token in the full URL stays out of the log.
        MLog.info("NavigationUtils", "toJSSupportedWebView: url = " + UriProvider.USER_INFO_VERIFY);
        toJSSupportedWebView(activity, url);
    }

    public static void toLianMaiFailed(Activity context) {
        String url = LinkUriProvider.LIANMAI_AUTH_FAILURE;
        MLog.info("NavigationUtils", "toLianMaiFailed url =" + url);
        // Opens the fixed failure page through the single-URL overload, so its query may still set
        // disableRefresh.
        toJSSupportedWebView(context, url);
    }

    public static void toMobileLivePersonalReplayActivity(Context context, long uid) {
        // Replay screens are reached by action through Small; the KEY extra carries a method-name
        // string next to the data extras.
        Intent i = new Intent("START_ACTION_REPLAY");
        i.putExtra("KEY", "toMobileLivePersonalReplayActivity");
        i.putExtra("uid", uid);
        Small.startAction(i, (Activity) context);
    }

    public static void toMobileLiveReplayWithTitle(Context context, String replayId, long uid, String playurl, String imgUrl, String title, int toMobileLiveReplayPath) {
        Intent i = new Intent("START_ACTION_REPLAY");
        i.putExtra("KEY", "toMobileLiveReplayWithTitle");
        i.putExtra("replayId", replayId);
        i.putExtra("uid", uid);
        i.putExtra("playurl", playurl);
        i.putExtra("imgUrl", imgUrl);
        i.putExtra("title", title);
        i.putExtra("toMobileLiveReplayPath", toMobileLiveReplayPath);
        Small.startAction(i, (Activity) context);
    }

    public static void toCameraPerviewActivity(Context context, String fromKey, String fromValue) {
        MLog.info("NavigationUtils", "toCameraPerviewActivity: startAction START_ACTION_MOBILE_LIVE");
        Intent i = new Intent("START_ACTION_MOBILE_LIVE");
        i.putExtra("KEY", "toCameraPerviewActivity");
        i.putExtra("fromKey", fromKey);
        i.putExtra("fromValue", fromValue);
        // context is cast to Activity, as in the other Small.startAction calls below.
        Small.startAction(i, (Activity) context);
    }

    /**
     * Same action and KEY as above but without the source extras.
     */
    public static void toCameraPerviewActivity(Context context) {
        Intent i = new Intent("START_ACTION_MOBILE_LIVE");
        i.putExtra("KEY", "toCameraPerviewActivity");
        Small.startAction(i, (Activity) context);
    }

    public static void toVoiceRoom(Context context) {
        Intent i = new Intent("START_ACTION_VOICE_HOMEPAGE");
        Small.startAction(i, (Activity) context);

    }

    public static void toSendSMS(String smsSendTo,
                                 String smsContent, Context context) {
        // smsto: with ACTION_SENDTO targets messaging apps; sms_body pre-fills the text, and an
        // empty number leaves the recipient for the user to fill.
        Uri smsToUri = Uri.parse("smsto:" + smsSendTo);
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", smsContent);
        slideStartActivity(context, intent);
    }

}
