/*
 * Supplies Flowable transformers for network calls: unwrapResponse turns each BaseHttpResponse
 * into its result or an ApiException, handleError switches threads and on failure closes the
 * loading dialog, logs and shows a toast, and applySchedulers only switches threads. handleError
 * checks codes only on values that are still BaseHttpResponse, so when unwrapResponse is composed
 * first, every non-zero code, exempted ones included, arrives as an ApiException.
 */
package com.belvovel.dtpdoctor.component;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.http.exception.ApiException;
import com.belvovel.dtpdoctor.http.response.BaseHttpResponse;
import com.belvovel.dtpdoctor.util.ToastUtil;
import com.belvovel.dtpdoctor.util.UiHelper;
import com.belvovel.dtpdoctor.widget.dialog.LoadingDialog;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Description: RxJava2 Transformers
 */
public class RxTransformers {

    /**
     * 处理BaseHttpResponse数据
     */
    public static <T> FlowableTransformer<BaseHttpResponse<T>, T> unwrapResponse() {
        return new FlowableTransformer<BaseHttpResponse<T>, T>() {
            @Override
            public Flowable<T> apply(Flowable<BaseHttpResponse<T>> upstream) {
                return upstream.flatMap(new Function<BaseHttpResponse<T>, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(final BaseHttpResponse<T> response) {
                        // Code 0 is success; any other code, e.g. 20020000, becomes an
                        // ApiException carrying the message and code, ending the stream with
                        // onError.
                        if (response.getCode() == 0) {
                            return Flowable.create(new FlowableOnSubscribe<T>() {
                                @Override
                                public void subscribe(FlowableEmitter<T> emitter) throws Exception {
                                    try {
                                        // Under RxJava 2 a null result is not emitted but
                                        // signalled as a NullPointerException, which handleError
                                        // passes on without a toast.
                                        emitter.onNext(response.getResult());
                                        emitter.onComplete();
                                    } catch (Exception e) {
                                        emitter.onError(e);
                                    }
                                }
                            }, BackpressureStrategy.BUFFER);
                        } else {
                            return Flowable.error(new ApiException(response.getMsg(), response.getCode()));
                        }
                    }
                });
            }
        };
    }

    /**
     * 异常处理
     */
    public static <T> FlowableTransformer<T, T> handleError() {

        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                // subscribeOn puts the upstream subscription on the io pool, while observeOn
                // delivers items and errors on the main thread, so the handlers below can touch
                // the dialog and toasts.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<T>() {
                            @Override
                            public void accept(T val) throws Exception {
                                //20020000与20070006不视为错误
                                if (val instanceof BaseHttpResponse) {
                                    BaseHttpResponse resp = (BaseHttpResponse) val;
                                    // RxJava turns a throw here into an onError that reaches the
                                    // doOnError below, because it sits downstream; e.g. code 5001
                                    // goes to handleApiError, while 20020000 reaches the
                                    // subscriber unchanged.
                                    if (resp.getCode() != 0 && resp.getCode() != 20020000 && resp.getCode() != 20070006) {
                                        throw new ApiException(resp.getMsg(), resp.getCode());
                                    }
                                }
                                // Reached only for accepted values, including ones that are not
                                // BaseHttpResponse; on the failure path doOnError closes the
                                // dialog instead.
                                LoadingDialog.dismissLoading();
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // doOnError only observes, so the error still reaches the
                                // subscriber's onError after this runs.
                                LoadingDialog.dismissLoading();
                                Logs.error(Logs.LogType.NET, throwable);
                                if (throwable instanceof ApiException) {
                                    UiHelper.handleApiError((ApiException) throwable);
                                } else if (throwable instanceof HttpException) {
                                    ToastUtil.showLong("数据异常");
                                } else if (throwable instanceof SocketTimeoutException) {
                                    ToastUtil.showLong("请求超时");
                                } else if (throwable instanceof SocketException) {
                                    ToastUtil.showLong("网络异常");
                                } else if (throwable instanceof UnknownHostException) {
                                    ToastUtil.showLong("网络连接失败");
                                } else if (throwable instanceof NullPointerException) {
                                    //Ignore
                                } else if (throwable instanceof Exception) {
                                    // Any other Exception shows its own message; this branch comes
                                    // after the NullPointerException check, so NPEs stay silent.
                                    ToastUtil.showLong(throwable.getMessage());
                                } else {
                                    // Reached only for Throwables that are not Exceptions, such as
                                    // java.lang.Error.
                                    ToastUtil.showLong("未知错误");
                                }
                            }
                        });
            }
        };
    }

    /**
     * Same thread switch as handleError but with no response-code check, dialog or toast side
     * effects.
     */
    public static <T> FlowableTransformer<T, T> applySchedulers() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

            }
        };
    }
}
