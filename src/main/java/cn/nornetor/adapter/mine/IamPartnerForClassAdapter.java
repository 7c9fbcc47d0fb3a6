/*
 * Fills one row of a membership table: the bean's name as the title and its text as the value. The
 * first three rows show the value as a percentage, and the bean's TAG picks a white or light gray
 * background.
 */
package cn.nornetor.adapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.mine.PartnerClassForBean;

import java.text.DecimalFormat;
import java.util.List;

//会员适配器
public class IamPartnerForClassAdapter extends BaseRecyclerViewAdapter<PartnerClassForBean> {
    public IamPartnerForClassAdapter(Context context, List<PartnerClassForBean> data, int resource) {
        super(context, data, resource);
    }

    @Override
    public void bindData(BaseViewHolder holder, PartnerClassForBean bean, int position) {
        TextView txt_title = holder.getView(R.id.txt_title);
        TextView txt_desc = holder.getView(R.id.txt_desc);
        RelativeLayout rel_box = holder.getView(R.id.rel_box);
        txt_title.setText(bean.getName());
        // Rows 0 to 2 must hold text that parses as a double, or parseDouble throws. DecimalFormat
        // "#%" multiplies by 100 and drops the fraction, so "0.15" shows as "15%". Other rows show
        // the text unchanged.
        if (position == 0||position == 1||position == 2){
            DecimalFormat df = new DecimalFormat("#%");
            double v = Double.parseDouble(bean.getText());
            String format = df.format(v);
            txt_desc.setText(format);
        }else {
            txt_desc.setText(bean.getText());
        }
        // A TAG other than 1 or 2 sets no background, so the row keeps whatever the holder had
        // from its last bind.
        if (bean.getTAG() == 1){
            rel_box.setBackgroundColor(Color.WHITE);
        }else if (bean.getTAG() == 2){
            rel_box.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
    }
}
