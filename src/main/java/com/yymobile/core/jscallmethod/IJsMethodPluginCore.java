/*
 * Answers whether a method name is known as a UI method or as a data method.
 */
package com.yymobile.core.jscallmethod;

public interface IJsMethodPluginCore {

    boolean isHasUiMethod(String methodName);

    boolean isHasDataMethod(String methodName);
}
