/*
 * Runs a paged keyword search screen that switches between a panel of saved search history and a
 * panel of results. A search term comes either from the keyboard's search action or from a tapped
 * history chip. Either path resets page to 1 and asks presenter.search for that page; onUpdateView
 * later replaces or extends mSearchData depending on page. Pull-to-refresh resets page and
 * load-more increments it, so page is shared state that the response handler reads to choose
 * between replacing and appending. History is kept in preferences as one JSON list. It is loaded
 * once in initSearchHistoryList and rewritten when a new term is added or the list is cleared.
 */
package cn.nornetor.activity.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.home.SearchHistoryListAdapter;
import cn.nornetor.adapter.home.SearchPageToSearchAdapter;
import cn.nornetor.entity.home.HistorySearchBean;
import cn.nornetor.entity.home.SearchResultResponse;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */
public class SearchPageActivity extends BaseActivity {
    /**
     * Last submitted search term, trimmed. searchResult and the refresh listeners reuse this
     * field, so refresh and load-more repeat the last submitted term rather than whatever is typed
     * now.
     */
    private String searchContent="";
    @BindView(R.id.imgsearch)
    ImageView imgsearch;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.rel_searchpage)
    RelativeLayout relSearchpage;
    @BindView(R.id.txt_cancle)
    TextView txtCancle;
    @BindView(R.id.ll_nodatalayout)
    LinearLayout llNodatalayout;
    @BindView(R.id.ll_searchnodatabox)
    LinearLayout llSearchnodatabox;
    @BindView(R.id.historyrecyclerview)
    RecyclerView historyrecyclerview;
    @BindView(R.id.ll_searchhistorybox)
    LinearLayout llSearchhistorybox;
    @BindView(R.id.common_recyclerview)
    RecyclerView commonRecyclerview;
    @BindView(R.id.llCommonRecyclerview)
    LinearLayout llCommonRecyclerview;
    @BindView(R.id.llCommonSmartRefreshLayout)
    LinearLayout llCommonSmartRefreshLayout;
    @BindView(R.id.yyrefreshlayout)
    SmartRefreshLayout yyrefreshlayout;
    @BindView(R.id.ll_searchresultdatabox)
    LinearLayout llSearchresultdatabox;
    @BindView(R.id.img_cleanhistroysearch)
    ImageView imgCleanhistroysearch;
    @BindView(R.id.rel_historybox)
    RelativeLayout relHistorybox;


    /**
     * Page number for the next request, starting at 1. onUpdateView compares it with 1 to decide
     * whether a response replaces the results or extends them; limits is the page size.
     */
    private Integer page = 1;
    private Integer limits = 10;
    private SearchPageToSearchAdapter adapter;
    /**
     * Rows shown by adapter. It is replaced by the response list on page 1 and appended to on
     * later pages.
     */
    private List<SearchResultResponse.Records> mSearchData;
    /**
     * History terms in the order they were added, mirrored to preferences as JSON. The search
     * action does not add a term that is already present.
     */
    private List<HistorySearchBean> historySearchData;
    private SearchHistoryListAdapter historyListAdapter;



    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_searchpage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        framToolBar.setVisibility(View.GONE);
        imgsearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled and consumed, and any other action
                // returns false so default handling runs. Empty or emoji input still returns true
                // after its toast.
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        searchContent =edtSearch.getText().toString().trim();
                        // The keyboard is hidden before validation, so it closes even when the
                        // input is rejected.
                        YyUtils.hideSoftKeyboard(mActivity);
                        if (!TextUtils.isEmpty(searchContent)) {
                            if(!YyUtils.containEmoji(searchContent)){
                                //发起搜索请求
                                page = 1;
                                // page is reset first because onUpdateView only clears the old
                                // results when page is 1; otherwise the new term's results would
                                // be appended to the old ones.
                                searchResult();

                                //保存到搜索历史里
                                boolean isExist = false;
                                // The duplicate check is an exact, case-sensitive match on the
                                // trimmed text, so "abc" and "ABC" are both stored.
                                for (HistorySearchBean searchBean:historySearchData) {
                                    if(searchBean.histroysearchtext.equals(searchContent)){
                                        isExist = true;
                                        break;
                                    }
                                }
                                if(!isExist){
                                    historySearchData.add(new HistorySearchBean(searchContent));//保存发起搜索时的内容
                                    // The whole history is saved as one JSON string under
                                    // "historySearchtext"; initSearchHistoryList reads the same
                                    // key back.
                                    YySavePreference.putString("historySearchtext",new Gson().toJson(historySearchData));
                                    historyListAdapter.setData(historySearchData);
                                    historyListAdapter.notifyDataSetChanged();
                                    relHistorybox.setVisibility(View.VISIBLE);
                                }
                                // The results panel is shown before the response arrives. The
                                // previous rows stay visible until onUpdateView clears them.
                                llSearchhistorybox.setVisibility(View.GONE);
                                llSearchresultdatabox.setVisibility(View.VISIBLE);
                            }else {
                                showToast(getString(R.string.searchcontentcannotemoticons));
                            }
                        }else {
                            showToast(getString(R.string.searchcontentnoynull));
                        }
                        return true;
                }
                return false;
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a field that has been emptied switches back to history. Typing new text
                // leaves the results panel as it is until the next search.
                if (s.toString().length() == 0){
                    llSearchresultdatabox.setVisibility(View.GONE);
                    llSearchhistorybox.setVisibility(View.VISIBLE);//显示搜索历史记录列表
                }
            }
        });

        // Both lists are built here, before any listener can fire. The search action uses
        // historySearchData and historyListAdapter, and the response handler uses mSearchData and
        // adapter.
        initSearchHistoryList();
        initSearchList();

        txtCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgCleanhistroysearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing writes an empty string instead of removing the key, and an empty value
                // is what initSearchHistoryList treats as no history.
                if (historySearchData.size() != 0){
                    YySavePreference.putString("historySearchtext","");
                    historySearchData.clear();
                    historyListAdapter.setData(historySearchData);
                    historyListAdapter.notifyDataSetChanged();
                    relHistorybox.setVisibility(View.GONE);
                }
            }
        });

        //上拉和下拉刷新
        yyrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh repeats the stored searchContent from page 1, not the text currently in
                // the field.
                page = 1;
                searchResult();
            }
        });
        yyrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page; for example, after pages 1 and 2 page becomes
                // 3. onUpdateView then appends that page, or marks that there is no more data if
                // it is empty.
                ++page;
                searchResult();
            }
        });


    }



    /**
     * 搜索-发起接口请求
     */
    private void searchResult(){
        // Reads the shared searchContent, page and limits fields. The response comes back through
        // onUpdateView with request code RequestCons.Search.
        presenter.search(searchContent,page,limits,RequestCons.Search);
    }



    /**
     * 初始化搜索结果recycleview
     */
    private void initSearchList(){
        // The adapter starts on this empty list. onUpdateView later swaps in the response list
        // with setData, so code that holds on to mSearchData must read the field again.
        mSearchData = new ArrayList<>();
        adapter = new SearchPageToSearchAdapter(mContext,mSearchData,R.layout.adapter_searchitem);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        commonRecyclerview.setLayoutManager(linearLayoutManager);
        commonRecyclerview.setNestedScrollingEnabled(false);
        commonRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position,int clickItemType) {
                // Type 1 opens the goods list for the tapped game, with its area list passed as a
                // JSON string and its business as classKind. Type 2 only shows a toast.
                if (clickItemType == 1){
                    //我要买
                    Bundle bundle = new Bundle();
                    bundle.putString("gameName",mSearchData.get(position).getName());
                    bundle.putString("gid",mSearchData.get(position).getGid());
                    bundle.putString("gameArea",new Gson().toJson(mSearchData.get(position).getGameArea()));
                    // business must be a decimal integer string, otherwise Integer.valueOf throws
                    // NumberFormatException.
                    bundle.putInt("classKind",Integer.valueOf(mSearchData.get(position).getBusiness()));
                    startActivity(GameForGoodsListActivity.class,bundle);
                }else if (clickItemType == 2){
                    //我要卖
                    showToast("我要卖:"+mSearchData.get(position).getName());
                }
            }
        });
    }


    /**
     * 初始化搜索历史recycleview
     */
    private void initSearchHistoryList(){
        // Starts as an empty list so the add and clear paths work when nothing is stored. When
        // preferences hold JSON, it is replaced by the parsed list.
        historySearchData = new ArrayList<>();
        String historyJson = YySavePreference.getString("historySearchtext");
        if (!TextUtils.isEmpty(historyJson)){
            relHistorybox.setVisibility(View.VISIBLE);
            // The TypeToken lets Gson rebuild a List<HistorySearchBean> instead of a list of
            // generic maps.
            historySearchData = new Gson().fromJson(historyJson, new TypeToken<List<HistorySearchBean>>() {}.getType());
        }else {
            relHistorybox.setVisibility(View.GONE);
        }
        historyListAdapter = new SearchHistoryListAdapter(mContext, historySearchData, R.layout.adapter_historysearch);

        historyrecyclerview.setAdapter(historyListAdapter);
        // Row-wrapping flexbox lays the history terms out as chips that flow onto new lines.
        // Vertical scrolling is turned off for this list.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext,FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        historyrecyclerview.setLayoutManager(flexboxLayoutManager);
        historyListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position,int clickItemType) {
                //点击历史搜索，
                searchContent = historySearchData.get(position).histroysearchtext;
                // setText fires afterTextChanged, but with non-empty text that watcher changes
                // nothing. setSelection then puts the cursor after the last character.
                edtSearch.setText(searchContent);
                edtSearch.setSelection(searchContent.length());
                page = 1;
                limits =10;
                presenter.search(searchContent,page,limits,RequestCons.Search);
                llSearchhistorybox.setVisibility(View.GONE);
                llSearchresultdatabox.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onUpdateView(int requestCode, Object obj) {
        super.onUpdateView(requestCode, obj);
        if (requestCode == RequestCons.Search){
            // The cast assumes that obj is the response for RequestCons.Search.
            BaseResponse<SearchResultResponse> searchResultResponseBaseResponse = (BaseResponse<SearchResultResponse>) obj;
            // Both refresh indicators are stopped on every response, whichever gesture started the
            // request.
            yyrefreshlayout.finishRefresh();
            yyrefreshlayout.finishLoadMore();
            List<SearchResultResponse.Records> records = searchResultResponseBaseResponse.data.getRecords();
            // Example: a first search gets 10 records, so mSearchData becomes that list. Load-more
            // with page 2 gets 4 more, which are appended for 14 rows. Page 3 gets 0, so load-more
            // is closed with no more data.
            if (page == 1){
                if(mSearchData.size() != 0){
                    mSearchData.clear();
                    // The adapter holds this list, so it is told at once, also when the new page
                    // is empty.
                    adapter.notifyDataSetChanged();
                }
                if (records == null || records.size() == 0){
                    llSearchnodatabox.setVisibility(View.VISIBLE);
                }else {
                    llSearchnodatabox.setVisibility(View.GONE);
                    // The field now points at the response list itself, and later pages are
                    // appended into that same list.
                    mSearchData = records;
                    adapter.setData(mSearchData);
                    adapter.notifyDataSetChanged();
                }
            }else {
                if (records == null || records.size() == 0){
                    yyrefreshlayout.finishLoadMoreWithNoMoreData();
                }else {
                    mSearchData.addAll(records);
                    adapter.setData(mSearchData);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


}
