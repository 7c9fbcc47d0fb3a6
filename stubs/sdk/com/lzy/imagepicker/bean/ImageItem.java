// Stand-in for the lzy ImagePicker library (com.lzy.imagepicker): one picked image file.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * 选中的图片：path 为文件绝对路径，name 为文件名
 */
public class ImageItem implements Serializable {

    public String path;
    public String name;
}
