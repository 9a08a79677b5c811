package com.yy.mobile.entrypoint.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a library entry point; lower priorities initialise first. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface LibEntryPoint {
    /**
     * There is no default, so every use must give a priority. Runtime retention lets it be read
     * reflectively.
     */
    int priority();
}
