/*
 * Carries one order's detail as a flat mutable bean: both parties' ids, avatars and grades, the
 * state codes, prices and rent terms, and the delivered account. Codes are ints, while
 * handlingFee, goodsNum and createTime are strings that callers must parse themselves. An unset
 * int reads as 0, which lies outside every code range documented here. No method derives anything,
 * and each getter returns the field as last set.
 */
package cn.nornetor.entity.mine;

/**
 * The detail of one sale or rent order, for both buyer and seller.
 */
public class OrderDetailForBuyResponse {
    private String oid;
    /**
     * The buyer.
     */
    private String uid;
    /**
     * The buyer's avatar.
     */
    private String avatar;
    /**
     * sellerUid and sellAvatar are the seller's counterparts of uid and avatar above.
     */
    private String sellerUid;
    private String sellAvatar;
    /**
     * The seller's phone.
     */
    private String phone;
    /**
     * grade pairs with uid and sellerGrade with sellerUid by name only; neither range is checked
     * here.
     */
    private int grade;
    private int sellerGrade;
    /**
     * Business type: 1 sale, 2 rent, 3 training.
     */
    private int type;
    /**
     * The same business type, used for the labels.
     */
    private int trainType;
    /**
     * 1 to be delivered, 2 to be received, 3 done.
     */
    private int state;
    /**
     * 1 pending, 2 refused, 3 agreed, 4 failed, 5 refunded.
     */
    private int refundState;
    /**
     * This class defines no codes for serviceState, and 0 is also what an unset value reads as.
     */
    private int serviceState;
    /**
     * 1 wallet, 2 WeChat, 3 Alipay.
     */
    private int payMethod;
    /**
     * amount and goodsPrice are doubles but handlingFee is a string. Adding 100.0 and a fee of
     * "2.50" needs Double.parseDouble first, which throws NumberFormatException on a blank or
     * malformed fee.
     */
    private double amount;
    private double goodsPrice;
    /**
     * A decimal number as a string.
     */
    private String handlingFee;
    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    private String createTime;
    private String goodsAvatar;
    private String goodsTitle;
    /**
     * Rent kind: 1 by the hour (goodsNum hours), 2 ten hours, 3 night, 4 day, 5 week.
     */
    private int durationType;
    /**
     * Meaningful only with durationType 1, where it is the hour count as text; for example, "3"
     * means three hours. Parse it before use.
     */
    private String goodsNum;
    /**
     * The game account, shown once delivered.
     */
    private String account;
    /**
     * Goes with account; both are null until set and are returned unchanged.
     */
    private String pwd;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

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

    public String getSellerUid() {
        return sellerUid;
    }

    public void setSellerUid(String sellerUid) {
        this.sellerUid = sellerUid;
    }

    public String getSellAvatar() {
        return sellAvatar;
    }

    public void setSellAvatar(String sellAvatar) {
        this.sellAvatar = sellAvatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getSellerGrade() {
        return sellerGrade;
    }

    public void setSellerGrade(int sellerGrade) {
        this.sellerGrade = sellerGrade;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public int getServiceState() {
        return serviceState;
    }

    public void setServiceState(int serviceState) {
        this.serviceState = serviceState;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getHandlingFee() {
        return handlingFee;
    }

    public void setHandlingFee(String handlingFee) {
        this.handlingFee = handlingFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoodsAvatar() {
        return goodsAvatar;
    }

    public void setGoodsAvatar(String goodsAvatar) {
        this.goodsAvatar = goodsAvatar;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public int getDurationType() {
        return durationType;
    }

    public void setDurationType(int durationType) {
        this.durationType = durationType;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
