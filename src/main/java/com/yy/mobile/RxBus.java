/*
 * A process-wide event bus: post() feeds one serialised PublishSubject, and register(cls) filters
 * it to instances of cls, so subscribers see only events posted after they subscribe.
 */
package com.yy.mobile;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> register(Class<T> cls) {
        return subject.ofType(cls);
    }
}
