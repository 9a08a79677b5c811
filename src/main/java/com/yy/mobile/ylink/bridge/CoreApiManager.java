package com.yy.mobile.ylink.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the APIs that the host and the plug-ins offer each other.
 */
public class CoreApiManager {

    private static final CoreApiManager INSTANCE = new CoreApiManager();

    /**
     * Keyed by the API class. Registering again for the same class replaces the earlier
     * implementation.
     */
    private final Map<Class<?>, Object> apis = new ConcurrentHashMap<>();

    public static CoreApiManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null when nothing is registered for cls.
     */
    public <T> T getApi(Class<T> cls) {
        return cls.cast(apis.get(cls));
    }

    public <T> void registerApi(Class<T> cls, T impl) {
        apis.put(cls, impl);
    }
}
