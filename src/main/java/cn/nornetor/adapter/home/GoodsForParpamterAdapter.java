/*
 * Binds one goods parameter row as a "name:" label plus a value. For the two parameters named
 * 是否绑定手机 and 是否绑定身份证, the stored flag "0" or "1" is shown as 否 or 是. Every other parameter shows
 * its raw value.
 */
package cn.nornetor.adapter.home;

import android.content.Context;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.home.GoodsDetailForBuyResponse;

import java.util.List;

/*
    商品参数
 */
public class GoodsForParpamterAdapter extends BaseRecyclerViewAdapter<GoodsDetailForBuyResponse.GoodsParamBean> {


    public GoodsForParpamterAdapter(Context mContext, List<GoodsDetailForBuyResponse.GoodsParamBean> mDatas, int layoutid) {
        super(mContext, mDatas, layoutid);
    }

    @Override
    public void bindData(BaseViewHolder holder, GoodsDetailForBuyResponse.GoodsParamBean goodsParam, int position) {

        TextView txtTxtone = holder.getView(R.id.txt_txtone);
        TextView txtTxttwo = holder.getView(R.id.txt_txttwo);

        txtTxtone.setText(goodsParam.getName() + ":");

        // getName() and getVal() are both dereferenced with equals, so neither may be null for
        // this row. For the two flag parameters, a value other than "0" or "1" sets no text here.
        if (goodsParam.getName().equals("是否绑定手机")) {
            if (goodsParam.getVal().equals("0")) {
                txtTxttwo.setText("否");
            } else if (goodsParam.getVal().equals("1")) {
                txtTxttwo.setText("是");
            }
        } else if (goodsParam.getName().equals("是否绑定身份证")) {
            if (goodsParam.getVal().equals("0")) {
                txtTxttwo.setText("否");
            } else if (goodsParam.getVal().equals("1")) {
                txtTxttwo.setText("是");
            }

        } else {
            txtTxttwo.setText(goodsParam.getVal());

        }

    }
}
