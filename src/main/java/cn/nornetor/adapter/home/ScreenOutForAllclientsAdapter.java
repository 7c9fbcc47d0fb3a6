/*
 * Binds one server area chip in the filter panel, using the same selected and unselected styling
 * as the game chips and driven by each area's checked flag. Taps report the row position with type
 * 1 to the inherited item listener. The checked flags must be updated there and the chips rebound
 * for the styling to change.
 */
package cn.nornetor.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.home.GameListResponse;

import java.util.List;

/*
    所有区服适配器
 */
public class ScreenOutForAllclientsAdapter extends BaseRecyclerViewAdapter<GameListResponse.Game.GameAreaBean> {


    public ScreenOutForAllclientsAdapter(Context mContext, List<GameListResponse.Game.GameAreaBean> mDatas, int layoutid) {
        super(mContext, mDatas, layoutid);
    }

    @Override
    public void bindData(BaseViewHolder holder, GameListResponse.Game.GameAreaBean gameAreaBean, int position) {
        YyCustomBorderAndRadiusView customBorderAndRadiusView = holder.getView(R.id.txt_screenoutitem);

        customBorderAndRadiusView.setText(gameAreaBean.getTitle());
        // Selected chips get a light blue fill, a blue stroke of width 1 and blue text. The
        // unselected branch sets the stroke to the fill colour with width 0, so no border shows.
        if (gameAreaBean.getChecked()) {
            customBorderAndRadiusView.setWithBackgroundColor(Color.parseColor("#D9E4FF"));
            customBorderAndRadiusView.setWithStrokeColor(Color.parseColor("#3F77FF"));
            customBorderAndRadiusView.setWithStrokeWidth(1);
            customBorderAndRadiusView.setTextColor(Color.parseColor("#3F77FF"));
        } else {
            customBorderAndRadiusView.setWithBackgroundColor(Color.parseColor("#F5F5F5"));
            customBorderAndRadiusView.setWithStrokeColor(Color.parseColor("#F5F5F5"));
            customBorderAndRadiusView.setWithStrokeWidth(0);
            customBorderAndRadiusView.setTextColor(Color.parseColor("#282828"));
        }
        // The click listener is attached again on each bind, replacing the earlier one, so it
        // always reports the position from this bind.
        customBorderAndRadiusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(v, position, 1);
            }
        });


    }
}
