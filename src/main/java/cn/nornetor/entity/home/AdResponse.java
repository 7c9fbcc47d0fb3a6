package cn.nornetor.entity.home;

/**
 * One banner advertisement on the home page: its image and where a tap leads.
 */
public class AdResponse {
    private String imgUrl;
    /**
     * 1 opens a game list by the code in drumpUrl, 2 opens drumpUrl as a web page.
     */
    private int drumpType;
    private String drumpUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getDrumpType() {
        return drumpType;
    }

    public void setDrumpType(int drumpType) {
        this.drumpType = drumpType;
    }

    public String getDrumpUrl() {
        return drumpUrl;
    }

    public void setDrumpUrl(String drumpUrl) {
        this.drumpUrl = drumpUrl;
    }
}
