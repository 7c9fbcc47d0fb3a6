/*
 * A getter-and-setter bean filled by Gson from the order-payment response. Each field name matches
 * its JSON key one to one, so renaming a field without a SerializedName stops it from being
 * filled.
 */
package cn.nornetor.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat pay parameters the server returns for an order, passed to the SDK's PayReq as they are.
 */
public class AppWxPay {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as a String, as the WeChat SDK's PayReq also holds its timestamp.
     */
    private String timestamp;
    /**
     * Sent as "package", a Java keyword, hence the field name.
     */
    @SerializedName("package")
    private String package1;
    /**
     * The signature is computed over the other parameters, so changing any of them after parsing
     * makes the payment request fail verification.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The accessor keeps the Java field name; only the JSON key is package.
     */
    public String getPackage1() {
        return package1;
    }

    public void setPackage1(String package1) {
        this.package1 = package1;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
