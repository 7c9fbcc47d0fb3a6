/*
 * Carries the full detail of one training offer together with its publisher as plain fields with
 * getters and setters. Two images are held: consumerAvatar for the publisher and avatar for the
 * offer, so swapping them shows the wrong picture. Status values come as strings (state, isShow,
 * isRefund, isCollection, isOnline) and are compared with equals, while grade, isReal, isLegalize
 * and limitation are ints that read 0 until set.
 */
package cn.nornetor.entity.home;

/**
 * The detail of a training offer, with its publisher.
 */
public class TrainingTidBean {
    /**
     * Training id, the same field name the rows of TrainingBean use.
     */
    private String tid;
    /**
     * Id of a user, kept as a string.
     */
    private String uid;
    /**
     * The publisher's avatar.
     */
    private String consumerAvatar;
    /**
     * The offer's image.
     */
    private String avatar;
    private String content;
    /**
     * Price and deposit are both text; parse them before adding or comparing amounts.
     */
    private String price;
    private String deposit;
    /**
     * Days allowed to finish.
     */
    private int limitation;
    /**
     * Reads 0 when not set.
     */
    private int grade;
    private int isReal;
    /**
     * Int flag; reads 0 until set.
     */
    private int isLegalize;
    /**
     * "1" when the viewer collected it, "0" otherwise.
     */
    private String isCollection;
    /**
     * String, so compare with equals rather than ==.
     */
    private String isOnline;
    /**
     * Image urls joined by commas.
     */
    private String imgs;
    /**
     * Review state: "0" under review, "1" approved, "2" rejected.
     */
    private String state;
    /**
     * "1" on shelf, "0" off shelf.
     */
    private String isShow;
    /**
     * The reviewer's note when rejected.
     */
    private String note;
    /**
     * "1" or "2" while a refund is under way.
     */
    private String isRefund;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getConsumerAvatar() {
        return consumerAvatar;
    }

    public void setConsumerAvatar(String consumerAvatar) {
        this.consumerAvatar = consumerAvatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public int getLimitation() {
        return limitation;
    }

    public void setLimitation(int limitation) {
        this.limitation = limitation;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getIsReal() {
        return isReal;
    }

    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public int getIsLegalize() {
        return isLegalize;
    }

    public void setIsLegalize(int isLegalize) {
        this.isLegalize = isLegalize;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    /**
     * Returns null when never set, which is none of "0", "1" or "2".
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Null when unset, which matches neither "1" nor "0".
     */
    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns null when never set.
     */
    public String getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }
}
