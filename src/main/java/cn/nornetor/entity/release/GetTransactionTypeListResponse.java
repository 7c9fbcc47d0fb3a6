/*
 * Holds one game choice: its id, name, index letter and a checked flag that a list keeps as
 * selection state. The four-argument constructor sets every field at once. The no-argument
 * constructor leaves the strings null and checked false.
 */
package cn.nornetor.entity.release;

/**
 * One game to pick when publishing; checked marks the pick.
 */
public class GetTransactionTypeListResponse {
    private String gid;
    private String name;
    /**
     * Index letter of the game.
     */
    private String abbreviation;
    private boolean checked;

    public GetTransactionTypeListResponse() {
    }

    /**
     * Arguments run name, checked, gid, abbreviation, which differs from the field order. Swapping
     * gid and name still compiles but mislabels the row.
     */
    public GetTransactionTypeListResponse(String name, boolean checked, String gid, String abbreviation) {
        this.name = name;
        this.checked = checked;
        this.gid = gid;
        this.abbreviation = abbreviation;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
