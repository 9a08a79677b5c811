// Stand-in for the sniper event library: a class that binds and unbinds its own bus events.
package com.yy.android.sniper.api.event;

public interface EventCompat {
    void onEventBind();

    void onEventUnBind();
}
