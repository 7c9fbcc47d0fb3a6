package cn.nornetor.utils;

/**
 * 服务器下发的功能开关（announcement/getNavigation），由主界面请求后写入；
 * 字段名与服务器返回的键名一致。未请求到之前使用下面的默认值。
 */
public class Navigation {

    /** 代练 */
    public static boolean dailian = false;
    /** 求购 */
    public static boolean qiugou = false;
    /** 友情入口 */
    public static boolean youqiang = false;
    /** 钱包支付 */
    public static boolean qianbaopay = true;
    /** 微信支付 */
    public static boolean weixinpay = true;
    /** 支付宝支付 */
    public static boolean alipay = true;
    /** 默认支付方式：qianbaopay / weixinpay / alipay */
    public static String defultpay = "qianbaopay";
    /** 友情入口名称 */
    public static String youqiangName = "";
    /** 友情入口链接 */
    public static String youqiangUrl = "";
    /** 活动页链接 */
    public static String huodongUrl = "";
    /** 活动图片 */
    public static String huodongImgUrl = "";
}
