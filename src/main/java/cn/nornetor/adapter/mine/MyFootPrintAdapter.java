/*
 * Shows rows built from the sliding-delete layout. Each bind stretches the row's inner item to the
 * full screen width, enables sliding, and installs a listener that logs when the drawer opens or
 * closes.
 */
package cn.nornetor.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.utils.ScreenUtils;
import cn.nornetor.utils.SlidingDeleteView;
import cn.nornetor.utils.YyLogUtil;

import java.util.ArrayList;
import java.util.List;

public class MyFootPrintAdapter extends RecyclerView.Adapter<MyFootPrintAdapter.MyViewHolder> {

    /**
     * setDatas fills this list and getItemCount never reads it.
     */
    private List<String> mData = new ArrayList<String>();

    private Context mContext;

    public MyFootPrintAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the given elements into the adapter's own list and redraws everything; passing null
     * throws in addAll.
     */
    public void setDatas(List<String> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed so the inflated root gets RecyclerView layout params, with attach
        // set to false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.sample_slidingview, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        LinearLayout ll_item = myViewHolder.slidingDeleteView.findViewById(R.id.ll_item);
        // The params object is changed in place without setLayoutParams, so the new width applies
        // on the next layout pass, which follows binding.
        ViewGroup.LayoutParams lp = ll_item.getLayoutParams();
        // 条目宽度设为屏幕宽度
        lp.width = ScreenUtils.getScreenWidth(mContext);
        // The state listener is replaced on every bind, so a recycled holder never keeps more than
        // one.
        myViewHolder.slidingDeleteView.setEnable(true);
        myViewHolder.slidingDeleteView.setOnDeleteViewStateChangedListener(new SlidingDeleteView.OnDeleteViewStateChangedListener() {
            @Override
            public void onDownOrMove() {

            }

            @Override
            public void onVisibile() {
                YyLogUtil.i("EMClient","显示抽屉视图");
            }

            @Override
            public void onGone() {
                YyLogUtil.i("EMClient","隐藏抽屉视图");
            }
        });
    }

    @Override
    public int getItemCount() {
        return 20;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        SlidingDeleteView slidingDeleteView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The sliding view is looked up once per holder and reused on each bind.
            slidingDeleteView = itemView.findViewById(R.id.slidingview);
        }
    }

}
