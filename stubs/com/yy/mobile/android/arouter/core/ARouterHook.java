// Stand-in for the ARouter fork's hook that swaps in its plug-in-aware internals.
package com.yy.mobile.android.arouter.core;

public final class ARouterHook {
    private ARouterHook() {
    }

    public static void changeImplement() {
        // Nothing to swap: this replacement router is plug-in-aware already.
    }
}
