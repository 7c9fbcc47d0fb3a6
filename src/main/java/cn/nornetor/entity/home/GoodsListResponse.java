/*
 * Holds one page of a game's goods as a list of RecordsBean rows, each a flat set of fields with
 * getters and setters and no logic. ShopRecommend extends RecordsBean and adds an area, so fields
 * added to RecordsBean also reach the home-page recommendations.
 */
package cn.nornetor.entity.home;

import java.util.List;

/**
 * One page of the goods of a game.
 */
public class GoodsListResponse {
    /**
     * Stored by reference and null until set; callers iterating it should check for null.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One listing in a game's goods list.
     */
    public static class RecordsBean {
        private String goodsid;
        /**
         * 1 sale, 2 rent (price per hour), 3 training.
         */
        private int type;
        private String name;
        private String avatar;
        /**
         * Text, not a number; for type 2 it is the hourly rent.
         */
        private String price;
        /**
         * Client names joined by commas.
         */
        private String client;
        /**
         * An int, unlike isOnline, which is a string and must be compared with equals.
         */
        private int isReal;
        private String isOnline;

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public int getType() {
            return type;
        }

        /**
         * Any int is stored; values other than 1, 2 and 3 are not rejected here.
         */
        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getClient() {
            return client;
        }

        public void setClient(String client) {
            this.client = client;
        }

        public int getIsReal() {
            return isReal;
        }

        public void setIsReal(int isReal) {
            this.isReal = isReal;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }
    }
}
