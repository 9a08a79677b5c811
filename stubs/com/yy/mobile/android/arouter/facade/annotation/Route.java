// Stand-in for the ARouter fork: marks a routed activity or fragment (the route tables are written by hand).
package com.yy.mobile.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Route {
    String path();

    String name() default "";
}
