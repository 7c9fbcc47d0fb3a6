/*
 * Status codes paired with their messages: 1 means success, and 1000 means a failed permission
 * call.
 */
package cn.nornetor.mvpandrequest;

public class ResponseCons {



    /**
     * (接口约定)
     * 成功
     */
    public static final int STATUS_SUCCESS = 1;
    public static final String SUCCESS_MSG = "成功";

    public static final int STATUS_1000 = 1000;
    public static final String FAILURE_1000 = "调用权限失败";

}
