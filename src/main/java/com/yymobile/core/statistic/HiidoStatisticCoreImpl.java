/*
 * Reports counted events to the Hiido statistics SDK. The shorter overloads fill in a new empty
 * Property, and the overload without a uid passes 0 as the uid.
 */
package com.yymobile.core.statistic;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.hiidostatis.defs.obj.Property;

public class HiidoStatisticCoreImpl implements IHiidoStatisticCore {

    @Override
    public void sendEventStatistic(long uid, String eventId, String label, Property property) {
        HiidoSDK.instance().reportTimesEvent(uid, eventId, label, property);
    }

    @Override
    public void sendEventStatistic(long uid, String eventId, String label) {
        sendEventStatistic(uid, eventId, label, new Property());
    }

    @Override
    public void sendEventStatistic(String eventId, String label) {
        sendEventStatistic(0, eventId, label, new Property());
    }
}
