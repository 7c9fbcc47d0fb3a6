/*
 * Binds favourited listings into rows and reports taps through the inherited item-click listener
 * with codes 1 (cancel favourite), 2 (buy, rent or take the order) and 3 (open the row). The uid
 * given to the constructor is compared with each listing's uid. On the user's own listings this
 * greys out and disables the action button. The listing type 1, 2 or 3 picks both the category
 * label and the action text.
 */
package cn.nornetor.adapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.mine.CollectionBean;
import cn.nornetor.utils.GlideUtil;
import cn.nornetor.utils.YyUtils;

import java.util.List;

public class MyCollectionAdapter extends BaseRecyclerViewAdapter<CollectionBean.RecordsBean> {


    private Context mContext;
    private String uid;
    /**
     * uid must be non-null, because bindData calls uid.equals on it for every row.
     */
    public MyCollectionAdapter(Context context , List<CollectionBean.RecordsBean> listData , int resLayout,String uid) {
        super(context, listData, resLayout);
        this.mContext = context;
        this.uid = uid;
    }

    @Override
    public void bindData(BaseViewHolder holder, CollectionBean.RecordsBean item, int position) {
        TextView txt_label = holder.getView(R.id.txt_label);
        TextView txt_gamedesc = holder.getView(R.id.txt_gamedesc);
        TextView txt_price = holder.getView(R.id.txt_price);
        LinearLayout ll_item = holder.getView(R.id.ll_item);
        YyCustomBorderAndRadiusView txt_type = holder.getView(R.id.txt_type);
        ImageView img = holder.getView(R.id.img);
        YyCustomBorderAndRadiusView txt_cancel_collection = holder.getView(R.id.txt_cancel_collection);

        GlideUtil.loadImgCircularOrRoundedCorners(mContext,item.getAvatar(),0,true,false,6,img);
        // Each branch sets the fill, stroke, text colour and enabled flag, so a recycled row never
        // keeps the other branch's look; on the user's own listing the button is disabled so it
        // does not respond to taps.
        if (uid.equals(item.getUid())){
            txt_type.setWithBackgroundColor(Color.parseColor("#CCCCCC"));
            txt_type.setWithStrokeColor(Color.parseColor("#FFFFFF"));
            txt_type.setTextColor(Color.parseColor("#FFFFFF"));
            txt_type.setEnabled(false);
        }else {
            txt_type.setWithBackgroundColor(Color.parseColor("#ffffff"));
            txt_type.setWithStrokeColor(Color.parseColor("#CCCCCC"));
            txt_type.setTextColor(Color.parseColor("#686868"));
            txt_type.setEnabled(true);
        }
        // Type 1 is account sale with "我要买" (buy), 2 is rental with "我要租" (rent), 3 is training
        // with "接单" (take order).
        if (item.getType() == 1){
            txt_label.setText("账号买卖");
            txt_type.setText("我要买");
        }else if (item.getType() == 2){
            txt_label.setText("租号玩");
            txt_type.setText("我要租");
        }else if (item.getType() == 3){
            txt_label.setText("代练");
            txt_type.setText("接单");
        }

        txt_gamedesc.setText(item.getTitle());
        txt_price.setText(item.getPrice());
        // Replaces the plain title set above with the spannable version prefixed by the "游戏账号"
        // label.
        txt_gamedesc.setText(YyUtils.getSpannableString(mContext, "游戏账号",item.getTitle()));

        // Listeners are set again on every bind, so each tap reports the position this holder was
        // last bound to.
        txt_cancel_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view, position, 1);
            }
        });
        txt_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view, position, 2);
            }
        });
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view, position, 3);
            }
        });
    }




}
