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
    public static class RecordsBean {
        private String oid;
        /**
         * Set for training orders only.
         */
        private String tid;
        /**
         * Business type as a string: "1" sale, "2" rent (amount per hour), "3" training.
         */
        private String type;
        private int state;
        private int refundState;
        private int serviceState;
        private double amount;
        private String createTime;
        private String goodsAvatar;
        private String goodsTitle;
        private String trainingAvatar;
        private String trainingContent;
        private double trainingDeposit;
        /**
         * Refund record of a training order; null when none.
         */
        private TrainingDetail.Tlist tlist;
        /**
         * 1 wallet, 2 WeChat, 3 Alipay.
         */
        private int payMethod;
        private String sellPhone;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getRefundState() {
            return refundState;
        }

        public void setRefundState(int refundState) {
            this.refundState = refundState;
        }

        public int getServiceState() {
            return serviceState;
        }

        public void setServiceState(int serviceState) {
            this.serviceState = serviceState;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGoodsAvatar() {
            return goodsAvatar;
        }

        public void setGoodsAvatar(String goodsAvatar) {
            this.goodsAvatar = goodsAvatar;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getTrainingAvatar() {
            return trainingAvatar;
        }

        public void setTrainingAvatar(String trainingAvatar) {
            this.trainingAvatar = trainingAvatar;
        }

        public String getTrainingContent() {
            return trainingContent;
        }

        public void setTrainingContent(String trainingContent) {
            this.trainingContent = trainingContent;
        }

        public double getTrainingDeposit() {
            return trainingDeposit;
        }

        public void setTrainingDeposit(double trainingDeposit) {
            this.trainingDeposit = trainingDeposit;
        }

        public TrainingDetail.Tlist getTlist() {
            return tlist;
        }

        public void setTlist(TrainingDetail.Tlist tlist) {
            this.tlist = tlist;
        }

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
