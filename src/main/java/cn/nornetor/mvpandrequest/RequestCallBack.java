/*
 * Callback contract for a request: token expired, failure with a Throwable, or success.
 */
package cn.nornetor.mvpandrequest;

public interface RequestCallBack {

    void tokenInvalid();
    void requestFailCallBack(Throwable e);
    void requestSuccessCallBack(BaseResponse baseResponse);
}
