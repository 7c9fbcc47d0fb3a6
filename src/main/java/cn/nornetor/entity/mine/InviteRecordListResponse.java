/*
 * Holds one page of invited users, each a Records row with id, phone, avatar and join time as
 * plain strings with getters and setters.
 */
package cn.nornetor.entity.mine;

import java.util.List;

/**
 * One page of the users the signed-in user invited.
 */
public class InviteRecordListResponse {
    /**
     * Null until set; the list is kept by reference.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * One invited user.
     */
    public static class Records {
        private String uid;
        /**
         * Phone number as a string; no format is checked here.
         */
        private String phone;
        private String avatar;
        /**
         * Text as received; no date parsing here.
         */
        private String createTime;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
