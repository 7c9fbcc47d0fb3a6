/*
 * Shows one listing in three kinds, picked by the "classKind" extra: a goods item for sale (1), a
 * rental item (2) or a training order (3). initData sends the detail request for that kind, plus a
 * request for the current user's profile, and onUpdateView handles each answer by reply code.
 * Those handlers fill the views and store the fields that later taps read, such as the seller uid,
 * price, collect flag, real-name status and the rental prices. The buy, rent and take-order taps
 * check isReal and then either open ConfirmOrderActivity with a Bundle or show a confirm dialog
 * whose answer comes back through clickConfirm. Contact seller first saves the listing for the
 * chat and opens ChatActivity only when the Save reply arrives, while the rent dialog works out an
 * order total from the parsed rental prices.
 */
package cn.nornetor.activity.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.common.ConfirmOrderActivity;
import cn.nornetor.activity.mine.ImActingActivity;
import cn.nornetor.activity.mine.relname.RealNameAuthActivity;
import cn.nornetor.adapter.home.GoodsForParpamterAdapter;
import cn.nornetor.adapter.home.RentGoodsParamsAdapter;
import cn.nornetor.custominterface.BottomForSelectInterface;
import cn.nornetor.custominterface.ContainsCancelAndConfirm;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.emchat.ChatActivity;
import cn.nornetor.entity.SaveGoodsInfoBean;
import cn.nornetor.entity.home.GoodsDetailForBuyResponse;
import cn.nornetor.entity.home.RentGoodsDetailResponse;
import cn.nornetor.entity.home.TrainingTidBean;
import cn.nornetor.entity.mine.MineDataResponse;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.utils.BannerImageLoader;
import cn.nornetor.utils.DensityUtil;
import cn.nornetor.utils.ExpandableTextView;
import cn.nornetor.utils.GlideUtil;
import cn.nornetor.utils.YyDialogUtils;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyShareUtils;
import cn.nornetor.utils.YyUtils;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 商品详情
 */

public class GoodsDetailsActivity extends BaseActivity implements BottomForSelectInterface, ContainsCancelAndConfirm {
    /**
     * Image carousel for the listing. It is set up once in initBanner and given its pages by
     * whichever detail response arrives, from the comma-separated imgs string.
     */
    @BindView(R.id.goodsimgbanner)
    Banner goodsimgbanner;
    /**
     * Image URLs shown by the banner. Each detail response appends one entry per comma-separated
     * piece of its imgs string. The same list goes to the large-image viewer together with the
     * tapped position, so both always show the same order.
     */
    private List<String> mlist;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    /**
     * Current page number of the banner. onPageSelected sets it, and it is paired with
     * txtTotalnum, which reads "/" plus the image count.
     */
    @BindView(R.id.txt_currentnum)
    TextView txtCurrentnum;
    @BindView(R.id.txt_totalnum)
    TextView txtTotalnum;
    /**
     * Collect toggle. Its top drawable switches between the red and the unselected icon, following
     * isCollect.
     */
    @BindView(R.id.txt_collect)
    TextView txtCollect;
    @BindView(R.id.txt_isonline)
    TextView txtIsonline;
    @BindView(R.id.txt_real)
    TextView txtReal;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_userid)
    TextView txtUserid;
    @BindView(R.id.txt_goodsid)
    TextView txtGoodsid;
    @BindView(R.id.txt_copy)
    TextView txtCopy;
    /**
     * Buy button. initData shows it whenever goodsId is set. The training path swaps it for
     * txtOrderReceiving, and the rent response hides it in favour of txt_iwanttorent.
     */
    @BindView(R.id.txt_iwanttobuy)
    YyCustomBorderAndRadiusView txtIwanttobuy;

    /**
     * Rent button. It is made visible only by the rent detail response, and a tap opens
     * selectpaytypeDialog once the user is verified.
     */
    @BindView(R.id.txt_iwanttorent)
    YyCustomBorderAndRadiusView txt_iwanttorent;
    @BindView(R.id.txt_contactseller)
    YyCustomBorderAndRadiusView txtContactseller;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.recyclerview_parameters)
    RecyclerView recyclerviewParameters;
    /**
     * Name/price rows for the five rental options, laid out inside lin_rent. The rent response
     * writes the "元" prices into the _val views.
     */
    @BindView(R.id.tv_timeRent)
    TextView tv_timeRent;
    @BindView(R.id.tv_tenHours)
    TextView tv_tenHours;
    @BindView(R.id.tv_tenHours_val)
    TextView tv_tenHours_val;
    @BindView(R.id.tv_nightCharter)
    TextView tv_nightCharter;
    @BindView(R.id.tv_nightCharter_val)
    TextView tv_nightCharter_val;
    @BindView(R.id.tv_dayRent)
    TextView tv_dayRent;
    @BindView(R.id.tv_dayRent_val)
    TextView tv_dayRent_val;
    @BindView(R.id.tv_weekRent)
    TextView tv_weekRent;
    @BindView(R.id.tv_weekRent_val)
    TextView tv_weekRent_val;
    @BindView(R.id.tv_timeRent_val)
    TextView tv_timeRent_val;

    /**
     * Training order limit in days and deposit in 元. The training response fills both with a unit
     * suffix.
     */
    @BindView(R.id.tv_limitation)
    TextView tv_limitation;
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;

    /**
     * Rental price block. initData shows it only when classKind is 2.
     */
    @BindView(R.id.lin_rent)
    LinearLayout lin_rent;
    /**
     * Training details block. It stays hidden until the training response arrives.
     */
    @BindView(R.id.lin_training)
    LinearLayout lin_training;
    /**
     * Rental option names and prices, filled from the named params of response 647. Each stays
     * null when the item has no such entry, except the hourly price, which then takes the listed
     * price.
     */
    private String timeRent;
    /**
     * Label sent as the "timeRent" extra when a fixed-period option ("十小时", "包夜", "包天" or "周租") is
     * chosen in the rent dialog. The option click handlers set it.
     */
    private String timeRentType;
    private String timeRentPrice, tenHours, tenHoursPrice, nightCharter, nightCharterPrice, dayRent, dayRentPrice, weekRent, weekRentPrice;
    /**
     * Bundle reused by the buy, take-order and rent-dialog paths. Each of them replaces it with a
     * new Bundle before filling it.
     */
    private Bundle bundle;

    /**
     * Take-order button for training listings. It is shown whenever a tid is known and greyed out
     * and disabled when the viewer owns the order.
     */
    @BindView(R.id.txt_orderReceiving)
    YyCustomBorderAndRadiusView txtOrderReceiving;
    @BindView(R.id.img_headimg)
    ImageView imgHeadimg;
    /**
     * Collapsible full description. It receives the content text from whichever detail response
     * arrives.
     */
    @BindView(R.id.etv)
    ExpandableTextView etv;
    /**
     * Decimal tail of the header price, shown next to txtPrice. It holds ".5" for "99.5", and for
     * rentals it also carries "/小时".
     */
    @BindView(R.id.txt_priceend)
    TextView txtPriceend;
    @BindView(R.id.img)
    ImageView img;

    /**
     * Parameter lists and their grid adapters. initData builds only the pair that matches
     * classKind. Each response handler replaces the list with the server's list, filtered, and
     * hands it to its adapter.
     */
    private List<GoodsDetailForBuyResponse.GoodsParamBean> goodsParamBeans;
    private List<RentGoodsDetailResponse.GoodsParamBean> rentgoodsParamBeans;
    private GoodsForParpamterAdapter goodsForParpamterAdapter;
    private RentGoodsParamsAdapter rentGoodsParamsAdapter;

    /**
     * Detail beans kept after their responses. Contact seller and the Save reply read the
     * listing's image, title, price, id and type from the one matching classKind.
     */
    private GoodsDetailForBuyResponse goodsBean;
    private RentGoodsDetailResponse rentBean;
    private TrainingTidBean trainingBean;

    /**
     * Listing id from the "goodsId" extra. A non-null "val" extra takes its place.
     */
    private String goodsId;
    /**
     * Training order id from the "tid" extra. For classKind 3 without it, initData falls back to
     * goodsId. A non-null tid makes collect and delete calls use it instead of goodsId.
     */
    private String tid;
    /**
     * Collect state as text: "1" collected, "0" not. The collect tap acts only on these two
     * values, so before a detail response arrives (null) the tap does nothing.
     */
    private String isCollect;
    /**
     * Viewer's real-name status. It is -1 until a Consumer or training response sets it. onClick
     * treats 1 as verified, 2 as failed and any other value as not verified, and the buy tap shows
     * a refreshing toast while the value is still -1.
     */
    public Integer isReal = -1;
    /**
     * Listing facts copied from whichever detail response arrived last. They are forwarded in the
     * Bundles given to ConfirmOrderActivity. sellerUid doubles as the "has the detail answered"
     * check for contact seller, and buyerId comes from the Consumer response.
     */
    private String title, price, avatar, gAvatar, sellerphone, uid, sellerUid, goodsid, type, buyerId, limitation, deposit;
    /**
     * grade picks one of five level icons for the values 0 to 4, and other values leave txtUserid
     * without one. isLegalize 0 leads to the deposit prompt and 1 to placing the training order.
     */
    private int grade, isLegalize;
    /**
     * Static handle to the live screen. initData sets it and onDestroy clears it, so it is null
     * whenever no detail screen exists.
     */
    public static GoodsDetailsActivity goodsDetailsActivityinStance;
    /**
     * Listing kind from the extras: 1 sale, 2 rental, 3 training. It selects the request, the bean
     * used for chat and the type sent with collect calls.
     */
    private int classKind;
    /**
     * Share helper built in initData with this screen as callback. selectTag calls share on it.
     */
    private YyShareUtils yyShareUtils;
    /**
     * Optional extra that overrides goodsId when present.
     */
    private String val;

    /**
     * Set back to true each time the rent dialog opens, and cleared by any fixed-period option.
     * Buy-now reads it to decide whether "timeRent" carries the hour count or timeRentType.
     */
    private boolean isTimeRent = true;//选择的是时租还是其他租

    /**
     * Reads the extras, builds the adapter for the listing kind and fires the matching detail
     * request, then requests the viewer's profile. Views are filled later, in onUpdateView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.detail));
        goodsDetailsActivityinStance = this;
        // Local Bundle of the launch extras. It shadows the field of the same name, which is used
        // only for outgoing Bundles.
        Bundle bundle = getIntent().getExtras();
        goodsId = bundle.getString("goodsId");
        tid = bundle.getString("tid");
        classKind = bundle.getInt("classKind");
        val = bundle.getString("val");
        // "val" takes precedence over "goodsId". With goodsId "g1" and val "g2", the detail
        // request uses "g2".
        if (val != null) {
            goodsId = val;
        }
        YyLogUtil.e("classKind: " + classKind);
        if (goodsId != null) {
            // Sale listings use the goods parameter adapter in a two-column grid and request
            // GoodsDetail.
            if (classKind == 1) {
                goodsParamBeans = new ArrayList<>();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                goodsForParpamterAdapter = new GoodsForParpamterAdapter(mContext, goodsParamBeans, R.layout.adapter_goodparpamtersitem);
                recyclerviewParameters.setLayoutManager(gridLayoutManager);
                recyclerviewParameters.setAdapter(goodsForParpamterAdapter);
                presenter.goodsDetail(goodsId, RequestCons.GoodsDetail);
            } else if (classKind == 2) {
                rentgoodsParamBeans = new ArrayList<>();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                rentGoodsParamsAdapter = new RentGoodsParamsAdapter(mContext, rentgoodsParamBeans, R.layout.adapter_goodparpamtersitem);
                recyclerviewParameters.setLayoutManager(gridLayoutManager);
                recyclerviewParameters.setAdapter(rentGoodsParamsAdapter);
                presenter.rentgoodsDetail(goodsId, RequestCons.RentgoodsDetail);
            } else if (classKind == 3) {
                if (tid == null) tid = goodsId;
            }
            txtIwanttobuy.setVisibility(View.VISIBLE);
            txtOrderReceiving.setVisibility(View.GONE);
        }
        // Any non-null tid triggers the training request and swaps the buy button for the
        // take-order button, whatever classKind is. It runs after the goodsId block, so its
        // visibility settings win.
        if (tid != null) {
            presenter.trainingTid(tid, RequestCons.trainingTid);
            txtIwanttobuy.setVisibility(View.GONE);
            txtOrderReceiving.setVisibility(View.VISIBLE);
        }
        if (classKind == 2) {
            lin_rent.setVisibility(View.VISIBLE);
        } else {
            lin_rent.setVisibility(View.GONE);
        }
        // Share helper built with this screen as callback, so the share choices come back to
        // selectTag.
        yyShareUtils = new YyShareUtils(mContext, this);
        initBanner();
        // Fills isReal and buyerId. Until this answers, isReal stays -1 and the buy tap only shows
        // a refreshing toast.
        presenter.consumer(RequestCons.Consumer);
    }


    /**
     * Asks for the profile again each time the screen returns, so a real-name status changed
     * elsewhere, for example after RealNameAuthActivity, reaches isReal.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.consumer(RequestCons.Consumer);
    }

    /**
     * Drops the static handle so nothing keeps reaching a destroyed screen through it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        goodsDetailsActivityinStance = null;
    }

    /**
     * Configures the banner before any image arrives: an empty mlist, no autoplay, a zoom-out
     * slide transition, a tap that opens the large-image viewer, and a page listener that updates
     * the counter.
     */
    private void initBanner() {
        mlist = new ArrayList<>();
        goodsimgbanner.setBannerStyle(0);
        // Glide-based loader for the banner images. Its arguments stay as they stand.
        goodsimgbanner.setImageLoader(new BannerImageLoader(false, 6));
        goodsimgbanner.isAutoPlay(false);
        goodsimgbanner.setBannerAnimation(Transformer.ZoomOutSlide);
        goodsimgbanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                YyUtils.seeFeelBigImageDialog1(GoodsDetailsActivity.this, mlist, position);
            }
        });
        goodsimgbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Writes the 1-based page number to the counter. With three images, positions 1 to 3
            // show as themselves, while 0 and 4 fall into the first branch and show 1.
            @Override
            public void onPageSelected(int position) {
                if (position > mlist.size() || position == 0) {
                    txtCurrentnum.setText(String.valueOf(1));
                } else {
                    txtCurrentnum.setText(String.valueOf(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        goodsimgbanner.setIndicatorGravity(7);
    }

    /**
     * One handler for all bound buttons, switched on the view id. Actions that need server data
     * rely on fields filled earlier by onUpdateView and the Consumer response.
     */
    @OnClick({R.id.txt_iwanttobuy, R.id.txt_copy, R.id.txt_collect, R.id.txt_contactseller, R.id.txt_share, R.id.txt_iwanttorent, R.id.txt_orderReceiving})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_copy:
                // Copies the id text shown on screen, which is the goods id or the tid.
                YyUtils.copy(txtGoodsid.getText().toString(), mContext);
                break;
            case R.id.txt_iwanttobuy:
                // -1 means the Consumer profile has not answered yet, so the tap only reports that
                // data is still loading.
                if (isReal == -1) {
                    showToast("刷新中...");
                    return;
                }
                if (isReal == 1) {
                    // Verified buyers go straight to order confirmation with the fields copied
                    // from the sale detail response.
                    bundle = new Bundle();
                    bundle.putString("uid", uid);
                    bundle.putString("price", price);
                    bundle.putString("title", title);
                    bundle.putString("avatar", avatar);
                    bundle.putInt("grade", grade);
                    bundle.putString("type", type);
                    bundle.putString("gAvatar", gAvatar);
                    bundle.putString("goodsid", goodsid);
                    startActivity(ConfirmOrderActivity.class, bundle);
                } else if (isReal == 2) {
                    // Both dialogs use confirm type 1, so confirming leads to real-name
                    // verification in clickConfirm.
                    YyDialogUtils.containCancelAndConfirmDialog(GoodsDetailsActivity.this, mContext, getString(R.string.tips), getString(R.string.authfail), 1, GoodsDetailsActivity.this);
                } else {
                    //未实名认证
                    YyDialogUtils.containCancelAndConfirmDialog(GoodsDetailsActivity.this, mContext, getString(R.string.tips), getString(R.string.needrealName), 1, GoodsDetailsActivity.this);
                }
                break;
            case R.id.txt_iwanttorent:
                // Unlike the buy tap there is no -1 check here. A still-unknown status falls into
                // the last branch and shows the real-name prompt.
                if (isReal == 1) {
                    selectpaytypeDialog();

                } else if (isReal == 2) {
                    //认证失败
                    YyDialogUtils.containCancelAndConfirmDialog(GoodsDetailsActivity.this, mContext, getString(R.string.tips), getString(R.string.authfail), 1, GoodsDetailsActivity.this);
                } else {
                    //未实名认证
                    YyDialogUtils.containCancelAndConfirmDialog(GoodsDetailsActivity.this, mContext, getString(R.string.tips), getString(R.string.needrealName), 1, GoodsDetailsActivity.this);
                }
                break;

            // Training take-order. A user who is not verified is asked to verify. A verified user
            // without the deposit is asked to pay it, through confirm type 2. A verified user with
            // the deposit opens order confirmation with the tid, limitation and deposit. Values of
            // isReal other than 0 and 1 do nothing.
            case R.id.txt_orderReceiving:
                if (isReal == 0) {
                    // Confirm type 1 routes to real-name verification in clickConfirm.
                    YyDialogUtils.containCancelAndConfirmDialog3(this, mContext, "", " 缴纳代练保证金需要实名认证\n请先实名认证后再缴纳代练保证金", 1, 178, "去认证", this);
                } else if (isReal == 1) {
                    if (isLegalize == 0) {
                        // Confirm type 2 routes to ImActingActivity in clickConfirm.
                        YyDialogUtils.containCancelAndConfirmDialog3(this, mContext, "代练保证金", " 欢迎每一个代练入驻本平台\n这里有海量的代练订单", 2, 178, "去缴纳", this);
                    } else if (isLegalize == 1) {
                        //去接单
                        bundle = new Bundle();
                        bundle.putString("uid", uid);
                        bundle.putString("price", price);
                        bundle.putString("title", title);
                        bundle.putString("avatar", avatar);
                        bundle.putString("gAvatar", gAvatar);
                        bundle.putInt("grade", grade);
                        bundle.putString("tid", tid);
                        bundle.putString("limitation", limitation);
                        bundle.putString("deposit", deposit);
                        bundle.putInt("isReal", isReal);
                        bundle.putInt("isLegalize", isLegalize);
                        startActivity(ConfirmOrderActivity.class, bundle);
                    }
                }
                break;
            case R.id.txt_collect:
                //收藏
                if ("1".equals(isCollect)) {
                    if (tid != null) {
                        presenter.del(tid, String.valueOf(classKind), RequestCons.del);
                    } else {
                        presenter.del(goodsId, String.valueOf(classKind), RequestCons.del);
                    }
                } else if ("0".equals(isCollect)) {
                    if (tid != null) {
                        presenter.add(tid, String.valueOf(classKind), RequestCons.add);
                    } else {
                        presenter.add(goodsId, String.valueOf(classKind), RequestCons.add);
                    }
                }
                break;
            case R.id.txt_contactseller:
                //进入IM聊天界面
                // The seller is known only once the detail has answered; until then a tap does
                // nothing.
                if (sellerUid == null) {
                    break;
                }
                // Builds the chat card from the bean of this listing kind. Training cards use the
                // tid as id and "3" as type.
                SaveGoodsInfoBean saveGoodsInfoBean = null;
                if (classKind == 1) {
                    saveGoodsInfoBean = new SaveGoodsInfoBean(goodsBean.getGAvatar(), goodsBean.getTitle(), goodsBean.getPrice(), goodsBean.getGoodsid(), goodsBean.getType(), 1);
                } else if (classKind == 2) {
                    saveGoodsInfoBean = new SaveGoodsInfoBean(rentBean.getGAvatar(), rentBean.getTitle(), rentBean.getPrice(), rentBean.getGoodsid(), rentBean.getType(), 1);
                } else if (classKind == 3) {
                    saveGoodsInfoBean = new SaveGoodsInfoBean(trainingBean.getAvatar(), trainingBean.getContent(), trainingBean.getPrice(), trainingBean.getTid(), "3", 1);
                }
                // Seller as the first uid and the current user from the Consumer response as the
                // second. The chat itself opens in the Save reply.
                saveGoodsInfoBean.setUid(sellerUid);
                saveGoodsInfoBean.setUid2(buyerId);
                presenter.save(saveGoodsInfoBean, RequestCons.Save);
                break;
            case R.id.txt_share:
                YyUtils.initShareDialog(mActivity, R.layout.dialog_share, 1, this);
                break;

        }
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_goodsdetail;
    }

    /**
     * Dispatches each server reply by request code. Each detail branch fills the shared fields
     * that onClick and the rent dialog later read. Each detail branch appends to mlist, so the
     * banner shows the images of every detail reply received.
     */
    @Override
    public void onUpdateView(int reqCode, Object response) {
        super.onUpdateView(reqCode, response);
        BaseResponse baseResponse = null;
        switch (reqCode) {
            // Only a 200 reply changes state. Delete marks the item not collected and swaps in the
            // unselected icon.
            case RequestCons.del:
                baseResponse = (BaseResponse) response;
                if (baseResponse.code == 200) {
                    isCollect = "0";
                    YyUtils.setDrawableTop(mContext, R.mipmap.collectunselect, txtCollect);
                }
                break;
            // Add marks the item collected and swaps in the red icon, again only on 200.
            case RequestCons.add:
                baseResponse = (BaseResponse) response;
                if (baseResponse.code == 200) {
                    isCollect = "1";
                    YyUtils.setDrawableTop(mContext, R.mipmap.collectred, txtCollect);
                }
                break;
            // Sale detail: fills the header, seller block, parameter grid and banner, and stores
            // the fields used by the buy, contact and chat paths.
            case RequestCons.GoodsDetail:
                baseResponse = (BaseResponse) response;
                goodsBean = (GoodsDetailForBuyResponse) baseResponse.data;
                if (!TextUtils.isEmpty(goodsBean.getAvatar())) {
                    GlideUtil.loadImgCircularOrRoundedCorners(mContext, goodsBean.getAvatar(), 0, true, true, 0, imgHeadimg);
                }
                uid = goodsBean.getUid();
                // When the seller uid equals the stored login uid, the viewer owns the listing, so
                // buy and contact are greyed out and disabled.
                if (uid.equals(YySavePreference.getString("uid"))) {
                    txtIwanttobuy.setWithBackgroundColor(Color.parseColor("#CCCCCC"));
                    txtContactseller.setWithBackgroundColor(Color.parseColor("#CCCCCC"));
                    txtContactseller.setWithStrokeColor(Color.parseColor("#FFFFFF"));
                    txtContactseller.setTextColor(Color.parseColor("#FFFFFF"));
                    txtIwanttobuy.setEnabled(false);
                    txtContactseller.setEnabled(false);
                }

                price = goodsBean.getPrice();
                title = goodsBean.getTitle();
                avatar = goodsBean.getAvatar();
                grade = goodsBean.getGrade();
                gAvatar = goodsBean.getGAvatar();
                isCollect = goodsBean.getIsCollect();
                type = goodsBean.getType();
                txtUserid.setText(goodsBean.getUid());
                goodsid = goodsBean.getGoodsid();
                sellerphone = goodsBean.getPhone();
                // Setting sellerUid is what makes contact seller active, since its tap does
                // nothing while this is null.
                sellerUid = goodsBean.getUid();
                if (goodsBean.getIsReal() == 0) {
                    txtReal.setText("未实名认证");
                } else if (goodsBean.getIsReal() == 1) {
                    txtReal.setText("已实名认证");
                }
                txtContent.setText(goodsBean.getTitle());
                etv.setText(goodsBean.getContent());
                goodsParamBeans = goodsBean.getGoodsParam();
                // Removes every parameter whose bizType is above 3. The index steps back after
                // each removal so the element that slid into its place is checked too. bizTypes
                // [1,5,6,2] leave [1,2].
                for (int j = 0; j < goodsParamBeans.size(); j++) {    //上面的参数要去掉
                    if (goodsParamBeans.get(j).getBizType() > 3) {
                        goodsParamBeans.remove(j);
                        j--;
                    }
                }

                // The adapter is given the response's own list, replacing the empty list created
                // in initData.
                goodsForParpamterAdapter.setData(goodsParamBeans);
                goodsForParpamterAdapter.notifyDataSetChanged();
                txtGoodsid.setText(goodsBean.getGoodsid());
                YyLogUtil.i("价格是否包含小数点:" + goodsBean.getPrice().contains("."));
                // Splits the price at the first dot for two-size display: "99.5" shows "99" and
                // ".5". A price with no dot shows whole and hides the tail.
                if (goodsBean.getPrice().contains(".")) {
                    txtPriceend.setVisibility(View.VISIBLE);
                    txtPrice.setText(goodsBean.getPrice().substring(0, goodsBean.getPrice().indexOf(".")));
                    txtPriceend.setText(goodsBean.getPrice().substring(goodsBean.getPrice().indexOf("."), goodsBean.getPrice().length()));
                } else {
                    txtPrice.setText(goodsBean.getPrice());
                    txtPriceend.setVisibility(View.GONE);
                }
                // Sets the collect icon from the response. A value other than "1" or "0" leaves
                // the drawable as it was.
                if (goodsBean.getIsCollect().equals("1")) {
                    YyUtils.setDrawableTop(mContext, R.mipmap.collectred, txtCollect);
                } else if (goodsBean.getIsCollect().equals("0")) {
                    YyUtils.setDrawableTop(mContext, R.mipmap.collectunselect, txtCollect);
                }
                if (goodsBean.getIsOnline().equals("online")) {
                    txtIsonline.setText(getString(R.string.currentonline));
                } else {
                    txtIsonline.setText(getString(R.string.offline));
                }
                // Grade 0 to 4 picks one of five level icons on the right of the uid. Other grades
                // leave no icon.
                if (goodsBean.getGrade() == 0) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradeone, txtUserid);
                } else if (goodsBean.getGrade() == 1) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradetwo, txtUserid);
                } else if (goodsBean.getGrade() == 2) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradethree, txtUserid);
                } else if (goodsBean.getGrade() == 3) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradefour, txtUserid);
                } else if (goodsBean.getGrade() == 4) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradefive, txtUserid);
                }
                // Each comma-separated URL becomes one page. "a,b,c" gives three pages and a
                // counter of "/3".
                String[] strings = goodsBean.getImgs().split(",");
                for (String str : strings) {
                    mlist.add(str);
                }
                txtTotalnum.setText("/" + String.valueOf(mlist.size()));
                goodsimgbanner.setImages(mlist);
                goodsimgbanner.start();
                break;
            // Rental detail: like the sale branch, but it also pulls the five named rental prices
            // out of the parameter list, picks the hourly price and shows the rent button in place
            // of buy.
            case RequestCons.RentgoodsDetail:

                baseResponse = (BaseResponse) response;
                rentBean = (RentGoodsDetailResponse) baseResponse.data;
                if (!TextUtils.isEmpty(rentBean.getAvatar())) {
                    GlideUtil.loadImgCircularOrRoundedCorners(mContext, rentBean.getAvatar(), 0, true, true, 0, imgHeadimg);
                }
                txtIwanttobuy.setVisibility(View.GONE);
                txt_iwanttorent.setVisibility(View.VISIBLE);
                uid = rentBean.getUid();
                // Own listing: rent and contact are greyed out and disabled, as in the sale
                // branch.
                if (uid.equals(YySavePreference.getString("uid"))) {
                    txt_iwanttorent.setWithBackgroundColor(Color.parseColor("#CCCCCC"));
                    txtContactseller.setWithBackgroundColor(Color.parseColor("#CCCCCC"));
                    txtContactseller.setWithStrokeColor(Color.parseColor("#FFFFFF"));
                    txtContactseller.setTextColor(Color.parseColor("#FFFFFF"));
                    txt_iwanttorent.setEnabled(false);
                    txtContactseller.setEnabled(false);
                }

                price = rentBean.getPrice();
                title = rentBean.getTitle();
                avatar = rentBean.getAvatar();
                grade = rentBean.getGrade();
                isCollect = rentBean.getIsCollect();
                type = rentBean.getType();
                txtUserid.setText(rentBean.getUid());
                goodsid = rentBean.getGoodsid();
                gAvatar = rentBean.getGAvatar();
                sellerphone = rentBean.getPhone();
                sellerUid = rentBean.getUid();
                if (rentBean.getIsReal() == 0) {
                    txtReal.setText("未实名认证");
                } else if (rentBean.getIsReal() == 1) {
                    txtReal.setText("已实名认证");
                }
                txtContent.setText(rentBean.getTitle());
                etv.setText(rentBean.getContent());
                rentgoodsParamBeans = rentBean.getGoodsParam();


                // Same bizType filter as for sale items, stepping back after each removal.
                for (int j = 0; j < rentgoodsParamBeans.size(); j++) {   //上面的参数要去掉
                    if (rentgoodsParamBeans.get(j).getBizType() > 3) {
                        rentgoodsParamBeans.remove(j);
                        j--;
                    }
                }
                //租金相关的参数单独显示，其余的交给列表
                List<RentGoodsDetailResponse.GoodsParamBean> newrentgoodsParamBeans = new ArrayList<>();
                // Each entry whose name is one of the five rental price names fills a header row
                // and its option field. Every other entry goes to the grid. For [颜色, 包夜价格, 时租价格],
                // the grid keeps only 颜色.
                for (int j = 0; j < rentgoodsParamBeans.size(); j++) {
                    if (rentgoodsParamBeans.get(j).getName().equals("包夜价格")) {
                        tv_nightCharter_val.setText(rentgoodsParamBeans.get(j).getVal() + "元");
                        nightCharterPrice = rentgoodsParamBeans.get(j).getVal();
                        nightCharter = rentgoodsParamBeans.get(j).getName();
                    } else if (rentgoodsParamBeans.get(j).getName().equals("10小时优惠价格")) {
                        tv_tenHours_val.setText(rentgoodsParamBeans.get(j).getVal() + "元");
                        tenHoursPrice = rentgoodsParamBeans.get(j).getVal();
                        tenHours = rentgoodsParamBeans.get(j).getName();
                    } else if (rentgoodsParamBeans.get(j).getName().equals("包天优惠价格")) {
                        tv_dayRent_val.setText(rentgoodsParamBeans.get(j).getVal() + "元");
                        dayRentPrice = rentgoodsParamBeans.get(j).getVal();
                        dayRent = rentgoodsParamBeans.get(j).getName();
                    } else if (rentgoodsParamBeans.get(j).getName().equals("周租优惠价格")) {
                        tv_weekRent_val.setText(rentgoodsParamBeans.get(j).getVal() + "元");
                        weekRentPrice = rentgoodsParamBeans.get(j).getVal();
                        weekRent = rentgoodsParamBeans.get(j).getName();
                    } else if (rentgoodsParamBeans.get(j).getName().equals("时租价格")) {
                        tv_timeRent_val.setText(rentgoodsParamBeans.get(j).getVal() + "元");
                        timeRentPrice = rentgoodsParamBeans.get(j).getVal();
                        timeRent = rentgoodsParamBeans.get(j).getName();
                    } else {
                        newrentgoodsParamBeans.add(rentgoodsParamBeans.get(j));
                    }

                }
                // Keeps the field pointing at the filtered list, so the field and the adapter's
                // list are the same.
                rentgoodsParamBeans = newrentgoodsParamBeans;
                // Without a "时租价格" entry the item is rented by the hour at its listed price, the
                // price the lists show per hour.
                if (timeRentPrice == null) {
                    timeRentPrice = rentBean.getPrice();
                    tv_timeRent_val.setText(timeRentPrice + "元");
                }

                // The grid shows only the parameters that are not prices.
                rentGoodsParamsAdapter.setData(newrentgoodsParamBeans);
                rentGoodsParamsAdapter.notifyDataSetChanged();
                txtGoodsid.setText(rentBean.getGoodsid());
                YyLogUtil.i("价格是否包含小数点:" + rentBean.getPrice().contains("."));
                // The header shows the hourly rate, from the "时租价格" entry or the listed price
                // above. "15.5" shows as "15" plus ".5/小时"; "15" shows as "15" plus
                // ".00/小时".
                if (timeRentPrice.contains(".")) {
                    txtPriceend.setVisibility(View.VISIBLE);
                    txtPrice.setText(timeRentPrice.substring(0, timeRentPrice.indexOf(".")));
                    txtPriceend.setText(timeRentPrice.substring(timeRentPrice.indexOf("."), timeRentPrice.length()) + "/小时");
                } else {
                    txtPrice.setText(timeRentPrice);
                    txtPriceend.setText(".00" + "/小时");
                }
                // Collect icon from the response. A value other than "1" or "0" leaves the
                // drawable as it was.
                if (rentBean.getIsCollect().equals("1")) {
                    YyUtils.setDrawableTop(mContext, R.mipmap.collectred, txtCollect);
                } else if (rentBean.getIsCollect().equals("0")) {
                    YyUtils.setDrawableTop(mContext, R.mipmap.collectunselect, txtCollect);
                }
                if (rentBean.getIsOnline().equals("online")) {
                    txtIsonline.setText(getString(R.string.currentonline));
                } else {
                    txtIsonline.setText(getString(R.string.offline));
                }
                if (rentBean.getGrade() == 0) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradeone, txtUserid);
                } else if (rentBean.getGrade() == 1) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradetwo, txtUserid);
                } else if (rentBean.getGrade() == 2) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradethree, txtUserid);
                } else if (rentBean.getGrade() == 3) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradefour, txtUserid);
                } else if (rentBean.getGrade() == 4) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradefive, txtUserid);
                }
                // Appends this listing's images to the banner and updates the total count, as in
                // the sale branch.
                String[] item = rentBean.getImgs().split(",");
                for (String s : item) {
                    mlist.add(s);
                }
                txtTotalnum.setText("/" + String.valueOf(mlist.size()));
                goodsimgbanner.setImages(mlist);
                goodsimgbanner.start();
                break;
            // Training order detail: fills the training block and header, and overwrites isReal
            // and isLegalize from this response. isReal is also written by the Consumer reply, so
            // whichever of the two answers last decides it.
            case RequestCons.trainingTid:
                baseResponse = (BaseResponse) response;
                trainingBean = (TrainingTidBean) baseResponse.data;
                // Setting the seller here makes contact seller active for training orders.
                sellerUid = trainingBean.getUid();
                lin_training.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(trainingBean.getConsumerAvatar())) {
                    GlideUtil.loadImgCircularOrRoundedCorners(mContext, trainingBean.getConsumerAvatar(), 0, true, true, 0, imgHeadimg);
                }
                uid = trainingBean.getUid();
                // The order's own publisher cannot take it or message themselves, so both buttons
                // are greyed out and disabled.
                if (uid.equals(YySavePreference.getString("uid"))) {
                    txtOrderReceiving.setWithBackgroundColor(Color.parseColor("#CCCCCC"));
                    txtContactseller.setWithBackgroundColor(Color.parseColor("#CCCCCC"));
                    txtContactseller.setWithStrokeColor(Color.parseColor("#FFFFFF"));
                    txtContactseller.setTextColor(Color.parseColor("#FFFFFF"));
                    txtOrderReceiving.setEnabled(false);
                    txtContactseller.setEnabled(false);
                }
                price = trainingBean.getPrice();
                avatar = trainingBean.getConsumerAvatar();
                gAvatar = trainingBean.getAvatar();
                grade = trainingBean.getGrade();
                // Limitation is turned into text for the order Bundle and shown with the "天" unit.
                limitation = String.valueOf(trainingBean.getLimitation());
                deposit = trainingBean.getDeposit();
                isCollect = trainingBean.getIsCollection();
                title = trainingBean.getContent();
                txtUserid.setText(trainingBean.getUid());
                tv_limitation.setText(trainingBean.getLimitation() + "天");
                tv_deposit.setText(trainingBean.getDeposit() + "元");
                isReal = trainingBean.getIsReal();
                isLegalize = trainingBean.getIsLegalize();
                if (trainingBean.getIsReal() == 0) {
                    txtReal.setText("未实名认证");
                } else if (trainingBean.getIsReal() == 1) {
                    txtReal.setText("已实名认证");
                }
                txtContent.setText(trainingBean.getContent());
                etv.setText(trainingBean.getContent());
                txtGoodsid.setText(trainingBean.getTid());
                YyLogUtil.i("价格是否包含小数点:" + trainingBean.getPrice().contains("."));
                // Same two-size price split as the sale branch: "30.25" shows "30" and ".25".
                if (trainingBean.getPrice().contains(".")) {
                    txtPriceend.setVisibility(View.VISIBLE);
                    txtPrice.setText(trainingBean.getPrice().substring(0, trainingBean.getPrice().indexOf(".")));
                    txtPriceend.setText(trainingBean.getPrice().substring(trainingBean.getPrice().indexOf("."), trainingBean.getPrice().length()));
                } else {
                    txtPrice.setText(trainingBean.getPrice());
                    txtPriceend.setVisibility(View.GONE);
                }
                if (trainingBean.getIsCollection().equals("1")) {
                    YyUtils.setDrawableTop(mContext, R.mipmap.collectred, txtCollect);
                } else if (trainingBean.getIsCollection().equals("0")) {
                    YyUtils.setDrawableTop(mContext, R.mipmap.collectunselect, txtCollect);
                }
                if (trainingBean.getIsOnline().equals("online")) {
                    txtIsonline.setText(getString(R.string.currentonline));
                } else {
                    txtIsonline.setText(getString(R.string.offline));
                }
                if (trainingBean.getGrade() == 0) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradeone, txtUserid);
                } else if (trainingBean.getGrade() == 1) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradetwo, txtUserid);
                } else if (trainingBean.getGrade() == 2) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradethree, txtUserid);
                } else if (trainingBean.getGrade() == 3) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradefour, txtUserid);
                } else if (trainingBean.getGrade() == 4) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradefive, txtUserid);
                }
                // Appends the training images and updates the counter, as in the other detail
                // branches.
                String[] items = trainingBean.getImgs().split(",");
                for (String imgUrl : items) {
                    mlist.add(imgUrl);
                }

                txtTotalnum.setText("/" + String.valueOf(mlist.size()));
                goodsimgbanner.setImages(mlist);
                goodsimgbanner.start();
                break;
            // Reply to the save made by contact seller. It opens the chat with the seller,
            // carrying the card of this listing kind.
            case RequestCons.Save:
                YyLogUtil.i("发起会话的id=" + sellerUid);
                Bundle bundle = new Bundle();
                // The seller uid is passed lowercased as the chat user id and unchanged as the
                // title.
                bundle.putString("userId", sellerUid.toLowerCase());
                bundle.putString("title", sellerUid);
                if (classKind == 1) {
                    bundle.putString("goodsUrl", goodsBean.getGAvatar());
                    bundle.putString("goodsTitle", goodsBean.getTitle());
                    bundle.putString("goodsPrice", goodsBean.getPrice());
                    bundle.putString("goodsId", goodsBean.getGoodsid());
                    // The type text is parsed to an int for the chat. Training cards use the fixed
                    // type 3.
                    bundle.putInt("type", Integer.valueOf(goodsBean.getType()));
                    bundle.putInt("TAG", 1);
                    startActivity(ChatActivity.class, bundle);
                } else if (classKind == 2) {
                    bundle.putString("goodsUrl", rentBean.getGAvatar());
                    bundle.putString("goodsTitle", rentBean.getTitle());
                    bundle.putString("goodsPrice", rentBean.getPrice());
                    bundle.putString("goodsId", rentBean.getGoodsid());
                    bundle.putInt("type", Integer.valueOf(rentBean.getType()));
                    bundle.putInt("TAG", 1);
                    startActivity(ChatActivity.class, bundle);
                } else if (classKind == 3) {
                    bundle.putString("goodsUrl", trainingBean.getAvatar());
                    bundle.putString("goodsTitle", trainingBean.getContent());
                    bundle.putString("goodsPrice", trainingBean.getPrice());
                    bundle.putString("goodsId", trainingBean.getTid());
                    bundle.putInt("type", 3);
                    bundle.putInt("TAG", 1);
                    startActivity(ChatActivity.class, bundle);
                }
                break;
            // Profile of the current user. Its status unblocks the buy tap, and its uid becomes
            // the second party of a chat save.
            case RequestCons.Consumer:
                baseResponse = (BaseResponse) response;
                MineDataResponse mineDataResponse = (MineDataResponse) baseResponse.data;
                isReal = mineDataResponse.getIsReal();
                buyerId = mineDataResponse.getUid();
                break;
        }
    }

    /**
     * Callback from the share dialog. Category 1 is the one the share tap passes when it opens the
     * dialog.
     */
    @Override
    public void selectTag(int selectcategory, int position) {
        switch (selectcategory) {

            case 1:
                // Maps the tapped share position to the code given to share: position 1 sends 3, 2
                // sends 4, 3 sends 1 and 4 sends 2. All four share the same title, text, image and
                // link.
                switch (position) {
                    case 1:
                        yyShareUtils.share(3, "示例平台分享", "专业的游戏交易平台", "http://www.shop.example/imgFile/logo.jpg", "https://a.app.qq.com/o/simple.jsp?pkgname=cn.nornetor");
                        break;
                    case 2:

                        yyShareUtils.share(4, "示例平台分享", "专业的游戏交易平台", "http://www.shop.example/imgFile/logo.jpg", "https://a.app.qq.com/o/simple.jsp?pkgname=cn.nornetor");
                        break;
                    case 3:

                        yyShareUtils.share(1, "示例平台分享", "专业的游戏交易平台", "http://www.shop.example/imgFile/logo.jpg", "https://a.app.qq.com/o/simple.jsp?pkgname=cn.nornetor");

                        break;
                    case 4:


                        yyShareUtils.share(2, "示例平台分享", "专业的游戏交易平台", "http://www.shop.example/imgFile/logo.jpg", "https://a.app.qq.com/o/simple.jsp?pkgname=cn.nornetor");

                        break;
                }

                break;

        }
    }


    /**
     * 选择时租或者日租
     */
    private void selectpaytypeDialog() {
        // Builds the bottom rental dialog. It shows the five option prices, starts on the hourly
        // option with a count of 1, keeps the total in tv_total as the user changes option or
        // count, and on buy-now passes the total, the option and the count or label to
        // ConfirmOrderActivity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View myview = LayoutInflater.from(this).inflate(R.layout.dialog_selectrenttime, null);
        AlertDialog alertDialog = builder.create();
        // The custom view is set after show(), once the dialog has installed its own layout, so it
        // replaces the default content instead of being replaced by it.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(myview);
        // Full width, 387dp tall, with a transparent background and gravity set below, so it sits
        // as a sheet at the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 387));
        //窗口的背景透明
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击外部可关闭
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);

        ImageView closedialog = myview.findViewById(R.id.img_closedialog);
        ImageView img = myview.findViewById(R.id.img);

        LinearLayout ll_selectrentone = myview.findViewById(R.id.ll_selectrentone);
        LinearLayout ll_selectrenttwo = myview.findViewById(R.id.ll_selectrenttwo);
        LinearLayout ll_selectrentthree = myview.findViewById(R.id.ll_selectrentthree);
        LinearLayout ll_selectrentfour = myview.findViewById(R.id.ll_selectrentfour);
        LinearLayout ll_selectrentfive = myview.findViewById(R.id.ll_selectrentfive);

        //时租
        TextView tv_timeRent = myview.findViewById(R.id.tv_timeRent);
        TextView tv_timeRentPrice = myview.findViewById(R.id.tv_timeRentPrice);

        //10小时
        TextView tv_tenHours = myview.findViewById(R.id.tv_tenHours);
        TextView tv_tenHoursPrice = myview.findViewById(R.id.tv_tenHoursPrice);


        //包夜
        TextView tv_nightCharter = myview.findViewById(R.id.tv_nightCharter);
        TextView tv_nightCharterPrice = myview.findViewById(R.id.tv_nightCharterPrice);


        //包天
        TextView tv_dayRent = myview.findViewById(R.id.tv_dayRent);
        TextView tv_dayRentPrice = myview.findViewById(R.id.tv_dayRentPrice);

        //周租
        TextView tv_weekRent = myview.findViewById(R.id.tv_weekRent);
        TextView tv_weekRentPrice = myview.findViewById(R.id.tv_weekRentPrice);

        //游戏名字
        TextView txt_gamename = myview.findViewById(R.id.txt_gamename);
        //游戏价格
        TextView txt_price = myview.findViewById(R.id.txt_price);
        //数量
        TextView txt_reduce = myview.findViewById(R.id.txt_reduce);
        TextView tv_total = myview.findViewById(R.id.tv_total);
        //数量的加减
        LinearLayout lin_add = myview.findViewById(R.id.lin_add);
        LinearLayout lin_reduce = myview.findViewById(R.id.lin_reduce);

        //立即购买
        YyCustomBorderAndRadiusView txt_buynow = myview.findViewById(R.id.txt_buynow);
        //选择租用时间
        RelativeLayout rl_addtime = myview.findViewById(R.id.rl_addtime);


        //设置价格
        if (timeRentPrice != null) {
            tv_timeRentPrice.setText(timeRentPrice + "元");
        } else {
            ll_selectrentone.setEnabled(false);
        }

        if (tenHoursPrice != null) {
            tv_tenHoursPrice.setText(tenHoursPrice + "元");
        } else {
            ll_selectrenttwo.setEnabled(false);
        }

        if (nightCharterPrice != null) {
            tv_nightCharterPrice.setText(nightCharterPrice + "元");
        } else {
            ll_selectrentthree.setEnabled(false);
        }

        if (dayRentPrice != null) {
            tv_dayRentPrice.setText(dayRentPrice + "元");
        } else {
            ll_selectrentfour.setEnabled(false);
        }

        if (weekRentPrice != null) {
            tv_weekRentPrice.setText(weekRentPrice + "元");
        } else {
            ll_selectrentfive.setEnabled(false);
        }
        YyLogUtil.e("weekRentPrice==" + weekRentPrice);
        txt_gamename.setText(title);
        // The dialog opens on the hourly option, so the order carries an hour count until another
        // option is picked.
        isTimeRent = true;
        // Pads the price to two decimals as text: "12.5" becomes "12.50" and "12" becomes "12.00".
        // The unit and the total start from a count of 1.
        if (timeRentPrice.contains(".")) {
            txt_price.setText("￥" + timeRentPrice + "0/小时");
            tv_total.setText("合计：" + "￥" + timeRentPrice + "0");
        } else {
            txt_price.setText("￥" + timeRentPrice + ".00/小时");
            tv_total.setText("合计：" + "￥" + timeRentPrice + ".00");
        }
        // Uses the listing image with rounded corners of 6 when one was given.
        if (!TextUtils.isEmpty(gAvatar)) {
            GlideUtil.loadImgCircularOrRoundedCorners(mContext, gAvatar, 0, true, false, 6, img);
        }

        // Hourly option: highlights the first row and greys the rest, resets the count to 1,
        // re-enables the plus and minus controls, shows the hour picker and marks the order as
        // hourly.
        View.OnClickListener onClickListenertimeRent = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_selectrentone.setBackgroundResource(R.drawable.topleftandbottomleftbluecircularfor6);
                ll_selectrenttwo.setBackgroundResource(R.drawable.colorf5);
                ll_selectrentthree.setBackgroundResource(R.drawable.colorf5);
                ll_selectrentfour.setBackgroundResource(R.drawable.colorf5);
                ll_selectrentfive.setBackgroundResource(R.drawable.colorf5righttoprightbottom6dp);
                tv_timeRent.setTextColor(Color.parseColor("#FFFFFF"));
                tv_timeRentPrice.setTextColor(Color.parseColor("#FFFFFF"));
                tv_tenHours.setTextColor(Color.parseColor("#686868"));
                tv_tenHoursPrice.setTextColor(Color.parseColor("#686868"));
                tv_nightCharter.setTextColor(Color.parseColor("#686868"));
                tv_nightCharterPrice.setTextColor(Color.parseColor("#686868"));
                tv_dayRent.setTextColor(Color.parseColor("#686868"));
                tv_dayRentPrice.setTextColor(Color.parseColor("#686868"));
                tv_weekRent.setTextColor(Color.parseColor("#686868"));
                tv_weekRentPrice.setTextColor(Color.parseColor("#686868"));

                txt_reduce.setText("1");
                // The total for a count of 1 is the hourly price, padded the same way as in the
                // opening text.
                tv_total.setText("合计：" + "￥" + timeRentPrice + (timeRentPrice.contains(".") ? "0" : ".00"));
                lin_add.setClickable(true);
                lin_reduce.setClickable(true);
                isTimeRent = true;
                rl_addtime.setVisibility(View.VISIBLE);
            }
        };
        ll_selectrentone.setOnClickListener(onClickListenertimeRent);

        // Ten-hours option: highlights its row, fixes the total at that price, locks the count at
        // 1 by making plus and minus unclickable and hiding the picker, and records "十小时" as the
        // label.
        View.OnClickListener onClickListenertenHours = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_selectrentone.setBackgroundResource(R.drawable.colorf5forlefttopleftbottom6);
                ll_selectrenttwo.setBackgroundResource(R.drawable.color3f);
                ll_selectrentthree.setBackgroundResource(R.drawable.colorf5);
                ll_selectrentfour.setBackgroundResource(R.drawable.colorf5);
                ll_selectrentfive.setBackgroundResource(R.drawable.colorf5righttoprightbottom6dp);
                tv_timeRent.setTextColor(Color.parseColor("#686868"));
                tv_timeRentPrice.setTextColor(Color.parseColor("#686868"));
                tv_tenHours.setTextColor(Color.parseColor("#FFFFFF"));
                tv_tenHoursPrice.setTextColor(Color.parseColor("#FFFFFF"));
                tv_nightCharter.setTextColor(Color.parseColor("#686868"));
                tv_nightCharterPrice.setTextColor(Color.parseColor("#686868"));
                tv_dayRent.setTextColor(Color.parseColor("#686868"));
                tv_dayRentPrice.setTextColor(Color.parseColor("#686868"));
                tv_weekRent.setTextColor(Color.parseColor("#686868"));
                tv_weekRentPrice.setTextColor(Color.parseColor("#686868"));

                txt_reduce.setText("1");
                tv_total.setText("合计：" + "￥" + tenHoursPrice + (tenHoursPrice.contains(".") ? "0" : ".00"));
                lin_add.setClickable(false);
                lin_reduce.setClickable(false);
                isTimeRent = false;
                timeRentType = "十小时";
                rl_addtime.setVisibility(View.GONE);
            }
        };
        ll_selectrenttwo.setOnClickListener(onClickListenertenHours);

        // Overnight option: the same pattern as ten hours, with its own price and the label "包夜".
        View.OnClickListener onClickListenerfornightCharter = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_selectrentone.setBackgroundResource(R.drawable.colorf5forlefttopleftbottom6);
                ll_selectrenttwo.setBackgroundResource(R.drawable.colorf5);
                ll_selectrentthree.setBackgroundResource(R.drawable.color3f);
                ll_selectrentfour.setBackgroundResource(R.drawable.colorf5);
                ll_selectrentfive.setBackgroundResource(R.drawable.colorf5righttoprightbottom6dp);
                tv_timeRent.setTextColor(Color.parseColor("#686868"));
                tv_timeRentPrice.setTextColor(Color.parseColor("#686868"));
                tv_tenHours.setTextColor(Color.parseColor("#686868"));
                tv_tenHoursPrice.setTextColor(Color.parseColor("#686868"));
                tv_nightCharter.setTextColor(Color.parseColor("#FFFFFF"));
                tv_nightCharterPrice.setTextColor(Color.parseColor("#FFFFFF"));
                tv_dayRent.setTextColor(Color.parseColor("#686868"));
                tv_dayRentPrice.setTextColor(Color.parseColor("#686868"));
                tv_weekRent.setTextColor(Color.parseColor("#686868"));
                tv_weekRentPrice.setTextColor(Color.parseColor("#686868"));

                txt_reduce.setText("1");
                tv_total.setText("合计：" + "￥" + nightCharterPrice + (nightCharterPrice.contains(".") ? "0" : ".00"));
                lin_add.setClickable(false);
                lin_reduce.setClickable(false);
                isTimeRent = false;
                timeRentType = "包夜";
                rl_addtime.setVisibility(View.GONE);
            }
        };
        ll_selectrentthree.setOnClickListener(onClickListenerfornightCharter);


        // Whole-day option: the same pattern, with its own price and the label "包天".
        View.OnClickListener onClickListenerfordayRent = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_selectrentone.setBackgroundResource(R.drawable.colorf5forlefttopleftbottom6);
                ll_selectrenttwo.setBackgroundResource(R.drawable.colorf5);
                ll_selectrentthree.setBackgroundResource(R.drawable.colorf5);
                ll_selectrentfour.setBackgroundResource(R.drawable.color3f);
                ll_selectrentfive.setBackgroundResource(R.drawable.colorf5righttoprightbottom6dp);
                tv_timeRent.setTextColor(Color.parseColor("#686868"));
                tv_timeRentPrice.setTextColor(Color.parseColor("#686868"));
                tv_tenHours.setTextColor(Color.parseColor("#686868"));
                tv_tenHoursPrice.setTextColor(Color.parseColor("#686868"));
                tv_nightCharter.setTextColor(Color.parseColor("#686868"));
                tv_nightCharterPrice.setTextColor(Color.parseColor("#686868"));
                tv_dayRent.setTextColor(Color.parseColor("#FFFFFF"));
                tv_dayRentPrice.setTextColor(Color.parseColor("#FFFFFF"));
                tv_weekRent.setTextColor(Color.parseColor("#686868"));
                tv_weekRentPrice.setTextColor(Color.parseColor("#686868"));

                txt_reduce.setText("1");
                tv_total.setText("合计：" + "￥" + dayRentPrice + (dayRentPrice.contains(".") ? "0" : ".00"));
                lin_add.setClickable(false);
                lin_reduce.setClickable(false);
                isTimeRent = false;
                timeRentType = "包天";
                rl_addtime.setVisibility(View.GONE);
            }
        };
        ll_selectrentfour.setOnClickListener(onClickListenerfordayRent);


        // Weekly option: the same pattern, highlighting the last row with its rounded right-hand
        // background, with the label "周租".
        View.OnClickListener onClickListenerforweekRent = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_selectrentone.setBackgroundResource(R.drawable.colorf5forlefttopleftbottom6);
                ll_selectrenttwo.setBackgroundResource(R.drawable.colorf5);
                ll_selectrentthree.setBackgroundResource(R.drawable.colorf5);
                ll_selectrentfour.setBackgroundResource(R.drawable.colorf5);
                ll_selectrentfive.setBackgroundResource(R.drawable.toprightandbottomrightbluecircularfor6);
                tv_timeRent.setTextColor(Color.parseColor("#686868"));
                tv_timeRentPrice.setTextColor(Color.parseColor("#686868"));
                tv_tenHours.setTextColor(Color.parseColor("#686868"));
                tv_tenHoursPrice.setTextColor(Color.parseColor("#686868"));
                tv_nightCharter.setTextColor(Color.parseColor("#686868"));
                tv_nightCharterPrice.setTextColor(Color.parseColor("#686868"));
                tv_dayRent.setTextColor(Color.parseColor("#686868"));
                tv_dayRentPrice.setTextColor(Color.parseColor("#686868"));
                tv_weekRent.setTextColor(Color.parseColor("#FFFFFF"));
                tv_weekRentPrice.setTextColor(Color.parseColor("#FFFFFF"));

                txt_reduce.setText("1");
                tv_total.setText("合计：" + "￥" + weekRentPrice + (weekRentPrice.contains(".") ? "0" : ".00"));
                lin_add.setClickable(false);
                lin_reduce.setClickable(false);
                isTimeRent = false;
                timeRentType = "周租";
                rl_addtime.setVisibility(View.GONE);
            }
        };
        ll_selectrentfive.setOnClickListener(onClickListenerforweekRent);

        lin_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hour count lives only in txt_reduce's text, so each click parses it back.
                // Total = count × hourly price. Price "12.5", count 2→3 gives 37.5, shown as
                // "￥37.50"; price "8.8", count 3 gives "￥26.40"; price "12", count 3 gives 36,
                // shown as "￥36.00".
                String strNum = txt_reduce.getText().toString();
                float hours = Float.valueOf(strNum);
                float hourPrice = Float.valueOf(timeRentPrice);
                float newHours = hours + 1;
                // The count is kept as an integer string, so "3.0" never appears. The float is
                // only used to compute the total.
                txt_reduce.setText("" + (int) newHours);
                YyLogUtil.e("timeRentPrice==" + timeRentPrice);
                if (timeRentPrice.contains(".")) {
                    // Locale.ROOT keeps "." as the decimal separator on every device, so the
                    // "合计：￥" text stays parseable.
                    tv_total.setText("合计：" + "￥" + String.format(Locale.ROOT, "%.2f", newHours * hourPrice));
                } else {
                    tv_total.setText("合计：" + "￥" + (int) (newHours * hourPrice) + ".00");
                }
            }
        });

        // Lowers the hour count but never below 1. At 1 the tap only shows a toast and redraws the
        // total for one hour. Price "12", count 3, gives 2 and "￥24.00".
        lin_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strNum = txt_reduce.getText().toString();
                float hours = Float.valueOf(strNum);
                float hourPrice = Float.valueOf(timeRentPrice);
                YyLogUtil.e("timeRentPrice==" + timeRentPrice);
                if (hours == 1) {
                    showToast("选择不能小于1");
                    txt_reduce.setText("1");
                    if (timeRentPrice.contains(".")) {
                        tv_total.setText("合计：" + "￥" + String.format(Locale.ROOT, "%.2f", hours * hourPrice));
                    } else {
                        tv_total.setText("合计：" + "￥" + (int) (hours * hourPrice) + ".00");
                    }
                } else {
                    // The total is recomputed from the new count: price "8.8", count 2 gives 1 and
                    // "￥8.80".
                    float newHours = hours - 1;
                    txt_reduce.setText("" + (int) newHours);
                    if (timeRentPrice.contains(".")) {
                        tv_total.setText("合计：" + "￥" + String.format(Locale.ROOT, "%.2f", newHours * hourPrice));
                    } else {
                        tv_total.setText("合计：" + "￥" + (int) (newHours * hourPrice) + ".00");
                    }
                }

            }
        });
        // Sends the order to confirmation. The price is the total read back from tv_total, and
        // "rent" is true. For an hourly order "timeRent" carries the hour count, otherwise the
        // option label.
        txt_buynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle = new Bundle();
                bundle.putString("uid", uid);
                bundle.putString("timeRentPrice", timeRentPrice);
                bundle.putString("title", title);
                bundle.putString("avatar", avatar);
                bundle.putString("gAvatar", gAvatar);
                bundle.putInt("grade", grade);
                bundle.putString("type", "2");
                bundle.putString("goodsid", goodsid);
                // Drops the four-character prefix "合计：￥", so "合计：￥37.50" sends "37.50". It depends
                // on tv_total always starting with exactly that prefix.
                bundle.putString("price", tv_total.getText().toString().substring(4, tv_total.getText().toString().length()));
                bundle.putBoolean("rent", true);     //是否是租
                if (isTimeRent) {
                    bundle.putString("timeRent", txt_reduce.getText().toString());//获取数量
                } else {
                    bundle.putString("timeRent", timeRentType);//获取时间
                }


                // The dialog is closed after the next screen starts, so returning lands on the
                // detail screen without it.
                startActivity(ConfirmOrderActivity.class, bundle);
                YyLogUtil.e("timeRent", timeRent);
                alertDialog.dismiss();
            }
        });

        // Closes the dialog without placing an order. The selection is rebuilt the next time the
        // dialog opens.
        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Confirm button of the dialogs opened in onClick. Those calls pass 1 with the real-name
     * prompts, which leads to verification, and 2 with the deposit prompt, which leads to
     * ImActingActivity. Other values do nothing.
     */
    @Override
    public void clickConfirm(Integer confirmtype) {
        switch (confirmtype) {
            case 1:
                //实名认证
                startActivity(RealNameAuthActivity.class, null);
                break;
            case 2:
                startActivity(ImActingActivity.class, null);
                break;
        }

    }

}
