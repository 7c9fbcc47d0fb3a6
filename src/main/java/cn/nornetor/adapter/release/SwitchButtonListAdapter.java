/*
 * Binds each parameter to a switch labelled with its name and shows it on when isToggle is "1".
 * When the user flips it, "1" or "0" is written back into the same bean, so the list data always
 * holds the current choices.
 */
package cn.nornetor.adapter.release;

import android.content.Context;
import android.widget.Switch;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.release.GetGameParamResponse;

import java.util.List;

/**
 * 类的用途：开关（style 为 "swtich" 的参数），开为 "1"，关为 "0"
 **/

public class SwitchButtonListAdapter extends BaseRecyclerViewAdapter<GetGameParamResponse> {

    private Context mContext;

    public SwitchButtonListAdapter(Context mContext, List<GetGameParamResponse> mData, int layoutId) {
        super(mContext, mData, layoutId);
        this.mContext = mContext;
    }

    @Override
    public void bindData(BaseViewHolder holder, GetGameParamResponse data, int position) {
        Switch switchButton = holder.getView(R.id.switch_button);
        switchButton.setText(data.getName());
        // 先去掉旧的监听，再按 bean 里保存的值设置开关，避免设置时把值写回
        switchButton.setOnCheckedChangeListener(null);
        // Any value other than "1", including null, shows the switch off.
        switchButton.setChecked("1".equals(data.getIsToggle()));
        // Because this listener is replaced on each bind, a recycled switch only ever writes into
        // the bean it currently shows.
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) ->
                data.setIsToggle(isChecked ? "1" : "0")
        );
    }
}
