/*
 * Shows every invite record the user has, in pages of 10, with pull-to-refresh and load-more. Each
 * request goes through presenter.record with the current page and limit. The result returns to
 * onUpdateView under RequestCons.Record, where page decides whether to replace or append. On the
 * first page, an empty result swaps the list for the no-data box.
 */
package cn.nornetor.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.nornetor.R;
import cn.nornetor.adapter.mine.InviteRecordListAdapter;
import cn.nornetor.entity.mine.InviteRecordListResponse;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有邀请记录
 */
public class InviteAllRecordActivity extends BaseActivity {
	@BindView(R.id.llCommonRecyclerview)
	LinearLayout llCommonRecyclerview;
	@BindView(R.id.llCommonSmartRefreshLayout)
	LinearLayout llCommonSmartRefreshLayout;
	@BindView(R.id.ll_nodatalayout)
	LinearLayout llNodatalayout;
	@BindView(R.id.ll_nodatabox)
	LinearLayout llNodatabox;
	@BindView(R.id.common_recyclerview)
	RecyclerView commonRecyclerview;
	@BindView(R.id.yyrefreshlayout)
	SmartRefreshLayout yyrefreshlayout;

	/**
	 * Pages are numbered from 1; every request sends this page with a size of limit.
	 */
	private int page = 1;
	private int limit = 10;

	private List<InviteRecordListResponse.Records> mData;
	private InviteRecordListAdapter adapter;

	@Override
	public int getLayoutByLayout() {
		return R.layout.activity_inviteallrecord;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setToolBarTitle(getString(R.string.allinviterecord));
		// initdata() must run before any record result arrives, because onUpdateView uses mData
		// and adapter.
		initdata();
		getrecord();
		yyrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Going back to page 1 makes the handler replace the list and reset the
				// empty-state views.
				page = 1;
				getrecord();
			}
		});

		yyrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// page is raised before the request; an empty reply then closes load-more.
				page++;
				getrecord();
			}
		});
	}

	private void getrecord() {
		presenter.record(page,limit,RequestCons.Record);
	}

	private void initdata() {
		mData = new ArrayList<>();
		adapter=new InviteRecordListAdapter(mContext,mData,R.layout.adapter_inviterecord);
		LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
		commonRecyclerview.setLayoutManager(layoutManager);
		commonRecyclerview.setAdapter(adapter);
	}

	@Override
	public void onUpdateView(int token, Object data) {
		super.onUpdateView(token, data);

		switch (token){
			case RequestCons.Record:
				BaseResponse inviterecord= (BaseResponse) data;
				InviteRecordListResponse inviteRecordResponse= (InviteRecordListResponse) inviterecord.data;
				List<InviteRecordListResponse.Records> records = inviteRecordResponse.getRecords();
				// The indicators are stopped for every Record result; this handler does not check
				// the response code.
				yyrefreshlayout.finishRefresh();
				yyrefreshlayout.finishLoadMore();
				if (page==1){
					// On page 1 the old records are dropped first, so a refresh never keeps stale
					// entries.
					if (mData.size() != 0) {
						mData.clear();
					}
					if (records.size() != 0) {
						llNodatabox.setVisibility(View.GONE);
						commonRecyclerview.setVisibility(View.VISIBLE);
						// The response list becomes both mData and the adapter's data. For
						// example, 4 records on page 1 show the list, and 0 records show the
						// no-data box instead.
						mData = records;
						adapter.setData(records);
						adapter.notifyDataSetChanged();
					}else {
						llNodatabox.setVisibility(View.VISIBLE);
						commonRecyclerview.setVisibility(View.GONE);
					}
				}else {
					if (records.size() != 0) {
						// A later page is appended to the shared list. For example, 10 shown plus
						// 3 new gives 13, while 0 new closes load-more.
						mData.addAll(records);
						adapter.setData(mData);
						adapter.notifyDataSetChanged();
					} else {
						yyrefreshlayout.finishLoadMoreWithNoMoreData();
					}
				}
				break;
		}
	}



}
