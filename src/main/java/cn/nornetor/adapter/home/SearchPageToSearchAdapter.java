/*
 * Binds one search result row: the matched name plus two buttons, one with a want-to-buy id and
 * one with a want-to-sell id. Both buttons report to the same inherited item listener with the row
 * position, and only the type argument tells them apart.
 */
package cn.nornetor.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.home.SearchResultResponse;

import java.util.List;

/*
    搜索  结果适配器
 */
public class SearchPageToSearchAdapter extends BaseRecyclerViewAdapter<SearchResultResponse.Records> {


    public SearchPageToSearchAdapter(Context mContext, List<SearchResultResponse.Records> mDatas, int layoutid) {
        super(mContext, mDatas, layoutid);
    }

    @Override
    public void bindData(BaseViewHolder holder, SearchResultResponse.Records searchresultresponseRecords, int position) {

        TextView txtName = holder.getView(R.id.txt_name);
        YyCustomBorderAndRadiusView txtWanttobuy = holder.getView(R.id.txt_wanttobuy);
        YyCustomBorderAndRadiusView txtWanttosold = holder.getView(R.id.txt_wangttosold);

        txtName.setText(searchresultresponseRecords.getName());

        txtWanttobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 1 marks a tap on the buy button.
                onItemClickListener.onItemClickListener(v, position, 1);

            }
        });


        txtWanttosold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 2 marks the sell button. The listener must branch on type, not on position,
                // to tell the two actions apart.
                onItemClickListener.onItemClickListener(v, position, 2);

            }
        });


    }
}
