/*
 * Holds the signed-in user's invite code as a single string field.
 */
package cn.nornetor.entity.mine;

/**
 * The signed-in user's invite code.
 */
public class MineInvitecode {
    /**
     * Null until the setter runs.
     */
    private String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
