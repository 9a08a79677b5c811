// Stand-in for the sniper Darts library: marks a method that registers Darts factories.
package com.yy.android.sniper.annotation.sneak;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface DartsInitialize {
    boolean automatic();
}
