// Stand-in for the sniper Darts library: the registry that resolves core interfaces to implementations.
package com.yy.android.sniper.api.darts;

import com.yy.mobile.util.log.MLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DartsApi {
    private static final String TAG = "DartsApi";
    private static final Map<Class, Darts> DARTS = new ConcurrentHashMap<>();

    private DartsApi() {
    }

    public static void init(DartsFactory... factories) {
        for (DartsFactory factory : factories) {
            MLog.info(TAG, "init %s", factory.getDartsFactoryName());
            DARTS.putAll(factory.getDartsMap());
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getDartsNullable(Class<T> cls) {
        Darts darts = DARTS.get(cls);
        return darts == null ? null : (T) darts.getInstance();
    }
}
