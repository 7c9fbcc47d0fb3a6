package cn.nornetor.entity.home;

/**
 * One recommended listing on the home page: a listing of a game's list, with its area.
 */
public class ShopRecommend extends GoodsListResponse.RecordsBean {
    private String area;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
