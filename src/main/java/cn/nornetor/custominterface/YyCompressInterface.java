package cn.nornetor.custominterface;

import java.util.List;

/**
 * 压缩图片完成后返回
 */
public interface YyCompressInterface {

    /**
     * Both the boxed type and paths may be null.
     */
    void compressImgFinish(Integer type, List<String> paths);
}
