// Stand-in for the JS-binder annotation library: marks the plug-in entry whose package holds the generated JS binders.
package com.duowan.mobile.jsannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface PluginInit {
}
