/*
 * Base for the app's fragments: onCreateView resets the visibility flags, claims two static
 * callback slots, styles the system bars, inflates and binds the subclass layout, builds a
 * Presenter and then calls init. onViewCreated and setUserVisibleHint together fire
 * onFragmentFirstVisible and onFragmentVisibleChange only once a root view exists. onDestroyView
 * unbinds and resets the flags so the next view creation starts over.
 */
package cn.nornetor.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.nornetor.custominterface.HidepProgressDislog;
import cn.nornetor.custominterface.NetEvent;
import cn.nornetor.mvpandrequest.Iview;
import cn.nornetor.mvpandrequest.Presenter;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YyUtils;

/***
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements Iview, NetEvent,HidepProgressDislog {

    /**
     * Static, so one instance per process holds it: the fragment whose view was created last.
     * onDestroyView clears it, and hidepProgressDislog below, only while they still point at this
     * instance.
     */
    public static NetEvent netEvent;
    private View mRootView;
    /**
     * These boxed flags stay null until initVariable runs; the mRootView guard in
     * setUserVisibleHint keeps them from being unboxed before then.
     */
    private Boolean isFirstVisible;
    private Boolean isReuseView;
    public Boolean isFragmentVisible = false;
    public Context mContext;
    public Activity mActivity;
    public Presenter presenter;
    public static HidepProgressDislog hidepProgressDislog;

    public abstract int getLayoutResId();

    public abstract void init(Bundle savedInstanceState);

    public int statusBarHeight;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before anything else so a re-created view starts with isFirstVisible true and no
        // stored root view.
        initVariable();
        netEvent = this;
        hidepProgressDislog = this;
        mContext = getActivity().getApplicationContext();
        mActivity = getActivity();
        statusBarHeight = YyUtils.getStatusBarHeight(mContext);

        // On API 19 and up both bars turn translucent; on API 23 and up the status bar is made
        // transparent with dark icons and the layout runs under it, and statusBarHeight measured
        // above gives its height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The light status bar is ignored on a translucent status bar.
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                mActivity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
                mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container. mRootView is set in onViewCreated, which then delivers the visible callbacks.
        View rootView = inflater.inflate(getLayoutResId(), container, false);
        // Binding comes before init so injected view fields are ready when the subclass sets up.
        unbinder = ButterKnife.bind(this, rootView);
        presenter = new Presenter(mContext, this);
        init(savedInstanceState);
        return rootView;
    }

    @Override
    public void onNetChange(int netState) {

        YyLogUtil.i("BaseFragment回调");
    }

    @Override
    public void onUpdateView(int code, Object result) {
    }

    @Override
    public void tokenInvalid(int code, String message) {

    }

    @Override
    public void hideProgressDialog(Integer code) {

    }

    /**
     * 如果是与ViewPager一起使用，调用的是setUserVisibleHint
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        // onCreateView has just nulled mRootView, so this stores the new view; a visible hint that
        // setUserVisibleHint skipped earlier is delivered here.
        if (mRootView == null) {
            mRootView = view;
            /**如果setUserVisibleHint()在rootView创建前调用时，那么
             *就等到rootView创建完后才回调onFragmentVisibleChange(true)
             *保证onFragmentVisibleChange()的回调发生在rootView创建完成之后，以便支持ui操作*/
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        /**是否与View的生命周期一致*/
        super.onViewCreated(isReuseView ? mRootView : view, savedInstanceState);
    }

    /**
     * 是否与其它Fragment一起使用，还有另一种方式就是调用isVisible()
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before a view exists the hint is only recorded by super and is replayed in
        // onViewCreated.
        if (mRootView == null) {
            return;
        }
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        // In a ViewPager, swiping to this page fires change(true) every time, even if it is
        // already visible; swiping away fires change(false) only if isFragmentVisible was true.
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    /**
     * 如果Fragment是嵌套在Fragment里面的，
     * 那么外部Fragment不可见的时候，那么如果内部也有进行了初始化，那么也需要处理回调
     **/
    protected void onFragmentFirstVisible() {

    }

    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    protected void showToast(String mes) {
        if (!TextUtils.isEmpty(mes)) {
            Toast.makeText(getContext(), mes, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Reset so the next view creation fires onFragmentFirstVisible again.
        initVariable();
        // Another fragment may have taken the slot since; comparing first avoids wiping its
        // registration.
        if (netEvent == this) netEvent = null;
        if (hidepProgressDislog == this) hidepProgressDislog = null;
    }

    protected void startActivity(Class<? extends Activity> targetActivityClass, Bundle bundle) {
        // The Intent is built from the application context but started through mActivity; a null
        // bundle adds no extras.
        Intent intent = new Intent(mContext, targetActivityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mActivity.startActivity(intent);
    }

    /***
     * fragment初始化标记
     */
    private void initVariable() {
        // isReuseView is only ever set true here, so onViewCreated always hands the stored root
        // view to super.
        isFirstVisible = true;
        isFragmentVisible = false;
        mRootView = null;
        isReuseView = true;
    }


}
