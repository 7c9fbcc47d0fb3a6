/*
 * Binds one past search term as a tappable text row. A tap reports only the row position with type
 * 1 to the inherited item listener; the term itself is not passed.
 */
package cn.nornetor.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.home.HistorySearchBean;

import java.util.List;

/*
    搜索历史记录适配器
 */
public class SearchHistoryListAdapter extends BaseRecyclerViewAdapter<HistorySearchBean> {


    public SearchHistoryListAdapter(Context mContext, List<HistorySearchBean> mDatas, int layoutid) {
        super(mContext, mDatas, layoutid);
    }

    @Override
    public void bindData(BaseViewHolder holder, HistorySearchBean data, int position) {


        TextView txtHistorysearchtext = holder.getView(R.id.txt_historysearchtext);

        txtHistorysearchtext.setText(data.getHistroysearchtext());

        txtHistorysearchtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onItemClickListener.onItemClickListener(v, position, 1);

            }
        });

    }
}
