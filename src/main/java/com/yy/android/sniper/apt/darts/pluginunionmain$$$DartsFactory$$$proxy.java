/*
 * Registers six service implementations with the Darts framework, each under the interface class
 * it serves, such as IShareCore paired with ShareCoreImpl. The constructor fills a per-instance
 * map once. Each entry wraps an anonymous InnerClass whose getImplInstance forwards to a static
 * getter on this class. Each getter reads a final field of a private nested holder class, so the
 * JVM builds an implementation only when its holder is first touched and returns that same object
 * on every later call. getDartsMap exposes the filled map, while getStaticDartsMap hands out a
 * separate map that starts empty.
 */
package com.yy.android.sniper.apt.darts;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yy.mobile.ui.dialog.IUnionDialogCore;
import com.yy.mobile.ui.profile.uicore.IPhotoComponent;
import com.yymobile.core.jscallmethod.IJsMethodPluginCore;
import com.yymobile.core.report.IReportCore;
import com.yymobile.core.share.IShareCore;
import com.yymobile.core.webview.popup.IWebViewPopupCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请勿删除，编译期注入Darts代码。
 */
public final class pluginunionmain$$$DartsFactory$$$proxy implements DartsFactory {



      /**
       * Keyed by interface class and filled by init. getDartsMap returns this object itself, not a
       * copy, so a caller who edits the returned map changes this factory's registry.
       */
      private Map<Class, Darts> mDartsMap;
      private List<Darts> mDartsList;

      /**
       * Running init here means a constructed instance never hands out a null or half-filled map
       * from getDartsMap.
       */
      public pluginunionmain$$$DartsFactory$$$proxy() {
          init();
      }

      /**
       * Each call replaces mDartsMap with a new HashMap, which drops entries added earlier. A new
       * service needs an InnerClass entry here plus a matching static getter and holder class
       * below.
       */
      private void init(){
      mDartsMap = new HashMap<Class, Darts>();

      // Building this InnerClass does not construct WebViewPopupCoreImpl. Construction waits until
      // getImplInstance is called and the static getter touches its holder class.
      Darts mIWebViewPopupCoreDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return pluginunionmain$$$DartsFactory$$$proxy.getWebViewPopupCoreImplInstance();
            }
        });
        // A put on a key that is already present replaces the earlier value, so each interface
        // class maps to a single Darts.
        mDartsMap.put(IWebViewPopupCore.class, mIWebViewPopupCoreDarts);
          Darts mIShareCoreDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return pluginunionmain$$$DartsFactory$$$proxy.getShareCoreImplInstance();
            }
        });
        mDartsMap.put(IShareCore.class, mIShareCoreDarts);
          Darts mIUnionDialogCoreDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return pluginunionmain$$$DartsFactory$$$proxy.getDefaultDialogCoreImplInstance();
            }
        });
        // The interface name and the implementation name differ here (IUnionDialogCore to
        // DefaultDialogCoreImpl); this pairing is the only thing linking them.
        mDartsMap.put(IUnionDialogCore.class, mIUnionDialogCoreDarts);
          Darts mIJsMethodPluginCoreDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return pluginunionmain$$$DartsFactory$$$proxy.getJsMethodPluginCoreImplInstance();
            }
        });
        mDartsMap.put(IJsMethodPluginCore.class, mIJsMethodPluginCoreDarts);
          Darts mIPhotoComponentDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return pluginunionmain$$$DartsFactory$$$proxy.getPhotoComponentImplInstance();
            }
        });
        mDartsMap.put(IPhotoComponent.class, mIPhotoComponentDarts);
          Darts mIReportCoreDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return pluginunionmain$$$DartsFactory$$$proxy.getReportCoreImplInstance();
            }
        });
        mDartsMap.put(IReportCore.class, mIReportCoreDarts);
     }



    /**
     * 请勿删除，编译期注入Darts代码。
     *
     * 返回静态注册的 Darts，当前为空。
     */
    public static Map<Class,Darts> getStaticDartsMap(){
        // A fresh map is built on every call, so callers never share it with one another or with
        // mDartsMap; as written it comes back with no entries.
        Map<Class,Darts> mDartsMap = new HashMap<Class,Darts>();
            
        return mDartsMap;
    }

    @Override
    public Map<Class, Darts> getDartsMap(){
        return mDartsMap;
    }

    @Override
    public String getDartsFactoryName(){
        // The literal matches this class's simple name and will not change if the class is
        // renamed.
        return "pluginunionmain$$$DartsFactory$$$proxy";
    }


    /**
     * Darts框架提供的唯一实例对象接口
     */
    public static com.yy.mobile.ui.common.core.WebViewPopupCoreImpl getWebViewPopupCoreImplInstance() {
        // Reading the holder's field is what triggers that holder's one-time initialization;
        // repeated calls return the identical object.
        return com.yy.android.sniper.apt.darts.pluginunionmain$$$DartsFactory$$$proxy.WebViewPopupCoreImplDartsInnerInstance.instance;
    }

    /**
     * 静态内部类持有单例，首次访问时创建。
     */
    private static class WebViewPopupCoreImplDartsInnerInstance {
        /**
         * JVM class initialization runs once under a lock, so concurrent first calls still get one
         * instance. If the constructor throws, the first call fails with
         * ExceptionInInitializerError and later calls fail with NoClassDefFoundError.
         */
        public static final com.yy.mobile.ui.common.core.WebViewPopupCoreImpl instance = new com.yy.mobile.ui.common.core.WebViewPopupCoreImpl();
    }

      /**
      * Darts框架提供的唯一实例对象接口
      */
      public static com.yy.mobile.ui.common.core.ShareCoreImpl getShareCoreImplInstance() {
          return com.yy.android.sniper.apt.darts.pluginunionmain$$$DartsFactory$$$proxy.ShareCoreImplDartsInnerInstance.instance;
      }

      /**
      * 静态内部类持有单例，首次访问时创建。
      */
      private static class ShareCoreImplDartsInnerInstance {
          public static final com.yy.mobile.ui.common.core.ShareCoreImpl instance = new com.yy.mobile.ui.common.core.ShareCoreImpl();
      }

      /**
      * Darts框架提供的唯一实例对象接口
      */
      public static com.yy.mobile.ui.dialog.DefaultDialogCoreImpl getDefaultDialogCoreImplInstance() {
          return com.yy.android.sniper.apt.darts.pluginunionmain$$$DartsFactory$$$proxy.DefaultDialogCoreImplDartsInnerInstance.instance;
      }

      /**
      * 静态内部类持有单例，首次访问时创建。
      */
      private static class DefaultDialogCoreImplDartsInnerInstance {
          public static final com.yy.mobile.ui.dialog.DefaultDialogCoreImpl instance = new com.yy.mobile.ui.dialog.DefaultDialogCoreImpl();
      }

      /**
      * Darts框架提供的唯一实例对象接口
      */
      public static com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsMethodPluginCoreImpl getJsMethodPluginCoreImplInstance() {
          return com.yy.android.sniper.apt.darts.pluginunionmain$$$DartsFactory$$$proxy.JsMethodPluginCoreImplDartsInnerInstance.instance;
      }

      /**
      * 静态内部类持有单例，首次访问时创建。
      */
      private static class JsMethodPluginCoreImplDartsInnerInstance {
          public static final com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsMethodPluginCoreImpl instance = new com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsMethodPluginCoreImpl();
      }

      /**
      * Darts框架提供的唯一实例对象接口
      */
      public static com.yy.mobile.ui.profile.PhotoComponentImpl getPhotoComponentImplInstance() {
          return com.yy.android.sniper.apt.darts.pluginunionmain$$$DartsFactory$$$proxy.PhotoComponentImplDartsInnerInstance.instance;
      }

      /**
      * 静态内部类持有单例，首次访问时创建。
      */
      private static class PhotoComponentImplDartsInnerInstance {
          public static final com.yy.mobile.ui.profile.PhotoComponentImpl instance = new com.yy.mobile.ui.profile.PhotoComponentImpl();
      }

      /**
      * Darts框架提供的唯一实例对象接口
      */
      public static com.yy.mobile.ui.report.ReportCoreImpl getReportCoreImplInstance() {
          // The same holder pattern applies here: ReportCoreImpl is built on the first call to
          // this getter, not when the factory is constructed.
          return com.yy.android.sniper.apt.darts.pluginunionmain$$$DartsFactory$$$proxy.ReportCoreImplDartsInnerInstance.instance;
      }

      /**
      * 静态内部类持有单例，首次访问时创建。
      */
      private static class ReportCoreImplDartsInnerInstance {
          public static final com.yy.mobile.ui.report.ReportCoreImpl instance = new com.yy.mobile.ui.report.ReportCoreImpl();
      }

}
