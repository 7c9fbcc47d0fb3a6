/*
 * Carries the detail of one goods for sale as plain fields with paired getters and setters, plus a
 * nested list of its parameters. There is no logic, so each getter returns exactly what the
 * matching setter last stored, or the field default when none was called. Flags come in two
 * shapes: grade and isReal are ints that read 0 until set, while type, isCollect and isOnline are
 * strings that read null, so callers must compare them with equals against string codes.
 * RentGoodsDetailResponse extends this type without adding fields, so any field added here also
 * appears on the rent detail.
 */
package cn.nornetor.entity.home;

import java.util.List;

/**
 * The detail of a goods for sale, with its seller and its parameters.
 */
public class GoodsDetailForBuyResponse {
    /**
     * Id of the goods, kept as a string; no format is checked.
     */
    private String goodsid;
    private String uid;
    private String phone;
    private String avatar;
    /**
     * Separate from avatar; both are image values held as strings.
     */
    private String gAvatar;
    private String title;
    private String content;
    /**
     * Price kept as text, so any arithmetic needs parsing first.
     */
    private String price;
    /**
     * Business type as a numeric string.
     */
    private String type;
    /**
     * Reads 0 when the value was never set.
     */
    private int grade;
    private int isReal;
    /**
     * "1" when the viewer collected it, "0" otherwise.
     */
    private String isCollect;
    private String isOnline;
    /**
     * Image urls joined by commas.
     */
    private String imgs;
    /**
     * The setter stores the given list itself, not a copy, so later changes to that list show
     * through the getter; it may be null.
     */
    private List<GoodsParamBean> goodsParam;

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGAvatar() {
        return gAvatar;
    }

    public void setGAvatar(String gAvatar) {
        this.gAvatar = gAvatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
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

    public List<GoodsParamBean> getGoodsParam() {
        return goodsParam;
    }

    public void setGoodsParam(List<GoodsParamBean> goodsParam) {
        this.goodsParam = goodsParam;
    }

    /**
     * One parameter of the goods: its name and value; bizType above 3 marks a price parameter.
     */
    public static class GoodsParamBean {
        private String name;
        private String val;
        /**
         * Compared by number: bizType 4 marks a price parameter, while 3 or below does not.
         */
        private int bizType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }
    }
}
