/*
 * Holds one selectable option (name, text, TAG, check flag) plus a set of commission, grade and
 * expiry values, all reached through getters and setters. The two constructors fill only the
 * option fields; every other field keeps its default (0, 0.0 or null) until a setter runs.
 */
package cn.nornetor.entity.mine;

import java.io.Serializable;

public class PartnerClassForBean implements Serializable {
    /**
     * TAG is a boxed Integer, so a null tag passed to a constructor is kept, and getTAG then
     * returns null.
     */
    private Integer TAG;
    private String name;
    private String text;
    /**
     * The three-argument constructor leaves this null; unboxing getChecked() into a boolean then
     * throws a NullPointerException.
     */
    private Boolean isChecked;

    private int grade;
    private double serviceCommission;
    private String expireDate;
    private int id;
    private String title;
    private double cashCommission;
    private double recommendCommission;
    private String annualIncome;
    /**
     * Boxed like TAG, so null here means never set, unlike the int and double fields, which read
     * 0.
     */
    private Integer cashDuration;
    /**
     * amount1 as text and amount as a double are separate fields; setting one does not update the
     * other.
     */
    private String amount1;
    private double amount;

    public PartnerClassForBean(String name, String text, Integer tag) {
        this.TAG = tag;
        this.name = name;
        this.text = text;
    }

    public PartnerClassForBean(String name, String text, Integer tag, Boolean isChecked) {
        this.TAG = tag;
        this.name = name;
        this.text = text;
        this.isChecked = isChecked;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public double getServiceCommission() {
        return serviceCommission;
    }

    public void setServiceCommission(double serviceCommission) {
        this.serviceCommission = serviceCommission;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getCashCommission() {
        return cashCommission;
    }

    public void setCashCommission(double cashCommission) {
        this.cashCommission = cashCommission;
    }

    public double getRecommendCommission() {
        return recommendCommission;
    }

    public void setRecommendCommission(double recommendCommission) {
        this.recommendCommission = recommendCommission;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public Integer getCashDuration() {
        return cashDuration;
    }

    public void setCashDuration(Integer cashDuration) {
        this.cashDuration = cashDuration;
    }

    public Integer getTAG() {
        return TAG;
    }

    public void setTAG(Integer TAG) {
        this.TAG = TAG;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The accessor names drop the is prefix: getChecked and setChecked read and write the
     * isChecked field.
     */
    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public String getAmount1() {
        return amount1;
    }

    public void setAmount1(String amount1) {
        this.amount1 = amount1;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
