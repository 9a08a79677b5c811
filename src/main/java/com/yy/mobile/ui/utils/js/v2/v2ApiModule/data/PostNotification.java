/*
 * Posts a system notification with a page-given title and content, once content is present and the
 * user allows notifications. On Android O and later a channel is created first, because
 * notifications there need one. Each post takes the next id from a static counter and returns it.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class PostNotification {
    /**
     * Used both to create the channel and to build the notification; the two ids must match for
     * the notification to appear on O and later.
     */
    private static final String CHANNEL = "web_notification";
    /**
     * Static, so ids grow across instances for the life of the process: the first post gets 1 and
     * the next gets 2, and a later post does not replace an earlier one.
     */
    private static int lastId;

    // {"title", "content"}: a system notification of the app
    public String postNotification(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject p = JsReply.json(param);
        String content = p.optString("content");
        if (content.isEmpty()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing content"));
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "no permission"));
        // This runs on every post, and the platform keeps a single channel per id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(new NotificationChannel(CHANNEL, "web", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The id is incremented before use, and the same value is then returned to the page.
        manager.notify(++lastId, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(p.optString("title"))
                .setContentText(content)
                .setAutoCancel(true)
                .build());
        return JsReply.reply(callback, JsReply.map("result", 1, "id", lastId));
    }
}
