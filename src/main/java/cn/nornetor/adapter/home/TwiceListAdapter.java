/*
 * Binds second-level area entries, one title per row, with checked entries shown in blue and the
 * others in a color resource. Taps on a title report the row position with type 1 through the
 * listener inherited from the base adapter.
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

public class TwiceListAdapter extends BaseRecyclerViewAdapter<AllAreaData.ChildrenBeanX> {

        private Context mContext;

        public TwiceListAdapter(Context context, List<AllAreaData.ChildrenBeanX> datas, int layoutId) {
            super(context, datas, layoutId);
            this.mContext = context;

        }

        @Override
        public void bindData(BaseViewHolder holder, AllAreaData.ChildrenBeanX data, int position) {
            TextView  txt_title = holder.getView(R.id.txt_txt);
            txt_title.setText(data.getTitle());
            txt_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击事件
                    onItemClickListener.onItemClickListener(v, position, 1);
                }
            });
            // Both branches set a color, so a recycled row never keeps the previous entry's
            // highlight.
            if (data.getChecked()){
                txt_title.setTextColor(Color.BLUE);
            } else {
                txt_title.setTextColor(ContextCompat.getColor(mContext, R.color.colorfor28));
            }
        }
}
