/*
 * Lists deposit movements for a training account. The record type picks a label, a plus or minus
 * sign in front of the price, and whether tv_look is shown. Only deductions (type 2) show tv_look,
 * and tapping it sends the position, with action code 1, to the inherited item click listener.
 */
package cn.nornetor.adapter.mine;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.mine.TrainingDeposit;

import java.util.List;

/**
 * @Describe  我正在代练
 */
public class ImActingAdapter extends BaseRecyclerViewAdapter<TrainingDeposit.RecordsBean>{
    private Context mContext;
    public ImActingAdapter(Context context, List<TrainingDeposit.RecordsBean> data, int resource) {
        super(context, data, resource);
        mContext = context;
    }

    @Override
    public void bindData(BaseViewHolder holder, TrainingDeposit.RecordsBean bean, int position) {
        TextView tv_price = holder.getView(R.id.tv_price);
        TextView tv_type = holder.getView(R.id.tv_type);
        TextView tv_look = holder.getView(R.id.tv_look);
        // Types 1 and 3 are shown as money in and types 2 and 4 as money out. For example, price
        // 50 with type 4 shows "-￥50". Any other type sets nothing, so a recycled row keeps its
        // previous label, price and tv_look visibility.
        if (bean.getType() ==1){
            tv_type.setText("缴纳保证金");
            tv_price.setText("+￥"+bean.getPrice());
            tv_look.setVisibility(View.GONE);
        }else if (bean.getType() == 2){
            tv_type.setText("扣除保证金");
            tv_price.setText("-￥"+bean.getPrice());
            tv_look.setVisibility(View.VISIBLE);
        }else if (bean.getType() == 3){
            tv_type.setText("转至钱包");
            tv_price.setText("+￥"+bean.getPrice());
            tv_look.setVisibility(View.GONE);
        }else if (bean.getType() == 4){
            tv_type.setText("冻结");
            tv_price.setText("-￥"+bean.getPrice());
            tv_look.setVisibility(View.GONE);
        }
        // The listener is attached for every type, but it can only be tapped while tv_look is
        // visible, which is type 2 only.
        tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view,position,1);
            }
        });

    }
}
