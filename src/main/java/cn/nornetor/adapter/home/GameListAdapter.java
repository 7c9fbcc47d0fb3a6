/*
 * Binds each game group row: the group's abbreviation becomes the title, and a nested vertical
 * list shows that group's games through a GameListForChildAdapter. A tap on a child game is
 * forwarded to the inherited father-and-child listener with both the group position and the game
 * position. The screen that owns that listener can then locate the game inside the outer data
 * list.
 */
package cn.nornetor.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.home.GameListResponse;

import java.util.List;

public class GameListAdapter extends BaseRecyclerViewAdapter<GameListResponse> {


    private Context mContext;


    public GameListAdapter(Context context, List<GameListResponse> data, int layoutid) {
        super(context, data, layoutid);
        this.mContext = context;
    }

    @Override
    public void bindData(BaseViewHolder holder, GameListResponse data, int position) {

        // A fresh layout manager and child adapter are built on every bind, so a recycled row
        // always lists the games of the group now bound to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        GameListForChildAdapter gameListForChildAdapter = new GameListForChildAdapter(mContext, data.getGames(), R.layout.adapter_gamelist);


        TextView txtGroupTitle = holder.getView(R.id.txtGroupTitle);
        RecyclerView contentRecyclerView = holder.getView(R.id.contentRecyclerview);

        txtGroupTitle.setText(data.getAbbreviation());
        contentRecyclerView.setLayoutManager(layoutManager);
        contentRecyclerView.setAdapter(gameListForChildAdapter);


        gameListForChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int childPosition, int type) {
                // The child's type argument is dropped and 1 is always sent. The position is the
                // outer group index captured at bind time.
                onFatherAndChildItemClickListener.fatherAndChildItemClickListener(v, position, childPosition, 1);
            }
        });

    }
}
