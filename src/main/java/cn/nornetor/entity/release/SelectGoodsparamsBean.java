package cn.nornetor.entity.release;

/**
 * One parameter value chosen while publishing, sent as part of goodsParam.
 */
public class SelectGoodsparamsBean {
    private String type;
    private int paramId;
    /**
     * The chosen value; options joined by commas, the zone id for "checkbox1".
     */
    private String val;
    /**
     * The parameter's style: "checkbox", "checkbox1", "textbox" or "swtich".
     */
    private String contenttype;
    private String name;
    /**
     * The zone title for "checkbox1", otherwise "".
     */
    private String value;

    public SelectGoodsparamsBean() {
    }

    public SelectGoodsparamsBean(String type, int paramId, String val, String contenttype, String name, String value) {
        this.type = type;
        this.paramId = paramId;
        this.val = val;
        this.contenttype = contenttype;
        this.name = name;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getParamId() {
        return paramId;
    }

    public void setParamId(int paramId) {
        this.paramId = paramId;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
