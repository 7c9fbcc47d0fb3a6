/*
 * Turns any request failure into a ResponeThrowable with a numeric code and a user-facing message.
 * handleException checks types from most to least specific. An existing ResponeThrowable passes
 * through unchanged, and a Retrofit HttpException keeps its HTTP status as the code. Parse,
 * connection, timeout and certificate failures get the fixed codes in ERROR, any other IOException
 * becomes a network error, and anything else is unknown. getMessage returns the assigned message,
 * so the cause's own text stays in the cause.
 */
package cn.nornetor.mvpandrequest.util;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * 请求异常统一处理：把各种异常转换成带错误码和提示信息的 ResponeThrowable，
 * 错误码与 NetHelper 中的判断一致
 */
public class ExceptionHandle {

    // HTTP 状态码
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * 自定义错误码
     */
    public static class ERROR {
        /** 未知错误 */
        public static final int UNKNOWN = 1000;
        /** 解析错误 */
        public static final int PARSE_ERROR = 1001;
        /** 网络错误（连接失败、找不到服务器） */
        public static final int NETWORK_ERROR = 1002;
        /** 证书出错 */
        public static final int SSL_ERROR = 1005;
        /** 连接超时 */
        public static final int TIMEOUT_ERROR = 10060;
    }

    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        // Checked first so an already-converted error is not wrapped again. Otherwise a
        // ResponeThrowable with code 1002 would fall to the last branch and come back as 1000.
        if (e instanceof ResponeThrowable) {
            return (ResponeThrowable) e;
        } else if (e instanceof HttpException) {
            // HTTP 错误：错误码就是状态码，例如 500、502、404
            HttpException httpException = (HttpException) e;
            int status = httpException.code();
            ex = new ResponeThrowable(e, status);
            switch (status) {
                case NOT_FOUND:
                    ex.message = "请求的地址不存在";
                    break;
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                    ex.message = "服务器响应超时";
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.message = "服务器内部错误";
                    break;
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                    ex.message = "服务器正在维护";
                    break;
                // Statuses without a case keep their own code and show it in the text; for
                // example, 403 gives code 403 and a message ending in "(403)".
                default:
                    ex.message = "网络错误(" + status + ")";
                    break;
            }
        } else if (e instanceof JsonParseException
                || e instanceof MalformedJsonException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "数据解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            // ConnectException and UnknownHostException are also IOExceptions, so this branch must
            // stay above the generic one to keep the "连接失败" message.
            ex = new ResponeThrowable(e, ERROR.NETWORK_ERROR);
            ex.message = "连接失败";
        } else if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            // SocketTimeoutException 是 InterruptedIOException 的子类，两者都按超时处理
            ex = new ResponeThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof SSLException) {
            // SSLException extends IOException, so this branch must stay above the IOException
            // branch; moved lower, certificate failures would come out as 1002.
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
        } else if (e instanceof IOException) {
            // 其他读写失败（连接中断等）按网络错误处理
            ex = new ResponeThrowable(e, ERROR.NETWORK_ERROR);
            ex.message = "网络错误";
        } else {
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * 带错误码的异常；message 为给用户看的提示，getMessage() 返回同一内容
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            // Keeps the original exception as the cause for stack traces. message stays null until
            // handleException assigns it.
            super(throwable);
            this.code = code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
