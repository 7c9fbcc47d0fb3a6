/*
 * Collects a price for a goods listing whose details arrive as intent extras, then sends one of
 * three requests. initData reads the extras only when TAG is 1, shows the game name, parameter
 * text and first photo, and joins the photo paths into imgPaths. A text watcher dims the release
 * button while the price is blank. onViewClicked picks an edit, price-change or save request by
 * interfaceTag and sends it through presenter. onUpdateView then receives the reply by request
 * code, and on code 200 shows a toast and opens MineReleaseForOrderActivity.
 */
package cn.nornetor.activity.release;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.mine.minerelease.MineReleaseForOrderActivity;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.release.SelectGoodsparamsBean;
import cn.nornetor.entity.release.SelectPhotoBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.GlideUtil;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YyUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseForOfferActivity extends BaseActivity {


    private String params;
    private String bcid;
    private String gid;
    private String gameName;
    private String paramsstr;
    private String title;
    private String price;
    private String desc;
    private String imgs;
    private String goodsid;
    private Integer gameAreaId;
    //接口标志，来自哪个接口
    private int interfaceTag;
    private String imgPaths;
    private Integer type;

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_gamename)
    TextView txtGamename;
    @BindView(R.id.ll_shoprecommendbox)
    LinearLayout llShoprecommendbox;
    @BindView(R.id.txt_yuanmodel)
    TextView txtYuanmodel;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.txt_params)
    TextView txt_params;
    @BindView(R.id.txt_release)
    YyCustomBorderAndRadiusView txtRelease;

    /**
     * Stays 0 unless the extras carry it. Only the value 1 loads the listing fields, so with any
     * other value every String field above stays null when onViewClicked builds its map.
     */
    private int TAG;

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_offer;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        setToolBarTitle(getString(R.string.offer));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // 获取页面参数
            TAG = extras.getInt("TAG");
        }
        if (TAG == 1) {
            params = extras.getString("params", "");
            bcid = extras.getString("bcid", "");
            gid = extras.getString("gid", "");
            gameName = extras.getString("gameName", "");
            paramsstr = extras.getString("paramsstr", "");
            imgs = extras.getString("imgs", "");
            title = extras.getString("title", "");
            desc = extras.getString("desc", "");
            price = extras.getString("price", "");
            goodsid = extras.getString("goodsid", "");
            // getInt falls back to 0 when a key is absent, so a missing type or interfaceTag
            // behaves like 0, which leads to the save request.
            gameAreaId = extras.getInt("gameAreaId", 0);
            type = extras.getInt("type", 0);
            interfaceTag = extras.getInt("interfaceTag", 0);
            YyLogUtil.i("params=" + params);
            if (!TextUtils.isEmpty(price)) {
                edtPrice.setText(price);
            }
            txtGamename.setText(gameName);
            // imgs must be a JSON array of SelectPhotoBean. The first element's path becomes the
            // rounded thumbnail (radius argument 6).
            List<SelectPhotoBean> photos = new Gson().fromJson(imgs, new TypeToken<List<SelectPhotoBean>>() {
            }.getType());
            if (!TextUtils.isEmpty(photos.get(0).imgPath)) {
                GlideUtil.loadImgCircularOrRoundedCorners(mContext, photos.get(0).imgPath, 0, true, false, 6, img);
            }
            // A comma is added only once the builder holds non-blank text, so paths "a" and "b"
            // give "a,b" with no leading separator.
            StringBuilder stringBuilder = new StringBuilder();
            for (SelectPhotoBean photo : photos) {
                if (!TextUtils.isEmpty(stringBuilder.toString().trim())) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(photo.imgPath);
            }
            imgPaths = stringBuilder.toString().trim();

            txt_params.setText(paramsstr);
        }

        // The watcher only fires on later edits. A price prefilled above was set before it was
        // attached, so it does not change the button's alpha.
        edtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Alpha 1 for a non-blank trimmed price and 0.5 otherwise. This is only visual;
                // onViewClicked repeats the blank check itself.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    txtRelease.setAlpha(1f);
                } else {
                    txtRelease.setAlpha(0.5f);
                }

            }
        });
    }


    @Override
    public void onUpdateView(int requestCode, Object obj) {
        // The base class handles the response first, then this switch reacts by request code.
        super.onUpdateView(requestCode, obj);
        switch (requestCode) {
            //发布商品
            case RequestCons.SaveGoods:
                // Only the save case calls finish; after a price change or edit this screen stays
                // on the back stack under the opened list.
                if (((BaseResponse) obj).code == 200) {
                    showToast("发布成功");
                    startActivity(MineReleaseForOrderActivity.class, null);
                    finish();

                }
                break;
            case RequestCons.changeGoods:
                if (((BaseResponse) obj).code == 200) {
                    showToast("改价成功");
                    startActivity(MineReleaseForOrderActivity.class, null);
                }
                break;
            case RequestCons.EditGoods:
                if (((BaseResponse) obj).code == 200) {
                    showToast("修改成功");
                    startActivity(MineReleaseForOrderActivity.class, null);
                }
                break;
        }

    }

    @OnClick(R.id.txt_release)
    public void onViewClicked() {
        // A blank or whitespace-only price stops here with a toast, before any JSON parsing or
        // request building.
        if (TextUtils.isEmpty(edtPrice.getText().toString().trim())) {
            showToast("请输入价格");
            return;
        }
        // params is the JSON list of selected goods parameters; it is sent as a nested list under
        // goodsParam, not as a string.
        List<SelectGoodsparamsBean> goodsParams = new Gson().fromJson(params, new TypeToken<List<SelectGoodsparamsBean>>() {
        }.getType());

        Map<String, Object> map = new HashMap<>();
        map.put("gid", gid);
        map.put("title", title);
        map.put("content", desc);
        map.put("imgs", imgPaths);
        // The price is sent as the trimmed text, not as a number.
        map.put("price", edtPrice.getText().toString().trim());
        map.put("name", gameName);
        map.put("type", type);
        map.put("bcid", bcid);
        map.put("goodsid", goodsid);
        map.put("goodsParam", goodsParams);
        // A request is sent only when YyUtils.isFastClick(2000L) returns true. Otherwise the click
        // does nothing, on top of the listener's own debouncing.
        if (YyUtils.isFastClick(2000L)) {
            //来自修改商品
            if (interfaceTag == 2) {
                presenter.editGoods(YyUtils.changeParametersToBody(map), RequestCons.EditGoods);
            } else if (interfaceTag == 104245) {
                // The price-change request carries only goodsid and the new price; the full map
                // built above is not sent on this path.
                Map<String, Object> priceMap = new HashMap<>();

                priceMap.put("goodsid", goodsid);
                priceMap.put("price", edtPrice.getText().toString().trim());
                presenter.changeGoods(YyUtils.changeParametersToBody(priceMap), RequestCons.changeGoods);
                YyLogUtil.i("SOLVER", "SOLVER增加已上架商品改价");
            } else {
                // Every other interfaceTag, including the default 0, saves a new listing with the
                // full map.
                presenter.saveGoods(YyUtils.changeParametersToBody(map), RequestCons.SaveGoods);
            }

        }
    }
}
