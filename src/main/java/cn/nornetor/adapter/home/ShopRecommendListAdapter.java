/*
 * Binds one recommended shop listing card: a rounded avatar, name, price, client and area text,
 * real-name status and online status. Taps on the card report the position and type 1 to the
 * inherited item listener. Unlike the goods list, the price has no per-hour form, and online
 * status is tested against "offline".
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
import cn.nornetor.entity.home.ShopRecommend;
import cn.nornetor.utils.GlideUtil;

import java.util.List;

/**
 * 店铺推荐
 */
public class ShopRecommendListAdapter extends BaseRecyclerViewAdapter<ShopRecommend> {


    private Context mContext;

    public ShopRecommendListAdapter(Context mContext, List<ShopRecommend> mDatas, int layoutid) {
        super(mContext, mDatas, layoutid);
        this.mContext = mContext;
    }

    @Override
    public void bindData(BaseViewHolder holder, ShopRecommend shopRecommend, int position) {

        ImageView imgImg = holder.getView(R.id.img);
        TextView txtGamename = holder.getView(R.id.txt_gamename);
        TextView txtPrice = holder.getView(R.id.txt_price);
        TextView txtType = holder.getView(R.id.txt_type);
        TextView txtIsreal = holder.getView(R.id.txt_isreal);
        TextView txtIsonline = holder.getView(R.id.txt_isonline);
        LinearLayout loutShoprecommendbox = holder.getView(R.id.ll_shoprecommendbox);

        GlideUtil.loadImgCircularOrRoundedCorners(mContext, shopRecommend.getAvatar(), 0, true, false, 6, imgImg);

        txtGamename.setText(shopRecommend.getName());

        txtPrice.setText(String.valueOf(shopRecommend.getPrice()));


        // Client and area are joined with no separator, so "PC" and "Area 1" show as "PCArea 1".
        txtType.setText(shopRecommend.getClient() + shopRecommend.getArea());



        // Only an isReal value of 1 picks the first string resource; every other value picks the
        // second.
        txtIsreal.setText(shopRecommend.getIsReal() == 1 ? mContext.getText(R.string.rreladyrel) : mContext.getString(R.string.norreladyrel));

        // Only the exact string "offline" shows as offline. Any other value, including an empty
        // one, shows as currently online, and a null status throws here.
        if (shopRecommend.getIsOnline().equals("offline")) {
            txtIsonline.setText(mContext.getText(R.string.offline));
        } else {
            txtIsonline.setText(mContext.getText(R.string.currentonline));
        }

        loutShoprecommendbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(v, position, 1);
            }
        });


    }
}
