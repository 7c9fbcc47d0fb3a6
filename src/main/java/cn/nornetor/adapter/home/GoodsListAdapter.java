/*
 * Binds one goods listing card: a rounded avatar, name, price, client text, real-name status and
 * online status. Taps on the card box go to the inherited item listener with the row position and
 * type 1. Price formatting depends on the goods type, and online status depends on an exact string
 * match.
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
import cn.nornetor.entity.home.GoodsListResponse;
import cn.nornetor.utils.GlideUtil;

import java.util.List;

/*
    商品列表适配器
 */
public class GoodsListAdapter extends BaseRecyclerViewAdapter<GoodsListResponse.RecordsBean> {

    private Context mContext;

    public GoodsListAdapter(Context mContext, List<GoodsListResponse.RecordsBean> mDatas, int layoutid) {
        super(mContext, mDatas, layoutid);
        this.mContext = mContext;
    }

    @Override
    public void bindData(BaseViewHolder holder, GoodsListResponse.RecordsBean goods, int position) {

        ImageView imgImg = holder.getView(R.id.img);
        TextView txtGamename = holder.getView(R.id.txt_gamename);
        TextView txtPrice = holder.getView(R.id.txt_price);
        TextView txtType = holder.getView(R.id.txt_type);
        TextView txtIsreal = holder.getView(R.id.txt_isreal);
        TextView txtIsonline = holder.getView(R.id.txt_isonline);
        LinearLayout loutShoprecommendbox = holder.getView(R.id.ll_shoprecommendbox);


        GlideUtil.loadImgCircularOrRoundedCorners(mContext, goods.getAvatar(), 0, true, false, 4, imgImg);

        txtGamename.setText(goods.getName());


        // Type 2 gets an hourly suffix, so a price that prints as 30 becomes "30/小时"; every other
        // type shows the bare number.
        if (goods.getType() == 2) {
            txtPrice.setText(String.valueOf(goods.getPrice()) + "/" + "小时");
        } else {
            txtPrice.setText(String.valueOf(goods.getPrice()));

        }

        // Commas are removed with nothing put in their place, so a client value "PC,Android" shows
        // as "PCAndroid".
        txtType.setText(goods.getClient().replace(",", ""));


        // Only an isReal value of exactly 1 selects the first string resource; every other value,
        // including 0, selects the second.
        txtIsreal.setText(goods.getIsReal() == 1 ? mContext.getText(R.string.rreladyrel) : mContext.getString(R.string.norreladyrel));

        // Only the exact lowercase "online" counts as online; anything else, such as "Online" or
        // an empty string, shows offline, and a null status throws here.
        if (goods.getIsOnline().equals("online")) {
            txtIsonline.setText("当前在线");
        } else {
            txtIsonline.setText("离线");
        }

        loutShoprecommendbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(v, position, 1);
            }
        });
    }
}
