package com.yymobile.core.report;

import android.content.Context;

public interface IReportCore {

    /** Lets the user report the target (e.g. a user id) for a reason. */
    void showReportView(Context context, String target);
}
