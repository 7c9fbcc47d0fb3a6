package cn.nornetor.entity.home;

import java.util.List;

/**
 * One hot game on the home page: name, id, image and client areas.
 * The last tile ("全部游戏") is built locally and shows the mipmap in lastImgId instead of img.
 */
public class HomePageForHotGames {
    private String gid;
    private String name;
    private String img;
    private List<GameListResponse.Game.GameAreaBean> gameArea;
    /**
     * Local image resource for the built-in tile; 0 for games from the server.
     */
    private int lastImgId;

    public HomePageForHotGames() {
    }

    public HomePageForHotGames(String name, int lastImgId) {
        this.name = name;
        this.lastImgId = lastImgId;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<GameListResponse.Game.GameAreaBean> getGameArea() {
        return gameArea;
    }

    public void setGameArea(List<GameListResponse.Game.GameAreaBean> gameArea) {
        this.gameArea = gameArea;
    }

    public int getLastImgId() {
        return lastImgId;
    }

    public void setLastImgId(int lastImgId) {
        this.lastImgId = lastImgId;
    }
}
