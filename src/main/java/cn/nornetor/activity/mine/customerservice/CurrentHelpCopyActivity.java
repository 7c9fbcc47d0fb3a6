/*
 * Shows one frequently asked question. initData reads the number extra passed by the list screen
 * and sends the getQnaId request with it. onUpdateView then puts the reply's title and content
 * into the two text views.
 */
package cn.nornetor.activity.mine.customerservice;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.nornetor.R;
import cn.nornetor.entity.mine.QnaIdResponse;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;

public class CurrentHelpCopyActivity extends BaseActivity {
    private String number;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv)
    TextView tv;

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.currentHelp));
        // Needs the bundle that CurrentHelpActivity builds, which holds the record's number under
        // the key number.
        Bundle bundle = getIntent().getExtras();
        number = bundle.getString("number");
        presenter.getQnaId(number, RequestCons.getQanId);//常见问题详情

    }

    @Override
    public void onUpdateView(int code, Object data) {
        super.onUpdateView(code, data);
        switch (code) {
            case RequestCons.getQanId://常见问题详情
                BaseResponse<QnaIdResponse> bean = (BaseResponse) data;
                QnaIdResponse bodyBean = bean.data;
                // The title goes into tv and the body into tv_content. A reply other than 200
                // leaves both views as they were.
                if (bean.code == 200) {
                    tv.setText(bodyBean.getTitle());
                    tv_content.setText(bodyBean.getContent());
                }
                break;
        }
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_currenthelpcopy;
    }
}
