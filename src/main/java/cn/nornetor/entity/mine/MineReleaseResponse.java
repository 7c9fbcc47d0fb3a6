/*
 * Holds one page of listing records as mutable beans. The outer object carries only the records
 * list. Each RecordsBean carries flat string fields plus a list of parameter beans typed with
 * MineReleaseOrderDetailResponse's nested class. Nothing is validated or defaulted, so every
 * getter returns null until its setter runs. Codes, flags and prices stay strings, so callers
 * compare them as text, such as "1" for on shelf.
 */
package cn.nornetor.entity.mine;

import java.util.List;

/**
 * One page of the signed-in user's listings, sale posts or training offers.
 */
public class MineReleaseResponse {
    /**
     * Null until setRecords runs; getRecords hands back this same list reference, so edits made
     * through it change this page's records.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One listing; sid is set for a sale post, tid for a training offer, goodsid for a goods.
     */
    public static class RecordsBean {
        /**
         * The class comment says which of goodsid, sid or tid is filled marks the record's kind,
         * but nothing here stops more than one being set or all being null.
         */
        private String goodsid;
        private String sid;
        private String tid;
        /**
         * gid and bcid share their names with the fields of GetTransactionTypeForGameListResponse;
         * here they are kept as opaque strings with no lookup.
         */
        private String gid;
        private String bcid;
        private String gameName;
        /**
         * Business type as a string; "2" is rent (price per hour).
         */
        private String type;
        private String title;
        private String content;
        private String avatar;
        /**
         * Image urls joined by commas.
         */
        private String imgs;
        /**
         * Kept as text; with type "2" it is the hourly rate, so "5" reads as 5 per hour. Parse it
         * before any arithmetic.
         */
        private String price;
        private String createTime;
        /**
         * "0" under review, "1" approved, "2" rejected.
         */
        private String state;
        /**
         * "1" on shelf, "0" off shelf.
         */
        private String isShow;
        /**
         * "1" or "2" while a refund is under way.
         */
        private String isRefund;
        private String note;
        /**
         * Typed with MineReleaseOrderDetailResponse.GoodsParamBean, so a change to that nested
         * class changes the shape of this list as well.
         */
        private List<MineReleaseOrderDetailResponse.GoodsParamBean> goodsParam;

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getBcid() {
            return bcid;
        }

        public void setBcid(String bcid) {
            this.bcid = bcid;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(String isRefund) {
            this.isRefund = isRefund;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public List<MineReleaseOrderDetailResponse.GoodsParamBean> getGoodsParam() {
            return goodsParam;
        }

        /**
         * Stores the given list reference as is; a later change to that list shows up through
         * getGoodsParam.
         */
        public void setGoodsParam(List<MineReleaseOrderDetailResponse.GoodsParamBean> goodsParam) {
            this.goodsParam = goodsParam;
        }
    }
}
