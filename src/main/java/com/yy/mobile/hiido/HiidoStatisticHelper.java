package com.yy.mobile.hiido;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.util.log.MLog;

import java.util.Collections;
import java.util.Map;

public class HiidoStatisticHelper {

    /**
     * The map stays empty until initHiidoAbTest runs, so lookups never see a null map. volatile
     * publishes the new map to other threads.
     */
    private static volatile Map<String, String> abTestValues = Collections.emptyMap();

    public static void initHiidoAbTest() {
        MLog.info("HiidoStatisticHelper", "initHiidoAbTest");
        HiidoSDK.instance().startAbTest();
        abTestValues = HiidoSDK.instance().getAbTestValues();
    }

    /** The value of an A/B test key as loaded by initHiidoAbTest; null when there is none. */
    public static String getAbTestValue(String key) {
        return abTestValues.get(key);
    }
}
