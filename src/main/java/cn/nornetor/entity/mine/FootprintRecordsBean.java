/*
 * Describes one viewed item as plain fields, filled either through setters after the no-argument
 * constructor or all at once through the seven-argument constructor; FootprintBean holds a page of
 * these.
 */
package cn.nornetor.entity.mine;

/**
 * One footprint (a viewed goods or training offer); val is its goods id, or its training id for type 3.
 */
public class FootprintRecordsBean {
    /**
     * Meaning depends on type, as for the favourites in CollectionBean.
     */
    private String val;
    private String uid;
    /**
     * Kept as text as received.
     */
    private String createTime;
    private String price;
    private String avatar;
    /**
     * 1 sale, 2 rent (price per hour), 3 training.
     */
    private int type;
    private String title;

    /**
     * Leaves every string null and type 0.
     */
    public FootprintRecordsBean() {
    }

    /**
     * Arguments go in field order; six of the seven are strings, so swapping two of them, say
     * price and avatar, still compiles and stores the wrong values.
     */
    public FootprintRecordsBean(String val, String uid, String createTime, String price, String avatar, int type, String title) {
        this.val = val;
        this.uid = uid;
        this.createTime = createTime;
        this.price = price;
        this.avatar = avatar;
        this.type = type;
        this.title = title;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
