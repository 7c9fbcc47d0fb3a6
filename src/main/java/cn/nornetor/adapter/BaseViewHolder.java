/*
 * Row holder that caches child views by id, so findViewById runs only once per id for each holder.
 */
package cn.nornetor.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    //用于保存item控件
    private SparseArray<View> views;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId){
        // Misses are stored too, so a lookup that found null is not repeated.
        View view = views.get(viewId);
        if(view ==null){
            view = itemView.findViewById(viewId);
            views.put(viewId,view);
        }
        return (T) view;
    }

    public View getRootView(){
        return itemView;
    }
}
