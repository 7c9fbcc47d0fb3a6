/*
 * Callback that reports a confirmation along with a boxed integer type.
 */
package cn.nornetor.custominterface;

/**
 * 包含确定和取消的popupwindow确认回调
 */

public interface ContainsCancelAndConfirm {

    void clickConfirm(Integer type);
}
