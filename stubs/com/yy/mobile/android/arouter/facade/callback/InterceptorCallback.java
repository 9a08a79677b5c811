// Stand-in for the ARouter fork: an interceptor's decision on a postcard.
package com.yy.mobile.android.arouter.facade.callback;

import com.yy.mobile.android.arouter.facade.Postcard;

public interface InterceptorCallback {
    void onContinue(Postcard postcard);

    void onInterrupt(Throwable exception);
}
