/*
 * Callback that passes back an integer type and a selected string.
 */
package cn.nornetor.custominterface;

/**
 * 选择回调接口
 */
public interface SelectCallBack {

    void onSelectStr(int type, String selectStr);
}
