/*
 * Binds each sale post to a list row: avatar, user id with a grade icon, content, creation time, a
 * verification label, a contact button and a three-column grid of the post's images. The post's
 * comma-separated image string is split into a reused field list, and a new image adapter copies
 * that list for each row. Tapping an image splits the same string again and opens a multi-image or
 * single-image viewer. The contact button reports the row position with type 1 through the
 * listener inherited from the base adapter, and the stored uid decides whether that button is
 * active.
 */
package cn.nornetor.adapter.home;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.home.SaleBean;
import cn.nornetor.utils.GlideUtil;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YyUtils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingAreaAdapter extends BaseRecyclerViewAdapter<SaleBean.RecordsBean> {
    /**
     * Scratch list for the row being bound; it is cleared and refilled on every bind, which works
     * because ShoppingAreaImgAdapter.setDatas copies it.
     */
    private List<String>mDatas = new ArrayList<>();
    /**
     * Rebuilt from the tapped post's image string on each image tap, so it always holds that
     * post's images.
     */
    private List<String>mDatas1 = new ArrayList<>();
    private Activity mContext;
    private String uid;
    public ShoppingAreaAdapter(Activity context, List<SaleBean.RecordsBean> datas, int layoutId,String uid) {
        super(context, datas, layoutId);
        this.mContext=context;
        this.uid=uid;
    }

    @Override
    public void bindData(BaseViewHolder holder, SaleBean.RecordsBean data, int position) {
        TextView tv_uid=holder.itemView.findViewById(R.id.tv_uid);
        ImageView img_avatar=holder.itemView.findViewById(R.id.img_avatar);
        TextView tv_isReal=holder.itemView.findViewById(R.id.tv_isReal);
        TextView tv_nowContact=holder.itemView.findViewById(R.id.tv_nowContact);
        TextView tv_content=holder.itemView.findViewById(R.id.tv_content);
        TextView tv_createTime=holder.itemView.findViewById(R.id.tv_createTime);
        RecyclerView rv_imgs=holder.itemView.findViewById(R.id.recyclerviewImg);
        // "a,b,c" splits into three entries; a string with no comma yields a single entry holding
        // the whole string.
        String strs[] = data.getImgs().split("\\,");
        mDatas.clear();
        for(int i=0;i<strs.length;i++){
            mDatas.add(strs[i]);

        }
        YyLogUtil.i("mDatas=="+"size=="+mDatas.size());
        // Each bind sets a fresh image adapter and grid manager, so a recycled row shows only the
        // current post's images.
        ShoppingAreaImgAdapter adapter = new ShoppingAreaImgAdapter(mContext);
         adapter.setDatas(mDatas);
        rv_imgs.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_imgs.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShoppingAreaImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int pos, int type) {
                mDatas1.clear();
                String strs1[] = data.getImgs().split("\\,");
                for(int i=0;i<strs1.length;i++){
                    mDatas1.add(strs1[i]);
                }
                // With more than one image the viewer opens at the tapped index pos; otherwise the
                // only entry is shown on its own.
                if(mDatas1.size()>1){
                    YyUtils.seeFeelBigImageDialog1(mContext,mDatas1,pos);
                }else{
                    YyUtils.seeBigImageDialog(mContext, mDatas1.get(0));
                }

            }
        });
        GlideUtil.loadImgCircularOrRoundedCorners(mContext,data.getAvatar(),0,true,true,0,img_avatar);
        tv_uid.setText(data.getUid());
        tv_content.setText(data.getContent());
        tv_createTime.setText(data.getCreateTime());
        // isReal values 0, 1 and 2 map to three fixed labels (not verified, verified, failed
        // verification); any other value leaves the label's earlier text.
        if(data.getIsReal()==0){
            tv_isReal.setText("未实名认证");
        }else if(data.getIsReal()==1){
            tv_isReal.setText("已实名认证");
        }else if(data.getIsReal()==2){
            tv_isReal.setText("未通过实名认证");
        }
        // Grades 0 to 4 put icons one through five on the right of the uid text; any other grade
        // sets no icon.
        if(data.getGrade()==0){
            YyUtils.setDrawableRight(mContext,R.mipmap.gradeone,tv_uid);
        }else if(data.getGrade()==1){
            YyUtils.setDrawableRight(mContext,R.mipmap.gradetwo,tv_uid);
        }else if(data.getGrade()==2){
            YyUtils.setDrawableRight(mContext,R.mipmap.gradethree,tv_uid);
        }else if(data.getGrade()==3){
            YyUtils.setDrawableRight(mContext,R.mipmap.gradefour,tv_uid);
        }else if(data.getGrade()==4){
            YyUtils.setDrawableRight(mContext,R.mipmap.gradefive,tv_uid);
        }
        // On the viewer's own post, contact is greyed and disabled; a recycled row showing another
        // user's post gets its blue, enabled button back. uid must be non-null here.
        if(uid.equals(data.getUid())){
            tv_nowContact.setBackgroundResource(R.drawable.colorccccfor15);
            tv_nowContact.setTextColor(Color.parseColor("#ffffff"));
            tv_nowContact.setEnabled(false);
        }else{
            tv_nowContact.setBackgroundResource(R.drawable.bluefor6);
            tv_nowContact.setEnabled(true);
        }
        // The position captured at bind time is sent with type 1.
        tv_nowContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(v, position, 1);
            }
        });
    }
}
