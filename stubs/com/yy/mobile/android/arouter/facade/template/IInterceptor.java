// Stand-in for the ARouter fork: a route interceptor.
package com.yy.mobile.android.arouter.facade.template;

import android.content.Context;

import com.yy.mobile.android.arouter.facade.Postcard;
import com.yy.mobile.android.arouter.facade.callback.InterceptorCallback;

public interface IInterceptor {
    void init(Context context);

    void process(Postcard postcard, InterceptorCallback callback);
}
