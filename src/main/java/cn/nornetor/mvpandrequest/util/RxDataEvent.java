package cn.nornetor.mvpandrequest.util;

/**
 * RxBus 上传递的事件：type 为请求码，data 为携带的数据（BasePresenter 当作 BaseResponse 使用）
 */
public class RxDataEvent {

    public int type;
    public Object data;

    public RxDataEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
