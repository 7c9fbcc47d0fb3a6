/*
 * Binds the recently played games strip. Each item box is sized to a quarter of the device width
 * and centred, then shows the game's circular image and its name. No click listener is set, so
 * taps on these items are not reported through the adapter.
 */
package cn.nornetor.adapter.home;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.home.GameListForLatelyGameResponse;
import cn.nornetor.utils.DeviceUtils;
import cn.nornetor.utils.YyLoadCircularImage;

import java.util.List;

/**
 * 最近游戏
 */
public class GameListForLatelyGamesAdapter extends BaseRecyclerViewAdapter<GameListForLatelyGameResponse> {


    private Context mContext;
    public GameListForLatelyGamesAdapter(Context mContext, List<GameListForLatelyGameResponse> mDatas, int layoutid) {
        super(mContext, mDatas, layoutid);
        this.mContext = mContext;
    }

    @Override
    public void bindData(BaseViewHolder holder, GameListForLatelyGameResponse gameListForLatelyGame, int position) {

        // Integer division rounds the width down; a 1080-pixel-wide device gives 270 pixels per
        // item, which fits four items across.
        int width = DeviceUtils.deviceWidth / 4;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout loutlatelygameitemBox = holder.getView(R.id.ll_box);
        ImageView  imgLatelygameitemImage= holder.getView(R.id.img_lately);
        TextView txtlatelygameitemText= holder.getView(R.id.txt_game);

        params.gravity = Gravity.CENTER;
        // A new params object is built and applied on every bind, replacing any layout params the
        // box had in the item layout, so each recycled item gets the same quarter width.
        loutlatelygameitemBox.setLayoutParams(params);

        YyLoadCircularImage.loadCircular(mContext,true, "", gameListForLatelyGame.imgId,  6,imgLatelygameitemImage);

        txtlatelygameitemText.setText(gameListForLatelyGame.name);


    }
}
