/*
 * Carries six values with getters and setters and no other logic; all are reference types, so each
 * reads null until set.
 */
package cn.nornetor.entity.mine;

import java.io.Serializable;

public class RealNameResponse implements Serializable {
    private String actualName;
    /**
     * isReal is a boxed Integer; assigning getIsReal() to an int when it was never set throws a
     * NullPointerException.
     */
    private Integer isReal;
    private String uid;
    private String idCard;
    /**
     * idCardImg2 and idCardImg are separate strings; neither setter touches the other.
     */
    private String idCardImg2;
    private String idCardImg;

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public Integer getIsReal() {
        return isReal;
    }

    public void setIsReal(Integer isReal) {
        this.isReal = isReal;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardImg2() {
        return idCardImg2;
    }

    public void setIdCardImg2(String idCardImg2) {
        this.idCardImg2 = idCardImg2;
    }

    public String getIdCardImg() {
        return idCardImg;
    }

    public void setIdCardImg(String idCardImg) {
        this.idCardImg = idCardImg;
    }
}
