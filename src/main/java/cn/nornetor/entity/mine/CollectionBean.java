/*
 * Holds one page of the user's favourites. Each RecordsBean row names the item by val and says by
 * type whether val is a goods id or a training id. Fields are plain, with getters and setters.
 */
package cn.nornetor.entity.mine;

import java.util.List;

/**
 * One page of the signed-in user's favourites.
 */
public class CollectionBean {
    /**
     * Null until set; stored by reference.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One favourite: val is the goods id, or the training id for type 3.
     */
    public static class RecordsBean {
        /**
         * Read it together with type: with type 3 it is a training id, with 1 or 2 a goods id.
         */
        private String val;
        /**
         * 1 sale, 2 rent, 3 training.
         */
        private int type;
        private String uid;
        private String avatar;
        private String title;
        /**
         * Text, not a number.
         */
        private String price;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        /**
         * Reads 0 when never set, which is none of 1, 2 or 3.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
