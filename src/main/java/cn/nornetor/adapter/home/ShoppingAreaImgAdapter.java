/*
 * Shows a list of image URLs as thumbnails in a RecyclerView, loading each through GlideUtil. Each
 * tap reports the thumbnail's position with type 1 to one listener that the caller sets.
 */
package cn.nornetor.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ShoppingAreaImgAdapter extends RecyclerView.Adapter<ShoppingAreaImgAdapter.MyViewHolder> {
    private List<String>mData = new ArrayList<>();
    private Context mContext;
    public ShoppingAreaImgAdapter(Context context){
        this.mContext=context;
    }
    /**
     * Copies the entries into the adapter's own list before refreshing, so the caller may clear or
     * reuse its list afterwards.
     */
    public void setDatas(List<String> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shoppingareaimg,null,false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Loads the URL at this position into the holder's cached image view.
        GlideUtil.loadImgCircularOrRoundedCorners(mContext,mData.get(position),0,true,false,6,holder.img_imgs);
        holder.img_imgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // A listener must already be set when the thumbnail is tapped; the position is the
               // one captured when the view was bound.
               onItemClickListener.onItemClickListener(v,position,1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * Only one listener is kept; each call to setOnItemClickListener replaces the last.
     */
    protected OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickLIistener) {
        this.onItemClickListener = onItemClickLIistener;
    }
    public interface OnItemClickListener {
        void onItemClickListener(View v, int pos, int type);
    }
    /**
     * Finds the image view once per created view, so every later bind reuses it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_imgs;
        public MyViewHolder(View itemView) {
            super(itemView);
            img_imgs=itemView.findViewById(R.id.img_imgs);
        }
    }
}
