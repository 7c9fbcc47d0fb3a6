package cn.nornetor.entity.mine;

import java.util.List;

/**
 * The detail of one of the signed-in user's listings, with its parameters.
 */
public class MineReleaseOrderDetailResponse {
    private String goodsid;
    /**
     * Business type as a string; "2" is rent.
     */
    private String type;
    private String title;
    private String content;
    private String price;
    /**
     * Image urls joined by commas.
     */
    private String imgs;
    /**
     * "0" under review, "1" approved, "2" rejected.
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
    private List<GoodsParamBean> goodsParam;

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<GoodsParamBean> getGoodsParam() {
        return goodsParam;
    }

    public void setGoodsParam(List<GoodsParamBean> goodsParam) {
        this.goodsParam = goodsParam;
    }

    /**
     * One stored parameter of the goods: its id, name, style and value.
     * paramId holds several ids joined by commas for the area parameter.
     */
    public static class GoodsParamBean {
        private String paramId;
        private String name;
        /**
         * "checkbox", "checkbox1", "textbox" or "swtich".
         */
        private String style;
        private String val;
        /**
         * Above 3 for the price parameters.
         */
        private int bizType;

        public String getParamId() {
            return paramId;
        }

        public void setParamId(String paramId) {
            this.paramId = paramId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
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
