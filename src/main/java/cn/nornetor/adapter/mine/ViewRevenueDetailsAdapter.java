/*
 * Shows each revenue record as a row, choosing a tag, an order-type label, a time line and a
 * signed amount from the record's type and business codes. bindData sets all five text views on
 * every bind, and the tag and business views are reset before the switch. This keeps a reused row
 * from showing text from the record it held before. strToDate is a separate helper that turns a
 * "yyyy-MM-dd HH:mm:ss" string into a Date.
 */
package cn.nornetor.adapter.mine;

import android.content.Context;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.mine.IncomeDetailsBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ViewRevenueDetailsAdapter extends BaseRecyclerViewAdapter<IncomeDetailsBean.RecordsBean> {

    /**
     * Kept from the constructor; bindData does not read it.
     */
    private Context mContext;


    public ViewRevenueDetailsAdapter(Context mContext, List<IncomeDetailsBean.RecordsBean> mData, int layoutId) {
        super(mContext, mData, layoutId);
        this.mContext = mContext;
    }

    @Override
    public void bindData(BaseViewHolder holder, IncomeDetailsBean.RecordsBean bean, int position) {
        // The views are looked up by id on every bind rather than cached in the holder; the one
        // under tv_uid receives the tag text.
        final TextView record_tv_tag = holder.itemView.findViewById(R.id.tv_uid);
        final TextView record_tv_business = holder.itemView.findViewById(R.id.tv_business);
        final TextView record_tv_createTime = holder.itemView.findViewById(R.id.tv_createTime);
        final TextView record_tv_amount = holder.itemView.findViewById(R.id.tv_amount);
        final TextView record_tv_balance = holder.itemView.findViewById(R.id.tv_balance);
        // Default tag. Types 1 to 4 each overwrite it, so only the default branch of the switch
        // keeps it.
        record_tv_tag.setText("我");
        // No label unless the type and business code below give one.
        record_tv_business.setText("");
        String createTime = "";
        // No initial value is needed, because every branch of the switch assigns it.
        String amount;
        // Types 1 and 3 map business codes 1 to 13 to the same labels. A code outside that range
        // sets no label, so the view stays empty.
        switch (bean.getType()) {
            // Type 1 is shown as income, with tag 收益 and a plus sign; for example, amount 20 shows
            // as "+20".
            case 1:
                if (bean.getBusiness() == 1) {
                    record_tv_business.setText("订单类型：升级合伙人");
                } else if (bean.getBusiness() == 2) {
                    record_tv_business.setText("订单类型：买号订单");
                } else if (bean.getBusiness() == 3) {
                    record_tv_business.setText("订单类型：租号订单");
                } else if (bean.getBusiness() == 4) {
                    record_tv_business.setText("订单类型：代练订单");
                } else if (bean.getBusiness() == 5) {
                    record_tv_business.setText("订单类型：保证金充值");
                } else if (bean.getBusiness() == 6) {
                    record_tv_business.setText("订单类型：订单手续费提成");
                } else if (bean.getBusiness() == 7) {
                    record_tv_business.setText("订单类型：推荐购买合伙人提成");
                } else if (bean.getBusiness() == 8) {
                    record_tv_business.setText("订单类型：账号买卖退款");
                } else if (bean.getBusiness() == 9) {
                    record_tv_business.setText("订单类型：租号玩退款");
                } else if (bean.getBusiness() == 10) {
                    record_tv_business.setText("订单类型：代练退款");
                } else if (bean.getBusiness() == 11) {
                    record_tv_business.setText("订单类型：代练保证金转入");
                } else if (bean.getBusiness() == 12) {
                    record_tv_business.setText("订单类型：代练佣金支付");
                } else if (bean.getBusiness() == 13) {
                    record_tv_business.setText("订单类型：代练保证金赔付");
                }
                createTime = "订单时间：" + bean.getCreateTime();
                amount = "+";
                record_tv_tag.setText("收益");
                break;
            // Type 2 ignores the business code and always gets the withdrawal label, tag 提现 and a
            // minus sign.
            case 2:
                createTime = "订单时间：" + bean.getCreateTime();
                record_tv_business.setText("订单类型：提现");
                amount = "-";
                record_tv_tag.setText("提现");
                break;
            // Type 3 uses the same business labels as type 1, but with a minus sign and tag 支出.
            case 3:
                createTime = "订单时间：" + bean.getCreateTime();
                if (bean.getBusiness() == 1) {
                    record_tv_business.setText("订单类型：升级合伙人");
                } else if (bean.getBusiness() == 2) {
                    record_tv_business.setText("订单类型：买号订单");
                } else if (bean.getBusiness() == 3) {
                    record_tv_business.setText("订单类型：租号订单");
                } else if (bean.getBusiness() == 4) {
                    record_tv_business.setText("订单类型：代练订单");
                } else if (bean.getBusiness() == 5) {
                    record_tv_business.setText("订单类型：保证金充值");
                } else if (bean.getBusiness() == 6) {
                    record_tv_business.setText("订单类型：订单手续费提成");
                } else if (bean.getBusiness() == 7) {
                    record_tv_business.setText("订单类型：推荐购买合伙人提成");
                } else if (bean.getBusiness() == 8) {
                    record_tv_business.setText("订单类型：账号买卖退款");
                } else if (bean.getBusiness() == 9) {
                    record_tv_business.setText("订单类型：租号玩退款");
                } else if (bean.getBusiness() == 10) {
                    record_tv_business.setText("订单类型：代练退款");
                } else if (bean.getBusiness() == 11) {
                    record_tv_business.setText("订单类型：代练保证金转入");
                } else if (bean.getBusiness() == 12) {
                    record_tv_business.setText("订单类型：代练佣金支付");
                } else if (bean.getBusiness() == 13) {
                    record_tv_business.setText("订单类型：代练保证金赔付");
                }
                amount = "-";
                record_tv_tag.setText("支出");
                break;
            // Type 4 shows the account time instead of the create time and no sign. It labels only
            // business codes 2 and 3, so any other code leaves the label empty.
            case 4:
                createTime = "到账时间：" + bean.getAccountTime();
                amount = "";
                record_tv_tag.setText("通知");
                if (bean.getBusiness() == 2) {
                    record_tv_business.setText("订单类型：买号订单");
                } else if (bean.getBusiness() == 3) {
                    record_tv_business.setText("订单类型：租号订单");
                }
                break;
            // Any other type keeps tag 我 and no business label, with a create-time line and a plus
            // sign.
            default:
                createTime = "订单时间：" + bean.getCreateTime();
                amount = "+";
                break;
        }
        record_tv_createTime.setText(createTime);
        // The sign is put in front of the amount's text. For example, type 3 with amount 5.5 shows
        // "-5.5", and type 4 shows the amount with no prefix.
        record_tv_amount.setText(amount + bean.getAmount());
        // The balance is shown with no sign or prefix, whatever the type.
        record_tv_balance.setText(String.valueOf(bean.getBalance()));

    }
    /**
     * Parses with the pattern yyyy-MM-dd HH:mm:ss in the default locale and time zone. On a
     * ParseException it prints the stack trace and returns null, so a caller must check for null.
     */
    public Date strToDate(String strDate) {
        // A new formatter is made per call, so no formatter state is shared between calls or
        // threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date strtodate = null;
        try {
            strtodate = formatter.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return strtodate;
    }


}
