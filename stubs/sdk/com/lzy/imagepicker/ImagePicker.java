// Stand-in for the lzy ImagePicker library (com.lzy.imagepicker), which no registry serves:
// keeps the selection settings and the result constants that the app and ImageGridActivity use.
package com.lzy.imagepicker;

/**
 * 图片选择器设置：最多选几张、是否多选；选择结果以 RESULT_CODE_ITEMS 返回，
 * 数据是 ArrayList&lt;ImageItem&gt;，键为 EXTRA_RESULT_ITEMS
 */
public class ImagePicker {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker instance;

    private int selectLimit = 9;
    private boolean multiMode = true;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }
}
