/*
 * Binds the hot games grid: each item is one fifth of the device width minus a 10 dp gap, centred
 * with a 14 dp bottom margin, and shows the game's image and name. Taps on the item box go to the
 * inherited item listener with the position and type 1.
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
import cn.nornetor.entity.home.HomePageForHotGames;
import cn.nornetor.utils.DeviceUtils;
import cn.nornetor.utils.GlideUtil;

import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

/**
 * 热门游戏列表
 */
public class HotGameListAdapter extends BaseRecyclerViewAdapter<HomePageForHotGames> {

    private int width;
    private Context mContext;

    public HotGameListAdapter(Context mContext, List<HomePageForHotGames> mDatas, int layoutid) {
        super(mContext, mDatas, layoutid);
        this.mContext = mContext;
    }

    @Override
    public void bindData(BaseViewHolder holder, HomePageForHotGames homePageForHotGames, int position) {

        // This value is kept in a field but recomputed on every bind. On a 1080-pixel screen it
        // gives 216, and at density 3 the 10 dp gap is 30 pixels, leaving a 186-pixel item width.
        width = DeviceUtils.deviceWidth / 5;
        LinearLayout.LayoutParams llsubHotgameitemImgParams = new LinearLayout.LayoutParams(width - DensityUtil.dp2px(10), LinearLayout.LayoutParams.WRAP_CONTENT);

        ImageView imgHotgameitemImage = holder.getView(R.id.img_hotgameimg);
        TextView txtHotgameitemText = holder.getView(R.id.txt_hotgamename);
        LinearLayout loutsubHotgameitemBox = holder.getView(R.id.ll_hotgameitem);


        // the tenth item shows a local image instead of a remote one
        if (position != 9) {
            GlideUtil.loadImgCircularOrRoundedCorners(mContext, homePageForHotGames.getImg(), 0, true, true, 0, imgHotgameitemImage);
        } else {

            // In this branch the image comes from the item's local resource id instead of its URL,
            // so an empty URL is passed along with the id.
            GlideUtil.loadImgCircularOrRoundedCorners(mContext, "", homePageForHotGames.getLastImgId(), false, true, 0, imgHotgameitemImage);

        }


        txtHotgameitemText.setText(homePageForHotGames.getName());

        llsubHotgameitemImgParams.gravity = Gravity.CENTER;
        llsubHotgameitemImgParams.bottomMargin = DensityUtil.dp2px(14);
        // Applying these params replaces whatever layout params the box had from the item layout,
        // on every bind.
        loutsubHotgameitemBox.setLayoutParams(llsubHotgameitemImgParams);


        loutsubHotgameitemBox.setOnClickListener(v -> onItemClickListener.onItemClickListener(v, position, 1));

    }
}
