/*
 * Binds second-level navigation tabs: a label that turns blue when checked, with an optional red
 * count badge. Three values choose the count. The constructor's TAG picks the remindMap section (1
 * myRelease, 2 myBuy, 3 mySell), the adapter's getTag() value picks a category inside that
 * section, and the tab's label text picks the key. newBadgeView keeps one badge per label view in
 * its tag and also records it in badgeViews, so clearBadgeView can hide them all together. Tab
 * taps reach onItemClickListener with type 1.
 */
package cn.nornetor.adapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.BaseViewHolder;
import cn.nornetor.application.YyApplication;
import cn.nornetor.badgeview.BadgeView;
import cn.nornetor.entity.mine.NavTextBean;
import cn.nornetor.utils.Navigation;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TwiceNavListAdapter extends BaseRecyclerViewAdapter<NavTextBean> {

    /**
     * Only 1, 2 and 3 read counts; any other value leaves every badge hidden. The default 1 is
     * always replaced by the constructor argument.
     */
    private Integer TAG = 1;  //用来区分几个界面
    /**
     * Holds every badge made by newBadgeView since the last clearBadgeView, so they can all be
     * hidden at once.
     */
    List<BadgeView> badgeViews = new ArrayList<>();

    /**
     * @param context   上下文
     * @param mDatas    数据集
     * @param layoutRes 布局文件资源ID
     * @param TAG       区分几个界面的
     */
    public TwiceNavListAdapter(Context context, List<NavTextBean> mDatas, int layoutRes,int TAG) {
        super(context, mDatas, layoutRes);
        this.TAG = TAG;
    }

    /**
     * Hides every recorded badge and then forgets it.
     */
    public void clearBadgeView(){
        // A reused badge is added to the list again on every newBadgeView call, so the list can
        // hold the same badge more than once; each entry is simply set to GONE.
        for (int i = 0; i < badgeViews.size(); i++) {
            BadgeView bageview = badgeViews.get(i);
            bageview.setVisibility(View.GONE);
        }
        // Emptying the list does not detach the badges: they stay in their views' tags, and
        // newBadgeView picks them up again on the next positive count.
        badgeViews.clear();
    }




    /**
     * Each row keeps one badge view: hidden at the start of every bind, shown again for a positive
     * count.
     */
    @Override
    public void bindData(BaseViewHolder holder, NavTextBean obj, final int position) {
        TextView twicetext = holder.getView(R.id.txt_twicetext);
        twicetext.setText(obj.getNavtext());
        // The row's badge from an earlier bind is hidden; a positive count below shows it again.
        if (twicetext.getTag() instanceof BadgeView) {
            ((BadgeView) twicetext.getTag()).hide();
        }
        LinearLayout ll_twicenavbox = holder.getView(R.id.ll_twicenavbox);

        // obj.getTAG() sets the tab width: 1 wraps the content and 2 fills the parent. Any other
        // value keeps the layout params the recycled row already had.
        if (obj.getTAG() == 1){
            ll_twicenavbox.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }else if (obj.getTAG() == 2){
            ll_twicenavbox.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        // Checked tabs get #3F77FF text and unchecked tabs get #999999.
        if (obj.getIschecked()){
            twicetext.setTextColor(Color.parseColor("#3F77FF"));
        }
        else {
            twicetext.setTextColor(Color.parseColor("#999999"));
        }

        // position is fixed when this listener is created, and onItemClickListener is called
        // without a null check.
        ll_twicenavbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view,position,1);
            }
        });



        //我发布的
        if (TAG == 1) {

            // Counts are re-read from the saved remindMap on every bind. A missing section or key,
            // a map of another shape or a non-numeric count is caught below, and the badge stays
            // hidden.
            try {

                Map<String, Map<String, Map<String, Object>>> myConvertedMap = (Map<String, Map<String, Map<String, Object>>>) YySavePreference.getHashMapData("remindMap");
               if (myConvertedMap != null) {
                   Map<String, Map<String, Object>> myRelease = myConvertedMap.get("myRelease");

                   // Stays null when getTag() falls outside the listed cases, and then no badge is
                   // shown.
                   Map<String, Object> leftInfo = null;

                   // The static Navigation flags decide how many category tabs there are. With
                   // dailian off and qiugou on there are three, so index 2 means qiugou; otherwise
                   // index 2 is dailian and index 3 is qiugou. For example, getTag() 2 reads
                   // myRelease.qiugou in the first case and myRelease.dailian in the second.
                   if (!Navigation.dailian && Navigation.qiugou) {

                       switch (getTag()) {
                           case 0:  // 账号卖号-我发布的
                              leftInfo = myRelease.get("zhanghao");
                               break;
                           case 1:       // 账号租号-我发布的
                               leftInfo = myRelease.get("zuhao");
                               break;
                           case 2:     // 账号求购-我发布的
                               leftInfo = myRelease.get("qiugou");
                               break;
                       }
                   }
                   else {
                       switch (getTag()) {
                           case 0:  // 账号卖号-我发布的
                               leftInfo = myRelease.get("zhanghao");
                               break;
                           case 1:  // 账号租号-我发布的
                               leftInfo = myRelease.get("zuhao");
                               break;
                           case 2:     // 账号代练-我发布的
                               leftInfo = myRelease.get("dailian");
                               break;
                           case 3:     // 账号求购-我发布的
                               leftInfo = myRelease.get("qiugou");
                               break;
                       }
                   }



                   if (leftInfo != null) {
                       // Under-review labels read daishenhe and failed-review labels read
                       // shenheshibai; any other label gets no badge.
                       if (obj.getNavtext().contains("审核中")) {

                           // The value goes through toString and parseDouble, so 4 and "4" both
                           // give 4.0. A missing key makes toString throw NullPointerException,
                           // which the catch below logs.
                           Double count = Double.parseDouble(leftInfo.get("daishenhe").toString());
                           // A zero or negative count leaves the badge hidden.
                           if (count > 0) {
                               BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                               // Pattern "#" drops the fraction with half-even rounding, so 4.0
                               // shows as "4".
                               DecimalFormat df = new DecimalFormat("#");
                               String finalNum = df.format(count);
                               badgeView.setText(finalNum);
                               badgeView.show();
                           }

                       } else if (obj.getNavtext().contains("审核失败")) {

                           Double count = Double.parseDouble(leftInfo.get("shenheshibai").toString());
                           if (count > 0) {
                               BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                               DecimalFormat df = new DecimalFormat("#");
                               String finalNum = df.format(count);
                               badgeView.setText(finalNum);
                               badgeView.show();
                           }

                       }
                   }
               }

            } catch (Exception e) {
                YyLogUtil.e("SOLVER",e.toString());
            }
        }

        //我购买的
        else if (TAG == 2) {

            // Reads the myBuy section; getTag() values 0, 1 and 2 read zhanghao, zuhao and
            // dailian, and any other value shows no badge.
            try {

                Map<String, Map<String, Map<String, Object>>> myConvertedMap = (Map<String, Map<String, Map<String, Object>>>) YySavePreference.getHashMapData("remindMap");
                if (myConvertedMap != null) {
                    Map<String, Map<String, Object>> myBuy = myConvertedMap.get("myBuy");

                    Map<String, Object> infoNum = null;
                    switch (getTag()) {
                        case 0:
                            infoNum = myBuy.get("zhanghao");
                            break;
                        case 1:
                            infoNum = myBuy.get("zuhao");
                            break;
                        case 2:
                            infoNum = myBuy.get("dailian");
                            break;
                    }

                    // A null category shows no badge; this covers an index outside 0 to 2 and a
                    // missing category key.
                    if (infoNum != null) {
                        // Index 2 matches 进行中, 待确认 and 申诉订单 against their own keys. Indexes 0 and
                        // 1 use the payment and delivery labels in the else branch.
                        if (getTag() == 2) {

                            if (obj.getNavtext().contains("进行中")) {

                                Double count = Double.parseDouble(infoNum.get("jinxingzhong").toString());
                                if (count > 0) {
                                    BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                                    DecimalFormat df = new DecimalFormat("#");
                                    String finalNum = df.format(count);
                                    badgeView.setText(finalNum);
                                    badgeView.show();
                                }

                            } else if (obj.getNavtext().contains("待确认")) {

                                Double count = Double.parseDouble(infoNum.get("daiqueren").toString());
                                if (count > 0) {
                                    BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                                    DecimalFormat df = new DecimalFormat("#");
                                    String finalNum = df.format(count);
                                    badgeView.setText(finalNum);
                                    badgeView.show();
                                }

                            } else if (obj.getNavtext().contains("申诉订单")) {

                                Double count = Double.parseDouble(infoNum.get("shensudingdan").toString());
                                if (count > 0) {
                                    BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                                    DecimalFormat df = new DecimalFormat("#");
                                    String finalNum = df.format(count);
                                    badgeView.setText(finalNum);
                                    badgeView.show();
                                }

                            } else if (obj.getNavtext().contains("已完成")) {
                                // 已完成不显示角标
                            }
                        } else {
                            // Labels are tested in order with contains, so any label with 退款 in it
                            // reads tuikuan unless an earlier word already matched.
                            if (obj.getNavtext().contains("待付款")) {

                                Double count = Double.parseDouble(infoNum.get("daifukuan").toString());
                                if (count > 0) {
                                    BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                                    DecimalFormat df = new DecimalFormat("#");
                                    String finalNum = df.format(count);
                                    badgeView.setText(finalNum);
                                    badgeView.show();
                                }

                            } else if (obj.getNavtext().contains("待发货")) {

                                Double count = Double.parseDouble(infoNum.get("daifahuo").toString());
                                if (count > 0) {
                                    BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                                    DecimalFormat df = new DecimalFormat("#");
                                    String finalNum = df.format(count);
                                    badgeView.setText(finalNum);
                                    badgeView.show();
                                }

                            } else if (obj.getNavtext().contains("待收货")) {

                                Double count = Double.parseDouble(infoNum.get("daishouhuo").toString());
                                if (count > 0) {
                                    BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                                    DecimalFormat df = new DecimalFormat("#");
                                    String finalNum = df.format(count);
                                    badgeView.setText(finalNum);
                                    badgeView.show();
                                }

                            } else if (obj.getNavtext().contains("退款")) {

                                Double count = Double.parseDouble(infoNum.get("tuikuan").toString());
                                if (count > 0) {
                                    BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                                    DecimalFormat df = new DecimalFormat("#");
                                    String finalNum = df.format(count);
                                    badgeView.setText(finalNum);
                                    badgeView.show();
                                }

                            }else if (obj.getNavtext().contains("客服介入")) {

                                Double count = Double.parseDouble(infoNum.get("kefujieru").toString());
                                if (count > 0) {
                                    BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                                    DecimalFormat df = new DecimalFormat("#");
                                    String finalNum = df.format(count);
                                    badgeView.setText(finalNum);
                                    badgeView.show();
                                }

                            }
                        }
                    }
                }

            } catch (Exception e) {
                YyLogUtil.e("SOLVER",e.toString());
            }
        }

        //我出售的
        else if (TAG == 3) {

            // Reads the mySell section with the same index mapping as myBuy.
            try {

                Map<String, Map<String, Map<String, Object>>> myConvertedMap = (Map<String, Map<String, Map<String, Object>>>) YySavePreference.getHashMapData("remindMap");
               if (myConvertedMap != null) {
                   Map<String, Map<String, Object>> mySellorder = myConvertedMap.get("mySell");

                   Map<String, Object> infoNum = null;
                   switch (getTag()) {
                       case 0:
                           infoNum = mySellorder.get("zhanghao");
                           break;
                       case 1:
                           infoNum = mySellorder.get("zuhao");
                           break;
                       case 2:
                           infoNum = mySellorder.get("dailian");
                           break;
                   }

                   if (infoNum != null) {
                       // Unlike the myBuy branch, 已完成 here reads yiwancheng and can show a badge.
                       if (getTag() == 2) {

                           if (obj.getNavtext().contains("进行中")) {

                               Double count = Double.parseDouble(infoNum.get("jinxingzhong").toString());
                               if (count > 0) {
                                   BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                                   DecimalFormat df = new DecimalFormat("#");
                                   String finalNum = df.format(count);
                                   badgeView.setText(finalNum);
                                   badgeView.show();
                               }

                           } else if (obj.getNavtext().contains("待确认")) {

                               Double count = Double.parseDouble(infoNum.get("daiqueren").toString());
                               if (count > 0) {
                                   BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                                   DecimalFormat df = new DecimalFormat("#");
                                   String finalNum = df.format(count);
                                   badgeView.setText(finalNum);
                                   badgeView.show();
                               }

                           } else if (obj.getNavtext().contains("申诉订单")) {

                               Double count = Double.parseDouble(infoNum.get("shensudingdan").toString());
                               if (count > 0) {
                                   BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                                   DecimalFormat df = new DecimalFormat("#");
                                   String finalNum = df.format(count);
                                   badgeView.setText(finalNum);
                                   badgeView.show();
                               }

                           } else if (obj.getNavtext().contains("已完成")) {

                               Double count = Double.parseDouble(infoNum.get("yiwancheng").toString());
                               if (count > 0) {
                                   BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                                   DecimalFormat df = new DecimalFormat("#");
                                   String finalNum = df.format(count);
                                   badgeView.setText(finalNum);
                                   badgeView.show();
                               }

                           }
                       } else {
                           // For indexes 0 and 1, the labels 待发货, 待收货 and 退款处理 read daifahuo,
                           // daishouhuo and tuikuanguanli.
                           if (obj.getNavtext().contains("待发货")) {

                               Double count = Double.parseDouble(infoNum.get("daifahuo").toString());
                               if (count > 0) {
                                   BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                                   DecimalFormat df = new DecimalFormat("#");
                                   String finalNum = df.format(count);
                                   badgeView.setText(finalNum);
                                   badgeView.show();
                               }

                           } else if (obj.getNavtext().contains("待收货")) {

                               Double count = Double.parseDouble(infoNum.get("daishouhuo").toString());
                               if (count > 0) {
                                   BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                                   DecimalFormat df = new DecimalFormat("#");
                                   String finalNum = df.format(count);
                                   badgeView.setText(finalNum);
                                   badgeView.show();
                               }

                           } else if (obj.getNavtext().contains("退款处理")) {

                               Double count = Double.parseDouble(infoNum.get("tuikuanguanli").toString());
                               if (count > 0) {
                                   BadgeView badgeView = newBadgeView(twicetext,YyApplication.getmContext());
                                   DecimalFormat df = new DecimalFormat("#");
                                   String finalNum = df.format(count);
                                   badgeView.setText(finalNum);
                                   badgeView.show();
                               }

                           }
                       }
                   }
               }

            } catch (Exception e) {
                YyLogUtil.e("SOLVER",e.toString());
            }
        }

    }



    /**
     * Same badge colors, position and text size as OnceNavListAdapter, but with margin 5; the badge
     * kept in view's tag is reused. Each badge is recorded in badgeViews so clearBadgeView can hide it later.
     */
    public BadgeView newBadgeView(View view,Context context){
        // Reusing the tag keeps a single badge per label view, which bindData hides at the start
        // of each bind.
        BadgeView badgeView = view.getTag() instanceof BadgeView ? (BadgeView) view.getTag() : new BadgeView(context,view);
        view.setTag(badgeView);
        badgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setBadgeBackgroundColor(Color.RED);
        badgeView.setTextSize(6);
        badgeView.setBadgeMargin(5);
        // The badge is recorded on every call, including when it was reused from the tag, so
        // clearBadgeView sees every badge shown since the last clear.
        badgeViews.add(badgeView);
        return badgeView;
    }
}
