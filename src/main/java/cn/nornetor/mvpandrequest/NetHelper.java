/*
 * Wraps both halves of a request for a presenter. getServiceApi checks connectivity and returns
 * the shared ApiService, and setObservable runs the resulting call on a new thread, delivers the
 * result on the main thread and routes the outcome to the Iview. Failures reach the view as
 * onUpdateView with NO_NET_NO_CACHE or NET_CREATE_ERROR and a null result, so views must accept
 * null for those ids. getServiceApi returns null when there is no network or building the service
 * throws, and a caller must then skip setObservable.
 */
package cn.nornetor.mvpandrequest;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import cn.nornetor.R;
import cn.nornetor.activity.LoginActivity;
import cn.nornetor.mvpandrequest.util.ExceptionHandle;
import cn.nornetor.mvpandrequest.util.FilterSubscriber;
import cn.nornetor.utils.DeviceUtils;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 各种请求操作类，针对请求的开始、结束、异常处理等操作，使用rx的操作符
 */

public class NetHelper {

    private Context context;
    private Iview iview;


    public NetHelper(Context context, Iview iview) {
        this.context = context;
        this.iview = iview;
    }

    /**
     * 判断有无网络连接，获取ApiService对象
     *
     * @return
     */
    public ApiService getServiceApi() {
        // When offline, it shows the no-network toast, reports NO_NET_NO_CACHE to the view and
        // returns null without touching NetService.
        if (!DeviceUtils.isNetworkConnected(context)) {//没有网络连接
            Toast.makeText(context, context.getString(R.string.nonet), Toast.LENGTH_SHORT).show();
            iview.onUpdateView(RequestCons.NO_NET_NO_CACHE, null);
            return null;
        }

        // Any exception while building the service is reported to the view as NET_CREATE_ERROR,
        // and the method falls through to return null.
        try {
            return NetService.getApiService(context);
        } catch (Exception e) {
            iview.onUpdateView(RequestCons.NET_CREATE_ERROR, null);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 请求回来的数据及异常处理
     *
     * @param observable
     * @param reqID
     */
    public void setObservable(Observable<? extends BaseResponse> observable, final int reqID) {
        // subscribeOn keeps the HTTP call off the main thread, and observeOn is needed because
        // every branch below shows a Toast or updates the view.
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FilterSubscriber<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        // 700 means the token expired: the chat client logs out, and whether or not
                        // that succeeds the token is cleared and the login screen opened. The view
                        // gets no callback for this code.
                        if (response.code == 700) {
                            //token失效
                            EMClient.getInstance().logout(true, new EMCallBack() {
                                @Override
                                public void onSuccess() {
                                    // When LoginActivity is already on top, nothing happens here,
                                    // including clearing the token. This means several requests
                                    // that fail with 700 at once open only one login screen.
                                    if (!YyUtils.isActivityTop(LoginActivity.class, context)) {
                                        Intent i = new Intent(context, LoginActivity.class);
                                        // NEW_TASK lets the start work from a non-Activity
                                        // context, and CLEAR_TASK drops the old back stack so Back
                                        // cannot return to screens that need the expired token.
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        YySavePreference.putString("token", "");
                                        YySavePreference.putString("chatPassword", "");
                                        context.startActivity(i);
                                    }
                                }

                                @Override
                                public void onError(int i, String s) {
                                    // A failed chat logout follows the same path as a successful
                                    // one, so the token is still cleared and login shown.
                                    onSuccess();
                                }

                                @Override
                                public void onProgress(int i, String s) {
                                }
                            });
                        } else if (response.code == 200) {
                            // Only code 200 reaches the view with the caller's reqID. For any
                            // other code except 700, response.message is toasted and the view
                            // receives no callback for that request.
                            iview.onUpdateView(reqID, response);
                        } else {
                            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onErrors(ExceptionHandle.ResponeThrowable e) {
                        int code = e.code;
                        YyLogUtil.e("onErrors code=" + code);
                        // Every branch shows a toast and then sends NO_NET_NO_CACHE with null,
                        // never the caller's reqID, so a view cannot tell which request failed.
                        // For example, a timeout with no message shows the fallback text followed
                        // by the retry suffix.
                        switch (code) {
                            case 500:
                            case ExceptionHandle.ERROR.NETWORK_ERROR:
                            case ExceptionHandle.ERROR.TIMEOUT_ERROR:
                                // Without this default, string concatenation would show the word
                                // null before the suffix.
                                if (e.message == null) {
                                    e.message = "啊哦！出错了";
                                }
                                Toast.makeText(context, e.message + ",请稍后再试", Toast.LENGTH_SHORT).show();
                                iview.onUpdateView(RequestCons.NO_NET_NO_CACHE, null);
                                break;

                            case ExceptionHandle.ERROR.UNKNOWN:
                                Toast.makeText(context, "(^v^)！数据加载出错了哦！", Toast.LENGTH_SHORT).show();
                                iview.onUpdateView(RequestCons.NO_NET_NO_CACHE, null);
                                break;

                            case 502:
                                Toast.makeText(context, "(^v^)！服务器正在维护哦！", Toast.LENGTH_SHORT).show();
                                iview.onUpdateView(RequestCons.NO_NET_NO_CACHE, null);
                                break;

                            case 404:
                                Toast.makeText(context, "维护中,稍等片刻", Toast.LENGTH_SHORT).show();
                                iview.onUpdateView(RequestCons.NO_NET_NO_CACHE, null);
                                break;
                            default:
                                // This toast takes its text from getMessage() rather than from the
                                // message field that the first branch uses.
                                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                                iview.onUpdateView(RequestCons.NO_NET_NO_CACHE, null);
                                break;
                        }
                    }

                    // All outcomes are handled in onNext or onErrors, so completion needs no
                    // action.
                    @Override
                    public void onCompleted() {
                    }
                });
    }

}
