/*
 * Lets the partner pick a target grade and go on to payment. Both initData and onResume request
 * the user's own grade, which only sets txtLevel. They also request the full grade list, which
 * fills a three-column grid of grades and a two-column grid of the chosen grade's benefits. The
 * first grade starts selected, and tapping another grade moves the single check mark, refills the
 * benefits and records its id and amount in gradeid and price. onClick passes those two values to
 * SelectPayMethodActivity.
 */
package cn.nornetor.activity.mine.partner;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.common.SelectPayMethodActivity;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.mine.AllPartnerListAdapter;
import cn.nornetor.adapter.mine.IamPartnerForClassAdapter;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.mine.PartnerClassForBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YyUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class UpdatePartnerActivity extends BaseActivity {

    @BindView(R.id.partnerRecyclerview)
    RecyclerView partnerRecyclerview;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt_level)
    TextView txtLevel;
    @BindView(R.id.txt_limits)
    TextView txtLimits;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.common_recyclerview)
    RecyclerView commonRecyclerview;
    @BindView(R.id.llCommonRecyclerview)
    LinearLayout llCommonRecyclerview;
    @BindView(R.id.txt_updatepartner)
    YyCustomBorderAndRadiusView txtUpdatepartner;
    private List<PartnerClassForBean> partnerClassForBeanList;
    private AllPartnerListAdapter allPartnerListAdapter;
    private List<PartnerClassForBean> mdata;
    private IamPartnerForClassAdapter adapter;
    private int gradeid;
    private String price;
    @Override
    public void initData(Bundle bundle) {

        setToolBarTitle(getString(R.string.updatepartner));
        // The requests go out before the two init calls, but the reply handlers rely on mdata,
        // adapter and allPartnerListAdapter, which those calls create.
        presenter.grademine(RequestCons.Grademine);
        presenter.getAllgrade(RequestCons.GetAllgrade);
        initclassdata();
        partnerDataView();
        updatePartnerActivityInstance = this;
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


    /**
     * Points at the instance last set up in initData; onDestroy sets it back to null.
     */
    public static UpdatePartnerActivity updatePartnerActivityInstance;
     @Override
    protected void onDestroy() {
        super.onDestroy();
        updatePartnerActivityInstance = null;
    }

    private void partnerDataView() {
        // This empty list is only the starting data. Each GetAllgrade reply replaces the field
        // with the server's list, and the click listener reads the field on every tap, so it works
        // on the latest list.
        partnerClassForBeanList = new ArrayList<>();
        allPartnerListAdapter = new AllPartnerListAdapter(mContext, partnerClassForBeanList, R.layout.adapter_partneritem);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        partnerRecyclerview.setLayoutManager(manager);
        partnerRecyclerview.setAdapter(allPartnerListAdapter);
        allPartnerListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int currentposition, int tag) {

                PartnerClassForBean partnerClassForBean;
                // Single selection: the tapped row is checked and every other row is unchecked,
                // e.g. tapping position 2 of four grades checks index 2 and clears 0, 1 and 3.
                for (int i = 0; i < partnerClassForBeanList.size(); i++) {
                    if (currentposition == i) {
                        partnerClassForBeanList.get(i).setChecked(true);
                    } else {
                        partnerClassForBeanList.get(i).setChecked(false);
                    }
                }
                allPartnerListAdapter.setData(partnerClassForBeanList);
                allPartnerListAdapter.notifyDataSetChanged();
                // gradeid and price now track the tapped grade; onClick sends these to payment.
                gradeid = partnerClassForBeanList.get(currentposition).getId();
                price = String.valueOf(partnerClassForBeanList.get(currentposition).getAmount());
                partnerClassForBean = partnerClassForBeanList.get(currentposition);
                if (mdata.size() != 0) {
                    mdata.clear();
                }
                // These are the same five benefit rows as in IampartnerActivity, but with type 2
                // and the bare cashDuration value without an hours suffix.
                mdata.add(new PartnerClassForBean("提现手续费", String.valueOf(partnerClassForBean.getCashCommission()), 2));
                mdata.add(new PartnerClassForBean("推荐购买合伙人提成", String.valueOf(partnerClassForBean.getRecommendCommission()), 2));
                mdata.add(new PartnerClassForBean("订单手续费提成", String.valueOf(partnerClassForBean.getServiceCommission()), 2));
                mdata.add(new PartnerClassForBean("年收入预计", partnerClassForBean.getAnnualIncome(), 2));
                mdata.add(new PartnerClassForBean("提现时间", String.valueOf(partnerClassForBean.getCashDuration()), 2));
                adapter.setData(mdata);
                adapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both replies refresh on every resume, and the GetAllgrade handler reselects the first
        // grade, so a tapped choice goes back to index 0 when the screen resumes.
        presenter.grademine(RequestCons.Grademine);
        presenter.getAllgrade(RequestCons.GetAllgrade);
    }

    //升级
    @OnClick(R.id.txt_updatepartner)
    public void onClick() {
        // Until a grade list arrives, gradeid is 0 and price is null, and those are the values
        // that get sent.
        Bundle bundle = new Bundle();
        bundle.putInt("gradeid", gradeid);
        bundle.putString("price", price);
        bundle.putInt("TAG", 1);
        startActivity(SelectPayMethodActivity.class, bundle);
    }

    @Override
    public void onUpdateView(int requestCode, Object response) {
        super.onUpdateView(requestCode, response);
        switch (requestCode) {
            case RequestCons.Grademine:
                PartnerClassForBean bean = (PartnerClassForBean) ((BaseResponse) response).data;
                // Only the level label is set, using the same 0 to 4 mapping as
                // IampartnerActivity; any other grade leaves the label unchanged.
                if (bean.getGrade() == 0) {
                    txtLevel.setText("初级合伙人");
                } else if (bean.getGrade() == 1) {
                    txtLevel.setText("中级合伙人");
                } else if (bean.getGrade() == 2) {
                    txtLevel.setText("高级合伙人");
                } else if (bean.getGrade() == 3) {
                    txtLevel.setText("顶级合伙人");
                } else if (bean.getGrade() == 4) {
                    txtLevel.setText("终极合伙人");
                }
                break;
            case RequestCons.GetAllgrade:
                // The field is replaced by the response list itself, so the adapter and later taps
                // both work on that list.
                partnerClassForBeanList = (List<PartnerClassForBean>) ((BaseResponse) response).data;
                YyLogUtil.i("partnerClassForBeanList=" + new Gson().toJson(partnerClassForBeanList));
                for (int i = 0; i < partnerClassForBeanList.size(); i++) {
                    if (i == 0) {
                        partnerClassForBeanList.get(i).setChecked(true);
                    } else {
                        partnerClassForBeanList.get(i).setChecked(false);
                    }
                    // amount1 holds the YyUtils.convertDoubleToString form of the amount for
                    // display, while price below keeps String.valueOf of the raw amount.
                    partnerClassForBeanList.get(i).setAmount1(YyUtils.convertDoubleToString(partnerClassForBeanList.get(i).getAmount()));
                }
                allPartnerListAdapter.setData(partnerClassForBeanList);
                allPartnerListAdapter.notifyDataSetChanged();
                if (mdata.size() != 0) {
                    mdata.clear();
                }
                // The first grade becomes the default choice, matching the check on index 0 above,
                // so onClick has a grade to send without a tap. Index 0 is read without a size
                // check, so this reply needs at least one grade.
                PartnerClassForBean partnerClassForBean = partnerClassForBeanList.get(0);
                gradeid = partnerClassForBean.getId();
                price = String.valueOf(partnerClassForBean.getAmount());
                mdata.add(new PartnerClassForBean("提现手续费", String.valueOf(partnerClassForBean.getCashCommission()), 2));
                mdata.add(new PartnerClassForBean("推荐购买合伙人提成", String.valueOf(partnerClassForBean.getRecommendCommission()), 2));
                mdata.add(new PartnerClassForBean("订单手续费提成", String.valueOf(partnerClassForBean.getServiceCommission()), 2));
                mdata.add(new PartnerClassForBean("年收入预计", partnerClassForBean.getAnnualIncome(), 2));
                mdata.add(new PartnerClassForBean("提现时间", String.valueOf(partnerClassForBean.getCashDuration()), 2));
                adapter.setData(mdata);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_updatepartner;
    }

}
