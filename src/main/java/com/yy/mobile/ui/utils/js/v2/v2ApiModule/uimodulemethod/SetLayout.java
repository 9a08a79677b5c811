/*
 * Turns a page's position and size request into pixel margins and size for the act window on the
 * resumed screen. The dp and px handlers share this work through layout().
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class SetLayout {
    // Places the act window in front: x, y, width, height in dp (setLayoutPX: in px); a missing one stays.
    public String invoke(String param, IApiModule.IJSCallback callback) {
        return layout("SetLayout", param, true, callback, "x", "y", "width", "height");
    }

    /**
     * keys must hold four names, in the order x, y, width, height. Fewer would overrun the loop
     * below.
     */
    static String layout(String tag, String param, boolean dp, IApiModule.IJSCallback callback, String... keys) {
        JSONObject json = JsReply.parse(tag, param);
        if (json == null) return UiCall.fail(callback);
        // With dp false the scale is 1, so values pass through only rounded.
        float scale = dp ? BasicConfig.getInstance().getAppContext().getResources().getDisplayMetrics().density : 1f;
        int[] px = new int[4];
        // Each key that is present is scaled and rounded, so width 100 at density 2.75 gives 275.
        // A key that is absent becomes -1, which layoutActWindow leaves unchanged.
        for (int i = 0; i < 4; i++) px[i] = json.has(keys[i]) ? Math.round((float) json.optDouble(keys[i]) * scale) : -1;
        // Gives false, and so result 0, when the resumed screen has no act window. True only means
        // the change was queued.
        return UiCall.layoutActWindow(px[0], px[1], px[2], px[3]) ? UiCall.ok(callback) : UiCall.fail(callback);
    }
}
