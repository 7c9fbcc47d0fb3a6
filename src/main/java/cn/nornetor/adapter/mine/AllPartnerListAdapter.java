/*
 * Binds one partner-tier card. The grade picks the title, amount1 fills the price, and the checked
 * flag switches the card between a blue border with blue text and a gray border with gray text.
 * Tapping the card sends its position, with action code 1, to the inherited item click listener.
 * Any change of selection happens in whoever handles that callback, followed by a rebind.
 */
package cn.nornetor.adapter.mine;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.mine.PartnerClassForBean;

import java.util.List;

//全部合伙人列表
public class AllPartnerListAdapter extends BaseRecyclerViewAdapter<PartnerClassForBean> {

    /**
     * Kept for the ContextCompat lookups of drawables and colours in bindData.
     */
    private Context mContext;
    public AllPartnerListAdapter(Context context, List<PartnerClassForBean> data, int resource) {
        super(context, data, resource);
        mContext=context;
    }

    @Override
    public void bindData(BaseViewHolder holder, PartnerClassForBean bean, int position){
        RelativeLayout rel_one = holder.getView(R.id.rel_one);
        TextView txt_title = holder.getView(R.id.txt_title);
        TextView txt_model = holder.getView(R.id.txt_model);
        TextView txt_money = holder.getView(R.id.txt_money);
        TextView txt_year = holder.getView(R.id.txt_year);
        // Grades 0 to 4 map to the five partner titles. Any other grade leaves txt_title as it
        // was, which on a recycled row is the title of the item bound before.
        if (bean.getGrade() == 0){
            txt_title.setText("初级合伙人");
        }else if (bean.getGrade() == 1){
            txt_title.setText("中级合伙人");
        }else if (bean.getGrade() == 2){
            txt_title.setText("高级合伙人");
        }else if (bean.getGrade() == 3){
            txt_title.setText("顶级合伙人");
        }else if (bean.getGrade() == 4){
            txt_title.setText("终极合伙人");
        }
        txt_money.setText(bean.getAmount1());
        // Both branches set the background and all four text colours, so a recycled row never
        // keeps the previous row's highlight. txt_model and txt_year only get a colour here; this
        // adapter never sets their text.
        if (bean.getChecked()){
            rel_one.setBackground(ContextCompat.getDrawable(mContext,R.drawable.blueborderfor6));
            txt_title.setTextColor(ContextCompat.getColor(mContext,R.color.blue));
            txt_model.setTextColor(ContextCompat.getColor(mContext,R.color.blue));
            txt_year.setTextColor(ContextCompat.getColor(mContext,R.color.blue));
            txt_money.setTextColor(ContextCompat.getColor(mContext,R.color.blue));
        }else {
            rel_one.setBackground(ContextCompat.getDrawable(mContext,R.drawable.grayborderfor6));
            txt_title.setTextColor(ContextCompat.getColor(mContext,R.color.three9));
            txt_model.setTextColor(ContextCompat.getColor(mContext,R.color.three9));
            txt_year.setTextColor(ContextCompat.getColor(mContext,R.color.three9));
            txt_money.setTextColor(ContextCompat.getColor(mContext,R.color.three9));
        }
        // A new listener is made on every bind, so the captured position is the one of the bean
        // now shown in this holder.
        rel_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view,position,1);
            }
        });
    }
}
