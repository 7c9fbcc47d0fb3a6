/*
 * Wraps a single search keyword so it can be stored and listed as the search history.
 */
package cn.nornetor.entity.home;

/**
 * One search keyword kept in the search history.
 */
public class HistorySearchBean {
    /**
     * Public as well as exposed through the getter and setter, so direct writes and setter calls
     * change the same value.
     */
    public String histroysearchtext;

    public HistorySearchBean() {
    }

    public HistorySearchBean(String histroysearchtext) {
        this.histroysearchtext = histroysearchtext;
    }

    public String getHistroysearchtext() {
        return histroysearchtext;
    }

    public void setHistroysearchtext(String histroysearchtext) {
        this.histroysearchtext = histroysearchtext;
    }
}
