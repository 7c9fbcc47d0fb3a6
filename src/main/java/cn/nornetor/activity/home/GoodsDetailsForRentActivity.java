/*
 * Shows a goods detail screen with an image banner, a two-column parameter grid and a bottom
 * dialog for choosing a rent time. initData runs after the layout from getLayoutByLayout is bound.
 * It reads the goods id from the launching intent, asks the presenter for the detail, fills a
 * fixed description text, sets up the banner and attaches an empty parameter list to the grid. The
 * banner's page listener keeps the current-number label in step with the visible page, and a click
 * on txt_iwanttoseller opens the dialog.
 */
package cn.nornetor.activity.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.adapter.home.GoodsForParpamterAdapter;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.home.GoodsDetailForBuyResponse;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.BannerImageLoader;
import cn.nornetor.utils.DensityUtil;
import cn.nornetor.utils.ExpandableTextView;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsForRentActivity extends BaseActivity {


    @BindView(R.id.img_headimg)
    ImageView imgHeadimg;
    @BindView(R.id.txt_userid)
    TextView txtUserid;
    @BindView(R.id.txt_real)
    TextView txtReal;
    @BindView(R.id.txt_isonline)
    TextView txtIsonline;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_copy)
    TextView txtCopy;
    @BindView(R.id.recyclerview_parameters)
    RecyclerView recyclerviewParameters;
    @BindView(R.id.etv)
    ExpandableTextView etv;
    @BindView(R.id.goodsimgbanner)
    Banner goodsimgbanner;
    @BindView(R.id.txt_collect)
    TextView txtCollect;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.txt_contactseller)
    YyCustomBorderAndRadiusView txtContactseller;
    @BindView(R.id.txt_iwanttoseller)
    YyCustomBorderAndRadiusView txtIwanttoseller;
    @BindView(R.id.txt_currentnum)
    TextView txtCurrentnum;
    @BindView(R.id.txt_totalnum)
    TextView txtTotalnum;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_priceend)
    TextView txtPriceend;
    @BindView(R.id.txt_rentoneprice)
    TextView txtRentoneprice;
    @BindView(R.id.txt_renttwoprice)
    TextView txtRenttwoprice;
    @BindView(R.id.txt_rentthreeprice)
    TextView txtRentthreeprice;
    @BindView(R.id.txt_rentfourprice)
    TextView txtRentfourprice;
    @BindView(R.id.txt_rentfiveprice)
    TextView txtRentfiveprice;
    @BindView(R.id.txt_goodsid)
    TextView txtGoodsid;


    /**
     * Read from the intent extras in initData and passed to the detail request.
     */
    private String goodsId;
    private GoodsForParpamterAdapter goodsForParpamterAdapter;
    /**
     * Starts empty; this same list instance is handed to the parameter adapter.
     */
    private List<GoodsDetailForBuyResponse.GoodsParamBean> goodsParamBeans;
    /**
     * Image list whose size bounds the page-number mapping in onPageSelected.
     */
    private List<String> mlist;

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_goodsdetailforseller;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.detail));
        // getExtras() returns null when the launching intent carries no extras, so callers must
        // supply a "goodsId" string extra or this line throws.
        goodsId = getIntent().getExtras().getString("goodsId");
        presenter.goodsDetail(goodsId, RequestCons.GoodsDetail);
        etv.setText("王者荣耀中每个英雄或多或少都有自己的专属皮肤，基本上越热门的英雄皮肤也就越多，就像赵云和妲己，靠着颜值竟有六款之多的皮肤，猴子作为经历了几个赛季的热门英雄，当然也有着四款皮肤。不管是情人节限定的至尊宝还是拥有烈焰特效的地狱火都有着让玩家心动的地方。");
        // initBanner creates mlist, which the page listener later reads.
        initBanner();
        goodsParamBeans = new ArrayList<>();
        // Two spans per row lay the parameter items out in two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        goodsForParpamterAdapter = new GoodsForParpamterAdapter(mContext, goodsParamBeans, R.layout.adapter_goodparpamtersitem);
        recyclerviewParameters.setLayoutManager(layoutManager);
        recyclerviewParameters.setAdapter(goodsForParpamterAdapter);
    }

    private void initBanner() {
        mlist = new ArrayList<>();
        goodsimgbanner.setBannerStyle(0);
        //设置图片加载器
        goodsimgbanner.setImageLoader(new BannerImageLoader(false, 6));
        //设置是否为自动轮播，默认是“是”。
        goodsimgbanner.isAutoPlay(false);
        //设置banner动画效果
        goodsimgbanner.setBannerAnimation(Transformer.ZoomOutSlide);
        goodsimgbanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        goodsimgbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the banner's page position to the label. With mlist holding 3 images,
                // positions 1 to 3 show as they are, while 0 and 4 (above the size) both show 1.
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

    @OnClick({R.id.txt_collect, R.id.txt_untiestc, R.id.txt_buyright, R.id.txt_contactseller, R.id.txt_iwanttoseller})
    public void onViewClicked(View view) {
        // Only txt_iwanttoseller has a case; clicks from the other listed ids reach the switch and
        // do nothing.
        switch (view.getId()) {
            case R.id.txt_iwanttoseller:
                selectpaytypeDialog();
                break;


        }
    }

    private void selectpaytypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_selectrenttime, null);
        final AlertDialog alertDialog = builder.create();
        // The content view is set after show() because AlertDialog builds its own layout when
        // first shown, which would replace a view set earlier.
        alertDialog.show();//初始化弹窗
        alertDialog.getWindow().setContentView(dialogView);
        // The window takes the full screen width, with its height from
        // DensityUtil.dip2px(mContext, 200); together with the bottom gravity below, this gives a
        // panel anchored to the bottom edge of the screen.
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 200));
        // A transparent window background lets the inflated layout draw its own background instead
        // of the default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);//设置为可取消
        alertDialog.setCanceledOnTouchOutside(true);//设置为可点击其他位置关闭(意味着可以点击其他位置关闭
        alertDialog.getWindow().setGravity(Gravity.BOTTOM); //显示在底部
        ImageView imgCloseDialog = dialogView.findViewById(R.id.img_closedialog);
        // The close icon is the only control wired in the dialog; the back key or a touch outside
        // also dismisses it.
        imgCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
    }

    @Override
    public void onUpdateView(int flag, Object t) {
        // No flag is handled here; every update is passed to the base activity unchanged.
        super.onUpdateView(flag, t);
    }
}
