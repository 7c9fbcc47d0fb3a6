// Shop server stand-in: paying for an order, a grade, a deposit or a training post. payMethod 1 is the
// wallet (settled at once), 2 WeChat and 3 Alipay (answered with what their SDKs take; their stand-ins
// never report the payment back, so it stays unpaid).
package shopserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

final class Payments {
    private Payments() {
    }

    /** Pays amount for user by payMethod; onPaid runs when the money is taken. Answers the pay data. */
    static Object pay(Store store, JsonObject user, double amount, int payMethod, int business, Runnable onPaid) throws ShopServer.Refused {
        String prepay = store.newId();
        switch (payMethod) {
            case 1:
                double balance = user.get("balance").getAsDouble();
                if (balance < amount) throw new ShopServer.Refused("余额不足，请选择其他支付方式");
                user.addProperty("balance", round(balance - amount));
                record(store, user, 3, business, -amount);
                onPaid.run();
                return null;
            case 2:
                Map<String, String> wx = new HashMap<>();
                wx.put("appid", "wx0000000000000000");
                wx.put("partnerid", "1000000001");
                wx.put("prepayid", "wx" + prepay);
                wx.put("noncestr", LoginRoutes.digest(prepay));
                wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.put("package", "Sign=WXPay");
                wx.put("sign", LoginRoutes.digest("sign" + prepay));
                return wx;
            case 3:
                return "app_id=2021000000000000&out_trade_no=" + prepay + "&total_amount=" + String.format("%.2f", amount)
                        + "&sign=" + LoginRoutes.digest("sign" + prepay);
            default:
                throw new ShopServer.Refused("请选择支付方式");
        }
    }

    /** A line of the user's money records (type 1 income, 2 withdrawal, 3 payment); kept unsigned, the app signs it by type. */
    static void record(Store store, JsonObject user, int type, int business, double amount) {
        JsonObject r = new JsonObject();
        r.addProperty("uid", user.get("uid").getAsString());
        r.addProperty("type", type);
        r.addProperty("business", business);
        r.addProperty("amount", round(Math.abs(amount)));
        r.addProperty("balance", user.get("balance").getAsDouble());
        r.addProperty("createTime", now());
        r.addProperty("accountTime", now());
        store.table("incomeDetails").add(0, r);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
