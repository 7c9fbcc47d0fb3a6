package cn.nornetor.entity.release;

import java.util.List;

/**
 * One publishing parameter of a game and business, as the server defines it (id, name, style, the
 * options in val), plus what the screens keep while the user fills it in: the grouped options of a
 * checkbox group, the text typed and the switch state.
 */
public class GetGameParamResponse {
    private int id;
    private String name;
    /**
     * "1" for the client/area kind of parameter.
     */
    private String type;
    /**
     * "checkbox", "textbox" or "swtich"; screens add "checkbox1" for the area entry.
     */
    private String style;
    /**
     * Checkbox: 1 single choice, 2 multiple. Textbox: 2 numeric.
     */
    private int styleType;
    /**
     * 1 when it must be filled.
     */
    private int required;
    /**
     * Checkbox options joined by commas, or the text box hint.
     */
    private String val;
    /**
     * Title of a checkbox group built by the screens.
     */
    private String groupTitle;
    private List<Values> valuesList;
    /**
     * Text typed into a text box.
     */
    private String editContent;
    /**
     * Switch state, "1" on, "0" off.
     */
    private String isToggle;

    public GetGameParamResponse() {
    }

    public GetGameParamResponse(String groupTitle, int styleType, int required, String type, String style, int id, List<Values> valuesList) {
        this.groupTitle = groupTitle;
        this.styleType = styleType;
        this.required = required;
        this.type = type;
        this.style = style;
        this.id = id;
        this.valuesList = valuesList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public List<Values> getValuesList() {
        return valuesList;
    }

    public void setValuesList(List<Values> valuesList) {
        this.valuesList = valuesList;
    }

    public String getEditContent() {
        return editContent;
    }

    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }

    public String getIsToggle() {
        return isToggle;
    }

    public void setIsToggle(String isToggle) {
        this.isToggle = isToggle;
    }

    /**
     * One option of a checkbox group.
     */
    public static class Values {
        private String childName;
        private boolean checked;
        /**
         * "1" when the option names a client as "id-name".
         */
        private String isQu;

        public Values(String childName, boolean checked) {
            this.childName = childName;
            this.checked = checked;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getIsQu() {
            return isQu;
        }

        public void setIsQu(String isQu) {
            this.isQu = isQu;
        }
    }
}
