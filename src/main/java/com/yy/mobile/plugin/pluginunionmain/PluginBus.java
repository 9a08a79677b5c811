package com.yy.mobile.plugin.pluginunionmain;

import com.yy.mobile.RxBus;

/** The plug-in's own bus: @BusEvent(busType = 1, busName = "plugin_pluginunionmain"). */
public class PluginBus {

    /**
     * The holder class defers creating the bus until get() is first called.
     */
    private static class Holder {
        static final RxBus BUS = new RxBus();
    }

    public static RxBus get() {
        return Holder.BUS;
    }
}
