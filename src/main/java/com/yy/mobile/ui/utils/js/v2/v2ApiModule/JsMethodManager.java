/*
 * Answers whether a method name is in a fixed set of UI method names or in a data method set; the
 * data set starts empty and nothing here adds to it, so isHasDataMethod returns false for every
 * name.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import java.util.ArrayList;
import java.util.List;

public class JsMethodManager {

    /**
     * Filled once by the instance initializer of an anonymous ArrayList subclass; lookups are
     * exact, case-sensitive string matches.
     */
    private static List<String> uiModuleMethods = new ArrayList<String>(){
        {
            add("showCommonWebDialogStyle");
            add("dismissCommonWebDialog");
            add("dismissHWWebDialog");
            add("dismissFightPkRulesDialog");
            add("closeHalfWindow");
            add("closeDial");
        }
    };


    private static List<String> dataModuleMethods = new ArrayList<String>();

    static boolean isHasUiMethod(String methodName) {
        return uiModuleMethods.contains(methodName);
    }

    static boolean isHasDataMethod(String methodName) {
        return dataModuleMethods.contains(methodName);
    }
}
