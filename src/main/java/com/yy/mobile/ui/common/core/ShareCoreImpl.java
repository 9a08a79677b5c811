package com.yy.mobile.ui.common.core;

import android.content.Intent;

import com.yy.mobile.util.log.MLog;
import com.yymobile.core.share.IShareCore;

public class ShareCoreImpl implements IShareCore {

    @Override
    public void onShareResultCall(int requestCode, int resultCode, Intent data) {
        MLog.info("ShareCoreImpl", "onShareResultCall requestCode=%s resultCode=%s", requestCode, resultCode);
    }
}
