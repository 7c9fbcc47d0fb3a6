/*
 * Shows the second-level options as plain names. A tap passes the row position and type 1 to the
 * base adapter's item listener, and nothing here marks a selection.
 */
package cn.nornetor.adapter.release;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.release.GetTransactionTypeForGameListResponse;

import java.util.List;

/**
 * 类的用途：类型为2级的接口
 **/
public class SelectGameForTwiceListAdapter extends BaseRecyclerViewAdapter<GetTransactionTypeForGameListResponse> {

    private Context mContext;

    public SelectGameForTwiceListAdapter(Context mContext, List<GetTransactionTypeForGameListResponse> mData, int layoutId) {
        super(mContext, mData, layoutId);
        this.mContext = mContext;
    }

    @Override
    public void bindData(BaseViewHolder holder, GetTransactionTypeForGameListResponse data, int position) {
        TextView txt_txt = holder.getView(R.id.txt_txt);
        txt_txt.setText(data.getName());
        // The listener is read when the name is tapped, so it must be set by then.
        txt_txt.setOnClickListener(v ->
                onItemClickListener.onItemClickListener(v, position, 1)
        );
    }
}
