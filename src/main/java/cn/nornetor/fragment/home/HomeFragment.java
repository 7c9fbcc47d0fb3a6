/*
 * Shows the home screen: an ad banner, a five-column grid of hot games, a list of recommended
 * goods, shortcut buttons and an online chat entry. init sets up the three views with empty lists
 * and then asks the presenter for ads, hot games and recommendations. Pull-to-refresh repeats the
 * same three requests. Results come back through onUpdateView, keyed by the RequestCons code; it
 * swaps the data into the adapters or the banner and ends the refresh. Click handlers read the
 * current list fields by position, and onResume re-applies the Navigation flags that decide which
 * shortcut buttons are visible.
 */
package cn.nornetor.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.home.GameForGoodsListActivity;
import cn.nornetor.activity.home.GameListActivity;
import cn.nornetor.activity.home.GoodsDetailsActivity;
import cn.nornetor.activity.home.SearchPageActivity;
import cn.nornetor.activity.home.ShoppingAreaActivity;
import cn.nornetor.activity.home.WebActivity;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.home.HotGameListAdapter;
import cn.nornetor.adapter.home.ShopRecommendListAdapter;
import cn.nornetor.customerservice.ChatActivity;
import cn.nornetor.entity.home.AdResponse;
import cn.nornetor.entity.home.HomePageForHotGames;
import cn.nornetor.entity.home.ShopRecommend;
import cn.nornetor.fragment.BaseFragment;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.BannerImageLoader;
import cn.nornetor.utils.Navigation;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;

import com.google.gson.Gson;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {



    /**
     * Adapter for the hot game grid; onUpdateView replaces its whole data set on each response.
     */
    private HotGameListAdapter adapter;
    /**
     * List the hot game click handler indexes into; each GetHotGameList response reassigns it to
     * the server list plus one appended tile.
     */
    private List<HomePageForHotGames> hotGamesData;

    @BindView(R.id.txt_youqiang)
    TextView txt_youqiang;

    @BindView(R.id.common_recyclerview)
    RecyclerView commonRecyclerview;

    @BindView(R.id.llCommonRecyclerview)
    LinearLayout llCommonRecyclerview;


    /**
     * Image URLs fed to the banner, built from adData in the same order, so banner position i
     * refers to adData.get(i).
     */
    private List<String> mlist;
    /**
     * Ads from the latest GetAdvertList response; null until the first one arrives, and read by
     * the banner click listener.
     */
    private List<AdResponse> adData;


    @BindView((R.id.ll_nodatalayout))
    LinearLayout llNodatalayout;


    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    @BindView(R.id.rec_hotgame)
    RecyclerView recHotgame;

    @BindView(R.id.homepagebanner)
    Banner homepagebanner;

    /**
     * List the recommendation click handler indexes into; each GetRecommendList response replaces
     * it.
     */
    private List<ShopRecommend> shopRecommendList;
    private ShopRecommendListAdapter recommendListAdapter;

    @BindView(R.id.yyrefreshlayout)
    SmartRefreshLayout yyrefreshlayout;

    @BindView(R.id.txt_intentsearchpage)
    TextView txtIntentsearchpage;

    @BindView(R.id.txt_classone)
    TextView txtClassone;
    @BindView(R.id.txt_classtwo)
    TextView txtClasstwo;

    @BindView(R.id.tct_classthree)
    TextView tctClassthree;

    @BindView(R.id.txt_classfour)
    TextView txtClassfour;

    @BindView(R.id.ll_onlinecustomerservice)
    LinearLayout llOnlinecustomerservice;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The three views are set up before any request goes out, so onUpdateView finds the
        // adapters and mlist in place; the GetAdvertList branch calls mlist.size(), and mlist is
        // created only in initBanner.
        initBanner();
        initHotGameList();
        initShopRecommendList();
        presenter.getAdvertList(RequestCons.GetAdvertList);
        presenter.getHotGameList(RequestCons.GetHotGameList);
        presenter.getRecommendList(RequestCons.GetRecommendList);
        // Pull-to-refresh reissues the same three requests, and every response branch calls
        // finishRefresh.
        yyrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                presenter.getAdvertList(RequestCons.GetAdvertList);
                presenter.getHotGameList(RequestCons.GetHotGameList);
                presenter.getRecommendList(RequestCons.GetRecommendList);
            }
        });
        // Only pull-down refresh is used; loading more is switched off.
        yyrefreshlayout.setEnableLoadMore(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so button visibility follows the current Navigation flags even if
        // they changed while the fragment was away.
        setNavigation();
    }

    private void setNavigation() {
        // Every optional button is hidden first and then shown only if its flag is set, so a flag
        // that became false hides its button again. The null checks skip views whose bindings were
        // cleared.
        if (tctClassthree != null) {
            tctClassthree.setVisibility(View.GONE);
        }
        if (txtClassfour != null) {
            txtClassfour.setVisibility(View.GONE);
        }
        if (txt_youqiang != null) {
            txt_youqiang.setVisibility(View.GONE);
        }

        if (Navigation.dailian) {
            if (tctClassthree != null) {
                tctClassthree.setVisibility(View.VISIBLE);
            }
        }

        if (Navigation.qiugou) {
            if (txtClassfour != null) {
                txtClassfour.setVisibility(View.VISIBLE);
            }
        }

        if (Navigation.youqiang) {
            if (txt_youqiang != null) {
                txt_youqiang.setVisibility(View.VISIBLE);
            }
            if (txt_youqiang != null) {
                // The label comes from Navigation.youqiangName, and clicking the view opens
                // Navigation.youqiangUrl.
                txt_youqiang.setText(Navigation.youqiangName);
            }
        }
    }

    /**
     * 推荐商品列表
     **/
    private void initShopRecommendList() {
        // The list starts empty; onUpdateView later hands the adapter the server list.
        shopRecommendList = new ArrayList<>();
        recommendListAdapter = new ShopRecommendListAdapter(mContext, shopRecommendList, R.layout.adapter_shoprecommend);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Turning nested scrolling off lets the page scroll as a whole instead of the list
        // scrolling inside it.
        commonRecyclerview.setNestedScrollingEnabled(false);
        commonRecyclerview.setLayoutManager(manager);
        commonRecyclerview.setAdapter(recommendListAdapter);
        recommendListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int extra) {
                Bundle bundle = new Bundle();
                // Reads the field rather than the adapter's list. This works because onUpdateView
                // reassigns the field together with setData. Here classKind is sent as an int.
                bundle.putString("goodsId", shopRecommendList.get(position).getGoodsid());
                bundle.putInt("classKind", shopRecommendList.get(position).getType());
                // Items of type 3 also pass their goods id under "tid".
                if (shopRecommendList.get(position).getType() == 3) bundle.putString("tid", shopRecommendList.get(position).getGoodsid());
                startActivity(GoodsDetailsActivity.class, bundle);
            }
        });
    }

    private void initHotGameList() {
        //热门游戏列表
        hotGamesData = new ArrayList<>();
        adapter = new HotGameListAdapter(mContext, hotGamesData, R.layout.adapter_hotgame);
        // Five columns, so ten entries, for example nine games plus the appended tile, fill two
        // rows.
        GridLayoutManager manager = new GridLayoutManager(mContext, 5);
        recHotgame.setLayoutManager(manager);
        recHotgame.setAdapter(adapter);
        recHotgame.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int extra) {
                /*跳转相应的列表页面*/
                if(position==9){
                    startActivity(GameListActivity.class, null);
                }else {

                    Bundle bundle = new Bundle();
                    bundle.putString("gameName", hotGamesData.get(position).getName());
                    bundle.putString("gid", hotGamesData.get(position).getGid());
                    Gson gson = new Gson();
                    // The game's area list travels as a JSON string. classKind is fixed at 1 for
                    // this entry point.
                    bundle.putString("gameArea", gson.toJson(hotGamesData.get(position).getGameArea()));
                    bundle.putInt("classKind", 1);
                    startActivity(GameForGoodsListActivity.class, bundle);
                }



            }
        });
    }

    private void initBanner() {
        // Created here and refilled by each GetAdvertList response; the banner starts with it
        // empty.
        mlist = new ArrayList<>();
        // 图片加载
        homepagebanner.setImageLoader(new BannerImageLoader(false, 6));
        // 定时时间
        homepagebanner.setDelayTime(4000);
        // 动画
        homepagebanner.setBannerAnimation(Transformer.ZoomOutSlide);
        //广告点击跳转
        homepagebanner.setOnBannerListener((position) -> {
            //类型1按编号跳转游戏列表，类型2打开网页
            if (adData.get(position).getDrumpType() == 1) {
                // drumpUrl codes for type 1: "1" only shows a toast, "2" opens class 2, "3" and
                // "4" both open class 1, and "5" opens class 3. Any other code does nothing.
                if (adData.get(position).getDrumpUrl().equals("1")) {
                    showToast("公告");

                } else if (adData.get(position).getDrumpUrl().equals("2")) {
                    intentGameListPage(2);
                } else if (adData.get(position).getDrumpUrl().equals("3")) {
                    intentGameListPage(1);
                } else if (adData.get(position).getDrumpUrl().equals("4")) {
                    intentGameListPage(1);
                } else if (adData.get(position).getDrumpUrl().equals("5")) {
                    intentGameListPage(3);
                }
            } else if (adData.get(position).getDrumpType() == 2) {
                // Type 2 treats drumpUrl as a web address for WebActivity; ad types other than 1
                // and 2 are ignored.
                Bundle bundle = new Bundle();
                bundle.putString("url", adData.get(position).getDrumpUrl());
                startActivity(WebActivity.class, bundle);
            }
        });



        homepagebanner.setIndicatorGravity(6);
        // 开始轮播
        homepagebanner.start();


    }


    @OnClick({R.id.ll_onlinecustomerservice, R.id.txt_intentsearchpage, R.id.txt_classone, R.id.txt_classtwo, R.id.tct_classthree, R.id.txt_classfour,R.id.txt_youqiang})
    public void onClick(View view) {
        Bundle bundle;
        // Each case is one of the ids in the @OnClick list; bundle is used only by the
        // txt_youqiang case.
        switch (view.getId()) {
            case R.id.ll_onlinecustomerservice:

                // If the chat client reports an earlier login, the chat screen opens at once;
                // otherwise the app logs in first and opens it from the success callback.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    Intent intent = new IntentBuilder(getActivity()).setTargetClass(ChatActivity.class)
                            .setServiceIMNumber("test").setTitleName("在线客服").setShowUserNick(false).build();
                    startActivity(intent);
                    YyLogUtil.i("已经登录");
                } else {

                    // The stored uid is lowercased before login, and the password is read from the
                    // chatPassword preference.
                    ChatClient.getInstance().login(YySavePreference.getString("uid").toLowerCase(), YySavePreference.getString("chatPassword"), new Callback() {
                        @Override
                        public void onSuccess() {
                            // Login status is checked again after success before the chat screen
                            // is built.
                            if (ChatClient.getInstance().isLoggedInBefore()) {
                                Intent intent = new IntentBuilder(getContext()).setTargetClass(ChatActivity.class).setTitleName("在线客服").setServiceIMNumber("test").build();
                                startActivity(intent);
                            }

                        }

                        @Override
                        public void onError(int i, String s) {
                            // The failure toast is posted to the UI thread through runOnUiThread.
                            getActivity().runOnUiThread(() -> showToast(getString(R.string.loginfail)));
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });

                }

                break;
            case R.id.txt_classone:
                intentGameListPage(1);
                break;
            case R.id.txt_classtwo:
                intentGameListPage(2);
                break;
            case R.id.tct_classthree:
                intentGameListPage(3);
                break;
            case R.id.txt_classfour:
                // Unlike the other category buttons, this one opens ShoppingAreaActivity rather
                // than GameListActivity.
                startActivity(ShoppingAreaActivity.class, null);
                break;
            case R.id.txt_intentsearchpage:
                startActivity(SearchPageActivity.class, null);
                break;
            case R.id.txt_youqiang:
                bundle = new Bundle();
                // The target URL is read from Navigation at click time, so it follows the current
                // value.
                bundle.putString("url", Navigation.youqiangUrl);
                startActivity(WebActivity.class, bundle);
                break;
        }
    }

    /**
     * 跳转游戏页面
     */
    private void intentGameListPage(int gameClassify) {
        Bundle bundle = new Bundle();
        // classKind is put as a String here, while the item click handlers put an int under the
        // same key, so GameListActivity receives a string.
        bundle.putString("classKind", String.valueOf(gameClassify));
        startActivity(GameListActivity.class, bundle);
    }

    @Override
    public void onUpdateView(int i, Object o) {
        // super runs first so BaseFragment's handling of the code happens before the branch below.
        super.onUpdateView(i, o);
        switch (i) {
            //获取最热游戏
            case RequestCons.GetHotGameList:
                // Each of the three branches ends the refresh, so the first response to arrive
                // stops the indicator.
                yyrefreshlayout.finishRefresh();
                BaseResponse hotGameResponse = (BaseResponse) o;
                // The server list replaces the field, and one local tile with icon R.mipmap.ten is
                // appended, so the grid shows the server's games plus one fixed entry.
                hotGamesData = (List<HomePageForHotGames>) hotGameResponse.data;
                hotGamesData.add(new HomePageForHotGames("全部游戏", R.mipmap.ten));
                adapter.setData(hotGamesData);
                adapter.notifyDataSetChanged();
                break;
            //获取轮播广告
            case RequestCons.GetAdvertList:
                yyrefreshlayout.finishRefresh();
                BaseResponse response = (BaseResponse) o;
                adData = (List<AdResponse>) response.data;
                // Clearing before the refill makes a refresh replace the images instead of adding
                // to them.
                if (mlist.size() != 0) {
                    mlist.clear();
                }
                for (AdResponse data : adData) {
                    mlist.add(data.getImgUrl());
                }
                homepagebanner.setImages(mlist);
                // Restarted after setImages so the banner shows the new images.
                homepagebanner.start();
                break;
            //获取推荐商品
            case RequestCons.GetRecommendList:
                yyrefreshlayout.finishRefresh();
                BaseResponse recommendResponse = (BaseResponse) o;
                List<ShopRecommend> tempList = (List<ShopRecommend>) recommendResponse.data;
                // An empty response shows the llNodata view and hides the list; a non-empty one
                // does the reverse.
                if (tempList.size() == 0) {
                    llNodata.setVisibility(View.VISIBLE);
                    commonRecyclerview.setVisibility(View.GONE);
                } else {
                    llNodata.setVisibility(View.GONE);
                    commonRecyclerview.setVisibility(View.VISIBLE);

                }
                // The field is reassigned so the click handler indexes the list the adapter now
                // shows.
                shopRecommendList = tempList;
                recommendListAdapter.setData(shopRecommendList);
                recommendListAdapter.notifyDataSetChanged();
                break;
            // With no network and no cache, the refresh only stops and the shown data stays as it
            // was; the case then falls through to default.
            case RequestCons.NO_NET_NO_CACHE:
                if (yyrefreshlayout != null) {
                    yyrefreshlayout.finishRefresh();
                }
            default:
                break;
        }
    }
}
