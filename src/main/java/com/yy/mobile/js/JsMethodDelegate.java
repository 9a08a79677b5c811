/*
 * Accepts an ExecuteJsMethod to run; BaseCrossProcessApiParam holds an instance of this type.
 */
package com.yy.mobile.js;

public interface JsMethodDelegate {
    void executeJsMethod(ExecuteJsMethod method);
}
