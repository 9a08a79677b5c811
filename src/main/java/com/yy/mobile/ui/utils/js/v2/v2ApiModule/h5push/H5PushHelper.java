package com.yy.mobile.ui.utils.js.v2.v2ApiModule.h5push;

import com.yy.mobile.RxBus;
import com.yy.mobile.util.RxUtils;
import com.yymobile.core.h5push.H5PushResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/** Once the page registers for pushes, hands each H5PushResult posted on the default RxBus to the page (main thread). */
public class H5PushHelper {
    private final Callback callback;
    private Disposable subscription;
    /**
     * The page registers through this callback while the subscription stays private.
     */
    private final H5RegisterPushCallback registerPushCallback = this::listen;

    public H5PushHelper(Callback callback) {
        this.callback = callback;
    }

    public H5RegisterPushCallback getH5RegisterPushCallback() {
        return registerPushCallback;
    }

    /**
     * Both methods lock the helper so a release racing a registration cannot leave a live
     * subscription behind.
     */
    private synchronized void listen() {
        // Registering twice keeps the first subscription, so each push reaches the page once.
        if (subscription != null) return;
        // Errors go to the logging consumer, so a failing push does not end delivery with an
        // unhandled error.
        subscription = RxBus.getDefault().register(H5PushResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onH5ReceivePush, RxUtils.errorConsumer("H5PushHelper"));
    }

    /** Stops delivering pushes until the page registers again. */
    public synchronized void release() {
        if (subscription != null) subscription.dispose();
        // Cleared so a later registerPush subscribes afresh.
        subscription = null;
    }

    public interface Callback {
        void onH5ReceivePush(H5PushResult pushResult);
    }

    /** Called by the JS "data" handler with which the page registers for pushes. */
    public interface H5RegisterPushCallback {
        void registerPush();
    }
}
