/*
 * Shows the first-level options as a list of names. Each row reports a tap with its position and
 * type 1, and its colours follow the item's checked flag. The adapter never changes that flag, so
 * the caller must update the data and refresh to move the highlight.
 */
package cn.nornetor.adapter.release;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.release.GetTransactionTypeListResponse;

import java.util.List;

/**
 * 类的用途：类型为一级点的选项
 **/

public class SelectGameForOnceListAdapter extends BaseRecyclerViewAdapter<GetTransactionTypeListResponse> {

    private Context mContext;

    public SelectGameForOnceListAdapter(Context mContext, List<GetTransactionTypeListResponse> mData, int layoutId) {
        super(mContext, mData, layoutId);
        this.mContext = mContext;
    }

    @Override
    public void bindData(BaseViewHolder holder, GetTransactionTypeListResponse data, int position) {

        TextView txt_txt = holder.getView(R.id.txt_txt);
        txt_txt.setText(data.getName());
        txt_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it must be set before any row is tapped.
                onItemClickListener.onItemClickListener(v, position, 1);
            }
        });
        // Checked items get a white background and blue text; unchecked items get the f5
        // background and colorfor28 text.
        if (data.getChecked()) {
            txt_txt.setBackgroundColor(Color.WHITE);
            txt_txt.setTextColor(Color.BLUE);
        } else {
            txt_txt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.f5));
            txt_txt.setTextColor(ContextCompat.getColor(mContext, R.color.colorfor28));
        }
    }
}
