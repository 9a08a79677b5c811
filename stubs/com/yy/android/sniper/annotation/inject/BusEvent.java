// Stand-in for the sniper event library: marks a method that receives bus events (bound by <Class>$$EventBinder).
package com.yy.android.sniper.annotation.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BusEvent {
    int busType() default 0;

    String busName() default "";

    boolean sync() default false;
}
