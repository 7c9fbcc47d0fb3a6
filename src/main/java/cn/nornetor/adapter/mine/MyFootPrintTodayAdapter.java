/*
 * Shows footprint records as rows in a RecyclerView. setDatas replaces the adapter's own list and
 * redraws it. onBindViewHolder fills each row with a category label, a price, a styled title and
 * the avatar image. Taps go to a single OnItemClickListener with the row position and a type code:
 * 1 for a tap on the row box and 2 for the delete icon, so one callback serves both actions.
 */
package cn.nornetor.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.entity.mine.FootprintRecordsBean;
import cn.nornetor.utils.GlideUtil;
import cn.nornetor.utils.YyUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFootPrintTodayAdapter extends RecyclerView.Adapter<MyFootPrintTodayAdapter.MyViewHolder> {

    /**
     * Owned by the adapter; setDatas copies the given elements into it, so later changes to the
     * caller's list do not show until setDatas is called again.
     */
    private List<FootprintRecordsBean> mData = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public MyFootPrintTodayAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the whole list and redraws every row; passing null makes addAll throw
     * NullPointerException after the old rows have already been cleared.
     */
    public void setDatas(List<FootprintRecordsBean> datas) {
        mData.clear();
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展开式布局
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sample_slidingview, parent, false);
        return new MyViewHolder(view);
    }

    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // The record type picks the label, and type 2 also gets an hourly suffix, so price "30"
        // shows as "30/小时". Types other than 1, 2 and 3 set neither label nor price, so those
        // views keep whatever text the reused holder last had.
        if (mData.get(position).getType() == 1){
            holder.txt_label.setText("账号买卖");
            holder.txt_price.setText(mData.get(position).getPrice());
        }
        else if (mData.get(position).getType() == 2){
            holder.txt_label.setText("租号玩");
            holder.txt_price.setText(mData.get(position).getPrice() + "/小时");
        }
        else if (mData.get(position).getType() == 3){
            holder.txt_label.setText("代练");
            holder.txt_price.setText(mData.get(position).getPrice());
        }

        // The title is combined with the fixed text 游戏账号 by YyUtils.getSpannableString before it
        // is shown.
        holder.txt_gamedesc.setText(YyUtils.getSpannableString(mContext,"游戏账号",mData.get(position).getTitle()));


        GlideUtil.loadImgCircularOrRoundedCorners(mContext,mData.get(position).getAvatar(),0,true,false,6,holder.img);

        // position is the one at bind time. notifyDataSetChanged in setDatas rebinds every row, so
        // after a full reload it matches the new list. The listener is used without a null check,
        // so setOnItemClickListener must be called before the first click.
        holder.ll_shoprecommendbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemClickListener(view,position,1);
                    }
                });

        //删除
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type code 2 marks the delete icon; the same position and listener rules as the
                // row tap apply.
                onItemClickListener.onItemClickListener(v,position,2);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up each child view once per inflated row, so later binds reuse these references
     * instead of searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout ll_shoprecommendbox;
        ImageView img;
        TextView txt_gamedesc;
        ImageView img_delete;
        TextView txt_label;
        TextView txt_price;
        public MyViewHolder(View itemView) {
            super(itemView);
            ll_shoprecommendbox = itemView.findViewById(R.id.ll_shoprecommendbox);
            img = itemView.findViewById(R.id.img);
            txt_label = itemView.findViewById(R.id.txt_label);
            txt_gamedesc = itemView.findViewById(R.id.txt_gamedesc);
            txt_price = itemView.findViewById(R.id.txt_price);
            img_delete = itemView.findViewById(R.id.img_delete);
        }
    }

    public void setOnItemClickListener(OnItemClickListener ClickLIistener){
        onItemClickListener = ClickLIistener;
    }


    /**
     * type is 1 for a tap on the row box and 2 for a tap on the delete icon, as sent from
     * onBindViewHolder.
     */
    public interface OnItemClickListener {
        void onItemClickListener(View view,int position,int type);
    }
}
