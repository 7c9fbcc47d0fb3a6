/*
 * Callback that receives a boxed integer type when it is asked to hide.
 */
package cn.nornetor.custominterface;

/**
 * 关闭自定义动画
 */
public interface HidepProgressDislog {

    void hideProgressDialog(Integer type);
}
