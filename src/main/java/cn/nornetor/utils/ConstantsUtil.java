package cn.nornetor.utils;

/**
 * 常量
 */
public class ConstantsUtil {

    /** QQ 开放平台的 appid（示例值） */
    public static final String QQ_LOGIN_APP_ID = "1109876543";

    /** 微信开放平台的 appid（示例值） */
    public static final String WX_LOGIN_APP_ID = "wx5e6f7a8b9c0d1e2f";

    /** 图片压缩完成（YyCompressInterface.compressImgFinish 的 type） */
    public static final int CompressImgFinished = 1;
}
