package com.belvovel.dtpdoctor.base;

/**
 * Marks a presenter whose subscriptions are cleared when its screen detaches it.
 */
public interface ClearSubscription extends BasePresenter {
}
