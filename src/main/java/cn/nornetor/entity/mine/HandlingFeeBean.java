/*
 * Holds two double values with plain getters and setters; with no constructor or checks, both read
 * 0.0 until set.
 */
package cn.nornetor.entity.mine;

public class HandlingFeeBean {

    private double handlingFee;     //手续费

    private double feePersen;       //手续费比例

    public double getHandlingFee() {
        return handlingFee;
    }

    public void setHandlingFee(double handlingFee) {
        this.handlingFee = handlingFee;
    }

    public double getFeePersen() {
        return feePersen;
    }

    public void setFeePersen(double feePersen) {
        this.feePersen = feePersen;
    }

}
