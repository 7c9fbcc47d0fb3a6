/*
 * Sends every error that reaches this subscriber through ExceptionHandle.handleException, so
 * subclasses implement onErrors with the converted error instead of onError.
 */
package cn.nornetor.mvpandrequest.util;

import rx.Subscriber;

/**
 * 统一处理异常的订阅者：onError 中把异常交给 ExceptionHandle 转换后回调 onErrors
 */
public abstract class FilterSubscriber<T> extends Subscriber<T> {

    @Override
    public void onError(Throwable e) {
        onErrors(ExceptionHandle.handleException(e));
    }

    public abstract void onErrors(ExceptionHandle.ResponeThrowable e);
}
