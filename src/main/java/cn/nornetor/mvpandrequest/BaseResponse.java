package cn.nornetor.mvpandrequest;

/**
 * 服务器统一返回格式：{"code":200,"message":"…","data":…}
 * code 200 为成功，700 为 token 失效，其他为失败，message 为提示信息。
 */
public class BaseResponse<T> {

    public int code;
    public String message;
    public T data;
}
