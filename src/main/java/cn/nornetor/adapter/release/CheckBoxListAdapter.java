/*
 * Renders one group of game parameters per row. A group whose style is "checkbox" gets a bold
 * title and a three-column grid of options, drawn by a nested CheckBoxListForChildAdapter. A tap
 * in that grid is first reported to the parent-and-child listener with both positions. The option
 * flags are then updated in place according to the group's styleType, and the grid is redrawn.
 * Other styles hide the title.
 */
package cn.nornetor.adapter.release;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.release.GetGameParamResponse;

import java.util.List;

/**
 * 类的用途：多选
 **/

public class CheckBoxListAdapter extends BaseRecyclerViewAdapter<GetGameParamResponse> {
    /**
     * Used for colours and to build the nested adapter and its grid manager.
     */
    private Context mContext;

    public CheckBoxListAdapter(Context mContext, List<GetGameParamResponse> mData, int layoutId) {
        super(mContext, mData, layoutId);
        this.mContext = mContext;
    }

    @Override
    public void bindData(BaseViewHolder holder, GetGameParamResponse data, int position) {
        TextView txtGroupTitle = holder.getView(R.id.txtGroupTitle);
        RecyclerView contentRecyclerview = holder.getView(R.id.contentRecyclerview);
        if (data.getStyle().equals("checkbox")) {
            txtGroupTitle.setVisibility(View.VISIBLE);
            txtGroupTitle.setText(data.getGroupTitle());
            txtGroupTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorfor28));
            txtGroupTitle.getPaint().setFakeBoldText(true);
            // The options in this list are changed in place below, so checked flags set on a tap
            // stay on the group's option objects.
            List<GetGameParamResponse.Values> childrenList = data.getValuesList();
            // When the group type is "1", every option gets isQu "1". This makes the child adapter
            // show only the part of the name after its first "-".
            for (int i = 0; i < data.getValuesList().size(); i++) {
                if (data.getType().equals("1")) {
                    data.getValuesList().get(i).setIsQu("1");
                }
            }

            // A new child adapter and grid manager are created every time the row is bound.
            CheckBoxListForChildAdapter childAdapter = new CheckBoxListForChildAdapter(mContext, childrenList, R.layout.adapter_checkboxlistitem);
            contentRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
            contentRecyclerview.setAdapter(childAdapter);
            childAdapter.setOnItemClickListener((v, childPosition, type) -> {
                // The parent listener runs before the checked flags change, so it sees the states
                // as they were before this tap.
                onFatherAndChildItemClickListener.fatherAndChildItemClickListener(v, position, childPosition, 1);

                for (int i = 0; i < childrenList.size(); i++) {
                    // styleType 1 is single choice, so only the tapped option ends up checked. For
                    // example, tapping index 2 of four options gives false, false, true, false.
                    if (data.getStyleType() == 1) {
                        if (i == childPosition) {
                            childrenList.get(i).setChecked(true);
                        } else {
                            childrenList.get(i).setChecked(false);
                        }
                    } else if (data.getStyleType() == 2) {
                        if (i == childPosition) {
                            if (childrenList.get(i).getChecked()) {
                                childrenList.get(i).setChecked(false);
                            } else {
                                childrenList.get(i).setChecked(true);
                            }
                        }
                    }
                }
                // Hands back the same list and redraws every option so the new colours show.
                childAdapter.setData(childrenList);
                childAdapter.notifyDataSetChanged();
            });
        } else {
            // Other styles show no title, and the grid is not set up for them here.
            txtGroupTitle.setVisibility(View.GONE);
        }
    }

}
