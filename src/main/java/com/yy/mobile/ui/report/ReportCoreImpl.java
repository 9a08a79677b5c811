package com.yy.mobile.ui.report;

import android.content.Context;

import com.yy.mobile.util.log.MLog;
import com.yymobile.core.report.IReportCore;

public class ReportCoreImpl implements IReportCore {

    @Override
    public void showReportView(Context context, String param) {
        MLog.info("ReportCoreImpl", "showReportView param=%s", param);
    }
}
