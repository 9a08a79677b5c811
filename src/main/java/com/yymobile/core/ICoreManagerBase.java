/*
 * Core lookups through DartsApi: a generic lookup by interface class, and a shortcut for the
 * IChannelLinkCore channel core.
 */
package com.yymobile.core;

import com.yy.android.sniper.api.darts.DartsApi;
import com.yymobile.core.channel.IChannelLinkCore;

public class ICoreManagerBase {

    public static <T> T getCore(Class<T> cls) {
        return DartsApi.getDartsNullable(cls);
    }

    public static IChannelLinkCore getChannelLinkCore() {
        return DartsApi.getDartsNullable(IChannelLinkCore.class);
    }
}
