package cn.nornetor.entity;

/**
 * The session the server returns after a login: the token, the user id, the bound phone (empty when none) and
 * the password of the user's customer-service chat account.
 */
public class LoginResponse {
    private String token;
    private String uid;
    private String phone;
    private String chatPassword;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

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

    public String getChatPassword() {
        return chatPassword;
    }
}
