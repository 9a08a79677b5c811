/*
 * Submits the page's feedback text through the union report repository. It returns result 1 only
 * when the text is non-empty and the submit succeeds, and it takes no callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.feedback.repo.UnionReportRepository;

public class SubmitFeedBack {
    // The page's {"content"}; once sent, a feedback page closes.
    public String invoke(String param, Context context) {
        String content = JsReply.json(param).optString("content");
        boolean sent = !content.isEmpty() && UnionReportRepository.submitFeedBack(content);
        return JsReply.reply(null, JsReply.map("result", sent ? 1 : 0));
    }
}
