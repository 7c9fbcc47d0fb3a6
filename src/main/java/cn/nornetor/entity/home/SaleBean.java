/*
 * Holds one page of sale posts as a list of RecordsBean rows, flat fields with getters and setters
 * and no logic; each getter returns what its setter stored, or null or 0 when nothing was set.
 */
package cn.nornetor.entity.home;

import java.util.List;

/**
 * One page of the sale posts shown in the shopping area.
 */
public class SaleBean {
    /**
     * Stored by reference; the setter keeps the caller's list, and the field is null until set.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One sale post: its author, text, images (comma separated) and time.
     */
    public static class RecordsBean {
        private String uid;
        private String avatar;
        private String content;
        /**
         * One string; split on commas to get each url.
         */
        private String imgs;
        /**
         * Kept as text exactly as received; no date parsing happens here.
         */
        private String createTime;
        /**
         * 0 none, 1 verified, 2 failed.
         */
        private int isReal;
        /**
         * Reads 0 when not set.
         */
        private int grade;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns 0 when never set, which is the same as "none".
         */
        public int getIsReal() {
            return isReal;
        }

        public void setIsReal(int isReal) {
            this.isReal = isReal;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }
    }
}
