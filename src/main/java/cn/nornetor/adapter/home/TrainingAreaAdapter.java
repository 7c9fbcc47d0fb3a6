/*
 * Binds each training offer to a row: avatar image, content as the game name, price, duration
 * label, verification label and online status. Tapping the row's box reports its position with
 * type 1 through the listener inherited from the base adapter.
 */
package cn.nornetor.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.home.TrainingBean;
import cn.nornetor.utils.GlideUtil;

import java.util.List;

public class TrainingAreaAdapter extends BaseRecyclerViewAdapter<TrainingBean.RecordsBean>{
    private Context mContext;

    public TrainingAreaAdapter(Context context, List<TrainingBean.RecordsBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.mContext = context;

    }

    @Override
    public void bindData(BaseViewHolder holder, TrainingBean.RecordsBean data, int position) {
        ImageView img = holder.getView(R.id.img);
        TextView txt_gamename = holder.getView(R.id.txt_gamename);
        TextView txt_price = holder.getView(R.id.txt_price);
        TextView txt_type = holder.getView(R.id.txt_type);
        TextView txt_isreal = holder.getView(R.id.txt_isreal);
        TextView txt_isonline = holder.getView(R.id.txt_isonline);
        LinearLayout ll_shopbox  = holder.getView(R.id.ll_shoprecommendbox);


        GlideUtil.loadImgCircularOrRoundedCorners(mContext, data.getAvatar(), 0, true, false, 4, img);
        txt_gamename.setText(data.getContent());
        // The price is shown in the form String.valueOf gives it.
        txt_price.setText(String.valueOf(data.getPrice()));
        // A limitation of 7 reads as 代练时效7天.
        txt_type.setText("代练时效"+data.getLimitation()+"天");
        // Only isReal 1 shows the verified string; every other value shows the unverified one.
        txt_isreal.setText(data.getIsReal()==1?mContext.getText(R.string.rreladyrel):mContext.getString(R.string.norreladyrel));
        // Any value other than exactly "offline", null included, counts as online; calling equals
        // on the literal keeps a null value from throwing.
        txt_isonline.setText(!"offline".equals(data.getIsOnline())?mContext.getText(R.string.currentonline):mContext.getString(R.string.offline));
        // The whole box, not just one text, takes the tap.
        ll_shopbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件
                onItemClickListener.onItemClickListener(v, position, 1);
            }
        });

    }
}
