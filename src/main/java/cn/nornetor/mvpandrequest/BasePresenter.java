/*
 * Base presenter that owns a NetHelper for requests and, on construction, subscribes to every
 * RxDataEvent posted on the RxBus, passing each one to the view through onDataReceive. Its
 * lifecycle hooks mirror an Activity: onCreate and onResume set isRunning, onPause clears it, and
 * onDestroy ends the bus subscription. It implements Iview with empty bodies, so subclasses
 * override only the callbacks they use.
 */
package cn.nornetor.mvpandrequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.nornetor.mvpandrequest.util.RxBus;
import cn.nornetor.mvpandrequest.util.RxDataEvent;

import rx.Subscription;
import rx.functions.Action1;

public class BasePresenter implements Iview {
    public NetHelper helper;

    protected Iview iView;
    protected Context context;

    public final static String CREATE_BUNDLE = "CREATE_BUNDLE"; //保存到intent中bundle的key

    private boolean isRunning;//页面是否在前台运行

    private Subscription rxSubscription;

    public BasePresenter(Context context, Iview iView) {
        this.context = context;
        this.iView = iView;
        helper = new NetHelper(context, iView);

        // Each presenter alive at that moment receives every event, whatever it is, so the event
        // type passed on as reqId is the only thing that tells them apart.
        rxSubscription = RxBus.getInstance().toObservable(RxDataEvent.class).subscribe(new Action1<RxDataEvent>() {
            @Override
            public void call(RxDataEvent event) {
                if (event == null)
                    return;
                // event.data must be a BaseResponse or null for this cast to succeed.
                onDataReceive(event.type, (BaseResponse) event.data);
            }
        }, new Action1<Throwable>() {
            // Errors are ignored, and under RxJava rules the subscription then stops, so no later
            // events arrive.
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    @Override
    public void onUpdateView(int reqId, Object object) {
    }

    @Override
    public void tokenInvalid(int reqId, String msg) {
    }

    /**
     * By default bus data goes straight to the view, with the event type used as the request id.
     */
    public void onDataReceive(int reqId, BaseResponse response) {
        iView.onUpdateView(reqId, response);
    }

    /**
     * 初始化View
     */
    public void initView() {
    }

    /**
     * onActivityResult回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    /**
     * 组件的生命周期回调，对应Activity中的onCreate()
     */
    public void onCreate(Bundle savedBundle) {
        isRunning = true;
    }

    /**
     * 组件的生命周期回调，对应Activity中的onDestroy()
     */
    public void onDestroy() {
        rxSubscription.unsubscribe();
    }

    /**
     * 组件的生命周期回调，对应Activity中的onPause()，脱离前台显示，可以用来停止刷新UI的操作
     */
    public void onPause() {
        isRunning = false;
    }

    /**
     * 组件的生命周期回调，对应Activity中的onResume()，回到前台显示，可以用来开启刷新UI的操作
     */
    public void onResume() {
        isRunning = true;
    }
}
