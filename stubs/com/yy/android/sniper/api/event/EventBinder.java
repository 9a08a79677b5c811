// Stand-in for the sniper event library: binds a target's @BusEvent methods to the bus.
package com.yy.android.sniper.api.event;

public interface EventBinder {
    void bindEvent(Object target);

    void unBindEvent();
}
