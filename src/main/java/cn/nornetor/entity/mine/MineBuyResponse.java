/*
 * Holds one page of buyer orders; each row extends MineSellResponse.RecordsBean and adds the pay
 * method and the seller's phone.
 */
package cn.nornetor.entity.mine;

import java.util.List;

/**
 * One page of the signed-in user's orders as buyer.
 */
public class MineBuyResponse {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One order as buyer.
     */
    public static class RecordsBean extends MineSellResponse.RecordsBean {
        /**
         * 1 wallet, 2 WeChat, 3 Alipay.
         */
        private int payMethod;
        /**
         * Seller's phone as a string.
         */
        private String sellPhone;

        /**
         * Returns 0 when never set, which is none of 1, 2 or 3.
         */
        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public String getSellPhone() {
            return sellPhone;
        }

        public void setSellPhone(String sellPhone) {
            this.sellPhone = sellPhone;
        }
    }
}
