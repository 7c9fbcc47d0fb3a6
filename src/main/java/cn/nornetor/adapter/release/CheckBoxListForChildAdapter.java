/*
 * Draws one selectable option chip in the grid built by CheckBoxListAdapter, with colours taken
 * from the option's checked flag. A tap is only reported through the base adapter's item listener
 * with type 1. The owning adapter then changes the flags and redraws.
 */
package cn.nornetor.adapter.release;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.release.GetGameParamResponse;

import java.util.List;

public class CheckBoxListForChildAdapter extends BaseRecyclerViewAdapter<GetGameParamResponse.Values> {
    private Context mContext;

    public CheckBoxListForChildAdapter(Context mContext, List<GetGameParamResponse.Values> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        this.mContext = mContext;
    }

    @Override
    public void bindData(BaseViewHolder holder, GetGameParamResponse.Values data, int position) {
        YyCustomBorderAndRadiusView txt_checkboxtext = holder.getView(R.id.txt_checkboxtext);
        // With isQu "1", the name is cut at its first "-" and only the rest is shown. For example,
        // "3-abc" gives idPart "3" and the text "abc".
        if (data.getIsQu() != null) {
            if (data.getIsQu().equals("1")) {
                final String idPart = data.getChildName().substring(0, data.getChildName().indexOf("-"));
                txt_checkboxtext.setText(data.getChildName().substring(idPart.length() + 1, data.getChildName().length()));
            }
        } else {
            // With no isQu set, the full name is shown.
            txt_checkboxtext.setText(data.getChildName());
        }
        // Checked options get blue text and a 1-wide blue stroke on a light blue fill. Unchecked
        // options have no stroke, and their stroke and fill both use the f5 colour.
        if (data.getChecked()) {
            txt_checkboxtext.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            txt_checkboxtext.setWithStrokeColor(ContextCompat.getColor(mContext, R.color.blue));
            txt_checkboxtext.setWithStrokeWidth(1);
            txt_checkboxtext.setWithBackgroundColor(Color.parseColor("#D9E4FF"));
        } else {
            txt_checkboxtext.setTextColor(ContextCompat.getColor(mContext, R.color.colorfor28));
            txt_checkboxtext.setWithStrokeWidth(0);
            txt_checkboxtext.setWithStrokeColor(ContextCompat.getColor(mContext, R.color.f5));
            txt_checkboxtext.setWithBackgroundColor(ContextCompat.getColor(mContext, R.color.f5));
        }
        txt_checkboxtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound position is captured here, and the base class's item listener must
                // already be set when the tap comes.
                onItemClickListener.onItemClickListener(v, position, 1);
            }
        });

    }
}
