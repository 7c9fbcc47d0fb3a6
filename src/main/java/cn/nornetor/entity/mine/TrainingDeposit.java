package cn.nornetor.entity.mine;

import java.util.List;

/**
 * One page of training deposit records.
 */
public class TrainingDeposit {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One deposit record.
     */
    public static class RecordsBean {
        /**
         * 1 paid in, 2 deducted, 3 moved to the wallet, 4 frozen.
         */
        private int type;
        private String price;
        /**
         * The training order a deduction belongs to.
         */
        private String trainingOid;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTrainingOid() {
            return trainingOid;
        }

        public void setTrainingOid(String trainingOid) {
            this.trainingOid = trainingOid;
        }
    }
}
