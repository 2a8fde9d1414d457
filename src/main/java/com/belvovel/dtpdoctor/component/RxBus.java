/*
 * Routes events through one app-wide serialized PublishProcessor. subscribe() filters it by class
 * and passes the matches through handleError, so each consumer runs on the Android main thread.
 * Any BaseHttpResponse with a code that is not exempt becomes an error that is logged and toasted.
 */
package com.belvovel.dtpdoctor.component;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Description: rx事件分发
 */
public class RxBus {

    private final FlowableProcessor<Object> subject;

    private static class RxBusHolder {
        private static final RxBus instance = new RxBus();
    }

    public static RxBus getInstance() {
        return RxBusHolder.instance;
    }

    private RxBus() {
        subject = PublishProcessor.create().toSerialized();
    }

    public <T> Disposable subscribe(Class<T> clazz, Consumer<T> action1) {
        return subject.ofType(clazz).compose(RxTransformers.<T>handleError()).subscribe(action1);
    }

}
