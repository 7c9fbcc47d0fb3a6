package cn.nornetor.entity.mine;

import java.util.List;

/**
 * One page of wallet records.
 */
public class IncomeDetailsBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One wallet record: its kind, the business it came from, the amount and the balance after it.
     */
    public static class RecordsBean {
        /**
         * 1 and 3 income or expense kinds, 4 notice; see ViewRevenueDetailsAdapter.
         */
        private int type;
        /**
         * Business code 1 to 13.
         */
        private int business;
        private double amount;
        private double balance;
        private String createTime;
        /**
         * When the money arrived, shown for type 4.
         */
        private String accountTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getBusiness() {
            return business;
        }

        public void setBusiness(int business) {
            this.business = business;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAccountTime() {
            return accountTime;
        }

        public void setAccountTime(String accountTime) {
            this.accountTime = accountTime;
        }
    }
}
