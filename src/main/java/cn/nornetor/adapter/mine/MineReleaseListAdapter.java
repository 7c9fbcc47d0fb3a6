/*
 * Binds each released record into a list row and decides which action buttons that row offers. A
 * record with a sid is drawn as a sale post with up to ten lines of text and a three-column image
 * grid. One without a sid is drawn as a recommendation card with two lines. After the avatar,
 * price, time and label are filled, the record's state, isShow, type, sid, goodsid and isRefund
 * choose which of six buttons stay visible. Each button click goes to the base adapter's listener
 * with a numeric code, and mImgs and mViews are fields shared by all rows and refilled on every
 * bind.
 */
package cn.nornetor.adapter.mine;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.adapter.home.ShoppingAreaImgAdapter;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.mine.MineReleaseResponse;
import cn.nornetor.utils.GlideUtil;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YyUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MineReleaseListAdapter extends BaseRecyclerViewAdapter<MineReleaseResponse.RecordsBean> {
    /**
     * Image URLs of the row being bound, cleared and refilled from the record's imgs on each bind
     * of a record with a sid, then handed to that row's image adapter.
     */
    private List<String> mImgs = new ArrayList<>();
    /**
     * Image URLs for a viewer dialog, rebuilt from the tapped record when a grid image is clicked.
     */
    private List<String> mClickedImgs = new ArrayList<>();
    private Activity mContext;
    /**
     * The current row's six action buttons in a fixed order: delete, edit, lower shelf, upper
     * shelf, apply refund, change. The refund check below reads indexes 3 and 4 by this order.
     */
    private List<View> mViews;

    public MineReleaseListAdapter(Activity context, List<MineReleaseResponse.RecordsBean> data, int layoutId) {
        super(context, data, layoutId);
        this.mContext = context;
        mViews = new ArrayList<>();
    }

    @Override
    public void bindData(BaseViewHolder holder, MineReleaseResponse.RecordsBean data, int position) {
        ImageView mImg = holder.getView(R.id.img);
        TextView mTxtPrice = holder.getView(R.id.txt_price);
        TextView mTxtState = holder.getView(R.id.txt_state);
        TextView mTxtTime = holder.getView(R.id.txt_time);
        TextView mTvContent = holder.getView(R.id.tv_content);
        TextView mTxtNote = holder.getView(R.id.txt_note);
        TextView mTxtLabel = holder.getView(R.id.txt_label);
        TextView mTxtGameDesc = holder.getView(R.id.txt_gamedesc);
        LinearLayout mLlItem = holder.getView(R.id.ll_item);
        LinearLayout mLlBtnbox = holder.getView(R.id.ll_btnbox);
        LinearLayout mLlSalebox = holder.getView(R.id.ll_salebox);
        RelativeLayout mLlShoprecommendbox = holder.getView(R.id.ll_shoprecommendbox);
        RecyclerView mRecyclerView = holder.itemView.findViewById(R.id.recyclerviewImg);

        if (data.getSid() != null) {
            mTvContent.setEllipsize(TextUtils.TruncateAt.END);
            mTvContent.setMaxLines(10);
            mLlShoprecommendbox.setVisibility(View.GONE);
            mLlSalebox.setVisibility(View.VISIBLE);
            mTvContent.setText(data.getContent());
            mImgs.clear();
            // Splitting on commas gives one URL per part, so "u1,u2,u3" fills three grid cells.
            String[] split = data.getImgs().split("\\,");
            for (int i = 0; i < split.length; i++) {
                mImgs.add(split[i]);
            }

            // Each bind sets a new image adapter and grid manager on this row's RecyclerView,
            // replacing whatever a recycled view held.
            ShoppingAreaImgAdapter mShoppingAreaImgAdapter = new ShoppingAreaImgAdapter(mContext);
            mShoppingAreaImgAdapter.setDatas(mImgs);
            YyLogUtil.e("mImgs==" + new Gson().toJson(mImgs));
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRecyclerView.setAdapter(mShoppingAreaImgAdapter);
            mShoppingAreaImgAdapter.setOnItemClickListener(new ShoppingAreaImgAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(View view, int posi, int type) {
                    // 查看图片
                    mClickedImgs.clear();
                    // The list is rebuilt from this record's imgs when the click happens, because
                    // mImgs is shared and may by then hold another row's images.
                    String[] split1 = data.getImgs().split("\\,");
                    for (int i = 0; i < split1.length; i++) {
                        mClickedImgs.add(split1[i]);
                    }
                    // Two or more images open the gallery dialog at the tapped position, and a
                    // single image opens the single-image viewer with that URL.
                    if (mClickedImgs.size() > 1) {
                        YyUtils.seeFeelBigImageDialog1(mContext, mClickedImgs, posi);
                    } else {
                        YyUtils.seeBigImageDialog(mContext, mClickedImgs.get(0));
                    }
                }
            });
        } else {
            // Records without a sid get the recommendation box and a two-line limit instead of the
            // sale box.
            mTvContent.setEllipsize(TextUtils.TruncateAt.END);
            mTvContent.setMaxLines(2);
            mLlShoprecommendbox.setVisibility(View.VISIBLE);
            mLlSalebox.setVisibility(View.GONE);

        }


        YyCustomBorderAndRadiusView txtDelete = holder.getView(R.id.txt_delete);
        YyCustomBorderAndRadiusView txtEdit = holder.getView(R.id.txt_edit);
        YyCustomBorderAndRadiusView txtChange = holder.getView(R.id.txt_change);
        YyCustomBorderAndRadiusView txtLowerShelf = holder.getView(R.id.txt_lowershelf);
        YyCustomBorderAndRadiusView txtUpperShelf = holder.getView(R.id.txt_uppershelf);
        YyCustomBorderAndRadiusView txtApplyRefund = holder.getView(R.id.txt_applyRefund);
        // Clearing before adding leaves exactly this row's six buttons in the list, in the order
        // the index lookups below expect.
        if (mViews.size() != 0) {
            mViews.clear();
        }
        mViews.add(txtDelete);
        mViews.add(txtEdit);
        mViews.add(txtLowerShelf);
        mViews.add(txtUpperShelf);
        mViews.add(txtApplyRefund);
        mViews.add(txtChange);

        GlideUtil.loadImgCircularOrRoundedCorners(mContext, data.getAvatar(), 0, true, false, 6, mImg);
        mTxtGameDesc.setText(data.getTitle());
        // Type "2" is priced per hour, so a price of 30 shows "30/小时". A null or other type shows
        // the bare price.
        if (data.getType() != null) {
            if (data.getType().equals("2")) {
                mTxtPrice.setText(data.getPrice() + "/小时");
            } else {
                mTxtPrice.setText(String.valueOf(data.getPrice()));
            }
        } else {
            mTxtPrice.setText(String.valueOf(data.getPrice()));
        }
        mTxtTime.setText(data.getCreateTime());
        if (data.getTid() != null) {
            mTxtLabel.setText("游戏代练");
        } else {
            mTxtLabel.setText("游戏账号");
        }

        // Replaces the plain title set above with the text YyUtils.getSpannableString returns for
        // 游戏账号 and the title, using the content when the title is null.
        if (data.getTitle() != null) {
            mTxtGameDesc.setText(YyUtils.getSpannableString(mContext, "游戏账号", data.getTitle()));
        } else {
            mTxtGameDesc.setText(YyUtils.getSpannableString(mContext, "游戏账号", data.getContent()));
        }
        // All six buttons are hidden first, which needs mViews already refilled for this row. Each
        // state branch below then shows only the buttons it allows.
        hideView();
        txtApplyRefund.setVisibility(View.GONE);
        mTxtNote.setVisibility(View.GONE);
        // State "0" is under review and hides the whole button box. A state other than 0, 1 or 2
        // leaves every button hidden and the state text unset.
        if (data.getState().equals("0")) {
            mLlBtnbox.setVisibility(View.GONE);
            mTxtState.setText("审核中");
        } else if (data.getState().equals("1")) {
            if (data.getIsShow().equals("0")) {
                //显示隐藏 0隐藏，1显示
                mLlBtnbox.setVisibility(View.VISIBLE);
                txtDelete.setVisibility(View.VISIBLE);
                txtUpperShelf.setVisibility(View.VISIBLE);
                // While hidden, edit appears only for records with a type. Without a type, the
                // refund button appears only when there is also no sid, so a sale post never
                // offers a refund.
                if (data.getType() != null) {
                    txtEdit.setVisibility(View.VISIBLE);
                    txtApplyRefund.setVisibility(View.GONE);
                } else {
                    txtEdit.setVisibility(View.GONE);
                    if (data.getSid() != null) {
                        //不显示申请退款
                        txtApplyRefund.setVisibility(View.GONE);
                    } else {
                        //显示申请退款
                        txtApplyRefund.setVisibility(View.VISIBLE);
                    }
                }

                mTxtState.setText("已下架");
            } else if (data.getIsShow().equals("1")) {
                //显示隐藏 0隐藏，1显示
                if (data.getGoodsid() != null) {
                    txtChange.setVisibility(View.VISIBLE);
                }
                // A shown record can be taken down, and changed when it has a goodsid. Edit again
                // follows whether a type is set.
                mLlBtnbox.setVisibility(View.VISIBLE);
                txtLowerShelf.setVisibility(View.VISIBLE);
                if (data.getType() != null) {
                    txtEdit.setVisibility(View.VISIBLE);
                } else {
                    txtEdit.setVisibility(View.GONE);
                }

                mTxtState.setText("已上架");
            }


        } else if (data.getState().equals("2")) {
            // State "2" is a failed review: delete is offered, edit appears when the record has a
            // type or a sid, and the note appears when it is non-empty.
            mLlBtnbox.setVisibility(View.VISIBLE);
            txtDelete.setVisibility(View.VISIBLE);
            if (data.getType() != null) {
                txtEdit.setVisibility(View.VISIBLE);
            } else {
                if (data.getSid() != null) {
                    txtEdit.setVisibility(View.VISIBLE);
                } else {
                    txtEdit.setVisibility(View.GONE);
                }
            }
            if (data.getNote() != null && !data.getNote().isEmpty()) {
                mTxtNote.setVisibility(View.VISIBLE);
                mTxtNote.setText(data.getNote());
            }
            mTxtState.setText("审核失败");
        }

        // A refund value of "1" or "2" runs after the state branches and hides the upper-shelf and
        // apply-refund buttons through indexes 3 and 4 of mViews, overriding what the branch
        // showed.
        if (data.getIsRefund() != null) {
            if (data.getIsRefund().equals("2") || data.getIsRefund().equals("1")) {
                mViews.get(3).setVisibility(View.GONE);
                mViews.get(4).setVisibility(View.GONE);
            }
        }


        // Click codes sent to the listener: 1 delete, 2 edit, 3 lower shelf, 4 upper shelf, 5 the
        // row itself, 6 apply refund, 7 change. The position sent is the one captured at this
        // bind.
        txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(v, position, 1);
            }
        });

        txtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(v, position, 2);
            }
        });

        txtLowerShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(v, position, 3);
            }
        });

        txtUpperShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(v, position, 4);
            }
        });


        mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only records without a sid report a row click, so sale posts ignore taps on the
                // row.
                if (data.getSid() == null) {
                    onItemClickListener.onItemClickListener(v, position, 5);
                }
            }
        });


        txtApplyRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(v, position, 6);
            }
        });


        txtChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClickListener(v, position, 7);
            }
        });


    }

    /**
     * Hides whatever mViews holds, so it acts on the row whose buttons were added last.
     */
    private void hideView() {
        for (View mView : mViews) {
            mView.setVisibility(View.GONE);
        }
    }
}
