package com.yy.mobile.feedback.repo;

import com.example.liveservice.LiveServer;
import com.teldafen.mobile.spdt.Spdt;
import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.main.events.ISuggestClient_onSendFeedback_EventArgs;
import com.yy.mobile.ui.feedback.SpdtFeedbackAppId;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

/** Repository of the union report (feedback) that the feedback JS method uses. */
public class UnionReportRepository {

    /**
     * This is volatile so that init on one thread is seen by submitFeedBack on another. Calling
     * init again is harmless.
     */
    private static volatile boolean initialized;

    public static void init() {
        initialized = true;
        MLog.info("UnionReportRepository", "init");
    }

    /** Sends the user's feedback under the flavour's feedback app id; false when the repository is not set up. */
    public static boolean submitFeedBack(String content) {
        if (!initialized) {
            MLog.warn("UnionReportRepository", "submitFeedBack before init");
            return false;
        }
        // The app id comes from the current flavour's SpdtFeedbackAppId actual.
        String appId = Spdt.of(SpdtFeedbackAppId.class).getAppId();
        LiveServer.instance().submitFeedback(LoginUtil.getUid(), appId, content);
        MLog.info("UnionReportRepository", "feedback sent appId=%s", appId);
        // The sent event is posted to the main thread after the submit call returns, so
        // subscribers may touch views.
        YYTaskExecutor.postToMainThread(() -> RxBus.getDefault().post(new ISuggestClient_onSendFeedback_EventArgs()));
        return true;
    }
}
