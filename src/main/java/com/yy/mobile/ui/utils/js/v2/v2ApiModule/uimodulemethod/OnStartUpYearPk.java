package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

public class OnStartUpYearPk {
    public String invoke(String param) {
        // No callback, so the page gets {"result": 1} only as the return value.
        return LiveRoom.tell("onStartUpYearPk", param, null);
    }
}
