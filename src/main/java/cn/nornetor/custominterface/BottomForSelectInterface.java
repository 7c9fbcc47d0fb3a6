/*
 * Callback that passes back an integer type and an integer position.
 */
package cn.nornetor.custominterface;

/**
 * 底部弹出筛选片框选取回调
 */
public interface BottomForSelectInterface {

    void selectTag(int type, int position);
}
