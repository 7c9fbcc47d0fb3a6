package cn.nornetor.mvpandrequest;

/**
 * Callback a screen implements; reqId is a RequestCons code, and result may be null.
 */
public interface Iview {

    /**
     * @param reqId  请求ID
     * @param result
     */
    void onUpdateView(int reqId, Object result);

    void tokenInvalid(int reqId, String msg);
}
