/*
 * Immutable holder of a JavaScript function name and its parameters as a JSON string; both are set
 * once in the constructor and only read afterwards.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol;

public class IWebViewClient_reqRunJsFun_EventArgs {
    private final String functionName;
    private final String jsonParams;

    public IWebViewClient_reqRunJsFun_EventArgs(String functionName, String jsonParams) {
        this.functionName = functionName;
        this.jsonParams = jsonParams;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getJsonParams() {
        return jsonParams;
    }
}
