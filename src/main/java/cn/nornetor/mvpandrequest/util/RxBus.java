/*
 * A process-wide event bus. One lazily created instance wraps a single subject: send pushes any
 * object into it, and toObservable gives each subscriber only the events that match a class. For
 * example, an RxDataEvent reaches both toObservable(RxDataEvent.class) and
 * toObservable(Object.class).
 */
package cn.nornetor.mvpandrequest.util;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 基于 RxJava 的事件总线：send 发送事件，toObservable 按类型订阅
 */
public class RxBus {

    private static volatile RxBus instance;
    // PublishSubject 只把订阅之后发送的事件交给订阅者；SerializedSubject 保证多线程发送时的顺序安全
    private final Subject<Object, Object> bus;

    private RxBus() {
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the second check inside the lock stops two threads from both creating
     * one.
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 发送事件
     */
    public void send(Object event) {
        bus.onNext(event);
    }

    /**
     * 只接收 eventType 类型（及其子类）的事件
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
