// Stand-in for the ARouter fork: the kind of a route's target.
package com.yy.mobile.android.arouter.facade.annotation.enums;

public enum RouteType {
    ACTIVITY,
    FRAGMENT
}
