/*
 * Fills one row per goods parameter of a released order's detail: the first text shows the
 * parameter name followed by a colon, and the second shows a value whose form depends on the
 * parameter's style.
 */
package cn.nornetor.adapter.mine;

import android.content.Context;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.mine.MineReleaseOrderDetailResponse;

import java.util.List;

public class MineReleaseDetailForParamsAdapter extends BaseRecyclerViewAdapter<MineReleaseOrderDetailResponse.GoodsParamBean> {
    public MineReleaseDetailForParamsAdapter(Context context, List<MineReleaseOrderDetailResponse.GoodsParamBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void bindData(BaseViewHolder holder, MineReleaseOrderDetailResponse.GoodsParamBean data, int position) {

        TextView txtTxtOne = holder.getView(R.id.txt_txtone);
        TextView txtTxtTwo = holder.getView(R.id.txt_txttwo);
        txtTxtOne.setText(data.getName() + ":");
        // A style spelled "swtich" is a yes/no flag: "0" shows 否 and "1" shows 是, while any other
        // value leaves the second text as it was, which on a recycled row is the previous item's
        // value.
        if (data.getStyle().equals("swtich")) {
            if (data.getVal().equals("0")) {
                txtTxtTwo.setText("否");
            } else if (data.getVal().equals("1")) {
                txtTxtTwo.setText("是");
            }
        } else {
            // A "checkbox" parameter named 区服 holds a comma-separated value, and its first two
            // parts are joined with nothing between them, so "a,b" shows "ab" and "a" shows "a".
            if (data.getStyle().equals("checkbox") && data.getName().equals("区服")) {
                String[] split1 = data.getVal().split(",");
                txtTxtTwo.setText(split1.length > 1 ? split1[0] + split1[1] : split1[0]);
            } else {
                // Every other style, including checkbox parameters with other names, shows the
                // stored value unchanged.
                txtTxtTwo.setText(data.getVal());
            }
        }
    }
}
