/*
 * Lists frequently asked questions and opens one in detail. initData sends the getQna request for
 * page 1 with 10 items, then builds the list from a newly created QnaResponse's records. The reply
 * in onUpdateView replaces qnaResponse and passes its records to the adapter. Tapping an item of
 * type 1 passes that record's number to CurrentHelpCopyActivity.
 */
package cn.nornetor.activity.mine.customerservice;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.mine.CurrentHelpAdapter;
import cn.nornetor.entity.mine.QnaResponse;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;

public class CurrentHelpActivity extends BaseActivity {
    @BindView(R.id.recyclerview_qna)
    RecyclerView recyclerview_qna;
    CurrentHelpAdapter currentHelpAdapter;
    Bundle bundle;
    /**
     * Kept as a field because the click listener reads records from it by position, so it must be
     * the same object whose records the adapter shows.
     */
    QnaResponse qnaResponse;
    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.currentHelp));
        presenter.getQna("10","1",RequestCons.getQna);//常见问题列表
        qnaList();
    }

    private void qnaList() {
        qnaResponse=new QnaResponse();
         currentHelpAdapter = new CurrentHelpAdapter(mContext, qnaResponse.getRecords(), R.layout.item_qna);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerview_qna.setNestedScrollingEnabled(false);
        recyclerview_qna.setLayoutManager(linearLayoutManager);
        recyclerview_qna.setAdapter(currentHelpAdapter);
        currentHelpAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v,int position,int type) {
                // Only click type 1 opens the detail screen; other types are ignored.
                switch(type){
                    case 1:
                        bundle = new Bundle();
                        // position indexes qnaResponse's records. These match the adapter's list
                        // after each reply, because both are set from the same object.
                        bundle.putString("number", qnaResponse.getRecords().get(position).getNumber());
                        startActivity(CurrentHelpCopyActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void onUpdateView(int code,Object data) {
        super.onUpdateView(code, data);
        switch (code) {
            case  RequestCons.getQna://常见问题列表
                BaseResponse<QnaResponse> bean=(BaseResponse)data;
                // On a reply other than 200, the adapter keeps the records it was built with.
                if(bean.code==200){
                    qnaResponse = bean.data;
                    currentHelpAdapter.setData(qnaResponse.getRecords());
                    currentHelpAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_currenthelp;
    }
}
