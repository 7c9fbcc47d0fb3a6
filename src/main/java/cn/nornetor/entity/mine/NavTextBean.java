/*
 * Pairs a text label with a check flag and an int TAG, with Gson @SerializedName keys equal to the
 * field names so JSON uses those exact spellings.
 */
package cn.nornetor.entity.mine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NavTextBean implements Serializable {
    @SerializedName("navtext")
    public String navtext;
    /**
     * Boxed Boolean: the constructor accepts null, and getIschecked() then returns null rather
     * than false.
     */
    @SerializedName("ischecked")
    public Boolean ischecked;
    @SerializedName("TAG")
    public int TAG;

    public NavTextBean(String navtext, Boolean ischecked, int TAG) {
        this.navtext = navtext;
        this.ischecked = ischecked;
        this.TAG = TAG;
    }

    public String getNavtext() {
        return navtext;
    }

    public void setNavtext(String navtext) {
        this.navtext = navtext;
    }

    public Boolean getIschecked() {
        return ischecked;
    }

    public void setIschecked(Boolean ischecked) {
        this.ischecked = ischecked;
    }

    public int getTAG() {
        return TAG;
    }

    public void setTAG(int TAG) {
        this.TAG = TAG;
    }
}
