// Stand-in for the ARouter fork: documents an @Autowired field.
package com.yy.mobile.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface AutowiredDoc {
    String desc();

    String eg();

    String limit();

    String minVer();
}
