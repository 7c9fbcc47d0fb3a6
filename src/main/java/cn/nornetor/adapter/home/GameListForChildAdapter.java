/*
 * Binds one game inside a group row: it shows the game's name, loads its image through GlideUtil,
 * and reports taps on the surrounding box to the inherited item listener with the game's position
 * and type 1. GameListAdapter creates one of these per group and turns that report into a
 * group-and-game click.
 */
package cn.nornetor.adapter.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.home.GameListResponse;
import cn.nornetor.utils.GlideUtil;

import java.util.List;

/**
 * 游戏列表
 */
public class GameListForChildAdapter extends BaseRecyclerViewAdapter<GameListResponse.Game> {


    private Context mContext;


    public GameListForChildAdapter(Context mContext, List<GameListResponse.Game> mDatas, int layoutid) {
        super(mContext, mDatas, layoutid);
        this.mContext = mContext;
    }

    @Override
    public void bindData(BaseViewHolder holder, GameListResponse.Game game, final int position) {

        TextView txtGamename = holder.getView(R.id.txt_gamename);
        ImageView imgGame = holder.getView(R.id.img_game);
        RelativeLayout relBox = holder.getView(R.id.rel_box);
        txtGamename.setText(game.getName());


        GlideUtil.loadImgCircularOrRoundedCorners(mContext, game.getImg(), 0, true, true, 0, imgGame);

        // The position is final and captured here, so the click reports the index this row had
        // when it was last bound.
        relBox.setOnClickListener(v -> onItemClickListener.onItemClickListener(v, position, 1));
    }
}
