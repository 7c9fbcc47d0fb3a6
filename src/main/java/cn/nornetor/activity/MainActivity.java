/*
 * Hosts the four bottom tabs as fragments in one container, hiding and showing them in place
 * instead of replacing them. initData recovers fragments the FragmentManager kept and requests the
 * navigation switches. Only when that reply, or a no-network reply, arrives does onUpdateView pick
 * the first tab from the "TAG" extra, so tab pages see switches that are already set. onResume
 * asks for reminder counts when a token is stored; the reply caches them and tells the mine tab to
 * refresh. currentTab is shared by showTab, clicks, result forwarding and replies, and stays -1
 * until a tab is first shown.
 */
package cn.nornetor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.common.HuoDongActivity;
import cn.nornetor.fragment.home.HomeFragment;
import cn.nornetor.fragment.mine.MineFragment;
import cn.nornetor.fragment.msg.MsgFragment;
import cn.nornetor.fragment.release.ReleaseFragment;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.Navigation;
import cn.nornetor.utils.YySavePreference;

import java.util.Map;

/**
 * 主界面：首页、发布、消息、我的 四个标签
 * 启动时的 "TAG" 选择标签：1 我的（我的发布、实名认证结果返回这里），没有或其他值为首页。
 * 先请求导航开关(announcement/getNavigation)写入 Navigation 再显示标签页，有活动页时弹出 HuoDongActivity。
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.txt_tabhome)
    TextView txtTabhome;
    @BindView(R.id.txt_tabrelease)
    TextView txtTabrelease;
    @BindView(R.id.txt_tabmsg)
    TextView txtTabmsg;
    @BindView(R.id.txt_tabmine)
    TextView txtTabmine;

    // 标签下标，即底部栏从左到右的顺序
    private static final int TAB_HOME = 0;
    private static final int TAB_RELEASE = 1;
    private static final int TAB_MSG = 2;
    private static final int TAB_MINE = 3;

    /**
     * One slot per tab, indexed by the TAB_ constants; a slot stays null until that tab is first
     * shown or found again by its tag.
     */
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    /**
     * -1 means no tab has been shown yet; onUpdateView relies on this to choose the intent's tab
     * only once, and onActivityResult skips forwarding while it holds.
     */
    private int currentTab = -1;

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 各标签页自带标题栏，隐藏父类的标题栏和状态栏占位
        framToolBar.setVisibility(View.GONE);
        statusview.setVisibility(View.GONE);
        // Ordered to match the TAB_ indices so showTab can highlight tabs[index] directly.
        tabs = new TextView[]{txtTabhome, txtTabrelease, txtTabmsg, txtTabmine};
        // 系统重建时 FragmentManager 已恢复各标签页，按 tag 找回，避免重复添加
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = fm.findFragmentByTag(fragmentTag(i));
        }
        //导航开关，标签页读取它们，到达后再显示标签页
        presenter.getNavigation(RequestCons.getNavigation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //登录后取订单角标的数量，"我的"标签页据此刷新角标
        if (!TextUtils.isEmpty(YySavePreference.getString("token", ""))) {
            presenter.getRemind(RequestCons.getremind);
        }
    }

    /**
     * 图片选择器由 YyUtils 以本界面启动，结果交给当前标签页（"我的"更换头像）
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives before any tab is shown is dropped; otherwise only the visible tab
        // receives it and hidden tabs never do.
        if (currentTab >= 0 && fragments[currentTab] != null) {
            fragments[currentTab].onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that a navigation reply arriving later, while currentTab is still -1, reads
        // this intent's TAG instead of the launching one.
        setIntent(intent);
        // Unlike a tap, this path does not compare with currentTab, so it re-commits even when the
        // tab is already visible.
        showTab(tabFromIntent(intent));
    }

    /**
     * "TAG" 1 回到"我的"，其他（包括没有）为首页
     */
    private int tabFromIntent(Intent intent) {
        // A missing extra defaults to 0 and lands on home; any value other than 1, for example 2,
        // also gives home.
        int tag = intent.getIntExtra("TAG", 0);
        if (tag == 1) {
            return TAB_MINE;
        }
        return TAB_HOME;
    }

    private String fragmentTag(int index) {
        // showTab adds with this tag and initData looks up with it, so the two must stay in step,
        // e.g. index 3 gives maintab3.
        return "maintab" + index;
    }

    private Fragment newTabFragment(int index) {
        switch (index) {
            case TAB_RELEASE:
                return new ReleaseFragment();
            case TAB_MSG:
                return new MsgFragment();
            case TAB_MINE:
                return new MineFragment();
            default:
                // TAB_HOME and any unexpected index both produce the home page.
                return new HomeFragment();
        }
    }

    /**
     * 显示第 index 个标签页，其余隐藏；标签页第一次显示时才创建
     */
    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Other created tabs are hidden, not removed, so their views and state survive; only
            // the chosen one is visible after the commit.
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = newTabFragment(index);
            transaction.add(R.id.fl_maincontent, fragments[index], fragmentTag(index));
        } else {
            transaction.show(fragments[index]);
        }
        // Allowing state loss lets this run from a network reply that lands after the activity has
        // saved its state, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
        currentTab = index;

        // Selection and colour are reset on all four tabs each time, so exactly one tab shows
        // selected and blue.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.blue : R.color.three9));
        }
    }

    @OnClick({R.id.txt_tabhome, R.id.txt_tabrelease, R.id.txt_tabmsg, R.id.txt_tabmine})
    public void onTabClicked(View view) {
        int index;
        switch (view.getId()) {
            case R.id.txt_tabrelease:
                index = TAB_RELEASE;
                break;
            case R.id.txt_tabmsg:
                index = TAB_MSG;
                break;
            case R.id.txt_tabmine:
                index = TAB_MINE;
                break;
            default:
                index = TAB_HOME;
                break;
        }
        // Tapping the tab that is already visible does nothing.
        if (index != currentTab) {
            showTab(index);
        }
    }

    @Override
    public void onUpdateView(int code, Object result) {
        super.onUpdateView(code, result);
        if (code == RequestCons.getNavigation) {
            // The reply's data is cast to a raw Map of switch names to values; setNavigation reads
            // it key by key.
            setNavigation((Map) ((BaseResponse) result).data);
            // On the first reply the intent decides the tab; if a tab is already shown it is
            // simply shown again.
            showTab(currentTab < 0 ? tabFromIntent(getIntent()) : currentTab);
            //活动页
            if (!TextUtils.isEmpty(Navigation.huodongUrl) && !TextUtils.isEmpty(Navigation.huodongImgUrl)) {
                startActivity(HuoDongActivity.class, null);
            }
        } else if (code == RequestCons.getremind) {
            // The counts are cached under "remindMap" before the mine tab is refreshed; if that
            // tab was never created, only the cache is updated.
            Map remind = (Map) ((BaseResponse) result).data;
            if (remind != null) {
                YySavePreference.putHashMapData("remindMap", remind);
            }
            if (fragments[TAB_MINE] != null) {
                ((MineFragment) fragments[TAB_MINE]).refreshRemind();
            }
        } else if (code == RequestCons.NO_NET_NO_CACHE && currentTab < 0) {
            // With no network and no cache the navigation reply never comes, so the first tab is
            // shown anyway with whatever values Navigation already holds.
            showTab(tabFromIntent(getIntent()));
        }
    }

    /**
     * 把导航开关写入 Navigation
     */
    private void setNavigation(Map data) {
        // Boolean.TRUE.equals turns a missing key, a null or a non-Boolean value such as the text
        // "true" into false.
        Navigation.dailian = Boolean.TRUE.equals(data.get("dailian"));
        Navigation.qiugou = Boolean.TRUE.equals(data.get("qiugou"));
        Navigation.youqiang = Boolean.TRUE.equals(data.get("youqiang"));
        Navigation.qianbaopay = Boolean.TRUE.equals(data.get("qianbaopay"));
        Navigation.weixinpay = Boolean.TRUE.equals(data.get("weixinpay"));
        Navigation.alipay = Boolean.TRUE.equals(data.get("alipay"));
        Navigation.defultpay = String.valueOf(data.get("defultpay"));
        Navigation.youqiangName = String.valueOf(data.get("youqiangName"));
        Navigation.youqiangUrl = String.valueOf(data.get("youqiangUrl"));
        Navigation.huodongUrl = String.valueOf(data.get("huodongUrl"));
        Navigation.huodongImgUrl = String.valueOf(data.get("huodongImgUrl"));
    }
}
