/*
 * Binds one game chip in the filter panel, styling it as selected or unselected from the game's
 * checked flag. Taps go to the inherited item listener with the position and type 1. The flag is
 * only read here, so a chip's look changes only after the listener's owner updates the data and
 * rebinds.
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

public class ScreenOutForAllGameAdapter extends BaseRecyclerViewAdapter<GameListResponse.Game> {


    public ScreenOutForAllGameAdapter(Context mContext, List<GameListResponse.Game> mDatas, int layoutid) {
        super(mContext, mDatas, layoutid);
    }

    @Override
    public void bindData(BaseViewHolder holder, GameListResponse.Game game, int position) {

        YyCustomBorderAndRadiusView customBorderAndRadiusView = holder.getView(R.id.txt_screenoutitem);

        customBorderAndRadiusView.setText(game.getName());
        // The selected look is a pale blue fill, a blue stroke of width 1 and blue text. The
        // unselected look is a grey fill with a matching stroke of width 0 and dark text.
        if (game.getChecked()) {
            customBorderAndRadiusView.setWithBackgroundColor(Color.parseColor("#D9E4FF"));
            customBorderAndRadiusView.setWithStrokeColor(Color.parseColor("#3F77FF"));
            // All four properties are set in both branches, so a recycled chip never keeps the
            // previous game's style.
            customBorderAndRadiusView.setWithStrokeWidth(1);
            customBorderAndRadiusView.setTextColor(Color.parseColor("#3F77FF"));
        } else {
            customBorderAndRadiusView.setWithBackgroundColor(Color.parseColor("#F5F5F5"));
            customBorderAndRadiusView.setWithStrokeColor(Color.parseColor("#F5F5F5"));
            customBorderAndRadiusView.setWithStrokeWidth(0);
            customBorderAndRadiusView.setTextColor(Color.parseColor("#282828"));
        }

        customBorderAndRadiusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(v, position, 1);
            }
        });


    }
}
