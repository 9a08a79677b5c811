/*
 * Shows a titled list of fixed report reasons; picking one reports the current uid, the target and
 * that reason's text to LiveServer.
 */
package com.yy.mobile.ui.report;

import android.app.AlertDialog;
import android.content.Context;

import com.example.liveservice.LiveServer;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.report.IReportCore;

public class ReportCoreImpl implements IReportCore {

    /**
     * The tapped position indexes this array, so the list order and the text sent always match.
     */
    private static final String[] REASONS = {"色情低俗", "政治敏感", "广告骚扰", "其他"};

    // A list of reasons; the chosen one reports the target to the live service.
    @Override
    public void showReportView(Context context, String target) {
        MLog.info("ReportCoreImpl", "showReportView target=%s", target);
        new AlertDialog.Builder(context).setTitle("举报")
                .setItems(REASONS, (dialog, which) -> LiveServer.instance().report(LoginUtil.getUid(), target, REASONS[which]))
                .show();
    }
}
