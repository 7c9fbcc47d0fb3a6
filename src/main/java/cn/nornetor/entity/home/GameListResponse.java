/*
 * A Gson bean for the game list grouped by index letter. Each GameListResponse is one letter group
 * of Game items, and each Game holds its GameAreaBean client areas. Game and GameAreaBean carry a
 * checked flag with a setter, so selections can be marked directly on the parsed objects. Game
 * also has an abbreviation field of its own.
 */
package cn.nornetor.entity.home;

import java.util.List;

/**
 * One letter group of the game list: its abbreviation (index letter) and the games under it.
 */
public class GameListResponse {
    private String abbreviation;
    /**
     * Null when the JSON has no games key; Gson fills a present array as an ArrayList.
     */
    private List<Game> games;

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public List<Game> getGames() {
        return games;
    }

    public void setGames(List<Game> games) {
        this.games = games;
    }

    /**
     * One game: id, name, image, business type and its client areas; checked marks the pick in a filter.
     */
    public static class Game {
        /**
         * The game id is a String, while area ids are ints.
         */
        private String gid;
        private String name;
        private String img;
        private String abbreviation;
        private String business;
        /**
         * Null when the JSON has no gameArea key, so code that lists areas needs a null check.
         */
        private List<GameAreaBean> gameArea;
        /**
         * False unless the JSON sets it or a caller does.
         */
        private boolean checked;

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

        public String getAbbreviation() {
            return abbreviation;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public List<GameAreaBean> getGameArea() {
            return gameArea;
        }

        public void setGameArea(List<GameAreaBean> gameArea) {
            this.gameArea = gameArea;
        }

        /**
         * Gson uses the field, not this accessor, so the getChecked name does not affect parsing.
         */
        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * One client area of a game (e.g. a platform); checked marks the pick in a filter.
         */
        public static class GameAreaBean {
            /**
             * An int, so a missing id parses as 0.
             */
            private int id;
            private String title;
            /**
             * Marked per area, independent of the checked flag of the Game that holds it.
             */
            private boolean checked;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
