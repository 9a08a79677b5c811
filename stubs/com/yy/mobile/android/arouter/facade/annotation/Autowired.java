// Stand-in for the ARouter fork: a field that ARouter.inject fills from the intent extras or fragment arguments.
package com.yy.mobile.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Autowired {
    /** The extra's key; empty means the field name. */
    String name() default "";
}
