// Stand-in for the sniper Darts library: one registered implementation of a core interface.
package com.yy.android.sniper.api.darts;

public class Darts {
    private final boolean singleton;
    private final InnerClass inner;
    private Object instance;

    public Darts(boolean singleton, InnerClass inner) {
        this.singleton = singleton;
        this.inner = inner;
    }

    /** With singleton the instance is created on the first call and kept; otherwise asked for each time. */
    public synchronized Object getInstance() {
        if (!singleton) {
            return inner.getImplInstance();
        }
        if (instance == null) {
            instance = inner.getImplInstance();
        }
        return instance;
    }

    public interface InnerClass {
        Object getImplInstance();
    }
}
