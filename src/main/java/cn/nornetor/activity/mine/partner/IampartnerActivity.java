/*
 * Shows the signed-in partner's current grade and its benefits, and gates the upgrade button.
 * initData builds an empty two-column benefits grid, then both initData and onResume request the
 * user's own grade and the full grade list. onUpdateView dispatches on the request code. The
 * Grademine reply sets the badge image, the label and the expiry text, and rebuilds the benefit
 * rows in the shared mdata list. The GetAllgrade reply only sets canUpgrade, which onClick reads
 * to either open UpdatePartnerActivity or show a toast.
 */
package cn.nornetor.activity.mine.partner;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.adapter.mine.IamPartnerForClassAdapter;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.mine.PartnerClassForBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;

import java.util.ArrayList;
import java.util.List;

public class IampartnerActivity extends BaseActivity {
    private final int[] imgs = new int[]{
            R.mipmap.classtwopartner,
           R.mipmap.classthreepartner,
           R.mipmap.classfourpartner
    };
    /**
     * Written only by the 518 response: true when the grade list is non-empty, false when it is
     * empty, null until a grade list has arrived. onClick reads it.
     */
    private Boolean canUpgrade;
    @BindView(R.id.common_recyclerview)
    RecyclerView commonRecyclerview;
    @BindView(R.id.llCommonRecyclerview)
    LinearLayout llCommonRecyclerview;
    private List<PartnerClassForBean> mdata;
    private IamPartnerForClassAdapter adapter;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.txt_updatepartner)
    YyCustomBorderAndRadiusView txtUpdatepartner;
    @BindView(R.id.img_gradebg)
    ImageView imgGradebg;
    @BindView(R.id.txt_gradetext)
    TextView txtGradetext;
    @BindView(R.id.txt_expireDatetext)
    TextView txtExpireDatetext;

    @Override
    public void initData(Bundle bundle) {
        setToolBarTitle(getString(R.string.iampartner));
        // The adapter and mdata must exist before any grade response is handled, since
        // onUpdateView clears and refills mdata and then calls the adapter.
        initclassdata();
        presenter.grademine(RequestCons.Grademine);
        presenter.getAllgrade(RequestCons.GetAllgrade);
    }

    private void initclassdata() {
        mdata = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        adapter = new IamPartnerForClassAdapter(
                mContext,
                mdata,
                R.layout.adapter_iampartneritem
        );
        commonRecyclerview.setLayoutManager(manager);
        commonRecyclerview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the initData requests so the badge, benefits and upgrade state refresh whenever
        // the screen comes back to the front, such as after returning from UpdatePartnerActivity.
        presenter.grademine(RequestCons.Grademine);
        presenter.getAllgrade(RequestCons.GetAllgrade);

    }

    @Override
    public void onUpdateView(int requestCode, Object response) {
        super.onUpdateView(requestCode, response);
        switch (requestCode) {
            case RequestCons.Grademine:
                // The response must be a BaseResponse whose data is a PartnerClassForBean; any
                // other shape fails the cast.
                PartnerClassForBean bean = (PartnerClassForBean) ((BaseResponse) response).data;
                txtExpireDatetext.setText(bean.getExpireDate());
                // Grades 0 to 4 each pick a badge image and label, e.g. grade 2 shows
                // classthreepartner with 高级合伙人; any other grade leaves the previous image and
                // label in place.
                if (bean.getGrade() == 0) {
                    imgGradebg.setImageResource(R.mipmap.classonepartnerbg);
                    txtGradetext.setText("初级合伙人");
                } else if (bean.getGrade() == 1) {
                    imgGradebg.setImageResource(R.mipmap.classtwopartner);
                    txtGradetext.setText("中级合伙人");
                } else if (bean.getGrade() == 2) {
                    imgGradebg.setImageResource(R.mipmap.classthreepartner);
                    txtGradetext.setText("高级合伙人");
                } else if (bean.getGrade() == 3) {
                    imgGradebg.setImageResource(R.mipmap.classfourpartner);
                    txtGradetext.setText("顶级合伙人");
                } else if (bean.getGrade() == 4) {
                    imgGradebg.setImageResource(R.mipmap.classfivepartner);
                    txtGradetext.setText("终极合伙人");
                }
                // Clearing first keeps the grid at exactly five rows on each refresh, instead of
                // appending another five on every resume.
                if (mdata.size() != 0) {
                    mdata.clear();
                }
                mdata.add(new PartnerClassForBean("提现手续费",String.valueOf(bean.getCashCommission()),1));
                mdata.add(new PartnerClassForBean("推荐购买合伙人提成",String.valueOf(bean.getRecommendCommission()),1));
                mdata.add(new PartnerClassForBean("订单手续费提成",String.valueOf(bean.getServiceCommission()),1));
                mdata.add(new PartnerClassForBean("年收入预计",bean.getAnnualIncome(),1));
                // The duration gets an hours suffix, e.g. cashDuration 24 becomes 24小时到账; the
                // other rows show the raw values, and every row is tagged with type 1.
                mdata.add(new PartnerClassForBean("提现时间",String.valueOf(bean.getCashDuration())+"小时到账",1));
                adapter.setData(mdata);
                adapter.notifyDataSetChanged();
                break;
            case RequestCons.GetAllgrade:
                    BaseResponse base = (BaseResponse) response;
                    List<PartnerClassForBean> gradeList = (List<PartnerClassForBean>) base.data;
                   // An empty grade list sets canUpgrade to false, so a tap shows the
                   // already-highest-grade toast; any entries set it to true.
                   if(gradeList.size()==0){
                       canUpgrade  = false;
                   }else{
                       this.canUpgrade  = true;
                   }
                break;
        }
    }
    @OnClick(R.id.txt_updatepartner)
    public void onClick() {
            // No grade list has arrived yet (still loading, or its request failed).
            if(canUpgrade == null){
                return;
            }
            // True opens the upgrade screen with no extras; false shows the toast and stays here.
            if(canUpgrade){
                startActivity(UpdatePartnerActivity.class,null);
            }
            else{
                showToast("当前合伙人已是最高等级");
            }
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_iampartner;
    }
}
