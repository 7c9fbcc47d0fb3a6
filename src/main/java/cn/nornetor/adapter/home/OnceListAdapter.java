/*
 * Binds one server area entry as a text cell. The checked entry gets a white background and blue
 * text, and the others use colour resources. Taps report the row position with type 1 to the
 * inherited item listener. The checked flag is only read here, so the highlight moves only after
 * the data is updated and the row is rebound.
 */
package cn.nornetor.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.home.AllAreaData;

import java.util.List;

/*
    区服列表适配器

 */
public class OnceListAdapter extends BaseRecyclerViewAdapter<AllAreaData> {

    private Context mContext;

    public OnceListAdapter(Context mContext, List<AllAreaData> mDatas, int layoutid) {
        super(mContext, mDatas, layoutid);
        this.mContext = mContext;
    }

    @Override
    public void bindData(BaseViewHolder holder, AllAreaData areaData, int position) {

        TextView txtTxt = holder.getView(R.id.txt_txt);


        txtTxt.setText(areaData.getTitle());
        txtTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(v, position, 1);

            }
        });
        // Both branches set both the background and the text colour, so a recycled cell never
        // keeps the previous row's highlight.
        if (areaData.getChecked()) {
            txtTxt.setBackgroundColor(Color.WHITE);
            txtTxt.setTextColor(Color.BLUE);
        } else {
            txtTxt.setBackgroundColor(ContextCompat.getColor(mContext, R.color.f5));
            txtTxt.setTextColor(ContextCompat.getColor(mContext, R.color.colorfor28));
        }

    }
}
