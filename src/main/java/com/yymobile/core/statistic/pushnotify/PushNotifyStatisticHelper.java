/*
 * Gives a new, empty Property for each push notification statistic.
 */
package com.yymobile.core.statistic.pushnotify;

import com.yy.hiidostatis.defs.obj.Property;

public class PushNotifyStatisticHelper {

    public static Property getProperty() {
        return new Property();
    }
}
