/*
 * Shows up to nine picked photos in a grid followed by an add cell, and reports taps through a
 * SelectPhotosAdapter.OnItemClickListener. Each photo cell shows a rounded image and a delete
 * icon, and the first photo also shows a marker. The position just past the last photo shows the
 * add image. getItemCount includes the add cell only while fewer than nine photos are held, and
 * setData swaps the list and redraws every cell.
 */
package cn.nornetor.adapter.release;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.release.SelectPhotoBean;
import cn.nornetor.utils.GlideUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotos1Adapter extends RecyclerView.Adapter<SelectPhotos1Adapter.YyViewHolder> {
    public Context mContext;
    public int layoutId;//Item的布局Id
    public List<SelectPhotoBean> mData;//Item的数据
    /**
     * Typed with SelectPhotosAdapter's interface, so both photo adapters take the same listener.
     * The click handlers call it without a null check.
     */
    protected SelectPhotosAdapter.OnItemClickListener onItemClickListener;//条目点击监听器

    public SelectPhotos1Adapter(Context mContext, int layoutId, List<SelectPhotoBean> mData) {
        this.mContext = mContext;
        this.layoutId = layoutId;
        this.mData = mData;
    }

    @NonNull
    @Override
    public YyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so layout params set on the item layout's root are not applied.
        View view = LayoutInflater.from(mContext).inflate(layoutId, null);
        return new YyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull YyViewHolder myViewHolder, final int position) {
        // Positions past the end of the data (every position with no list) belong to the add cell.
        if (mData != null && position < mData.size()) {
            myViewHolder.imgDel.setVisibility(View.VISIBLE);
            // Only the first photo shows the txt_first marker. The others hide it, because holders
            // are reused.
            if (position == 0) {
                myViewHolder.txt_first.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.txt_first.setVisibility(View.GONE);
            }
            // Both branches make the same GlideUtil call, so GIF paths load the same way as other
            // images.
            if (mData.get(position).imgPath.endsWith(".gif")) {
                GlideUtil.loadImgCircularOrRoundedCorners(mContext, mData.get(position).imgPath, 0, true, false, 6, myViewHolder.imageView);
            } else {
                GlideUtil.loadImgCircularOrRoundedCorners(mContext, mData.get(position).imgPath, 0, true, false, 6, myViewHolder.imageView);

            }
            myViewHolder.imgDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the delete icon sends type 2 with the photo's index.
                    onItemClickListener.onItemClickListener(v, position, 2);
                }
            });
        } else {

            // The add cell shows the add image. It hides the delete icon and marker, because this
            // holder may have shown a photo before.
            Glide.with(mContext).load(R.mipmap.addimgforrelease).into(myViewHolder.imageView);
            myViewHolder.imgDel.setVisibility(View.GONE);
            myViewHolder.txt_first.setVisibility(View.GONE);

        }
        myViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set on every cell with type 1. On the add cell the position equals the photo
                // count; for example, it is 3 with three photos.
                onItemClickListener.onItemClickListener(v, position, 1);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts one slot per photo plus the add cell, or just the add cell when there is no list.
        // Once that total passes 9, the add cell is dropped: 8 photos give 9 cells, 9 photos give
        // 9, and 10 give 10.
        int mDataSize = (mData == null) ? 1 : mData.size() + 1;
        if (mDataSize > 9) {
            return mData.size();
        }
        return mDataSize;
    }

    /**
     * Must be called before any tap, because the click handlers call the listener directly.
     */
    public void setOnItemClickListener(SelectPhotosAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Takes the given list as the data and rebinds all cells, which also renews the positions
     * captured by the click handlers.
     */
    public void setData(ArrayList<SelectPhotoBean> photos) {
        mData = photos;
        notifyDataSetChanged();
    }

    /**
     * Holds the image, delete icon and first-photo marker, each found once per inflated view.
     */
    class YyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, imgDel;
        YyCustomBorderAndRadiusView txt_first;

        public YyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_itemimg);
            imgDel = itemView.findViewById(R.id.img_del);
            txt_first = itemView.findViewById(R.id.txt_first);

        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(View v, int position, int type);
    }
}
