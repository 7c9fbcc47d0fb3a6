/*
 * Collects a description, a limitation text, a price and a deposit together with a set of images,
 * then passes them to SelectPayMethodActivity in a Bundle with TAG 3. Intent extras prefill the
 * form. Four text watchers copy each field into a string field and recompute isOk, which dims or
 * lights the release button and gates onClick. Picked images are compressed, reported to
 * compressImgFinish, uploaded through presenter.fileUpload, and the URLs that reach onUpdateView
 * are appended to mData, the list the grid adapter was built on. Image paths are split on commas
 * when they come in and joined with commas when they go out.
 */
package cn.nornetor.activity.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.common.SelectPayMethodActivity;
import cn.nornetor.adapter.release.SelectPhotosAdapter;
import cn.nornetor.custominterface.YyCompressInterface;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.release.SelectPhotoBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.ConstantsUtil;
import cn.nornetor.utils.DecimalDigitsInputFilter;
import cn.nornetor.utils.ShowProgressDialog;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YyUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ReleaseForAddParametersStActivity extends BaseActivity implements YyCompressInterface {


    @BindView(R.id.recyclerviewaddimg)
    RecyclerView recyclerviewaddimg;
    @BindView(R.id.edt_inputdesc)
    EditText edt_inputdesc;
    @BindView(R.id.edt_limitation)
    EditText edt_limitation;
    @BindView(R.id.edt_price)
    EditText edt_price;
    @BindView(R.id.edt_deposit)
    EditText edt_deposit;
    @BindView(R.id.txt_remainnum)
    TextView txt_remainnum;
    @BindView(R.id.txt_release)
    YyCustomBorderAndRadiusView txt_release;
    private Bundle bundle;
    /**
     * Image entries behind the grid; each imgPath is either a prefilled path from the intent or a
     * URL returned by the upload, and onClick joins them for submission.
     */
    private ArrayList<SelectPhotoBean> mData;
    private SelectPhotosAdapter adapter;
    /**
     * Trimmed copies of the four inputs, kept current by the watchers; before any edit they hold
     * the raw intent extras, which may be null.
     */
    private String desc, limitation, price, deposit;
    /**
     * Set by the text watchers from the emptiness checks and isDepositOk; while it is false, a tap
     * on the release button does nothing.
     */
    private boolean isOk = false;
    private String gid, imgs;

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_minereleaseforaddparmetersst;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.addStNeed));
        // getExtras() is dereferenced directly, so the launching Intent must carry extras; a
        // missing key only yields null.
        gid = getIntent().getExtras().getString("gid");
        //图片
        imgs = getIntent().getExtras().getString("imgs");
        //描述
        desc = getIntent().getExtras().getString("title");
        //限制条件
        limitation = getIntent().getExtras().getString("limitation");
        deposit = getIntent().getExtras().getString("deposit");
        price = getIntent().getExtras().getString("price");
        // Prefill happens only when a title extra is present. The listeners are attached
        // afterwards, so this setText fires none of them and isOk stays false until a field is
        // edited. The counter uses the trimmed length, e.g. "  abc " shows 3/100.
        if (desc != null) {
            edt_inputdesc.setText(desc);
            txt_remainnum.setText(desc.trim().length() + "/100");
            edt_limitation.setText(limitation);
            edt_deposit.setText(deposit);
            edt_price.setText(price);
        }
        //只能输入小数
        edt_price.setKeyListener(DigitsKeyListener.getInstance("1234567890."));
        // Only digits and '.' can be typed, and LengthFilter caps the text at eight characters, so
        // 12345.67 fits but 123456.78 does not.
        edt_price.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(8)});
        edt_deposit.setKeyListener(DigitsKeyListener.getInstance("1234567890."));
        // Same input limits as the price field.
        edt_deposit.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(8)});

        //字数统计
        edt_inputdesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed text is stored, so input made only of spaces counts as empty in every
                // isOk check.
                desc = s.toString().trim();
                if (s.toString().trim().length() == 0) {
                    txt_remainnum.setText("0/100");
                } else {
                    txt_remainnum.setText(s.toString().trim().length() + "/100");
                }
                // Each watcher stores only its own field and reads the other three from the stored
                // strings, so all four fields are judged by the same rule.
                if (!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(limitation) && !TextUtils.isEmpty(price) && !TextUtils.isEmpty(deposit) && isDepositOk()) {
                    txt_release.setAlpha(1f);
                    isOk = true;
                } else {
                    txt_release.setAlpha(0.5f);
                    isOk = false;
                }

            }
        });
        edt_limitation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                limitation = s.toString().trim();
                if (!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(limitation) && !TextUtils.isEmpty(price) && !TextUtils.isEmpty(deposit) && isDepositOk()) {
                    txt_release.setAlpha(1f);
                    isOk = true;
                } else {
                    txt_release.setAlpha(0.5f);
                    isOk = false;
                }
            }
        });
        edt_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changing the price also re-runs isDepositOk; e.g. with a deposit of 50, lowering
                // the price from 100 to 80 fails it and dims the button.
                price = s.toString().trim();
                if (!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(limitation) && !TextUtils.isEmpty(price) && !TextUtils.isEmpty(deposit) && isDepositOk()) {
                    txt_release.setAlpha(1f);
                    isOk = true;
                } else {
                    txt_release.setAlpha(0.5f);
                    isOk = false;
                }
            }
        });
        edt_deposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                deposit = s.toString().trim();
                // While the deposit or the price field is empty, nothing is recomputed here and
                // isOk keeps its previous value; onClick checks emptiness again before submitting.
                if (!TextUtils.isEmpty(deposit) && !TextUtils.isEmpty(edt_price.getText().toString())) {
                    // The deposit may be at most half the price (see isDepositOk). The warning is
                    // shown only here, when the deposit changes; the other watchers only keep the
                    // button inactive.
                    if (!isDepositOk()) {
                        showToast("保证金最高位佣金的50%，不可高于50%");
                        txt_release.setAlpha(0.5f);
                        isOk = false;
                    } else {
                        // isDepositOk has already passed on this branch, so only emptiness remains
                        // to check.
                        if (!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(limitation) && !TextUtils.isEmpty(price) && !TextUtils.isEmpty(deposit)) {
                            txt_release.setAlpha(1f);
                            isOk = true;
                        } else {
                            txt_release.setAlpha(0.5f);
                            isOk = false;
                        }
                    }
                }

            }
        });
        //初始化图片适配器
        mData = new ArrayList<>();
        // imgs is a comma-separated list; a value without a comma becomes a single entry, and a
        // null or empty extra leaves the grid empty.
        if (!TextUtils.isEmpty(imgs)) {
            if (imgs.contains(",")) {
                String[] split = imgs.split(",");
                for (String f : split) {
                    mData.add(new SelectPhotoBean(f));
                }
            } else {
                mData.add(new SelectPhotoBean(imgs));
            }

        }
        adapter = new SelectPhotosAdapter(mContext, R.layout.adapter_oneimge, mData);
        //定义纵向网格布局
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        // Four columns, with rows added downward.
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerviewaddimg.setLayoutManager(manager);
        recyclerviewaddimg.setAdapter(adapter);
        //Item点击监听
        adapter.setOnItemClickListener(new SelectPhotosAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type) {
                // The type values are the ones SelectPhotosAdapter passes to this listener.
                switch (type) {
                    case 1:
                        //添加图片
                        int lastPosition = manager.findLastVisibleItemPosition();
                        // The picker opens when the tapped cell is the last visible one and is not
                        // the last entry of mData, or when the last visible cell is the first; any
                        // other tap shows the image enlarged. The picker limit is 15 minus the
                        // current count, e.g. 4 images allow 11 more.
                        if ((lastPosition == position && lastPosition + 1 != mData.size()) || lastPosition == 0) {
                            initAddImgDialog();
                            YyUtils.initImagePicker(15 - mData.size());
                        } else {
                            YyUtils.seeBigImageDialog(mActivity, mData.get(position).imgPath);
                        }
                        break;
                    case 2:
                        //删除图片
                        int findLastVisibleItemPosition = manager.findLastVisibleItemPosition();
                        // Removal is skipped under the same last-visible condition as the add
                        // case; otherwise the entry is removed from mData, the list the adapter
                        // was built on.
                        if (findLastVisibleItemPosition == position && findLastVisibleItemPosition + 1 != mData.size()) {
                        } else {
                            mData.remove(position);
                            adapter.notifyItemRemoved(position);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }

            }
        });

    }


    /**
     * The deposit may be at most half the price. For example, with a price of 100, a deposit of 50
     * passes and 50.01 is rejected. A lone "." in either field is no number and does not pass.
     */
    private boolean isDepositOk() {
        try {
            return Double.valueOf(deposit) * 2 <= Double.valueOf(price);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @OnClick(R.id.txt_release)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_release:
                // A tap while isOk is false produces neither a toast nor navigation.
                if (isOk) {
                    // Submission also requires at least one image, which isOk does not track.
                    if (mData.size() > 0 && !TextUtils.isEmpty(desc) && !TextUtils.isEmpty(limitation) && !TextUtils.isEmpty(price) && !TextUtils.isEmpty(deposit)) {
                        //提交
                        List<SelectPhotoBean> selectPhotoBeans = new Gson().fromJson(new Gson().toJson(mData), new TypeToken<List<SelectPhotoBean>>() {
                        }.getType());
                        // A comma goes before every path once the builder holds text, so paths a,
                        // b, c become "a,b,c".
                        StringBuilder sb = new StringBuilder();
                        for (SelectPhotoBean bean : selectPhotoBeans) {
                            if (!TextUtils.isEmpty(sb.toString().trim())) {
                                sb.append(",");
                            }
                            sb.append(bean.imgPath);
                        }
                        //跳到选择支付选择页面 ,传去参数
                        bundle = new Bundle();
                        // SelectPayMethodActivity receives TAG 3 together with the keys below.
                        bundle.putInt("TAG", 3);
                        bundle.putString("imgs", sb.toString().trim());
                        bundle.putString("gid", gid);
                        /*求购*/
                        bundle.putString("content", edt_inputdesc.getText().toString());
                        bundle.putString("limitation", edt_limitation.getText().toString());//限制条件
                        bundle.putString("price", edt_price.getText().toString());//最高出价
                        bundle.putString("deposit", edt_deposit.getText().toString());//保证金
                        startActivity(SelectPayMethodActivity.class, bundle);
                    } else {
                        showToast("请填写相关信息");
                    }
                }
                break;
        }
    }


    /**
     * Opens the camera-or-gallery dialog while fewer than fifteen images are held, and shows a
     * toast otherwise; with no images the picker limit is first set to 9.
     */
    private void initAddImgDialog() {
        if (mData.size() == 0) {
            YyUtils.initImagePicker(9);
        }
        if (mData.size() < 15) {
            YyUtils.initBottomSelectImgDialog(mActivity, R.layout.dialog_cameraorgallery);
        } else {
            Toast.makeText(mActivity, "只能添加15张图片哦", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result that carries data is handled; every other result reaches only the
        // superclass call above.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ///选择器图片返回列表
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            YyLogUtil.i("images=" + new Gson().toJson(images));
            // Both branches compress the same way. Results arrive in compressImgFinish.
            if (mData != null && mData.size() == 0) {
                //压缩图片
                List<String> paths = new ArrayList<>();
                for (ImageItem i : images) {
                    paths.add(i.path);
                }
                YyUtils.yycompressImgs(mContext, mActivity, paths, this);
            } else if (mData != null) {
                //压缩图片
                List<String> paths = new ArrayList<>();
                for (ImageItem i : images) {
                    paths.add(i.path);
                }
                YyUtils.yycompressImgs(mContext, mActivity, paths, this);
            }
        }
    }

    @Override
    public void compressImgFinish(Integer resultCode, List<String> images) {
        // Only ConstantsUtil.CompressImgFinished starts the upload. The progress dialog opened
        // here is dismissed in onUpdateView when the FileUpload reply arrives.
        if (resultCode != 0 && resultCode.equals(ConstantsUtil.CompressImgFinished)) {//压缩成功 处理逻辑
            YyLogUtil.i("imgs=" + new Gson().toJson(images));
            ShowProgressDialog.show(mActivity, "图片处理中...");
            presenter.fileUpload(images, RequestCons.FileUpload);

        }
    }


    @Override
    public void onUpdateView(int requestCodeId, Object response) {
        super.onUpdateView(requestCodeId, response);
        if (requestCodeId == RequestCons.FileUpload) {
            /**服务器返回多图片*/
            String dataUrls = (String) ((BaseResponse) response).data;
            ShowProgressDialog.wait.dismiss();
            //图片添加到适配器
            String[] split = dataUrls.split(",");
            for (String url : split) {
                mData.add(new SelectPhotoBean(url));
            }
            // The adapter is handed mData again and fully redrawn so the new cells appear.
            adapter.setData(mData);
            adapter.notifyDataSetChanged();
        }
    }
}
