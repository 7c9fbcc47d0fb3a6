/*
 * Generic RecyclerView adapter that inflates one layout for every row into a BaseViewHolder and
 * leaves row filling to the subclass's bindData. The row list is held by reference, so setAllData,
 * clearData and addSingleData change the caller's list. Click listeners, a tag and position fields
 * are stored here for subclasses to use.
 */
package cn.nornetor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The list passed in or set through setData, with no copy. A null list shows zero rows.
     */
    private List<T> mDatas;
    private int layoutId;
    private LayoutInflater inflater;
    private Context mContext;

    protected int mTag;//用于标记调用该重构Adapter的Activity或Fragment的标签
    protected OnItemClickListener onItemClickListener;
    /**
     * Starts at -1 and is only stored and returned here.
     */
    private int thisposition = -1;

    protected OnFatherAndChildItemClickListener onFatherAndChildItemClickListener;
    private int fatherPosition;
    private int childPosition;


    public BaseRecyclerViewAdapter(Context mContext, List<T> mDatas, int layoutId) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(mContext);
    }

    public interface OnItemClickListener {
        void onItemClickListener(View v, int position, int tag);
    }


    public interface OnFatherAndChildItemClickListener {
        void fatherAndChildItemClickListener(View v, int fatherPosition, int childPosition, int tag);
    }

    public int getFatherPosition() {
        return fatherPosition;
    }

    public void setFatherPosition(int fatherPosition) {
        this.fatherPosition = fatherPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new BaseViewHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a holder is reused only for the same
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindData(holder, mDatas.get(position), position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // RecyclerView's default payload handling forwards to the two-argument onBindViewHolder,
        // so payloads are ignored and the row is fully rebound.
        super.onBindViewHolder(holder, position, payloads);
    }

    public abstract void bindData(BaseViewHolder holder, T t, int position);

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Swaps in a new list reference and redraws all rows.
     */
    public void setData(List<T> mData) {
        this.mDatas = mData;
        notifyDataSetChanged();
    }

    public void setTag(int mTag) {
        this.mTag = mTag;
    }

    public int getTag() {
        return mTag;
    }

    /**
     * Appends without notifying, so the caller must call a notify method before the row appears.
     */
    public void addSingleData(T t) {
        mDatas.add(t);
    }

    /**
     * Adds to the current list, which must not be null.
     */
    public void setAllData(List<T> tList) {
        mDatas.addAll(tList);
        notifyDataSetChanged();
    }

    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public int getThisposition() {
        return thisposition;
    }

    public void setThisposition(int thisposition) {
        this.thisposition = thisposition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnFatherAndChildClickListener(OnFatherAndChildItemClickListener onFatherAndChildItemClickListener) {
        this.onFatherAndChildItemClickListener = onFatherAndChildItemClickListener;
    }




}
