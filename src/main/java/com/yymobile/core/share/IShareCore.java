package com.yymobile.core.share;

import android.content.Intent;

public interface IShareCore {

    void onShareResultCall(int requestCode, int resultCode, Intent data);
}
