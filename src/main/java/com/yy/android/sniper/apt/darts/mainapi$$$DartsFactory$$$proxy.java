/*
 * Maps six core service interfaces to singleton implementations that are built only when first
 * needed, for Darts lookups. The constructor runs init(), which puts one Darts entry per interface
 * into mDartsMap. Each entry's InnerClass callback calls a static getter, and that getter reads
 * the instance field of a private holder class. As a result, an implementation is constructed the
 * first time it is requested, and the same object is returned afterwards. getDartsMap() hands out
 * that map itself, while getStaticDartsMap() builds a new empty map on every call.
 */
package com.yy.android.sniper.apt.darts;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.livepush.ILivePushCore;
import com.yymobile.core.subscribe.ISubscribeCore;
import com.yymobile.core.shake.IShakeCore;
import com.yymobile.core.download.IDownLoadCore;
import com.yymobile.core.webview.IWebViewCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请勿删除，编译期注入Darts代码。
 */
public final class mainapi$$$DartsFactory$$$proxy implements DartsFactory {

      /**
       * Keyed by interface class and filled once by init(); getDartsMap() returns this same
       * object, so changes a caller makes are seen by later lookups.
       */
      private Map<Class, Darts> mDartsMap;
      private List<Darts> mDartsList;

      public mainapi$$$DartsFactory$$$proxy() {
          // Must run in the constructor, since getDartsMap() would otherwise return null.
          init();
      }

      private void init(){
      mDartsMap = new HashMap<Class, Darts>();
      // The callback only calls the static getter, so filling the map constructs no
      // HiidoStatisticCoreImpl; that happens on the first getImplInstance() call.
      Darts mIHiidoStatisticCoreDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return mainapi$$$DartsFactory$$$proxy.getHiidoStatisticCoreImplInstance();
            }
        });
        // Entries are keyed by the interface, so a lookup with HiidoStatisticCoreImpl.class finds
        // nothing.
        mDartsMap.put(IHiidoStatisticCore.class, mIHiidoStatisticCoreDarts);
      Darts mILivePushCoreDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return mainapi$$$DartsFactory$$$proxy.getLivePushCoreImplInstance();
            }
        });
        mDartsMap.put(ILivePushCore.class, mILivePushCoreDarts);
      Darts mISubscribeCoreDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return mainapi$$$DartsFactory$$$proxy.getSubscribeCoreImplInstance();
            }
        });
        mDartsMap.put(ISubscribeCore.class, mISubscribeCoreDarts);
      Darts mIShakeCoreDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return mainapi$$$DartsFactory$$$proxy.getShakeCoreImplInstance();
            }
        });
        mDartsMap.put(IShakeCore.class, mIShakeCoreDarts);
      Darts mIDownLoadCoreDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return mainapi$$$DartsFactory$$$proxy.getDownLoadCoreImplInstance();
            }
        });
        mDartsMap.put(IDownLoadCore.class, mIDownLoadCoreDarts);
      Darts mIWebViewCoreDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return mainapi$$$DartsFactory$$$proxy.getWebViewCoreImplInstance();
            }
        });
        // Adding a service here needs three parts kept together: a put in init(), a static getter
        // and a holder class.
        mDartsMap.put(IWebViewCore.class, mIWebViewCoreDarts);
     }

    /**
     * 请勿删除，编译期注入Darts代码。
     */
    public static Map<Class,Darts> getStaticDartsMap(){
        // Unlike the instance map, this one is new and empty on each call and holds none of the
        // six entries.
        Map<Class,Darts> mDartsMap = new HashMap<Class,Darts>();
        return mDartsMap;
    }

    @Override
    public Map<Class, Darts> getDartsMap(){
        return mDartsMap;
    }

    @Override
    public String getDartsFactoryName(){
        // Equals the class's simple name.
        return "mainapi$$$DartsFactory$$$proxy";
    }

      /**
      * Darts框架提供的唯一实例对象接口
      */
      public static com.yymobile.core.statistic.HiidoStatisticCoreImpl getHiidoStatisticCoreImplInstance() {
          // Reading the holder's field starts the holder's class initialisation on first use,
          // which runs the constructor once; the JVM's initialisation lock gives concurrent first
          // callers that same object.
          return com.yy.android.sniper.apt.darts.mainapi$$$DartsFactory$$$proxy.HiidoStatisticCoreImplDartsInnerInstance.instance;
      }

      /**
      * 静态内部类持有单例，首次访问时创建。
      */
      private static class HiidoStatisticCoreImplDartsInnerInstance {
          /**
           * If this constructor throws, the holder fails to initialise: the first call gets
           * ExceptionInInitializerError and later calls get NoClassDefFoundError, with no retry.
           */
          public static final com.yymobile.core.statistic.HiidoStatisticCoreImpl instance = new com.yymobile.core.statistic.HiidoStatisticCoreImpl();
      }

      /**
      * Darts框架提供的唯一实例对象接口
      */
      public static com.yymobile.core.livepush.LivePushCoreImpl getLivePushCoreImplInstance() {
          // Same lazy-holder singleton as the statistic getter.
          return com.yy.android.sniper.apt.darts.mainapi$$$DartsFactory$$$proxy.LivePushCoreImplDartsInnerInstance.instance;
      }

      /**
      * 静态内部类持有单例，首次访问时创建。
      */
      private static class LivePushCoreImplDartsInnerInstance {
          public static final com.yymobile.core.livepush.LivePushCoreImpl instance = new com.yymobile.core.livepush.LivePushCoreImpl();
      }

      /**
      * Darts框架提供的唯一实例对象接口
      */
      public static com.yymobile.core.subscribe.SubscribeCoreImpl getSubscribeCoreImplInstance() {
          // Same lazy-holder singleton as the statistic getter.
          return com.yy.android.sniper.apt.darts.mainapi$$$DartsFactory$$$proxy.SubscribeCoreImplDartsInnerInstance.instance;
      }

      /**
      * 静态内部类持有单例，首次访问时创建。
      */
      private static class SubscribeCoreImplDartsInnerInstance {
          public static final com.yymobile.core.subscribe.SubscribeCoreImpl instance = new com.yymobile.core.subscribe.SubscribeCoreImpl();
      }

      /**
      * Darts框架提供的唯一实例对象接口
      */
      public static com.yymobile.core.shake.ShakeCoreImpl getShakeCoreImplInstance() {
          // Same lazy-holder singleton as the statistic getter.
          return com.yy.android.sniper.apt.darts.mainapi$$$DartsFactory$$$proxy.ShakeCoreImplDartsInnerInstance.instance;
      }

      /**
      * 静态内部类持有单例，首次访问时创建。
      */
      private static class ShakeCoreImplDartsInnerInstance {
          public static final com.yymobile.core.shake.ShakeCoreImpl instance = new com.yymobile.core.shake.ShakeCoreImpl();
      }

      /**
      * Darts框架提供的唯一实例对象接口
      */
      public static com.yymobile.core.download.DownLoadCoreImpl getDownLoadCoreImplInstance() {
          // Same lazy-holder singleton as the statistic getter.
          return com.yy.android.sniper.apt.darts.mainapi$$$DartsFactory$$$proxy.DownLoadCoreImplDartsInnerInstance.instance;
      }

      /**
      * 静态内部类持有单例，首次访问时创建。
      */
      private static class DownLoadCoreImplDartsInnerInstance {
          public static final com.yymobile.core.download.DownLoadCoreImpl instance = new com.yymobile.core.download.DownLoadCoreImpl();
      }

      /**
      * Darts框架提供的唯一实例对象接口
      */
      public static com.yymobile.core.webview.WebViewCoreImpl getWebViewCoreImplInstance() {
          // Same lazy-holder singleton as the statistic getter.
          return com.yy.android.sniper.apt.darts.mainapi$$$DartsFactory$$$proxy.WebViewCoreImplDartsInnerInstance.instance;
      }

      /**
      * 静态内部类持有单例，首次访问时创建。
      */
      private static class WebViewCoreImplDartsInnerInstance {
          public static final com.yymobile.core.webview.WebViewCoreImpl instance = new com.yymobile.core.webview.WebViewCoreImpl();
      }

}
