// Shop server stand-in: the account of the mine tab: feedback, bound phone, real name, wallet and withdrawals,
// training deposit, partner grades, invites, footprints, collections and help-centre Q&A (the order badges: OrderFlowRoutes).
package shopserver;

import static shopserver.Store.num;
import static shopserver.Store.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MineRoutes {
    private MineRoutes() {
    }

    static void register(ShopServer s) {
        Store store = s.store;
        s.on("POST", "publish/problemUp", true, r -> {
            JsonObject p = new JsonObject();
            p.addProperty("uid", r.uid());
            p.addProperty("phone", r.user.get("phone").getAsString());
            String content = r.str("content", "").trim();
            if (content.isEmpty()) throw new ShopServer.Refused("请输入反馈内容");
            p.addProperty("content", content);
            p.addProperty("createTime", Payments.now());
            store.table("problems").add(p);
            return null;
        });

        // 换绑手机号：验证码发到新手机号，保存时校验
        s.on("POST", "consumer/getSmsCaptcha", true, r -> {
            store.sendSms(phone(r.need("phone")));
            return null;
        });
        s.on("POST", "consumer/changeBindPhone", true, r -> {
            String phone = phone(r.need("phone"));
            if (!store.checkSms(phone, r.str("code"))) throw new ShopServer.Refused("验证码错误");
            JsonObject other = store.find("users", "phone", phone);
            if (other != null && other != r.user) throw new ShopServer.Refused("该手机号已绑定其他账号");
            r.user.addProperty("phone", phone);
            return null;
        });
        s.on("POST", "consumer/realNameAuthentication", true, r -> {
            JsonObject u = r.user;
            for (String f : new String[]{"actualName", "idCard", "idCardImg", "idCardImg2"}) u.addProperty(f, r.need(f));
            u.addProperty("isReal", 1);
            return u;
        });

        // 钱包
        s.on("POST", "wallet", true, r -> {
            String month = Payments.now().substring(0, 7);
            double income = 0, tmIncome = 0;
            for (JsonObject line : store.where("incomeDetails", "uid", r.uid())) {
                if (line.get("type").getAsInt() != 1) continue;
                income += line.get("amount").getAsDouble();
                if (str(line, "createTime").startsWith(month)) tmIncome += line.get("amount").getAsDouble();
            }
            int tmInvNum = 0;
            for (JsonObject u : store.where("users", "invitedBy", r.uid())) {
                if (str(u, "createTime").startsWith(month)) tmInvNum++;
            }
            Map<String, String> w = new LinkedHashMap<>();
            w.put("balance", money(num(r.user, "balance")));
            w.put("income", money(income));
            w.put("tmIncome", money(tmIncome));
            w.put("tmInvNum", String.valueOf(tmInvNum));
            return w;
        });
        s.on("POST", "wallet/incomeDetails", true, r -> {
            String type = r.str("type", "-1");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject line : store.where("incomeDetails", "uid", r.uid())) {
                if (type.equals("-1") || type.equals(line.get("type").getAsString())) rows.add(line);
            }
            return page(rows, r);
        });
        s.on("POST", "wallet/handlingFee", true, r -> {
            double rate = myGrade(store, r.user).get("cashCommission").getAsDouble();
            Map<String, Double> fee = new LinkedHashMap<>();
            fee.put("handlingFee", Payments.round(r.dbl("money", 0) * rate));
            fee.put("feePersen", rate);
            return fee;
        });
        s.on("POST", "wallet/withdraw", true, r -> {
            double amount = r.dbl("amount", 0), balance = num(r.user, "balance");
            if (amount < 50) throw new ShopServer.Refused("提现金额不能小于50元");
            if (amount > balance) throw new ShopServer.Refused("提现金额超过零钱余额");
            JsonObject w = new JsonObject();
            w.addProperty("uid", r.uid());
            w.addProperty("amount", amount);
            w.addProperty("handlingFee", Payments.round(amount * myGrade(store, r.user).get("cashCommission").getAsDouble()));
            w.addProperty("commission", r.dbl("commission", 0));
            w.addProperty("alipayAccount", r.need("alipayAccount"));
            w.addProperty("realName", r.need("realName"));
            w.addProperty("createTime", Payments.now());
            store.table("withdrawals").add(w);
            r.user.addProperty("balance", Payments.round(balance - amount));
            Payments.record(store, r.user, 2, 0, -amount);
            return null;
        });

        // 代练保证金：type 1 缴纳、2 扣除、3 转至钱包、4 冻结
        s.on("GET", "trainingDeposit", true, r -> page(store.where("depositRecords", "uid", r.uid()), r));
        s.on("GET", "trainingDeposit/mine", true, r -> {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("amount", money(num(r.user, "deposit")));
            return m;
        });
        s.on("POST", "trainingDeposit/buy", true, r -> {
            double amount = r.dbl("amount", 0);
            if (amount <= 0) throw new ShopServer.Refused("请填写补偿金额");
            JsonObject u = r.user;
            return Payments.pay(store, u, amount, r.num("payMethod", 0), 5, () -> {
                u.addProperty("deposit", Payments.round(num(u, "deposit") + amount));
                depositRecord(store, u, 1, amount);
            });
        });
        s.on("POST", "trainingDeposit/transfer", true, r -> {
            double amount = r.dbl("amount", 0), deposit = num(r.user, "deposit");
            if (amount <= 0) throw new ShopServer.Refused("请输入转出金额");
            if (amount > deposit) throw new ShopServer.Refused("转出金额不得大于当前保证金");
            r.user.addProperty("deposit", Payments.round(deposit - amount));
            r.user.addProperty("balance", Payments.round(num(r.user, "balance") + amount));
            depositRecord(store, r.user, 3, amount);
            Payments.record(store, r.user, 1, 11, amount);
            return null;
        });

        // 合伙人等级：grade 列出高于自己的等级，购买后一年有效
        s.on("GET", "grade", true, r -> {
            int mine = (int) num(r.user, "grade");
            List<JsonObject> higher = new ArrayList<>();
            for (JsonObject g : store.table("grades")) if (g.get("grade").getAsInt() > mine) higher.add(g);
            return higher;
        });
        s.on("GET", "grade/mine", true, r -> {
            JsonObject g = myGrade(store, r.user).deepCopy();
            JsonElement expire = r.user.get("gradeExpire");
            g.addProperty("expireDate", expire == null || expire.isJsonNull() ? "长期有效" : expire.getAsString());
            return g;
        });
        s.on("POST", "grade/buy", true, r -> {
            JsonObject g = store.find("grades", "id", r.need("gradeid"));
            if (g == null) throw new ShopServer.Refused("没有这个等级");
            JsonObject u = r.user;
            if (g.get("grade").getAsInt() <= num(u, "grade")) throw new ShopServer.Refused("只能升级到更高的等级");
            return Payments.pay(store, u, g.get("amount").getAsDouble(), r.num("payMethod", 0), 1, () -> {
                Calendar year = Calendar.getInstance();
                year.add(Calendar.YEAR, 1);
                u.addProperty("grade", g.get("grade").getAsInt());
                u.addProperty("gradeExpire", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(year.getTime()));
            });
        });

        // 邀请：用本人邀请码登录的用户（users.invitedBy）
        s.on("GET", "invitation/mine", true, r -> {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("inviteCode", r.user.get("inviteCode").getAsString());
            return m;
        });
        s.on("GET", "invitation/record", true, r -> page(newestFirst(store.where("users", "invitedBy", r.uid())), r));

        // 足迹与收藏：val 为商品 goodsid（type 1 买号、2 租号）或代练 tid（type 3）
        s.on("GET", "footprint", true, r -> page(listings(store, newestFirst(store.where("footprints", "uid", r.uid()))), r));
        s.on("POST", "footprint/del", true, r -> {
            store.table("footprints").removeAll(mineOf(store, "footprints", r));
            return null;
        });
        s.on("GET", "collection", true, r -> page(listings(store, store.where("collections", "uid", r.uid())), r));
        // The goods detail screen takes a favourite back on this path too, with the same rule.
        s.on("POST", "collection/del", true, r -> {
            store.table("collections").removeAll(mineOf(store, "collections", r));
            return null;
        });

        // 帮助中心
        s.on("GET", "qna", false, r -> page(store.table("qna"), r));
        s.on("GET", "qna/{number}", false, r -> {
            JsonObject q = store.find("qna", "number", r.params.get("number"));
            if (q == null) throw new ShopServer.Refused("没有这个问题");
            return q;
        });
    }

    /** The user's rows of a table that match the request's val and type. */
    private static List<JsonObject> mineOf(Store store, String table, ShopServer.Req r) throws ShopServer.Refused {
        String val = r.need("val"), type = r.need("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store.where(table, "uid", r.uid())) {
            if (val.equals(row.get("val").getAsString()) && type.equals(row.get("type").getAsString())) out.add(row);
        }
        return out;
    }

    /** Footprint / collection rows joined with their listing: title, price, cover, seller; gone listings left out. */
    private static List<JsonObject> listings(Store store, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            int type = row.get("type").getAsInt();
            JsonObject item = type == 3 ? store.find("training", "tid", row.get("val").getAsString())
                    : store.find("goods", "goodsid", row.get("val").getAsString());
            if (item == null) continue;
            JsonObject o = row.deepCopy();
            o.addProperty("type", type);
            o.add("uid", item.get("uid"));
            o.add("price", item.get("price"));
            if (type == 3) {
                o.add("title", item.get("content"));
                o.addProperty("avatar", str(item, "imgs").split(",")[0]);
            } else {
                o.add("title", item.get("title"));
                o.addProperty("avatar", str(item, "avatar"));
            }
            out.add(o);
        }
        return out;
    }

    private static void depositRecord(Store store, JsonObject user, int type, double amount) {
        JsonObject d = new JsonObject();
        d.addProperty("uid", user.get("uid").getAsString());
        d.addProperty("type", type);
        d.addProperty("price", money(amount));
        d.addProperty("createTime", Payments.now());
        store.table("depositRecords").add(0, d);
    }

    static JsonObject myGrade(Store store, JsonObject user) {
        JsonObject g = store.find("grades", "grade", String.valueOf((int) num(user, "grade")));
        return g != null ? g : store.table("grades").get(0);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        return rows;
    }




    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String phone(String phone) throws ShopServer.Refused {
        phone = phone.replace(" ", "");
        if (!phone.matches("1[3-9]\\d{9}")) throw new ShopServer.Refused("手机号格式不正确");
        return phone;
    }
}
