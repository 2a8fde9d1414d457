/*
 * Keeps one app-wide serialized PublishProcessor, created on the first getInstance() call through
 * the holder class; complete() terminates it, and after that a PublishProcessor delivers no
 * further items.
 */
package com.belvovel.dtpdoctor.component;

import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class CompletionBus {

    private final FlowableProcessor<Object> subject;

    private static class CompletionBusHolder {
        private static CompletionBus instance = new CompletionBus();
    }

    public static CompletionBus getInstance() {
        return CompletionBusHolder.instance;
    }

    private CompletionBus() {
        subject = PublishProcessor.create().toSerialized();
    }

    public void complete() {
        subject.onComplete();
    }
}
