package com.yy.mobile.feedback.repo;

import com.yy.mobile.util.log.MLog;

/** Repository of the union report (feedback) that the feedback JS method uses. */
public class UnionReportRepository {

    private static volatile boolean initialized;

    public static void init() {
        initialized = true;
        MLog.info("UnionReportRepository", "init");
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
