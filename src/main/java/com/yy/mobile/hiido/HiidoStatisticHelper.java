package com.yy.mobile.hiido;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.util.log.MLog;

public class HiidoStatisticHelper {

    public static void initHiidoAbTest() {
        MLog.info("HiidoStatisticHelper", "initHiidoAbTest");
        HiidoSDK.instance().startAbTest();
    }
}
