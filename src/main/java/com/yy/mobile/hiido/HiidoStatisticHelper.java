package com.yy.mobile.hiido;

import com.yy.mobile.util.log.MLog;

public class HiidoStatisticHelper {

    private static boolean abTestStarted;

    public static synchronized void initHiidoAbTest() {
        if (abTestStarted) return;
        abTestStarted = true;
        MLog.info("HiidoStatisticHelper", "initHiidoAbTest");
    }
}
