package cn.nornetor.entity.mine;

/**
 * The training deposit the signed-in user holds, formatted for display.
 */
public class TrainingDepositMineBean {
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
