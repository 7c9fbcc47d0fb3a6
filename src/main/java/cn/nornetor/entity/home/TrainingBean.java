/*
 * Holds one page of training offers as a list of RecordsBean rows; each row is a flat set of
 * fields with getters and setters and no logic. TrainingTidBean carries the fuller detail of one
 * offer and also has a tid field.
 */
package cn.nornetor.entity.home;

import java.util.List;

/**
 * One page of training (boosting) offers.
 */
public class TrainingBean {
    /**
     * Null until set; the list is stored by reference.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One training offer in the training area list.
     */
    public static class RecordsBean {
        /**
         * Training id as a string.
         */
        private String tid;
        private String avatar;
        private String content;
        /**
         * Text, not a number; parse before any arithmetic.
         */
        private String price;
        /**
         * Days allowed to finish.
         */
        private int limitation;
        /**
         * An int reading 0 when unset, while isOnline below is a string and reads null.
         */
        private int isReal;
        private String isOnline;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Returns 0 when the value was never set.
         */
        public int getLimitation() {
            return limitation;
        }

        public void setLimitation(int limitation) {
            this.limitation = limitation;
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
