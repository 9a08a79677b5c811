package com.yymobile.core.report;

import android.content.Context;

public interface IReportCore {

    void showReportView(Context context, String param);
}
