/*
 * Holds four wallet figures as strings, so callers display them as given rather than doing
 * arithmetic. Each is null until its setter runs.
 */
package cn.nornetor.entity.mine;

/**
 * The wallet summary, each amount already formatted for display.
 */
public class WalletBean {
    private String balance;
    /**
     * Income with no period of its own here, unlike tmIncome below.
     */
    private String income;
    /**
     * Income this month.
     */
    private String tmIncome;
    /**
     * Invitations this month.
     */
    private String tmInvNum;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getTmIncome() {
        return tmIncome;
    }

    public void setTmIncome(String tmIncome) {
        this.tmIncome = tmIncome;
    }

    public String getTmInvNum() {
        return tmInvNum;
    }

    public void setTmInvNum(String tmInvNum) {
        this.tmInvNum = tmInvNum;
    }
}
