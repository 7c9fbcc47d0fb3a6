/*
 * Holds one page of games found by a search, each row giving the game's id, name, business text
 * and its client areas as plain fields with getters and setters.
 */
package cn.nornetor.entity.home;

import java.util.List;

/**
 * One page of games found by a search.
 */
public class SearchResultResponse {
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One game found by a search.
     */
    public static class Records {
        /**
         * Game id as a string.
         */
        private String gid;
        private String name;
        /**
         * Kept as one string; no parsing or splitting happens here.
         */
        private String business;
        /**
         * Uses the same area type, GameListResponse.Game.GameAreaBean, as HomePageForHotGames, so
         * the two hold areas of one type.
         */
        private List<GameListResponse.Game.GameAreaBean> gameArea;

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

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public List<GameListResponse.Game.GameAreaBean> getGameArea() {
            return gameArea;
        }

        public void setGameArea(List<GameListResponse.Game.GameAreaBean> gameArea) {
            this.gameArea = gameArea;
        }
    }
}
