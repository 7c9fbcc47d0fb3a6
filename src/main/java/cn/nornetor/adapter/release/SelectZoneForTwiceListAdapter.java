/*
 * Binds each second-level zone to a text row showing childTitle, sends a tap to the adapter's item
 * listener with tag 1, and colours the text by the item's checked flag.
 */
package cn.nornetor.adapter.release;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.release.GetGameZoneResponse;

import java.util.List;

/**
 * 类的用途：选择区服的二级列表（所选一级区的子区），选中的一项白底蓝字
 **/
public class SelectZoneForTwiceListAdapter extends BaseRecyclerViewAdapter<GetGameZoneResponse.ChildListBeanX> {

    private Context mContext;

    public SelectZoneForTwiceListAdapter(Context mContext, List<GetGameZoneResponse.ChildListBeanX> mData, int layoutId) {
        super(mContext, mData, layoutId);
        this.mContext = mContext;
    }

    /**
     * 子区的名称和 id 放在 childTitle / childId 里
     */
    @Override
    public void bindData(BaseViewHolder holder, GetGameZoneResponse.ChildListBeanX data, int position) {
        TextView txt_txt = holder.getView(R.id.txt_txt);
        txt_txt.setText(data.getChildTitle());
        // The position is captured at bind time, and the item listener must be set before a row is
        // tapped.
        txt_txt.setOnClickListener(v ->
                onItemClickListener.onItemClickListener(v, position, 1)
        );
        // Both branches set both colours so recycled rows start clean; here only the text colour
        // differs between checked and unchecked.
        if (data.getIschecked()) {
            txt_txt.setBackgroundColor(Color.WHITE);
            txt_txt.setTextColor(Color.BLUE);
        } else {
            txt_txt.setBackgroundColor(Color.WHITE);
            txt_txt.setTextColor(ContextCompat.getColor(mContext, R.color.colorfor28));
        }
    }
}
