/*
 * Holds the signed-in user's own profile as plain fields with getters and setters and no logic.
 */
package cn.nornetor.entity.mine;

/**
 * The signed-in user's own data: id, avatar, phone, real-name state and grade.
 */
public class MineDataResponse {
    private String uid;
    private String avatar;
    private String phone;
    /**
     * 0 not verified, 1 verified, 2 failed.
     */
    private int isReal;
    /**
     * Real name; the setter accepts any string, including null.
     */
    private String actualName;
    private String idCard;
    /**
     * Credit grade 0 to 4.
     */
    private int grade;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Reads 0 until set, which looks the same as "not verified".
     */
    public int getIsReal() {
        return isReal;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Reads 0 until set, which is also a valid grade, so an absent grade cannot be told apart from
     * grade 0.
     */
    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }
}
