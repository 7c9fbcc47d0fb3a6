/*
 * Binds one text-input parameter per row: a label from the name, a hint from val, and an EditText
 * whose value is kept on the data object as editContent. The kind of input depends on styleType
 * and on the name. A watcher writes each change back, so typed values survive scrolling and can be
 * read from the data list later.
 */
package cn.nornetor.adapter.release;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.entity.release.GetGameParamResponse;
import cn.nornetor.utils.DecimalDigitsInputFilter;

import java.util.List;

/**
 * 类的用途：edittext
 **/

public class EditTextListAdapter extends BaseRecyclerViewAdapter<GetGameParamResponse> {

    private Context mContext;

    public EditTextListAdapter(Context mContext, List<GetGameParamResponse> mData, int layoutId) {
        super(mContext, mData, layoutId);
        this.mContext = mContext;
    }

    @Override
    public void bindData(BaseViewHolder holder, GetGameParamResponse data, int position) {
        TextView txt_edittext = holder.getView(R.id.txt_edittext);
        EditText edt_inputcontent = holder.getView(R.id.edt_inputcontent);
        txt_edittext.setText(data.getName());
        // val only fills the hint. The shown text comes from editContent, which restores what was
        // typed before the row was rebound.
        edt_inputcontent.setHint(data.getVal());
        edt_inputcontent.setText(data.getEditContent());
        // styleType 2 means numeric input; any other value gives plain text input.
        if (data.getStyleType() == 2) {
            // Every numeric field except the one named 最短租期 accepts only digits and '.', with
            // DecimalDigitsInputFilter(2) and an 8-character cap. 最短租期 uses the number input type,
            // which has no decimal point.
            if (!data.getName().equals("最短租期")) {
                edt_inputcontent.setKeyListener(DigitsKeyListener.getInstance("1234567890."));
                edt_inputcontent.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(8)});
            } else {
                edt_inputcontent.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else {
            edt_inputcontent.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Puts the cursor at the end. The trimmed length is never past the end of the text.
        edt_inputcontent.setSelection(edt_inputcontent.getText().toString().trim().length());
        edt_inputcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The stored value is trimmed, so leading and trailing spaces never reach
                // editContent.
                data.setEditContent(editable.toString().trim());

            }
        });

    }
}
