// Stand-in for the ARouter fork: one route (path, target class, kind, extra flags).
package com.yy.mobile.android.arouter.facade.model;

import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType;

public class RouteMeta {
    private final String path;
    private final Class<?> destination;
    private final RouteType type;
    private final int extra;

    public RouteMeta(String path, Class<?> destination, RouteType type, int extra) {
        this.path = path;
        this.destination = destination;
        this.type = type;
        this.extra = extra;
    }

    public String getPath() {
        return path;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public RouteType getType() {
        return type;
    }

    public int getExtra() {
        return extra;
    }
}
