package cn.nornetor.entity;

/**
 * The goods or order a chat between uid and uid2 is about: image, description, price, goods id,
 * order id, business type and TAG, saved and read back as chat data.
 */
public class SaveGoodsInfoBean {
    private String goodImg;
    private String goodDesc;
    private String goodPrice;
    private String goodId;
    private String oid;
    /**
     * type and TAG are numeric codes kept as strings.
     */
    private String type;
    private String TAG;
    private String uid;
    private String uid2;

    public SaveGoodsInfoBean(String goodImg, String goodDesc, String goodPrice, String goodId, String type, int TAG) {
        this.goodImg = goodImg;
        this.goodDesc = goodDesc;
        this.goodPrice = goodPrice;
        this.goodId = goodId;
        this.type = type;
        this.TAG = String.valueOf(TAG);
    }

    public String getGoodImg() {
        return goodImg;
    }

    public void setGoodImg(String goodImg) {
        this.goodImg = goodImg;
    }

    public String getGoodDesc() {
        return goodDesc;
    }

    public void setGoodDesc(String goodDesc) {
        this.goodDesc = goodDesc;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTAG() {
        return TAG;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid2() {
        return uid2;
    }

    public void setUid2(String uid2) {
        this.uid2 = uid2;
    }
}
