/*
 * Shows the details of one item the user has released and lets the user copy its id, edit it,
 * delete it, or move it on or off the shelf. The item is a goods listing, or a training item when
 * a tid extra is present. initData reads the extras, sets up the image banner and the parameter
 * grid, and asks the presenter for details; each reply comes back to onUpdateView keyed by request
 * code. A detail reply fills the views and picks which of the four action buttons show, based on
 * the review state and shelf flag. Delete and take-off-shelf go through a confirm dialog that
 * calls clickConfirm; shelf changes refetch the details, and a delete closes the screen.
 */
package cn.nornetor.activity.mine.minerelease;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.release.ReleaseForAddParametersStActivity;
import cn.nornetor.activity.release.ResetReleaseForAddParametersActivity;
import cn.nornetor.adapter.mine.MineReleaseDetailForParamsAdapter;
import cn.nornetor.custominterface.ContainsCancelAndConfirm;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.home.TrainingTidBean;
import cn.nornetor.entity.mine.MineReleaseOrderDetailResponse;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.BannerImageLoader;
import cn.nornetor.utils.ExpandableTextView;
import cn.nornetor.utils.YyDialogUtils;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YyUtils;

import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ContainsCancelAndConfirm so the confirm dialogs opened in onViewClicked can report
 * back through clickConfirm with their tag.
 */
public class MineReleaseOrderDetailActivity extends BaseActivity implements ContainsCancelAndConfirm {
    @BindView(R.id.goodsimgbanner)
    Banner goodsimgbanner;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.txt_orderstate)
    TextView txtOrderstate;
    @BindView(R.id.txt_statehint)
    TextView txtStatehint;
    @BindView(R.id.ll_btnbox)
    LinearLayout llBtnbox;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt_copy)
    TextView txtCopy;
    @BindView(R.id.recyclerview_parameters)
    RecyclerView recyclerviewParameters;
    @BindView(R.id.etv)
    ExpandableTextView etv;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_priceend)
    TextView txtPriceend;
    @BindView(R.id.txt_currentnum)
    TextView txtCurrentnum;
    @BindView(R.id.txt_totalnum)
    TextView txtTotalnum;
    @BindView(R.id.tv_dayRent)
    TextView tv_dayRent;
    @BindView(R.id.tv_dayRent_val)
    TextView tv_dayRent_val;
    @BindView(R.id.tv_timeRent)
    TextView tv_timeRent;
    @BindView(R.id.tv_timeRent_val)
    TextView tv_timeRent_val;
    @BindView(R.id.tv_tenHours)
    TextView tv_tenHours;
    @BindView(R.id.tv_tenHours_val)
    TextView tv_tenHours_val;
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;
    @BindView(R.id.tv_limitation)
    TextView tv_limitation;
    @BindView(R.id.tv_nightCharter)
    TextView tv_nightCharter;
    @BindView(R.id.tv_nightCharter_val)
    TextView tv_nightCharter_val;
    @BindView(R.id.tv_weekRent)
    TextView tv_weekRent;
    @BindView(R.id.tv_weekRent_val)
    TextView tv_weekRent_val;
    @BindView(R.id.lin_rent)
    LinearLayout linRent;

    /**
     * onUpdateView picks buttons by their index in this list, so reordering these ids changes
     * which buttons each state shows.
     */
    @BindViews({R.id.txt_delete, R.id.txt_uppershelf, R.id.txt_lowershelf, R.id.txt_editr})
    List<YyCustomBorderAndRadiusView> mButtonViews;//delete, put on shelf, take off shelf, edit
    @BindView(R.id.lin_training)
    LinearLayout lin_training;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Grid adapter for the parameter list; onUpdateView hands it a new list after filtering.
     */
    private MineReleaseDetailForParamsAdapter mineReleaseDetailForParamsAdapter;
    private List<MineReleaseOrderDetailResponse.GoodsParamBean> goodsParamBeans;
    private String isShow;//0 off shelf, 1 on shelf
    /**
     * Cached from the latest detail reply so the edit button can pass them on; goodsParamEdit
     * holds the goods parameters as JSON.
     */
    private String price, imgs, content, title, goodsParamEdit;
    private String limitation;
    private String deposit;
    /**
     * Set only in the type "2" goods branch, from parameters with fixed names; each pair keeps one
     * parameter's value and its name.
     */
    private String tenHours, tenHoursPrice, weekRent, weekRentPrice, nightCharterPrice, nightCharter, dayRent, dayRentPrice, timeRent, timeRentPrice;

    /**
     * Image URLs shared by the banner, the page counter and the enlarged-image dialog; replies
     * clear and refill it in place.
     */
    private List<String> mlist;
    /**
     * Read from the extras; only the value 2 has an effect here, where it reveals the rent block.
     */
    private Integer OnceTagClick;
    private String goodsId;
    private Integer type;
    private String gid;
    private String bcid;
    private String gameName;
    private String tid;
    /**
     * Review state from the latest reply, compared in onUpdateView as "0", "1" or "2".
     */
    private String state;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The banner is set up before any data exists, so the counter reads /0 until a reply fills
        // mlist.
        initBanner();
        Bundle bundle = getIntent().getExtras();
        goodsId = bundle.getString("goodsId");
        // getInt returns 0 for a missing key, so absent type or OnceTagClick extras read as 0.
        type = bundle.getInt("type");
        OnceTagClick = bundle.getInt("OnceTagClick");
        gid = bundle.getString("gid");
        bcid = bundle.getString("bcid");
        gameName = bundle.getString("gameName");
        tid = bundle.getString("tid");
        // Values 1, 3 and any other value leave the rent block as the layout declares it; only 2
        // makes it visible.
        if (OnceTagClick == 1) {
        } else if (OnceTagClick == 2) {
            linRent.setVisibility(View.VISIBLE);
        } else if (OnceTagClick == 3) {
        }
        // Starts empty; replies later pass new lists to the adapter through setData.
        goodsParamBeans = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mineReleaseDetailForParamsAdapter = new MineReleaseDetailForParamsAdapter(mContext, goodsParamBeans, R.layout.adapter_goodparamtersitem1);
        recyclerviewParameters.setLayoutManager(gridLayoutManager);
        recyclerviewParameters.setAdapter(mineReleaseDetailForParamsAdapter);
        YyLogUtil.i("goodsId=" + goodsId);
        getdata();
        // All action buttons start hidden; onUpdateView shows only those that fit the reply's
        // state.
        hideView();
    }

    /**
     * Called before each state shows its own buttons, so every state starts from all four hidden.
     */
    private void hideView() {//hides all action buttons
        for (View view : this.mButtonViews) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Set true just before a put-on-shelf request and false in clickConfirm before a take-off
     * request; the status reply reads it to pick its toast.
     */
    private Boolean isUpOrLow = false;

    /**
     * Configures the banner once with no images; replies later call setImages and start again with
     * the filled mlist.
     */
    private void initBanner() {
        mlist = new ArrayList<>();
        goodsimgbanner.setBannerStyle(0);
        goodsimgbanner.setImageLoader(new BannerImageLoader(false, 6));
        goodsimgbanner.isAutoPlay(false);
        goodsimgbanner.setBannerAnimation(Transformer.ZoomOutSlide);
        goodsimgbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Traced with 3 images: i = 0 shows 1, i = 1 to 3 show themselves, and i = 4 shows
                // 1 again.
                if (i > mlist.size() || i == 0) {
                    txtCurrentnum.setText(String.valueOf(1));
                } else {
                    txtCurrentnum.setText(String.valueOf(i));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        goodsimgbanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the enlarged viewer over the whole image list, starting at the clicked
                // position.
                YyUtils.seeFeelBigImageDialog1(MineReleaseOrderDetailActivity.this, mlist, position);
            }
        });
        // mlist is still empty here, so this shows /0.
        txtTotalnum.setText("/" + String.valueOf(mlist.size()));
        goodsimgbanner.setIndicatorGravity(7);
        goodsimgbanner.start();
    }

    /**
     * A non-null tid alone selects the training endpoint, and goodsId is not sent; otherwise
     * goodsId is sent to the goods endpoint.
     */
    private void getdata() {
        if (tid != null) {//training item
            presenter.trainingTid(tid, RequestCons.trainingTid);
            return;
        }
        presenter.editDetail(goodsId, RequestCons.EditDetail);

    }

    @OnClick({R.id.txt_lowershelf, R.id.txt_delete, R.id.txt_uppershelf, R.id.txt_editr, R.id.txt_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_copy:
                // Copies the id shown in txt1, which a reply sets to the goods id or the tid.
                YyUtils.copy(txt1.getText().toString().trim(), mContext);
                break;
            case R.id.txt_delete:
                // Nothing is sent yet; tag 2 returns through clickConfirm as a delete once the
                // user confirms.
                YyDialogUtils.containCancelAndConfirmDialog(this, mContext, "\u786e\u5b9a\u5220\u9664\u5417?", " \u5220\u9664\u540e\uff0c\u8be5\u5546\u54c1\u5931\u6548 \u8bf7\u786e\u8ba4\u662f\u5426\u5220\u9664", 2, this);
                break;
            case R.id.txt_lowershelf:
                // Tag 1 returns through clickConfirm as take-off-shelf.
                YyDialogUtils.containCancelAndConfirmDialog(this, mContext, "\u786e\u5b9a\u4e0b\u67b6\u5417?", "\u4e0b\u67b6\u540e\uff0c\u8be5\u5546\u54c1\u5931\u6548\u8bf7\u786e\u8ba4\u662f\u5426\u4e0b\u67b6", 1, this);
                break;
            case R.id.txt_uppershelf:
                // Putting on shelf needs no confirmation; the flag is set before the request so
                // the reply shows the on-shelf toast.
                isUpOrLow = true;
                if (tid != null) {
                    presenter.trainingIsShow(tid, "1", RequestCons.trainingIsShow);
                    // return leaves the handler at once, so the goods request below is skipped for
                    // training items.
                    return;
                }
                presenter.setGoodsStatus(goodsId, "1", RequestCons.SetGoodsStatus);

                break;
            case R.id.txt_editr:
                // Training items open a separate edit screen that receives only the training
                // fields.
                if (tid != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", this.title);
                    bundle.putString("imgs", imgs);
                    bundle.putString("limitation", limitation);
                    bundle.putString("deposit", deposit);
                    bundle.putString("price", price);
                    startActivity(ReleaseForAddParametersStActivity.class, bundle);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putString("gid", gid);
                bundle.putString("goodsid", goodsId);
                bundle.putString("bcid", bcid);
                bundle.putString("gameName", gameName);
                // This JSON holds the parameters as the reply delivered them, before the bizType
                // filter, so the edit screen also gets the ones hidden here.
                bundle.putString("goodParames", goodsParamEdit);
                bundle.putString("content", content);
                bundle.putString("title", title);
                bundle.putString("price", price);
                bundle.putString("imgs", imgs);
                bundle.putInt("interfaceTag", 2);
                bundle.putString("editSellGame", "1");
                startActivity(ResetReleaseForAddParametersActivity.class, bundle);
                break;
        }
    }

    @Override
    public void clickConfirm(Integer tag) {
        if (tag == 1) {//take off shelf
            isUpOrLow = false;
            if (tid != null) {
                presenter.trainingIsShow(tid, "0", RequestCons.trainingIsShow);
                return;
            }
            presenter.setGoodsStatus(goodsId, "0", RequestCons.SetGoodsStatus);
        } else if (tag == 2) {//delete
            if (tid != null) {
                presenter.trainingDel(tid, RequestCons.trainingDel);

                return;
            }
            presenter.delGoods(goodsId, RequestCons.DelGoods);
        }
    }

    @Override
    public void onUpdateView(int requestCode, Object object) {
        super.onUpdateView(requestCode, object);
        switch (requestCode) {
            case RequestCons.SetGoodsStatus:
                if (isUpOrLow) {
                    showToast("\u5546\u54c1\u4e0a\u67b6\u6210\u529f");
                } else {
                    showToast("\u5546\u54c1\u4e0b\u67b6\u6210\u529f");
                }
                // Refetches so the state text and buttons reflect the new shelf flag.
                getdata();
                break;
            case RequestCons.DelGoods:
                showToast("\u5220\u9664\u6210\u529f");
                // The item no longer exists, so the screen closes.
                finish();
                break;
            case RequestCons.EditDetail:
                MineReleaseOrderDetailResponse data = (MineReleaseOrderDetailResponse) ((BaseResponse) object).data;
                txtTitle.setText(data.getTitle());
                etv.setText(data.getContent());
                goodsParamBeans = data.getGoodsParam();
                try {
                    Gson gson = new Gson();
                    // Serialized before the filter below changes the same list, so the JSON keeps
                    // every parameter.
                    goodsParamEdit = gson.toJson(data.getGoodsParam());
                } catch (Exception e) {
                    YyLogUtil.e(e);
                }
                state = data.getState();
                isShow = data.getIsShow();
                // Removes parameters whose bizType is above 3. Stepping i back rechecks the
                // element that shifted into the freed slot: bizTypes [2, 5, 6, 1] become [2, 1],
                // because after 5 is removed, 6 moves to index 1 and is checked and removed too.
                for (int i = 0; i < goodsParamBeans.size(); i++) {
                    if (goodsParamBeans.get(i).getBizType() > 3) {
                        goodsParamBeans.remove(i);
                        i = i - 1;
                    }
                }
                // Type "2" items show a per-unit suffix on the price and fill the rent rows from
                // named parameters.
                if (data.getType().equals("2")) {
                    // The price splits at its first dot: "12.50" shows "12" large and ".50" plus
                    // the suffix in txtPriceend; "12" hides txtPriceend.
                    if (data.getPrice().contains(".")) {
                        txtPriceend.setVisibility(View.VISIBLE);
                        txtPrice.setText(data.getPrice().substring(0, data.getPrice().indexOf(".")));
                        txtPriceend.setText(data.getPrice().substring(data.getPrice().indexOf("."), data.getPrice().length()) + "/\u5c0f\u65f6");
                    } else {
                        txtPrice.setText(data.getPrice());
                        txtPriceend.setVisibility(View.GONE);
                    }
                    // Parameters that match one of five fixed names fill a rent row with their
                    // value plus a unit suffix and stay out of the grid; all other parameters go
                    // to the grid.
                    List<MineReleaseOrderDetailResponse.GoodsParamBean> goodsParamBeanstmp = new ArrayList<>();
                    for (int i = 0; i < goodsParamBeans.size(); i++) {
                        if (goodsParamBeans.get(i).getName().equals("\u5305\u591c\u4ef7\u683c")) {
                            tv_nightCharter_val.setText(goodsParamBeans.get(i).getVal() + "\u5143");
                            nightCharterPrice = goodsParamBeans.get(i).getVal();
                            nightCharter = goodsParamBeans.get(i).getName();
                        } else if (goodsParamBeans.get(i).getName().equals("10\u5c0f\u65f6\u4f18\u60e0\u4ef7\u683c")) {
                            tv_tenHours_val.setText(goodsParamBeans.get(i).getVal() + "\u5143");
                            tenHoursPrice = goodsParamBeans.get(i).getVal();
                            tenHours = goodsParamBeans.get(i).getName();
                        } else if (goodsParamBeans.get(i).getName().equals("\u5305\u5929\u4f18\u60e0\u4ef7\u683c")) {
                            tv_dayRent_val.setText(goodsParamBeans.get(i).getVal() + "\u5143");
                            dayRentPrice = goodsParamBeans.get(i).getVal();
                            dayRent = goodsParamBeans.get(i).getName();
                        } else if (goodsParamBeans.get(i).getName().equals("\u5468\u79df\u4f18\u60e0\u4ef7\u683c")) {
                            tv_weekRent_val.setText(goodsParamBeans.get(i).getVal() + "\u5143");
                            weekRentPrice = goodsParamBeans.get(i).getVal();
                            weekRent = goodsParamBeans.get(i).getName();
                        } else if (goodsParamBeans.get(i).getName().equals("\u65f6\u79df\u4ef7\u683c")) {
                            tv_timeRent_val.setText(goodsParamBeans.get(i).getVal() + "\u5143");
                            timeRentPrice = goodsParamBeans.get(i).getVal();
                            timeRent = goodsParamBeans.get(i).getName();
                        } else {
                            goodsParamBeanstmp.add(goodsParamBeans.get(i));
                        }
                    }
                    // goodsParamBeans now points at the grid list, so the setData below shows the
                    // same list again.
                    goodsParamBeans = goodsParamBeanstmp;
                    mineReleaseDetailForParamsAdapter.setData(goodsParamBeanstmp);
                } else {
                    // Same price split as above, but without the suffix.
                    if (data.getPrice().contains(".")) {
                        txtPriceend.setVisibility(View.VISIBLE);
                        txtPrice.setText(data.getPrice().substring(0, data.getPrice().indexOf(".")));
                        txtPriceend.setText(data.getPrice().substring(data.getPrice().indexOf("."), data.getPrice().length()));
                    } else {
                        txtPrice.setText(data.getPrice());
                        txtPriceend.setVisibility(View.GONE);
                    }

                }
                // For types other than "2" this shows the bizType-filtered list.
                mineReleaseDetailForParamsAdapter.setData(goodsParamBeans);
                mineReleaseDetailForParamsAdapter.notifyDataSetChanged();

                txt1.setText(data.getGoodsid());
                imgs = data.getImgs();
                mlist.clear();
                // "a,b,c" gives three images; an empty string gives one empty entry, because split
                // returns the whole string when it finds no comma.
                for (String im : imgs.split(",")) {
                    mlist.add(im);
                }
                txtTotalnum.setText("/" + String.valueOf(mlist.size()));
                goodsimgbanner.setImages(mlist);
                goodsimgbanner.start();
                content = data.getContent();
                title = data.getTitle();
                this.price = data.getPrice();
                // Each branch first hides all buttons and then shows the ones that fit; a state
                // other than "0", "1" or "2" leaves the buttons as they were.
                if (state.equals("0")) {   //0 under review, 1 approved, 2 rejected
                    hideView();
                    llBtnbox.setVisibility(View.GONE);
                    txtOrderstate.setText("\u8ba2\u5355\u72b6\u6001:  \u5ba1\u6838\u4e2d");
                    txtStatehint.setText("\u8bf7\u8010\u5fc3\u7b49\u5f85");
                } else if (state.equals("1")) {
                    if (isShow.equals("0")) {
                        hideView();
                        llBtnbox.setVisibility(View.VISIBLE);
                        // Approved but off shelf: delete, put on shelf and edit.
                        mButtonViews.get(0).setVisibility(View.VISIBLE);
                        mButtonViews.get(1).setVisibility(View.VISIBLE);
                        mButtonViews.get(3).setVisibility(View.VISIBLE);
                        txtOrderstate.setText("\u8ba2\u5355\u72b6\u6001:  \u5df2\u4e0b\u67b6");
                        txtStatehint.setText("\u60a8\u53ef\u91cd\u65b0\u7f16\u8f91\u53d1\u5e03\u6216\u91cd\u65b0\u4e0a\u67b6");

                    } else if (isShow.equals("1")) {
                        hideView();
                        llBtnbox.setVisibility(View.VISIBLE);
                        // Approved and on shelf: take off shelf and edit.
                        mButtonViews.get(2).setVisibility(View.VISIBLE);
                        mButtonViews.get(3).setVisibility(View.VISIBLE);
                        txtOrderstate.setText("\u8ba2\u5355\u72b6\u6001:  \u5df2\u4e0a\u67b6");
                        txtStatehint.setText("\u4f60\u7684\u8ba2\u5355\u5df2\u7ecf\u4e0a\u67b6\u5566\uff01");
                    }

                } else if (state.equals("2")) {
                    hideView();
                    llBtnbox.setVisibility(View.VISIBLE);
                    // Rejected: delete and edit, with the review note as the hint text.
                    mButtonViews.get(0).setVisibility(View.VISIBLE);
                    mButtonViews.get(3).setVisibility(View.VISIBLE);
                    txtOrderstate.setText("\u8ba2\u5355\u72b6\u6001:  \u5ba1\u6838\u5931\u8d25");
                    txtStatehint.setText(data.getNote());
                }
                break;
            case RequestCons.trainingTid://training item detail
                BaseResponse baseResponse = (BaseResponse) object;
                TrainingTidBean trainingBean = (TrainingTidBean) baseResponse.data;
                // Only a 200 response fills the fields and images; the state and buttons below are
                // still set from trainingBean.
                if (baseResponse.code == 200) {
                    // Training items show their own block and hide the goods parameter grid.
                    lin_training.setVisibility(View.VISIBLE);
                    recyclerviewParameters.setVisibility(View.GONE);

                    title = trainingBean.getContent();
                    txtTitle.setText(trainingBean.getContent());
                    txt1.setText(trainingBean.getTid());
                    price = trainingBean.getPrice();
                    // Kept as text so the edit button can pass it in the bundle.
                    limitation = String.valueOf(trainingBean.getLimitation());
                    deposit = trainingBean.getDeposit();
                    isShow = trainingBean.getIsShow();


                    if (trainingBean.getPrice().contains(".")) {
                        txtPriceend.setVisibility(View.VISIBLE);
                        txtPrice.setText(trainingBean.getPrice().substring(0, trainingBean.getPrice().indexOf(".")));
                        txtPriceend.setText(trainingBean.getPrice().substring(trainingBean.getPrice().indexOf("."), trainingBean.getPrice().length()));
                    } else {
                        txtPrice.setText(trainingBean.getPrice());
                        txtPriceend.setVisibility(View.GONE);
                    }

                    tv_limitation.setText(trainingBean.getLimitation() + "\u5929");
                    tv_deposit.setText(trainingBean.getDeposit() + "\u5143");

                    imgs = trainingBean.getImgs();
                    mlist.clear();
                    for (String im : imgs.split(",")) {
                        mlist.add(im);
                    }

                    txtTotalnum.setText("/" + String.valueOf(mlist.size()));
                    goodsimgbanner.setImages(mlist);
                    goodsimgbanner.start();

                }
                // Unlike the goods branch, this branch does not show the edit button (index 3) in
                // any state.
                state = trainingBean.getState();   //0 under review, 1 approved, 2 rejected
                if (state.equals("0")) {
                    hideView();
                    llBtnbox.setVisibility(View.GONE);
                    txtOrderstate.setText("\u8ba2\u5355\u72b6\u6001:  \u5ba1\u6838\u4e2d");
                    txtStatehint.setText("\u8bf7\u8010\u5fc3\u7b49\u5f85");
                } else if (state.equals("1")) {
                    if (isShow.equals("0")) {
                        hideView();
                        llBtnbox.setVisibility(View.VISIBLE);
                        mButtonViews.get(0).setVisibility(View.VISIBLE);
                        mButtonViews.get(1).setVisibility(View.VISIBLE);
                        txtOrderstate.setText("\u8ba2\u5355\u72b6\u6001:  \u5df2\u4e0b\u67b6");
                        txtStatehint.setText("\u60a8\u53ef\u91cd\u65b0\u7f16\u8f91\u53d1\u5e03\u6216\u91cd\u65b0\u4e0a\u67b6");
                    } else if (isShow.equals("1")) {
                        hideView();
                        llBtnbox.setVisibility(View.VISIBLE);
                        mButtonViews.get(2).setVisibility(View.VISIBLE);
                        txtOrderstate.setText("\u8ba2\u5355\u72b6\u6001:  \u5df2\u4e0a\u67b6");
                        txtStatehint.setText("\u4f60\u7684\u8ba2\u5355\u5df2\u7ecf\u4e0a\u67b6\u5566\uff01");
                    }
                } else if (state.equals("2")) {
                    hideView();
                    llBtnbox.setVisibility(View.VISIBLE);
                    mButtonViews.get(0).setVisibility(View.VISIBLE);
                    txtOrderstate.setText("\u8ba2\u5355\u72b6\u6001:  \u5ba1\u6838\u5931\u8d25");
                    txtStatehint.setText(trainingBean.getNote());

                }
                // Runs after the state logic, so it hides the put-on-shelf button that state "1"
                // with isShow "0" just showed.
                if (trainingBean.getIsRefund().equals("1") || trainingBean.getIsRefund().equals("2")) {//refunding items cannot be put back on shelf
                    mButtonViews.get(1).setVisibility(View.GONE);

                }
                break;
            case RequestCons.trainingIsShow:
                // Same handling as SetGoodsStatus, including the refetch that updates the buttons.
                if (isUpOrLow) {
                    showToast("\u5546\u54c1\u4e0a\u67b6\u6210\u529f");
                } else {
                    showToast("\u5546\u54c1\u4e0b\u67b6\u6210\u529f");
                }
                getdata();
                break;
            case RequestCons.trainingDel:
                showToast("\u5220\u9664\u6210\u529f");
                finish();
                break;
        }
    }


    @Override
    public int getLayoutByLayout() {
        // Layout inflated by the base activity; the ids bound above must exist in it.
        return R.layout.activity_minereleaseforselldetail;
    }


}
