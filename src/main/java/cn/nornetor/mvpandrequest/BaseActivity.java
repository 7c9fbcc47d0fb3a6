/*
 * Gives each subclass screen a shared frame. onCreate lets the window draw under transparent
 * system bars, replaces the content area with a vertical LinearLayout holding the common toolbar
 * layout, and then inflates the subclass layout beneath it through the overridden setContentView.
 * Views are bound with ButterKnife and a Presenter is created for this activity before initData
 * runs, so subclasses can use both. As the Iview passed to that Presenter, the activity handles an
 * invalid token by showing the message, clearing the stored login values and restarting the task
 * at LoginActivity.
 */
package cn.nornetor.mvpandrequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.nornetor.R;
import cn.nornetor.activity.LoginActivity;
import cn.nornetor.application.YyApplication;
import cn.nornetor.utils.AndroidWorkaround;
import cn.nornetor.utils.YyActivityManger;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础Activity
 */

public abstract class BaseActivity extends AppCompatActivity implements Iview {
    /**
     * Created in onCreate with this activity passed for both constructor arguments, before
     * initData is called, so subclasses can start requests from initData onwards.
     */
    public Presenter presenter;
    private Unbinder mUnbinder;
    public Context mContext;
    public Activity mActivity;
    @BindView(R.id.img_left)
    public ImageView imgLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_right)
    public ImageView imgRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ll_common)
    public LinearLayout llCommon;
    /**
     * 状态栏
     */
    @BindView(R.id.view_base)
    public View statusview;
    @BindView(R.id.txt_statuM)
    public TextView txtStatuM;
    @BindView(R.id.txtToolBarM)
    public TextView txtToolBarM;
    @BindView(R.id.framToolBar)
    public FrameLayout framToolBar;
    @BindView(R.id.txt_rightimg_left)
    public TextView txtRightImgLeft;
    @BindView(R.id.img_right1)
    public ImageView imgRight1;
    /**
     * Root view for both layouts: the shared toolbar layout is inflated into it first and the
     * subclass layout after it, so the subclass content sits below the toolbar.
     */
    private LinearLayout parentLinearLayout;
    public String token;
    public String statusBarColor;//状态栏的颜色

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**19以上开启沉浸式，也可以在style配置*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The light status bar flag exists only from API 23 and turns the status bar icons
                // dark. It is ignored while the status bar is translucent, so that flag is cleared
                // and the status view shows through a transparent bar instead.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
                // LAYOUT_FULLSCREEN lets content draw under the status bar, which is why
                // setContentView sizes statusview to the status bar height.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }

        // Must run before setContentView, because the override inflates into parentLinearLayout,
        // which is null until this call creates it.
        initContentView(R.layout.activity_baseactivity);
        //设置布局文件
        setContentView(getLayoutByLayout());
        mContext = YyApplication.getmContext();
        mActivity = this;
        // setContentView has already bound once; only this second binding's Unbinder is kept and
        // released in onDestroy.
        mUnbinder = ButterKnife.bind(this);
        presenter = new Presenter(this, this);
        // initData runs before the back listener below is set, so that listener replaces any click
        // listener a subclass put on imgLeft during initData.
        initData(savedInstanceState);

        //返回键，因为放在base父类中，所有继承此父类的界面都有此功能
        imgLeft.setOnClickListener(view -> finish());

        //获取所有Activity
        YyActivityManger.getActivityManager().addActivityManager(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //onDestroy() 中解除绑定
        mUnbinder.unbind();
    }


    @Override
    public void tokenInvalid(int code, String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        // Skipping the redirect when LoginActivity is already on top keeps a repeated
        // invalid-token callback from opening another login screen.
        boolean isOpenTop = YyUtils.isActivityTop(LoginActivity.class, mContext);
        //判断是否有登入页面，如果没有则将登入页面跳转
        if (!isOpenTop) {
            //跳入登入界面
            Intent intent = new Intent(mContext, LoginActivity.class);
            // NEW_TASK is needed because mContext comes from YyApplication rather than this
            // activity; CLEAR_TASK drops the existing back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            //清空token
            YySavePreference.putString("token", "");
            // Both stored values are cleared before LoginActivity starts.
            YySavePreference.putString("chatPassword", "");
            mContext.startActivity(intent);
        }
    }

    /**
     * Empty by default, so a subclass overrides it only if it handles request results by reqId.
     */
    @Override
    public void onUpdateView(int reqId, Object result) {
    }


    /**
     * 子类通过这个获取父类控件
     */
    private void initContentView(int layoutResId) {
        ViewGroup contentView = findViewById(android.R.id.content);
        contentView.removeAllViews();
        parentLinearLayout = new LinearLayout(this);
        parentLinearLayout.setOrientation(LinearLayout.VERTICAL);
        contentView.addView(parentLinearLayout);
        LayoutInflater.from(this).inflate(layoutResId, parentLinearLayout, true);
    }

    /**
     * 获取布局文件ID
     */
    public abstract int getLayoutByLayout();


    public abstract void initData(Bundle savedInstanceState);

    /**
     * setBackIcon acts only when a subclass returns true here and a toolbar is found.
     */
    protected boolean isShowBacking() {
        return false;
    }


    protected void setBackIcon() {
        if (getToolbar() != null && isShowBacking()) {
            imgLeft.setImageResource(R.mipmap.blackreturn);
            imgLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }


    /**
     * Looks up the toolbar again on every call and overwrites the field; the result is null if
     * neither layout has R.id.toolbar.
     */
    public Toolbar getToolbar() {
        toolbar = findViewById(R.id.toolbar);
        return toolbar;
    }

    //Toast
    public void showToast(String message) {
        // Null and empty messages are ignored rather than showing a blank toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置子类布局文件在父类显示的位置
     */
    @Override
    public void setContentView(int layoutResID) {

        LayoutInflater.from(this).inflate(layoutResID, parentLinearLayout, true);
        ButterKnife.bind(this);
        if (getToolbar() != null) {
            setSupportActionBar(getToolbar());
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            // The cast requires statusview's parent to be a LinearLayout.
            if (statusview != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusview.getLayoutParams();
                layoutParams.height = YyUtils.getStatusBarHeight(this);
                statusview.setLayoutParams(layoutParams);
                statusview.setBackgroundColor(android.graphics.Color.WHITE);
            }
        }

    }


    /**
     * 用于设置当前Toolbar的标题
     *
     * @param title Toolbar标题
     */
    public void setToolBarTitle(CharSequence title) {
        // Falls back to the Toolbar's own title when the layout has no tv_title.
        if (tvTitle != null) {
            tvTitle.setText(title);
        } else {
            getToolbar().setTitle(title);
            setSupportActionBar(getToolbar());
        }
    }

    /**
     * 设置Toolbar的背景色
     */

    public void setToolBarColor(int colorTool) {

        if (toolbar != null) {
            toolbar.setBackgroundColor(colorTool);
            statusview.setBackgroundColor(colorTool);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            /*5.0及以上 透明状态栏*/
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
                // On API 23 and later this call replaces the earlier flags, so LAYOUT_STABLE stays
                // set only on API 21 and 22.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /*6.0及以上 黑色字体*/
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        } else {
            getToolbar().setBackgroundColor(colorTool);
            setSupportActionBar(getToolbar());
        }
    }


    protected void startActivity(Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent(mActivity, clazz);
        // A null bundle starts the activity with no extras.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }


    private List<String> findDeniedPermissions(String[] permissions) {

        List<String> needRequestPermissionList = new ArrayList<>();
        for (String perm : permissions) {
            // A permission is collected when it is not granted or when the system says a rationale
            // should be shown; the list is empty when neither holds for any permission.
            if (ContextCompat.checkSelfPermission
                    (this, perm) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                //判断是否需要授权申请的权限
                needRequestPermissionList.add(perm);
            }
        }
        return needRequestPermissionList;//返回还需授权的权限数组
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Returns false at the first result that is not granted; an empty array returns true.
     */
    private boolean verifyPermissions(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

}
