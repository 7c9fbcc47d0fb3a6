package cn.nornetor.entity.home;

/**
 * A recently visited game: its name and image resource; read as fields.
 */
public class GameListForLatelyGameResponse {
    public String name;
    public int imgId;
}
