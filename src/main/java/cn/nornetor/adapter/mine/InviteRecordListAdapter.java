/*
 * Binds one invite record. The phone number goes through YyUtils.changePhoneTo before it is shown,
 * the creation time is shown as given, and the uid gets a trailing " |" separator. The avatar
 * loads into img_userimg through GlideUtil using the stored context. Rows here have no click
 * handling.
 */
package cn.nornetor.adapter.mine;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.mine.InviteRecordListResponse;
import cn.nornetor.utils.GlideUtil;
import cn.nornetor.utils.YyUtils;

import java.util.List;

public class InviteRecordListAdapter extends BaseRecyclerViewAdapter<InviteRecordListResponse.Records>{

    /**
     * Kept only for the GlideUtil avatar load in bindData.
     */
    private Context mContext;
    public InviteRecordListAdapter(Context context, List<InviteRecordListResponse.Records> data, int resource) {
        super(context, data, resource);
        mContext =context;
    }

    @Override
    public void bindData(BaseViewHolder holder, InviteRecordListResponse.Records records, int position) {
        ImageView img_userimg = holder.getView(R.id.img_userimg);
        TextView txt_phone = holder.getView(R.id.txt_phone);
        TextView txt_date = holder.getView(R.id.txt_date);
        TextView txt_userid = holder.getView(R.id.txt_userid);
        txt_phone.setText(YyUtils.changePhoneTo(records.getPhone()));
        txt_date.setText(records.getCreateTime());
        // String concatenation turns uid 1024 into "1024 |", and a null uid into "null |".
        txt_userid.setText(records.getUid()+" |");
        GlideUtil.loadImgCircularOrRoundedCorners(mContext,records.getAvatar(),0,true,true,0,img_userimg);
    }
}
