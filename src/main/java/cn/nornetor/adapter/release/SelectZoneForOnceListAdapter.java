/*
 * Binds each first-level zone to a text row showing its title, reports a tap on the row to the
 * adapter's item listener with tag 1, and colours the row by the item's checked flag. The adapter
 * itself never changes the flag.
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
import cn.nornetor.entity.release.GetGameZoneResponse;

import java.util.List;

/**
 * 类的用途：选择区服的一级列表，选中的一项白底蓝字
 **/

public class SelectZoneForOnceListAdapter extends BaseRecyclerViewAdapter<GetGameZoneResponse.ChildListBeanX> {

    private Context mContext;

    public SelectZoneForOnceListAdapter(Context mContext, List<GetGameZoneResponse.ChildListBeanX> mData, int layoutId) {
        super(mContext, mData, layoutId);
        this.mContext = mContext;
    }

    @Override
    public void bindData(BaseViewHolder holder, GetGameZoneResponse.ChildListBeanX data, int position) {
        TextView txt_txt = holder.getView(R.id.txt_txt);
        txt_txt.setText(data.getTitle());
        // A new listener per bind captures this row's position; the adapter's item listener must
        // be set before any row is tapped.
        txt_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选中状态由 SelectZoneActivity 更新后刷新
                onItemClickListener.onItemClickListener(v, position, 1);
            }
        });
        // Both branches set background and text colour, so a recycled row never keeps the previous
        // item's look; checked rows get a white background with blue text, others the f5
        // background with colorfor28 text.
        if (data.getIschecked()) {
            txt_txt.setBackgroundColor(Color.WHITE);
            txt_txt.setTextColor(Color.BLUE);
        } else {
            txt_txt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.f5));
            txt_txt.setTextColor(ContextCompat.getColor(mContext, R.color.colorfor28));
        }
    }
}
