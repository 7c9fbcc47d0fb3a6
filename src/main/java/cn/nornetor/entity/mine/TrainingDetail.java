/*
 * Models one training order record as plain fields with getters and setters, with refund values
 * nested in a Tlist object reached through getTlist. Nothing here computes or checks values;
 * primitives default to 0 or 0.0 and references to null until set.
 */
package cn.nornetor.entity.mine;

public class TrainingDetail {

    private String trainingContent;
    private String oid;//订单号
    private String tid;//培训号
    private int grade;
    private String trainingAvatar;
    private String createTime;
    /**
     * amount and trainingDeposit are independent doubles; no code here derives one from the other.
     */
    private double amount;
    /**
     * An int status starts at 0, so an unset value reads the same as a state of 0; serviceState
     * behaves the same way.
     */
    private int state;

    /**
     * The seller fields sit beside uid and grade; the two grades are separate ints and nothing
     * here links them.
     */
    private int payMethod;
    private String sellerUid;
    private int sellerGrade;
    private String trainingLimitation;

    private String uid;

    private int serviceState;
    private double trainingDeposit;
    /**
     * Stays null when no refund data was set, so callers need a null check before reading through
     * getTlist().
     */
    private Tlist tlist;

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public String getSellerUid() {
        return sellerUid;
    }

    public void setSellerUid(String sellerUid) {
        this.sellerUid = sellerUid;
    }

    public int getSellerGrade() {
        return sellerGrade;
    }

    public void setSellerGrade(int sellerGrade) {
        this.sellerGrade = sellerGrade;
    }

    public String getTrainingLimitation() {
        return trainingLimitation;
    }

    public void setTrainingLimitation(String trainingLimitation) {
        this.trainingLimitation = trainingLimitation;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getServiceState() {
        return serviceState;
    }

    public void setServiceState(int serviceState) {
        this.serviceState = serviceState;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getTrainingDeposit() {
        return trainingDeposit;
    }

    public void setTrainingDeposit(double trainingDeposit) {
        this.trainingDeposit = trainingDeposit;
    }

    public String getTrainingAvatar() {
        return trainingAvatar;
    }

    public void setTrainingAvatar(String trainingAvatar) {
        this.trainingAvatar = trainingAvatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTrainingContent() {
        return trainingContent;
    }

    public void setTrainingContent(String trainingContent) {
        this.trainingContent = trainingContent;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public Tlist getTlist() {
        return tlist;
    }

    public void setTlist(Tlist tlist) {
        this.tlist = tlist;
    }

    /**
     * Static, so it can be created without an outer TrainingDetail. Its oid is a separate field
     * from the outer oid, and nothing here keeps the two equal.
     */
    public static class Tlist {
        private String oid;
        private int ostate;
        private String refund_content;
        private int refund_method;
        /**
         * refund_price is a double, like amount and trainingDeposit, so sums of these values carry
         * binary floating-point rounding.
         */
        private double refund_price;
        private int refund_state;

        public String getRefund_content() {
            return refund_content;
        }

        public void setRefund_content(String refund_content) {
            this.refund_content = refund_content;
        }

        public int getOstate() {
            return ostate;
        }

        public void setOstate(int ostate) {
            this.ostate = ostate;
        }

        public int getRefund_method() {
            return refund_method;
        }

        public void setRefund_method(int refund_method) {
            this.refund_method = refund_method;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public int getRefund_state() {
            return refund_state;
        }

        public void setRefund_state(int refund_state) {
            this.refund_state = refund_state;
        }

        public double getRefund_price() {
            return refund_price;
        }

        public void setRefund_price(double refund_price) {
            this.refund_price = refund_price;
        }
    }
}
