/*
 * Binds browsing-history records into sliding-delete rows, showing a category label, price, title
 * and image chosen by the record type. Taps reach the caller through this class's own
 * OnItemClickListener, with code 1 for the row box and 2 for the delete icon. setDatas replaces
 * the records, and the item count follows them. The listener must be set before the first tap.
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

public class MyFootPrintPassAdapter extends RecyclerView.Adapter<MyFootPrintPassAdapter.MyViewHolder> {

    /**
     * The adapter's own list; setDatas copies elements in, so later changes to the caller's list
     * do not reach the adapter.
     */
    private List<FootprintRecordsBean> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Stays null until setOnItemClickListener() is called, and a tap before that throws
     * NullPointerException.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Callback for taps; type 1 means the row box was tapped and type 2 means the delete icon was
     * tapped.
     */
    public interface OnItemClickListener {
        public void onItemClickListener(View view, int position, int type);
    }

    public MyFootPrintPassAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces all records and redraws every row; passing null throws in addAll.
     */
    public void setDatas(List<FootprintRecordsBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the parent's context, while mContext is used only for image loading and
        // spannable text.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sample_slidingview, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        // Type 1 is account sale, 2 is rental and 3 is training; only rental appends "/小时" to the
        // price string, e.g. "8" shows "8/小时", and other types set neither label nor price.
        if (mData.get(position).getType() == 1){
            myViewHolder.txt_label.setText("账号买卖");
            myViewHolder.txt_price.setText(mData.get(position).getPrice());
        }else if (mData.get(position).getType() == 2){
            myViewHolder.txt_label.setText("租号玩");
            myViewHolder.txt_price.setText(mData.get(position).getPrice()+"/小时");
        }else if (mData.get(position).getType() == 3){
            myViewHolder.txt_label.setText("代练");
            myViewHolder.txt_price.setText(mData.get(position).getPrice());
        }
        // The title is shown with the "游戏账号" label prefix, built by YyUtils.getSpannableString.
        myViewHolder.txt_gamedesc.setText(YyUtils.getSpannableString(mContext, "游戏账号",mData.get(position).getTitle()));
        // The avatar is loaded through GlideUtil with the same arguments the other adapters pass
        // for their rounded row images.
        GlideUtil.loadImgCircularOrRoundedCorners(mContext,mData.get(position).getAvatar(),0,true,false,6,myViewHolder.img);


        // The position is captured when the row is bound; listeners are replaced on every bind, so
        // recycled rows report their latest position.
        myViewHolder.ll_shoprecommendbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view, position, 1);
            }
        });
        myViewHolder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view, position, 2);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks the row's views up once per holder so that onBindViewHolder does not search the tree
     * on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout ll_shoprecommendbox;
        ImageView img;
        TextView txt_label;
        TextView txt_gamedesc;
        TextView txt_price;
        ImageView img_delete;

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

    /**
     * Stores the callback that both tap handlers call directly; a later call replaces the previous
     * listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickLIistener) {
        this.onItemClickListener = onItemClickLIistener;
    }

}
