/*
 * Routes calls from web page script, identified by a method-name string, to handler objects and
 * returns each handler's string result. inject must run first: it creates the handler map and the
 * list of accepted names that contains checks. invoke walks a chain of exact name comparisons and
 * creates each handler lazily on first use, stored under its fully qualified class name. When the
 * call carries a context holder, invoke takes the Context from it, then forwards param, that
 * Context, the call parameters and the callback. Several names map to one handler instance, so
 * state held by a handler is shared across those names; release lets handlers that are
 * JsLifecycleProvider free their resources.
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
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ABTestValue;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.BatchQueryFollowStatus;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelLinkManager;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.CheckInStatus;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChickenRecordShow;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.CurrentLoginUserInfo;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.DeviceData;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.FollowAnchor;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetChannelSource;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetImei;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetMac;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetNotificationPermission;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetWebDataFromDisk;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetYYVersion;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GrabChestResultWebView;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsLogined;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsPluginLoaded;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsShowDiamond;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MiWebTicket;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyImId;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyUid;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyVipInfo;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.PostNotification;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.QueryFreeGift;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.SendGift;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.SendGiftInPaid;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ThumbnailBase64;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TransmitData;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.VideoPlayCtrl;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebTicket;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WeekCardBuySuccess;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A JsBinder for the module named "data"; one binder instance owns one handler per handler class,
 * no matter how many script names reach that class.
 */
public class data$$Binder implements JsBinder {
    /**
     * Handler instances keyed by fully qualified class name. It is null until inject runs, and
     * invoke dereferences it without a null check, so calling invoke before inject throws
     * NullPointerException. It is public, so code outside this class can read or replace entries.
     */
    public Map<String, Object> objects;
    /**
     * Names registered by inject and read only by contains; invoke does not consult this list and
     * matches names through its own branches.
     */
    private List<String> methods;

    /**
     * Returns null for a null name, "error:not match the method" for a name with no branch, and
     * otherwise whatever the handler returns, which may itself be null. Every branch after the
     * three YYPService names casts jsApiParam to UiJsParam, so a non-null parameter of another
     * JsApiParam type throws ClassCastException there; a null parameter passes the cast and
     * reaches the handler as null.
     */
    public String invoke(String method, String param, IApiModule.IJSCallback callback, JsApiParam jsApiParam) {
        // Without this early return, a null name would fail every "literal".equals(method) test
        // and fall through to the error string; returning null keeps "no name" apart from "unknown
        // name".
        if (method == null) {
            return null;
        }

        // result stays null on the delegated unsubscribe path, which never assigns it; context
        // stays null when the call has no parameter or no holder.
        String result = null;
        Context context = null;
        // subscribeServerApi, unSubscribeServerApi and sendDataApi share one YYPService instance,
        // so any state that object keeps is seen by all three names. This branch passes only param
        // and callback to the handler.
        if ("subscribeServerApi".equals(method)) {
            // Lazy creation: on the first call the key is absent, get returns null and a new
            // instance is stored; every later call with a name mapped to this key reuses it.
            // Because inject clears the map, the first call after an inject builds a fresh
            // instance.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService", new YYPService());
            }

            // Both the parameter and its holder are checked before get() is called; whatever get()
            // returns, null included, becomes the Context handed on.
            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            // The handler's return value becomes invoke's result unchanged.
            result = ((YYPService) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService")).subscribeServerApi(param, callback);
        } else if ("unSubscribeServerApi".equals(method)) {
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService", new YYPService());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            // Only a BaseCrossProcessApiParam that supplies a delegate is routed through the
            // delegate; a cross-process parameter without one, and any other parameter type, is
            // handled directly with the holder's Context.
            if (jsApiParam != null && jsApiParam instanceof BaseCrossProcessApiParam) {
                final BaseCrossProcessApiParam baseCrossProcessApiParam = (BaseCrossProcessApiParam) jsApiParam;
                // The anonymous ExecuteJsMethod reads objects when the delegate runs it, not when
                // invoke runs, so it reaches whatever YYPService is stored under the key at that
                // moment. param and callback are captured by the inner class, which requires them
                // to stay effectively final.
                if (baseCrossProcessApiParam != null && baseCrossProcessApiParam.getJsMethodDelegate() != null) {
                    // Cross-process calls are run through the delegate with its activity; no value is returned.
                    baseCrossProcessApiParam.getJsMethodDelegate().executeJsMethod(new ExecuteJsMethod() {
                        // The Activity supplied by the delegate is passed as the Context argument,
                        // in place of the Context taken from the holder above.
                        @Override
                        public void onExecuteJsMethod(Activity activity) {
                            ((YYPService) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService")).unSubscribeServerApi(param, callback, activity);
                        }
                    });
                } else {
                    // Used when the cross-process parameter carries no delegate; same call and
                    // arguments as the plain path below.
                    result = ((YYPService) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService")).unSubscribeServerApi(param, callback, context);
                }
            } else {
                // Path for parameters that are not BaseCrossProcessApiParam, including null, which
                // leaves context null.
                result = ((YYPService) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService")).unSubscribeServerApi(param, callback, context);
            }

        } else if ("sendDataApi".equals(method)) {
            // Third name on the shared YYPService; like subscribeServerApi it passes only param
            // and callback.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService", new YYPService());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((YYPService) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol.YYPService")).sendDataApi(param, callback);
        } else if ("toThumbnailBase64".equals(method)) {
            // From here on every branch follows one shape: create the handler if absent, read the
            // Context, cast jsApiParam to UiJsParam and call a four-argument handler method taking
            // param, Context, UiJsParam and callback.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ThumbnailBase64") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ThumbnailBase64", new ThumbnailBase64());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            // The Java method called on the handler is fixed here and need not share the
            // script-facing name, so renaming a handler method means editing this call.
            result = ((ThumbnailBase64) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ThumbnailBase64")).transmitData(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("isShowDiamond".equals(method)) {
            // IsShowDiamond has its own key, so its instance is separate from the one the myImid
            // branch uses even though both calls target a method named myImid.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsShowDiamond") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsShowDiamond", new IsShowDiamond());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((IsShowDiamond) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsShowDiamond")).myImid(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("myUid".equals(method)) {
            // MyUid gets its own instance; its called method is named miWebTicket, as on
            // WeekCardBuySuccess and MiWebTicket, but each branch casts to its own class, so each
            // call reaches a different object.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyUid") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyUid", new MyUid());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((MyUid) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyUid")).miWebTicket(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("getChickenRecordShow".equals(method)) {
            // getChickenRecordShow and setChickenRecordShow share one ChickenRecordShow, created
            // by whichever name is called first, so any state it holds is visible to both.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChickenRecordShow") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChickenRecordShow", new ChickenRecordShow());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((ChickenRecordShow) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChickenRecordShow")).getChickenRecordShow(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("setChickenRecordShow".equals(method)) {
            // Same key as the get branch above; this only creates the instance if the get branch
            // has not already done so.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChickenRecordShow") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChickenRecordShow", new ChickenRecordShow());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((ChickenRecordShow) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChickenRecordShow")).setChickenRecordShow(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("getYYVersion".equals(method)) {
            // Single-name handler; the key is the class name, not the script name.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetYYVersion") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetYYVersion", new GetYYVersion());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((GetYYVersion) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetYYVersion")).getYYVersion(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("weekCardBuySuccess".equals(method)) {
            // WeekCardBuySuccess is stored under its own key and is not shared with the other
            // classes whose called method is also named miWebTicket.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WeekCardBuySuccess") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WeekCardBuySuccess", new WeekCardBuySuccess());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((WeekCardBuySuccess) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WeekCardBuySuccess")).miWebTicket(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("followAnchor".equals(method)) {
            // FollowAnchor is a separate key from BatchQueryFollowStatus, so follow actions and
            // the batch status queries near the end use different instances.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.FollowAnchor") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.FollowAnchor", new FollowAnchor());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((FollowAnchor) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.FollowAnchor")).transmitData(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("getMac".equals(method)) {
            // GetMac is kept apart from GrabChestResultWebView, which also exposes a getMac method
            // that the grabChestResultWebView branch calls.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetMac") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetMac", new GetMac());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((GetMac) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetMac")).getMac(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("miWebTicket".equals(method)) {
            // Stored under the MiWebTicket key; unrelated to the webTicket branch, which uses the
            // WebTicket class.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MiWebTicket") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MiWebTicket", new MiWebTicket());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((MiWebTicket) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MiWebTicket")).miWebTicket(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("webBusUnRegister".equals(method)) {
            // webBusUnRegister, webBusCallBack, webBusInvoke and webBusSendYYP share one WebBus.
            // Example: if webBusInvoke is called first it stores the WebBus; a later
            // webBusUnRegister finds the key already set and reaches that same object.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus", new WebBus());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((WebBus) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus")).webBusUnRegister(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("webBusCallBack".equals(method)) {
            // Second of the four WebBus names; the get-then-put on the shared key creates the
            // instance only if no other WebBus name has run since the last inject.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus", new WebBus());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((WebBus) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus")).webBusCallBack(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("webBusInvoke".equals(method)) {
            // Third WebBus name; the call uses the same shared instance as the other three.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus", new WebBus());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((WebBus) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus")).webBusInvoke(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("webBusSendYYP".equals(method)) {
            // Last WebBus name; release later frees this shared instance once, as it appears only
            // once among the map's values.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus", new WebBus());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((WebBus) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebBus")).webBusSendYYP(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("currentLoginUserInfo".equals(method)) {
            // Single-name handler keyed by CurrentLoginUserInfo.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.CurrentLoginUserInfo") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.CurrentLoginUserInfo", new CurrentLoginUserInfo());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((CurrentLoginUserInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.CurrentLoginUserInfo")).currentLoginUserInfo(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("getChannelTopASid".equals(method)) {
            // getChannelTopASid, getChannelTopSid, getChannelSubSid and getChannelTopMicUid share
            // one ChannelInfoManager, created by whichever of the four runs first after inject.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager", new ChannelInfoManager());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((ChannelInfoManager) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager")).getChannelTopASid(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("getChannelTopSid".equals(method)) {
            // Second ChannelInfoManager name; reuses the instance when one of the other channel
            // getters created it first.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager", new ChannelInfoManager());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((ChannelInfoManager) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager")).getChannelTopSid(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("getChannelSubSid".equals(method)) {
            // Third ChannelInfoManager name on the same shared key.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager", new ChannelInfoManager());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((ChannelInfoManager) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager")).getChannelSubSid(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("getChannelTopMicUid".equals(method)) {
            // Fourth ChannelInfoManager name; like the others it forwards the holder's Context, or
            // null when there is no holder.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager", new ChannelInfoManager());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((ChannelInfoManager) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelInfoManager")).getChannelTopMicUid(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("myImid".equals(method)) {
            // Script name is myImid with a lower-case i in "id", while the class is MyImId;
            // matching uses case-sensitive equals, so the exact spelling here is what script must
            // send.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyImId") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyImId", new MyImId());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((MyImId) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyImId")).myImid(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("videoPlayCtrl".equals(method)) {
            // Single-name handler keyed by VideoPlayCtrl.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.VideoPlayCtrl") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.VideoPlayCtrl", new VideoPlayCtrl());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((VideoPlayCtrl) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.VideoPlayCtrl")).videoPlayCtrl(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("sendCommand".equals(method)) {
            // sendCommand, registerCommand, unRegisterAllCommandWithRespondID and turnTableLottery
            // share one TurnTableSendCommand. Example: registerCommand first stores the instance;
            // a later sendCommand finds it under the same key, so both work on one object.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand", new TurnTableSendCommand());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((TurnTableSendCommand) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand")).sendCommand(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("registerCommand".equals(method)) {
            // Second TurnTableSendCommand name; the cast to UiJsParam happens here too, so the
            // cross-process parameter type cannot reach this branch without throwing.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand", new TurnTableSendCommand());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((TurnTableSendCommand) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand")).registerCommand(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("unRegisterAllCommandWithRespondID".equals(method)) {
            // Third TurnTableSendCommand name on the shared key.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand", new TurnTableSendCommand());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((TurnTableSendCommand) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand")).unRegisterAllCommandWithRespondID(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("turnTableLottery".equals(method)) {
            // Fourth TurnTableSendCommand name; it shares the instance with the command names
            // above.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand", new TurnTableSendCommand());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((TurnTableSendCommand) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TurnTableSendCommand")).turnTableLottery(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("webTicket".equals(method)) {
            // WebTicket key, distinct from MiWebTicket used by the miWebTicket branch.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebTicket") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebTicket", new WebTicket());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((WebTicket) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.WebTicket")).webTicket(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("getVipInfo".equals(method)) {
            // The script name getVipInfo maps to the MyVipInfo key; keys always follow the class
            // name, never the script name.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyVipInfo") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyVipInfo", new MyVipInfo());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((MyVipInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.MyVipInfo")).getVipInfo(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("queryFreeGift".equals(method)) {
            // Single-name handler keyed by QueryFreeGift.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.QueryFreeGift") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.QueryFreeGift", new QueryFreeGift());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((QueryFreeGift) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.QueryFreeGift")).queryFreeGift(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("quitChannel".equals(method)) {
            // quitChannel and joinChannel share one ChannelLinkManager, so a join followed by a
            // quit reaches the same object.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelLinkManager") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelLinkManager", new ChannelLinkManager());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((ChannelLinkManager) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelLinkManager")).quitChannel(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("joinChannel".equals(method)) {
            // Second ChannelLinkManager name; creates the instance only if quitChannel has not
            // done so since the last inject.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelLinkManager") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelLinkManager", new ChannelLinkManager());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((ChannelLinkManager) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ChannelLinkManager")).joinChannel(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("isLogined".equals(method)) {
            // IsLogined has its own key even though the method it calls is named myImid, so it
            // does not share an instance with MyImId or IsShowDiamond.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsLogined") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsLogined", new IsLogined());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((IsLogined) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsLogined")).myImid(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("sendGift".equals(method)) {
            // SendGift and SendGiftInPaid are separate classes with separate keys, so the two gift
            // names never share an instance.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.SendGift") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.SendGift", new SendGift());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((SendGift) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.SendGift")).sendGift(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("getChannelSource".equals(method)) {
            // Single-name handler keyed by GetChannelSource.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetChannelSource") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetChannelSource", new GetChannelSource());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((GetChannelSource) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetChannelSource")).getChannelSource(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("getAbTestValue".equals(method)) {
            // Stored under the ABTestValue key, distinct from DeviceData, although the method
            // called on both is named deviceData.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ABTestValue") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ABTestValue", new ABTestValue());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((ABTestValue) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.ABTestValue")).deviceData(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("transmitData".equals(method)) {
            // TransmitData has its own key; other branches that call a method named transmitData,
            // such as toThumbnailBase64 and followAnchor, reach different classes.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TransmitData") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TransmitData", new TransmitData());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((TransmitData) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.TransmitData")).transmitData(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("deviceData".equals(method)) {
            // DeviceData instance, separate from the ABTestValue instance used by getAbTestValue.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.DeviceData") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.DeviceData", new DeviceData());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((DeviceData) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.DeviceData")).deviceData(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("postNotification".equals(method)) {
            // Single-name handler keyed by PostNotification.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.PostNotification") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.PostNotification", new PostNotification());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((PostNotification) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.PostNotification")).postNotification(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("sendGiftInPaid".equals(method)) {
            // Second gift handler, independent of the sendGift instance.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.SendGiftInPaid") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.SendGiftInPaid", new SendGiftInPaid());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((SendGiftInPaid) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.SendGiftInPaid")).sendGiftInPaid(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("grabChestResultWebView".equals(method)) {
            // The script name grabChestResultWebView leads to the getMac method of
            // GrabChestResultWebView, not to the GetMac handler.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GrabChestResultWebView") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GrabChestResultWebView", new GrabChestResultWebView());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((GrabChestResultWebView) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GrabChestResultWebView")).getMac(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("isPluginLoaded".equals(method)) {
            // Single-name handler keyed by IsPluginLoaded.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsPluginLoaded") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsPluginLoaded", new IsPluginLoaded());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((IsPluginLoaded) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.IsPluginLoaded")).isPluginLoaded(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("checkinStatus".equals(method)) {
            // Script name is checkinStatus with a lower-case i, while the class is CheckInStatus;
            // a script call spelled checkInStatus fails every equals test and gets the error
            // string.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.CheckInStatus") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.CheckInStatus", new CheckInStatus());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((CheckInStatus) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.CheckInStatus")).checkinStatus(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("batchQueryFollowStatus".equals(method)) {
            // batchQueryFollowStatus and batchQueryFollowStatusV2 share one BatchQueryFollowStatus
            // and differ only in which of its methods is called.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.BatchQueryFollowStatus") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.BatchQueryFollowStatus", new BatchQueryFollowStatus());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((BatchQueryFollowStatus) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.BatchQueryFollowStatus")).batchQueryFollowStatus(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("batchQueryFollowStatusV2".equals(method)) {
            // Reuses the instance created by batchQueryFollowStatus when that name ran first.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.BatchQueryFollowStatus") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.BatchQueryFollowStatus", new BatchQueryFollowStatus());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((BatchQueryFollowStatus) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.BatchQueryFollowStatus")).batchQueryFollowStatusV2(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("getImei".equals(method)) {
            // Single-name handler keyed by GetImei.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetImei") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetImei", new GetImei());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((GetImei) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetImei")).getImei(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("getNotificationPermission".equals(method)) {
            // Single-name handler keyed by GetNotificationPermission.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetNotificationPermission") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetNotificationPermission", new GetNotificationPermission());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((GetNotificationPermission) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetNotificationPermission")).getNotificationPermission(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("getWebDataFromDisk".equals(method)) {
            // getWebDataFromDisk and persistWebData share one GetWebDataFromDisk, so the read and
            // write names reach the same object.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetWebDataFromDisk") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetWebDataFromDisk", new GetWebDataFromDisk());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((GetWebDataFromDisk) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetWebDataFromDisk")).getWebDataFromDisk(param, context, (UiJsParam) jsApiParam, callback);
        } else if ("persistWebData".equals(method)) {
            // Second GetWebDataFromDisk name; whichever of the pair is called first creates the
            // instance.
            if (objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetWebDataFromDisk") == null) {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetWebDataFromDisk", new GetWebDataFromDisk());
            }

            if (jsApiParam != null && jsApiParam.getContextHolder() != null) {
                context = jsApiParam.getContextHolder().get();
            }
            result = ((GetWebDataFromDisk) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.data.GetWebDataFromDisk")).persistWebData(param, context, (UiJsParam) jsApiParam, callback);
        } else {
            // Reached by any non-null name without a branch, including names that differ only in
            // letter case, since equals is case-sensitive; callers can test contains first to
            // avoid this string.
            return "error:not match the method";
        }
        // Every matched branch ends here, including the delegated unsubscribe path, which returns
        // null.
        return result;
    }

    /**
     * Calls release on each stored handler that implements JsLifecycleProvider and skips all
     * others. A handler reached by several names is released once, because the map holds it under
     * a single key. The entries stay in the map, so invoke after release reuses the same instances
     * unless inject runs first and clears them.
     */
    public void release() {
        // The null check on objects lets release be called before inject without throwing.
        if (objects != null && objects.values() != null) {
            // Iterating a ConcurrentHashMap's values does not throw
            // ConcurrentModificationException if invoke adds a handler at the same time.
            for (Object obj : objects.values()) {
                if (obj != null && obj instanceof JsLifecycleProvider) {
                    ((JsLifecycleProvider) obj).release();
                }
            }
        }
    }

    @Override
    public void inject() {
        // ConcurrentHashMap and CopyOnWriteArrayList let other threads keep calling invoke and
        // contains while this resets them, without ConcurrentModificationException; the list
        // copies its array on each add, which happens here only during inject.
        if (objects == null) {
            objects = new ConcurrentHashMap<>();
        }
        // Drops every cached handler without calling release on it; release is the only method in
        // this class that calls release on handlers.
        objects.clear();
        if (methods == null) {
            methods = new CopyOnWriteArrayList<>();
        }
        // Clearing before adding means a second inject leaves exactly one copy of each name
        // instead of duplicates.
        methods.clear();

        // Each name added here matches one branch in invoke, in the same order. A branch added
        // without its name here would still be served by invoke while contains reports false for
        // it.
        methods.add("subscribeServerApi");
        methods.add("unSubscribeServerApi");
        methods.add("sendDataApi");
        methods.add("toThumbnailBase64");
        methods.add("isShowDiamond");
        methods.add("myUid");
        methods.add("getChickenRecordShow");
        methods.add("setChickenRecordShow");
        methods.add("getYYVersion");
        methods.add("weekCardBuySuccess");
        methods.add("followAnchor");
        methods.add("getMac");
        methods.add("miWebTicket");
        methods.add("webBusUnRegister");
        methods.add("webBusCallBack");
        methods.add("webBusInvoke");
        // Fourth WebBus name; the four bus names sit together here as in invoke.
        methods.add("webBusSendYYP");
        methods.add("currentLoginUserInfo");
        methods.add("getChannelTopASid");
        methods.add("getChannelTopSid");
        methods.add("getChannelSubSid");
        methods.add("getChannelTopMicUid");
        methods.add("myImid");
        methods.add("videoPlayCtrl");
        methods.add("sendCommand");
        methods.add("registerCommand");
        // Spelled exactly as the invoke branch expects, including the upper-case ID.
        methods.add("unRegisterAllCommandWithRespondID");
        methods.add("turnTableLottery");
        methods.add("webTicket");
        methods.add("getVipInfo");
        methods.add("queryFreeGift");
        methods.add("quitChannel");
        methods.add("joinChannel");
        methods.add("isLogined");
        methods.add("sendGift");
        methods.add("getChannelSource");
        methods.add("getAbTestValue");
        methods.add("transmitData");
        methods.add("deviceData");
        methods.add("postNotification");
        methods.add("sendGiftInPaid");
        methods.add("grabChestResultWebView");
        methods.add("isPluginLoaded");
        methods.add("checkinStatus");
        methods.add("batchQueryFollowStatus");
        // A separate entry from batchQueryFollowStatus; contains uses equals, so neither name
        // matches the other.
        methods.add("batchQueryFollowStatusV2");
        methods.add("getImei");
        methods.add("getNotificationPermission");
        methods.add("getWebDataFromDisk");
        // Last entry; after inject the list holds 50 names.
        methods.add("persistWebData");
    }

    /**
     * Reports whether inject registered the name: false before inject has run, and false for null
     * because no null is ever added. Matching is exact and case-sensitive.
     */
    public boolean contains(String method) {
        if (methods != null) {
            return methods.contains(method);
        }
        return false;
    }

    @Override
    public String getModuleName() {
        // Constant identifier for this binder's module; inject and release leave it unchanged.
        return "data";
    }
}
