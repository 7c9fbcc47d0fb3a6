/*
 * Shows one help question title per row. Tapping the row container sends its position, with action
 * code 1, to the inherited item click listener.
 */
package cn.nornetor.adapter.mine;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.mine.QnaResponse;

import java.util.List;

//常见帮助适配器
public class CurrentHelpAdapter extends BaseRecyclerViewAdapter<QnaResponse.RecordsBean> {

    public CurrentHelpAdapter(Context context, List<QnaResponse.RecordsBean> data, int resource) {
        super(context, data, resource);
    }

    @Override
    public void bindData(BaseViewHolder holder, QnaResponse.RecordsBean bean, int position){
        TextView tv_title = holder.getView(R.id.tv_title);
        RelativeLayout rl_qna = holder.getView(R.id.rl_qna);
        tv_title.setText(bean.getTitle());
        // The lambda captures this bind's position. Only the view, the position and code 1 are
        // passed, not the bean, so the handler has to find the record in the adapter's data by
        // that index.
        rl_qna.setOnClickListener(view -> {
            onItemClickListener.onItemClickListener(view,position,1);
        });
    }
}
