/*
 * Binds one purchase order row. Each bind rebuilds the shared mViews list from this row's buttons
 * and hides them all. Then three switches run in order, on order state, refund state and service
 * state, and each picks the status text and which buttons show. A later switch that calls hideView
 * replaces what an earlier one showed. The buttons and the whole row send the position with an
 * action code from 0 to 10 to the inherited item click listener, which decides what each action
 * does.
 */
package cn.nornetor.adapter.mine;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.mine.MineBuyResponse;
import cn.nornetor.utils.GlideUtil;
import cn.nornetor.utils.YyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe  我的购买
 */
public class MineBuyListAdapter extends BaseRecyclerViewAdapter<MineBuyResponse.RecordsBean>{
    /**
     * Used by GlideUtil for the cover image and by YyUtils for the labelled description.
     */
    private Context mContext;
    /**
     * Shared by all rows, but it only ever holds the views of the row being bound right now.
     * hideView and the listener wiring read it, so both must run after it has been rebuilt in the
     * same bindData call. The order of the adds fixes the indexes used later; index 9 is
     * ll_timebox.
     */
    private List<View> mViews ;
    public MineBuyListAdapter(Context context, List<MineBuyResponse.RecordsBean> data, int resource) {
        super(context, data, resource);
        mContext = context;
        mViews = new ArrayList<>();
    }

    @Override
    public void bindData(BaseViewHolder holder, MineBuyResponse.RecordsBean bean, int position) {
        ImageView img = holder.getView(R.id.img);         //封面
        TextView txt_price = holder.getView(R.id.txt_price);
        TextView txt_time = holder.getView(R.id.txt_time);      //时间
        TextView txt_state = holder.getView(R.id.txt_state);     //状态
        TextView tv_trainingDeposit = holder.getView(R.id.tv_trainingDeposit);  //返还保证金
        TextView tv_refund_method = holder.getView(R.id.tv_refund_method);  //返还保证金方式
        RelativeLayout rl_tid = holder.getView(R.id.rl_tid);
        TextView txt_label = holder.getView(R.id.txt_label);      //标签
        TextView txt_gamedesc = holder.getView(R.id.txt_gamedesc);    //描述
        LinearLayout ll_item = holder.getView(R.id.ll_item);
        LinearLayout ll_btnbox = holder.getView(R.id.ll_btnbox);    //按钮框
        LinearLayout ll_timebox = holder.getView(R.id.ll_timebox);
        YyCustomBorderAndRadiusView txt_cancleorder = holder.getView(R.id.txt_cancleorder);
        YyCustomBorderAndRadiusView txt_confirmpay = holder.getView(R.id.txt_confirmpay);       //初始隐藏
        YyCustomBorderAndRadiusView txt_applyforrefund = holder.getView(R.id.txt_applyforrefund);   //初始隐藏
        YyCustomBorderAndRadiusView txt_contactcustomservice = holder.getView(R.id.txt_contactcustomservice); //初始隐藏
        YyCustomBorderAndRadiusView txt_confirmreceipt = holder.getView(R.id.txt_confirmreceipt);    //初始隐藏
        YyCustomBorderAndRadiusView txt_canclerefund = holder.getView(R.id.txt_canclerefund);    //初始隐藏
        YyCustomBorderAndRadiusView txt_againapplyfor = holder.getView(R.id.txt_againapplyfor);     //初始隐藏
        YyCustomBorderAndRadiusView txt_customerserviceintervention = holder.getView(R.id.txt_customerserviceintervention);    //初始隐藏
        YyCustomBorderAndRadiusView txt_delete = holder.getView(R.id.txt_delete);   //初始隐藏
        YyCustomBorderAndRadiusView txt_sellerphone = holder.getView(R.id.txt_sellerphone);   //初始隐藏
        // Clearing first keeps the list at exactly 11 entries, so get(0) to get(10) are this row's
        // views. Without it the list would grow on every bind, and get(n) would keep returning the
        // first row's views.
        if (mViews.size() != 0){
            mViews.clear();
        }
        mViews.add(txt_cancleorder);
        mViews.add(txt_confirmpay);
        mViews.add(txt_applyforrefund);
        mViews.add(txt_contactcustomservice);
        mViews.add(txt_confirmreceipt);
        mViews.add(txt_canclerefund);
        mViews.add(txt_againapplyfor);
        mViews.add(txt_customerserviceintervention);
        mViews.add(txt_delete);
        mViews.add(ll_timebox);
        mViews.add(txt_sellerphone);
        // A recycled holder keeps the visibility from its last bind, so every listed button and
        // the time box start hidden. The three views below are not in mViews, so they are reset
        // one by one. ll_btnbox is not reset here and keeps its earlier visibility until a case
        // below sets it.
        hideView();
        tv_refund_method.setVisibility(View.GONE);
        tv_trainingDeposit.setVisibility(View.GONE);
        rl_tid.setVisibility(View.GONE);

        // The cover is requested here and again in the tid branch below; the later request is the
        // one that should end up in img.
        GlideUtil.loadImgCircularOrRoundedCorners(mContext,bean.getGoodsAvatar(),0,true,false,6,img);
        txt_gamedesc.setText(bean.getGoodsTitle());
        // getType must not be null, since equals is called on it. Type "2" marks hourly rental, so
        // amount 12 shows as "12/小时".
        if (bean.getType().equals("2")) {
            txt_price.setText(String.valueOf(bean.getAmount())+"/小时");
        } else {
            txt_price.setText(String.valueOf(bean.getAmount()));
        }
        txt_time.setText(bean.getCreateTime());

        // A non-null tid marks a game training order. It shows the tid row, the deposit line (for
        // example "20元") and the training avatar in place of the goods cover.
        if(bean.getTid() != null){
            rl_tid.setVisibility(View.VISIBLE);
            tv_trainingDeposit.setText(bean.getTrainingDeposit()+"元");
            tv_trainingDeposit.setVisibility(View.VISIBLE);
            txt_label.setText("游戏代练");
            GlideUtil.loadImgCircularOrRoundedCorners(mContext,bean.getTrainingAvatar(),0,true,false,6,img);
        }else{
            if (bean.getType().equals("2")){
                txt_label.setText("租号玩");
            }else {
                txt_label.setText("游戏账号");
            }

            GlideUtil.loadImgCircularOrRoundedCorners(mContext,bean.getGoodsAvatar(),0,true,false,6,img);
        }

        // This replaces the plain title set above with a labelled spannable. If goods has a title
        // it is used; if not, the training content is shown under the training label.
        if (bean.getGoodsTitle() != null) {
            txt_gamedesc.setText(YyUtils.getSpannableString(mContext,"游戏账号",bean.getGoodsTitle()));
        }else {
            txt_gamedesc.setText(YyUtils.getSpannableString(mContext,"游戏代练",bean.getTrainingContent()));
        }

        // Order states not listed here leave every button hidden and txt_state as it was from the
        // holder's last bind.
        switch (bean.getState()){
            case 0:   //待付款
                hideView();
                txt_state.setText("待付款");
                txt_cancleorder.setVisibility(View.VISIBLE);
                txt_confirmpay.setVisibility(View.VISIBLE);
                ll_btnbox.setVisibility(View.VISIBLE);
                break;
            case 1:   //待发货   或者进行中
                hideView();
                // With a tid, state 1 means the training is in progress; without one it means
                // waiting for the seller to ship. Both show the seller phone button.
                if(bean.getTid() != null){
                    txt_state.setText("进行中");
                     txt_contactcustomservice.setVisibility(View.VISIBLE);
                     ll_btnbox.setVisibility(View.VISIBLE);
                }else {
                    txt_state.setText("待对方发货");
                    txt_applyforrefund.setVisibility(View.VISIBLE);
                    ll_btnbox.setVisibility(View.VISIBLE);
                }

                txt_sellerphone.setVisibility(View.VISIBLE);
                break;
            case 2:   //待收货 或者待对方确认
                hideView();
                if(bean.getTid() != null){
                    // Tlist holds the appeal outcome. refund_state 1 means the other party is
                    // appealing, 2 means the appeal failed, and 3 means it succeeded. With any
                    // other value this branch sets no status text.
                    if (bean.getTlist() != null) {
                        if (bean.getTlist().getRefund_state() == 1) {
                            txt_state.setText("对方申诉中");
                            txt_contactcustomservice.setVisibility(View.VISIBLE);
                        } else if (bean.getTlist().getRefund_state() == 2) {
                            txt_state.setText("对方申诉失败");
                            // Methods 0 and 1 show the same text, for example "返还20元". Any other
                            // method leaves the "20元" text set in the tid block above.
                            if (bean.getTlist().getRefund_method() == 0) {
                                tv_trainingDeposit.setText("返还" + bean.getTrainingDeposit()+"元");
                                tv_trainingDeposit.setVisibility(View.VISIBLE);
                            } else if (bean.getTlist().getRefund_method() == 1) {
                                tv_trainingDeposit.setText("返还" + bean.getTrainingDeposit()+"元");
                                tv_trainingDeposit.setVisibility(View.VISIBLE);
                            }
                            txt_delete.setVisibility(View.VISIBLE);
                            txt_contactcustomservice.setVisibility(View.VISIBLE);
                        } else if (bean.getTlist().getRefund_state() == 3) {
                            txt_state.setText("对方申诉成功");
                            tv_trainingDeposit.setText("扣除" + bean.getTrainingDeposit()+"元");
                            tv_trainingDeposit.setVisibility(View.VISIBLE);
                            tv_refund_method.setText("扣除您的保证金作为补偿");
                            tv_refund_method.setVisibility(View.VISIBLE);
                            txt_delete.setVisibility(View.VISIBLE);
                            txt_contactcustomservice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        txt_state.setText("待对方确认");
                        txt_contactcustomservice.setVisibility(View.VISIBLE);
                    }
                }else{
                    txt_state.setText("待收货");
                    txt_applyforrefund.setVisibility(View.VISIBLE);
                    txt_confirmreceipt.setVisibility(View.VISIBLE);
                    ll_btnbox.setVisibility(View.VISIBLE);
                    txt_sellerphone.setVisibility(View.VISIBLE);
                }

                break;
            case 3:   //已完成
                hideView();
                // refund_state 3, 4 or 5 means the deposit was taken as compensation, so deposit
                // 20 shows "扣除20元". Any other value, or no Tlist at all, shows it as returned
                // instead.
                if (bean.getTlist() != null) {
                    if (bean.getTlist().getRefund_state() == 3 || bean.getTlist().getRefund_state() == 4 || bean.getTlist().getRefund_state() == 5) {
                        txt_state.setText("已完成");
                        tv_trainingDeposit.setText("扣除" + bean.getTrainingDeposit()+"元");
                        tv_trainingDeposit.setVisibility(View.VISIBLE);
                        tv_refund_method.setText("扣除您的保证金作为补偿");
                        tv_refund_method.setVisibility(View.VISIBLE);
                        txt_delete.setVisibility(View.VISIBLE);
                    } else {
                        txt_state.setText("已完成");
                        tv_trainingDeposit.setText("返还" + bean.getTrainingDeposit()+"元");
                        tv_trainingDeposit.setVisibility(View.VISIBLE);
                        tv_refund_method.setText("保证金已原路返回给您，可在(我的-我是代练-明细)查看");
                        tv_refund_method.setVisibility(View.VISIBLE);
                        txt_delete.setVisibility(View.VISIBLE);
                    }
                } else {
                    txt_state.setText("已完成");
                    tv_trainingDeposit.setText("返还" + bean.getTrainingDeposit()+"元");
                    tv_trainingDeposit.setVisibility(View.VISIBLE);
                    tv_refund_method.setText("保证金已原路返回给您，可在(我的-我是代练-明细)查看");
                    tv_refund_method.setVisibility(View.VISIBLE);
                    txt_delete.setVisibility(View.VISIBLE);
                }
                ll_btnbox.setVisibility(View.VISIBLE);
                break;
        }

        // This switch runs after the order-state switch, so a refund state from 1 to 5 replaces
        // the status text. Cases 1, 2, 4 and 5 also hide the buttons chosen above. For example,
        // state 1 without a tid plus refund state 1 hides the refund request button, shows cancel
        // refund and service intervention, and reads "待退款". Case 3 does not hide anything, so the
        // earlier buttons stay and delete is added.
        switch (bean.getRefundState()){
            case 1:   //待退款
                hideView();
                txt_canclerefund.setVisibility(View.VISIBLE);
                txt_customerserviceintervention.setVisibility(View.VISIBLE);
                txt_state.setText("待退款");
                ll_btnbox.setVisibility(View.VISIBLE);
                break;
            case 2:   //拒绝退款
                hideView();
                txt_state.setText("拒绝退款");
                txt_customerserviceintervention.setVisibility(View.VISIBLE);
                txt_againapplyfor.setVisibility(View.VISIBLE);
                ll_btnbox.setVisibility(View.VISIBLE);
                break;
            case 3:   //同意退款
                txt_state.setText("已同意退款");
                txt_delete.setVisibility(View.VISIBLE);
                break;
            case 4:   //退款失败
                hideView();
                txt_customerserviceintervention.setVisibility(View.VISIBLE);
                txt_state.setText("退款失败");
                ll_btnbox.setVisibility(View.VISIBLE);
                break;
           case 5:    //退款成功
               hideView();
               txt_state.setText("退款成功");
               txt_delete.setVisibility(View.VISIBLE);
                break;
        }

        // This switch runs last. Service state 1 only applies to non-training orders: it hides
        // every mViews button, sets "待介入" and keeps the button box visible. Service state 4 hides
        // the buttons but keeps whatever status text the switches above chose.
        switch (bean.getServiceState()){
            case 1:     // 待介入
                if(bean.getTid() ==null){
                    hideView();
                    txt_state.setText("待介入");
                    ll_btnbox.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                hideView();
                break;
        }



        // Listeners are set on every bind whatever the visibility, but hidden views take no taps.
        // Codes 0 to 8 and 10 match the mViews index. Code 9 is the whole row through ll_item, not
        // mViews.get(9), which is the time box.
        mViews.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view,position,0);   //取消订单
            }
        });
        mViews.get(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {    //确认支付
                onItemClickListener.onItemClickListener(view,position,1);
            }
        });
        mViews.get(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {    //申请退款
                onItemClickListener.onItemClickListener(view,position,2);
            }
        });
        mViews.get(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {    //联系客服
                onItemClickListener.onItemClickListener(view,position,3);
            }
        });
        mViews.get(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {     //确认收货
                onItemClickListener.onItemClickListener(view,position,4);
            }
        });
        mViews.get(5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {    //取消申请退款
                onItemClickListener.onItemClickListener(view,position,5);
            }
        });
        mViews.get(6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {       //重新申请退款
                onItemClickListener.onItemClickListener(view,position,6);
            }
        });
        mViews.get(7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {      //客服介入
                onItemClickListener.onItemClickListener(view,position,7);
            }
        });
        mViews.get(8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {    //删除
                onItemClickListener.onItemClickListener(view,position,8);
            }
        });
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {     //整个item
                onItemClickListener.onItemClickListener(view,position,9);
            }
        });
        mViews.get(10).setOnClickListener(new View.OnClickListener() {   //联系商家
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view,position,10);
            }
        });


    }

    /**
     * Sets GONE on each view now in mViews, which are only the views of the row bound last.
     */
    private void hideView(){
        for (View view :mViews) {
            view.setVisibility(View.GONE);
        }
    }

    private CountDownTimer countDownTimer;


}
