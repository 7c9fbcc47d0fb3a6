/*
 * Turns each seller-side order record into a list row and routes the row's button taps back
 * through the inherited item-click listener, each with a numeric action code. bindData first fills
 * the image, title, price and time. It then picks a status text and a set of action buttons, in
 * three stages: the record's state, then its refund state, then its service-intervention state.
 * Each stage runs hideView before it shows buttons, so a later stage replaces the buttons of an
 * earlier one. The refund and service stages act only on records whose type is not "3". The mViews
 * list is adapter-wide state that each bind refills with the current holder's eight buttons before
 * hideView uses it.
 */
package cn.nornetor.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.mine.MineSellResponse;
import cn.nornetor.utils.GlideUtil;
import cn.nornetor.utils.YyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Seller-order list adapter whose rows are MineSellResponse.RecordsBean items; the layout id comes
 * from the caller, and the views are looked up by id on each bind.
 */
public class MineSellListAdapter extends BaseRecyclerViewAdapter<MineSellResponse.RecordsBean> {

    /**
     * Holds the eight action buttons of the holder being bound, in a fixed order; hideView acts on
     * exactly these views.
     */
    private List<View> mViews;
    private Context mContext;

    /**
     * The context is kept for image loading and spannable text; mViews starts empty and is filled
     * per bind.
     */
    public MineSellListAdapter(Context context, List<MineSellResponse.RecordsBean> listData, int resLayout) {
        super(context, listData, resLayout);
        mContext = context;
        mViews = new ArrayList<View>();
    }

    @Override
    public void bindData(BaseViewHolder holder, MineSellResponse.RecordsBean item, int position) {
       ImageView img = holder.getView(R.id.img);
        TextView txt_price = holder.getView(R.id.txt_price);
        TextView txt_state = holder.getView(R.id.txt_state);
        TextView txt_time = holder.getView(R.id.txt_time);
        TextView tv_trainingDeposit = holder.getView(R.id.tv_trainingDeposit);
        TextView tv_refund_method = holder.getView(R.id.tv_refund_method);
        TextView txt_label = holder.getView(R.id.txt_label);
        TextView txt_gameaccount = holder.getView(R.id.txt_gamedesc);
        LinearLayout ll_item = holder.getView(R.id.ll_item);
        LinearLayout ll_btnbox = holder.getView(R.id.ll_btnbox);
        RelativeLayout rl_tid = holder.getView(R.id.rl_tid);

        YyCustomBorderAndRadiusView txt_agreeddelivery = holder.getView(R.id.txt_agreeddelivery);//同意交货
        YyCustomBorderAndRadiusView txt_agreedrefund = holder.getView(R.id.txt_agreedrefund);//同意退款
        YyCustomBorderAndRadiusView txt_refuserefund = holder.getView(R.id.txt_refuserefund);//拒绝退款
        YyCustomBorderAndRadiusView txt_contactcustomservice = holder.getView(R.id.txt_contactcustomservice);//联系客服
        YyCustomBorderAndRadiusView txt_delete = holder.getView(R.id.txt_delete);//删除记录
        YyCustomBorderAndRadiusView txt_appeal = holder.getView(R.id.txt_appeal);//申诉
        YyCustomBorderAndRadiusView txt_sureFinish = holder.getView(R.id.txt_sureFinish);//确认完成
        YyCustomBorderAndRadiusView txt_cancelappeal = holder.getView(R.id.txt_cancelappeal);//取消申诉

        // Clearing first keeps the list at exactly the eight buttons of this holder; without it,
        // the list would grow by eight on every bind and hideView would also hide buttons in
        // other, already bound rows.
        if(mViews.size()!=0){
            mViews.clear();
        }
        mViews.add(txt_agreeddelivery);
        mViews.add(txt_agreedrefund);
        mViews.add(txt_refuserefund);
        mViews.add(txt_contactcustomservice);
        mViews.add(txt_delete);
        mViews.add(txt_appeal);
        mViews.add(txt_sureFinish);
        mViews.add(txt_cancelappeal);
        // Recycled holders keep the visibility set for their previous item, so all buttons and the
        // optional deposit, refund and tid views are reset to GONE before this record decides what
        // to show.
        hideView();
        tv_refund_method.setVisibility(View.GONE);
        tv_trainingDeposit.setVisibility(View.GONE);
        rl_tid.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getGoodsAvatar())) {
            GlideUtil.loadImgCircularOrRoundedCorners(mContext, item.getGoodsAvatar(), 0, true, false, 6, img);
        }
        txt_gameaccount.setText(item.getGoodsTitle());
        // getType() is compared with equals, so a null type throws NullPointerException; type "2"
        // appends "/小时" (per hour), e.g. amount 5 shows "5/小时", and every other type shows the
        // bare amount.
        if (item.getType().equals("2")) {
            txt_price.setText(String.valueOf(item.getAmount()) + "/小时");
        } else {
            txt_price.setText(String.valueOf(item.getAmount()));
        }
        txt_time.setText(item.getCreateTime());
        // Replaces the plain title set above with a spannable built from the "游戏账号" label and the
        // title; when the title is null, the training content is used instead.
        if (item.getGoodsTitle() != null) {
            txt_gameaccount.setText(YyUtils.getSpannableString(mContext, "游戏账号", item.getGoodsTitle()));
        } else {
            txt_gameaccount.setText(YyUtils.getSpannableString(mContext, "游戏账号", item.getTrainingContent()));
        }
        // A non-null tid marks a training order: it shows the tid row, the deposit as "N元", the
        // "游戏代练" label and the training avatar; otherwise type "2" is labelled "租号玩" and the rest
        // "游戏账号", with the goods avatar.
        if (item.getTid() != null) {
            rl_tid.setVisibility(View.VISIBLE);
            tv_trainingDeposit.setText(item.getTrainingDeposit() + "元");
            tv_trainingDeposit.setVisibility(View.VISIBLE);
            txt_label.setText("游戏代练");
            GlideUtil.loadImgCircularOrRoundedCorners(mContext, item.getTrainingAvatar(), 0, true, false, 6, img);
        } else {
            if (item.getType().equals("2")) {
                txt_label.setText("租号玩");
            } else {
                txt_label.setText("游戏账号");
            }
            GlideUtil.loadImgCircularOrRoundedCorners(mContext, item.getGoodsAvatar(), 0, true, false, 6, img);
        }

        // State 1: a training order (tid set) shows "进行中" with contact-service; any other order
        // shows "待发货" with agree-delivery.
        if (item.getState() == 1) {
            hideView();
            ll_btnbox.setVisibility(View.VISIBLE);
            if (item.getTid() != null) {//游戏代练
                txt_state.setText("进行中");
                txt_contactcustomservice.setVisibility(View.VISIBLE);
            } else {
                txt_state.setText("待发货");
                txt_agreeddelivery.setVisibility(View.VISIBLE);
            }
        } else if (item.getState() == 2) {
            hideView();
            // State 2 for type "3": a non-null tlist means an appeal exists, and its refund_state
            // selects under appeal (1), appeal failed (2) or appeal succeeded (3); a null tlist
            // means awaiting confirmation, with the appeal and confirm-finish buttons.
            if (item.getType().equals("3")) {//游戏代练
                if (item.getTlist() != null) {
                    if (item.getTlist().getRefund_state() == 1) {
                        txt_state.setText("申诉中");
                        txt_cancelappeal.setVisibility(View.VISIBLE);
                        txt_contactcustomservice.setVisibility(View.VISIBLE);
                    } else if (item.getTlist().getRefund_state() == 2) {
                        txt_state.setText("申诉失败");
                        // refund_method 0 and 1 both show the same "返还N元" text; any other value
                        // leaves tv_trainingDeposit as the tid block above set it.
                        if (item.getTlist().getRefund_method() == 0) {
                            tv_trainingDeposit.setText("返还" + item.getTrainingDeposit() + "元");
                            tv_trainingDeposit.setVisibility(View.VISIBLE);
                        } else if (item.getTlist().getRefund_method() == 1) {
                            tv_trainingDeposit.setText("返还" + item.getTrainingDeposit() + "元");
                            tv_trainingDeposit.setVisibility(View.VISIBLE);
                        }
                        tv_refund_method.setText(item.getTlist().getRefund_content());
                        tv_refund_method.setVisibility(View.VISIBLE);
                        txt_contactcustomservice.setVisibility(View.VISIBLE);
                        txt_delete.setVisibility(View.VISIBLE);
                    } else if (item.getTlist().getRefund_state() == 3) {
                        txt_state.setText("申诉成功");
                        tv_trainingDeposit.setText("补偿" + item.getTrainingDeposit() + "元");
                        tv_trainingDeposit.setVisibility(View.VISIBLE);
                        tv_refund_method.setText("扣除对方的保证金作为补偿");
                        tv_refund_method.setVisibility(View.VISIBLE);
                        txt_delete.setVisibility(View.VISIBLE);
                    }
                    ll_btnbox.setVisibility(View.VISIBLE);
                } else {
                    txt_state.setText("待确认");
                    txt_appeal.setVisibility(View.VISIBLE);
                    txt_sureFinish.setVisibility(View.VISIBLE);
                }
                ll_btnbox.setVisibility(View.VISIBLE);
            } else if (item.getType().equals("2")) {
                txt_state.setText("进行中");
                ll_btnbox.setVisibility(View.GONE);
            } else if (item.getType().equals("1")) {
                txt_state.setText("待对方收货");
                ll_btnbox.setVisibility(View.GONE);
            }
        } else if (item.getState() == 3) {
            hideView();
            if (item.getType().equals("3")) {//游戏代练
                if (item.getTlist() != null) {
                    // Refund states 3, 4 and 5 share one layout.
                    if (item.getTlist().getRefund_state() == 3 || item.getTlist().getRefund_state() == 4 || item.getTlist().getRefund_state() == 5) {
                        txt_state.setText("已完成");
                        tv_trainingDeposit.setText("补偿" + item.getTrainingDeposit() + "元");
                        tv_trainingDeposit.setVisibility(View.VISIBLE);
                        tv_refund_method.setVisibility(View.VISIBLE);
                        tv_refund_method.setText("扣除对方的保证金作为补偿");
                        txt_delete.setVisibility(View.VISIBLE);

                    } else if (item.getTlist().getRefund_state() == 1) {
                        // Refund state 1 on a completed order shows only the bare deposit, e.g.
                        // "50元", and hides the refund explanation.
                        txt_state.setText("已完成");
                        tv_trainingDeposit.setText(item.getTrainingDeposit() + "元");
                        tv_trainingDeposit.setVisibility(View.VISIBLE);
                        tv_refund_method.setVisibility(View.GONE);
                        txt_delete.setVisibility(View.VISIBLE);
                    } else if (item.getTlist().getRefund_state() == 2) {
                        txt_state.setText("已完成");
                        // Refund state 2 shows the deposit going back to the other party, with the
                        // server-provided refund content as explanation.
                        tv_trainingDeposit.setText("返回对方" + item.getTrainingDeposit() + "元");
                        tv_trainingDeposit.setVisibility(View.VISIBLE);
                        tv_refund_method.setVisibility(View.VISIBLE);
                        tv_refund_method.setText(item.getTlist().getRefund_content());
                        txt_delete.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no tlist there was no appeal, so the deposit is shown as returned
                    // ("返还N元").
                    txt_state.setText("已完成");
                    tv_trainingDeposit.setText("返还" + item.getTrainingDeposit() + "元");
                    tv_trainingDeposit.setVisibility(View.VISIBLE);
                    txt_delete.setVisibility(View.VISIBLE);
                }
                ll_btnbox.setVisibility(View.VISIBLE);
            } else if (item.getType().equals("2")) {
                // Completed rental and account-sale orders read "交易完成" and offer only delete.
                txt_state.setText("交易完成");
                txt_delete.setVisibility(View.VISIBLE);
                ll_btnbox.setVisibility(View.VISIBLE);
            } else if (item.getType().equals("1")) {
                txt_state.setText("交易完成");
                txt_delete.setVisibility(View.VISIBLE);
                ll_btnbox.setVisibility(View.VISIBLE);
            }
        }
        // 退款状态（代练类型不处理）
        switch (item.getRefundState()) {
            // Refund state 0 keeps everything the state block chose.
            case 0:
                break;
            case 1:
                // A refund request overrides the state block. For example, a type "1" record in
                // state 2 first shows "待对方收货" with the box hidden; refundState 1 then re-hides the
                // buttons, sets "待处理", shows refuse and agree refund, and makes the box visible
                // again.
                if (!item.getType().equals("3")){
                    hideView();
                    txt_state.setText("待处理");
                    txt_refuserefund.setVisibility(View.VISIBLE);
                    txt_agreedrefund.setVisibility(View.VISIBLE);
                    ll_btnbox.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                // A refused refund keeps delete and contact-service so the seller can clear the
                // row or escalate.
                if (!item.getType().equals("3")){
                    hideView();
                    txt_state.setText("拒绝退款");
                    txt_delete.setVisibility(View.VISIBLE);
                    txt_contactcustomservice.setVisibility(View.VISIBLE);
                    ll_btnbox.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                // An agreed refund leaves delete as the only action.
                if (!item.getType().equals("3")){
                    hideView();
                    txt_state.setText("同意退款");
                    txt_delete.setVisibility(View.VISIBLE);
                    ll_btnbox.setVisibility(View.VISIBLE);
                }
                break;
        }
        // 客服介入状态（代练类型不处理）
        switch (item.getServiceState()) {
            // The service stage changes only the status text and never the buttons. For example,
            // refundState 2 with serviceState 1 shows "待处理" next to the delete and contact buttons
            // from the refund stage.
            case 0:
                break;
            case 1:
                if (!item.getType().equals("3")){
                    txt_state.setText("待处理");
                }
                break;
            case 2:
                if (!item.getType().equals("3")){
                    txt_state.setText("拒绝介入");
                }
                break;
            case 3:
                if (!item.getType().equals("3")){
                    txt_state.setText("同意退款");
                }
                break;
            case 4:
                if (!item.getType().equals("3")){
                    txt_state.setText("退款失败");
                }
                break;
            case 5:
                if (!item.getType().equals("3")){
                    txt_state.setText("取消退款");
                }
                break;
        }

        //条目
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action codes: 0 row, 1 agree delivery, 2 agree refund, 3 refuse refund, 4
                // contact service, 5 delete, 6 appeal, 7 confirm finish, 8 cancel appeal; the
                // receiver tells the actions apart by this code.
                onItemClickListener.onItemClickListener(view, position, 0);
            }
        });
        //同意交货
        txt_agreeddelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view, position, 1);
            }
        });
        //同意退款
        txt_agreedrefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view, position, 2);
            }
        });
        //拒绝退款
        txt_refuserefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view, position, 3);
            }
        });
        //联系客服
        txt_contactcustomservice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view, position, 4);
            }
        });
        //删除记录
        txt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view, position, 5);
            }
        });
        //申诉
        txt_appeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view, position, 6);
            }
        });
        //确认完成
        txt_sureFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view, position, 7);
            }
        });
        //取消申诉
        txt_cancelappeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view, position, 8);
            }
        });
    }

    /**
     * Sets every view in mViews to GONE; it affects only the current row because bindData refills
     * mViews before each call.
     */
    private void hideView() {
        for (View view : mViews) {
            view.setVisibility(View.GONE);
        }
    }

}
