/*
 * Registers one service, IChannelLinkCore, for Darts lookups and maps it to a ChannelLinkCoreImpl
 * singleton that a private holder class creates on first request. The constructor calls init() to
 * put that single entry into mDartsMap. getDartsMap() returns that map itself, while
 * getStaticDartsMap() returns a new empty map each time.
 */
package com.yy.android.sniper.apt.darts;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.yymobile.core.channel.IChannelLinkCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请勿删除，编译期注入Darts代码。
 */
public final class yymobile_core$$$DartsFactory$$$proxy implements DartsFactory {

      private Map<Class, Darts> mDartsMap;
      private List<Darts> mDartsList;

      public yymobile_core$$$DartsFactory$$$proxy() {
          init();
      }

      private void init(){
      mDartsMap = new HashMap<Class, Darts>();
      // Building the entry creates no ChannelLinkCoreImpl; the callback reaches the holder only
      // when getImplInstance() runs.
      Darts mIChannelLinkCoreDarts = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                return yymobile_core$$$DartsFactory$$$proxy.getChannelLinkCoreImplInstance();
            }
        });
        mDartsMap.put(IChannelLinkCore.class, mIChannelLinkCoreDarts);
     }

    /**
     * 请勿删除，编译期注入Darts代码。
     */
    public static Map<Class,Darts> getStaticDartsMap(){
        Map<Class,Darts> mDartsMap = new HashMap<Class,Darts>();
        return mDartsMap;
    }

    @Override
    public Map<Class, Darts> getDartsMap(){
        return mDartsMap;
    }

    @Override
    public String getDartsFactoryName(){
        return "yymobile_core$$$DartsFactory$$$proxy";
    }

      /**
      * Darts框架提供的唯一实例对象接口
      */
      public static com.yymobile.core.channel.ChannelLinkCoreImpl getChannelLinkCoreImplInstance() {
          // The first read of the holder's field runs the constructor once, and later calls return
          // that same object.
          return com.yy.android.sniper.apt.darts.yymobile_core$$$DartsFactory$$$proxy.ChannelLinkCoreImplDartsInnerInstance.instance;
      }

      /**
      * 静态内部类持有单例，首次访问时创建。
      */
      private static class ChannelLinkCoreImplDartsInnerInstance {
          public static final com.yymobile.core.channel.ChannelLinkCoreImpl instance = new com.yymobile.core.channel.ChannelLinkCoreImpl();
      }

}
