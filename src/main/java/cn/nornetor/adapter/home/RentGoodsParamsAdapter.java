/*
 * Binds one rental goods parameter row as the parameter name followed by a colon, with the value
 * shown exactly as stored and no click handling.
 */
package cn.nornetor.adapter.home;

import android.content.Context;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.home.RentGoodsDetailResponse;

import java.util.List;

/*
    商品参数
 */
public class RentGoodsParamsAdapter extends BaseRecyclerViewAdapter<RentGoodsDetailResponse.GoodsParamBean> {


    public RentGoodsParamsAdapter(Context mContext, List<RentGoodsDetailResponse.GoodsParamBean> mDatas, int layoutid) {
        super(mContext, mDatas, layoutid);
    }

    @Override
    public void bindData(BaseViewHolder holder, RentGoodsDetailResponse.GoodsParamBean goodsParam, int position) {

        TextView txtTxtone = holder.getView(R.id.txt_txtone);
        TextView txtTxttwo = holder.getView(R.id.txt_txttwo);

        // A name of "Level" shows as "Level:". A null name shows as "null:", because string
        // concatenation turns null into that text.
        txtTxtone.setText(goodsParam.getName() + ":");

        txtTxttwo.setText(goodsParam.getVal());


    }


}
