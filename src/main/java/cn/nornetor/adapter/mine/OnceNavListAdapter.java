/*
 * Binds first-level navigation entries, each with a label, a selection dot and an optional red
 * count badge. The constructor's TAG picks which section of the saved remindMap preference
 * supplies the counts: 1 myRelease, 2 myBuy, 3 mySell. On each bind, the row's old badge is hidden
 * first. The label text is then matched against category words to choose a totalCount, and a
 * positive count is shown through newBadgeView, which keeps one badge per label view in that
 * view's tag. Row taps reach onItemClickListener with type 1.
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
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.mine.NavTextBean;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class OnceNavListAdapter extends BaseRecyclerViewAdapter<NavTextBean> {

    /**
     * Only 1, 2 and 3 read counts; any other value leaves every badge hidden. The default 1 is
     * always replaced by the constructor argument.
     */
    private Integer TAG = 1;  //用来区分几个界面

    /**
     * @param context   上下文
     * @param mDatas    数据集
     * @param layoutRes 布局文件资源ID
     * @param TAG       区分几个界面的
     */
    public OnceNavListAdapter(Context context, List<NavTextBean> mDatas, int layoutRes,int TAG) {
        super(context, mDatas, layoutRes);
        this.TAG = TAG;
    }


    /**
     * Reads remindMap from preferences on every bind, so badges reflect what was last saved. The
     * three TAG branches differ only in the section they read and the label words they look for.
     */
    @Override
    public void bindData(BaseViewHolder holder, NavTextBean obj, final int position) {
        TextView navText = holder.getView(R.id.txt_navtext);
        YyCustomBorderAndRadiusView txt_point = holder.getView(R.id.txt_point);
        LinearLayout ll_oncenavbox = holder.getView(R.id.ll_oncenavbox);

        navText.setText(obj.getNavtext());
        // The row's badge from an earlier bind is hidden; a positive count below shows it again.
        if (navText.getTag() instanceof BadgeView) {
            ((BadgeView) navText.getTag()).hide();
        }

        // INVISIBLE rather than GONE keeps the dot's space, so labels stay aligned whether or not
        // a row is checked.
        if (obj.getIschecked()){
            txt_point.setVisibility(View.VISIBLE);
        }
        else {
            txt_point.setVisibility(View.INVISIBLE);
        }

        // position is fixed when this listener is created, and onItemClickListener is called
        // without a null check, so it must be set before the first tap.
        ll_oncenavbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClickListener(view,position,1);
            }
        });


        //我发布的
        if (TAG == 1) {

            // Any failure while reading counts is caught and logged, and the row keeps the badge
            // hidden at the start of this bind. Failures include a missing section or key (a get
            // on null), a map of another shape or a non-numeric totalCount.
            try {
                // The cast is unchecked; a stored map of another shape fails only later, when one
                // of its values is used inside this try.
                Map<String, Map<String, Map<String, Object>>> myConvertedMap = (Map<String, Map<String, Map<String, Object>>>) YySavePreference.getHashMapData("remindMap");
               if (myConvertedMap != null) {
                   // myRelease is null if the saved map has no such section; the get on it below
                   // then throws and lands in the catch.
                   Map<String, Map<String, Object>> myRelease = myConvertedMap.get("myRelease");
                   // The first word found in the label wins, tested in the order 卖号, 租号, 代练, 求购; a
                   // label containing none of them gets no badge.
                   if (obj.getNavtext().contains("卖号")) {

                       // totalCount goes through toString first, so an Integer 3, a Double 3.0 or
                       // the string "3" all parse to 3.0.
                       Double count = Double.parseDouble(myRelease.get("zhanghao").get("totalCount").toString());
                       // A zero or negative count leaves the badge hidden.
                       if (count > 0) {
                           BadgeView badgeView = newBadgeView(navText,YyApplication.getmContext());
                           // Pattern "#" prints no fraction digits and rounds half-even, so 3.0
                           // shows as "3" and 2.5 as "2".
                           DecimalFormat df = new DecimalFormat("#");
                           String finalNum = df.format(count);
                           badgeView.setText(finalNum);
                           badgeView.show();
                       }

                   } else if (obj.getNavtext().contains("租号")) {

                       Double count = Double.parseDouble(myRelease.get("zuhao").get("totalCount").toString());
                       if (count > 0) {
                           BadgeView badgeView = newBadgeView(navText,YyApplication.getmContext());
                           DecimalFormat df = new DecimalFormat("#");
                           String finalNum = df.format(count);
                           badgeView.setText(finalNum);
                           badgeView.show();
                       }

                   } else if (obj.getNavtext().contains("代练")) {

                       Double count = Double.parseDouble(myRelease.get("dailian").get("totalCount").toString());
                       if (count > 0) {
                           BadgeView badgeView = newBadgeView(navText,YyApplication.getmContext());
                           DecimalFormat df = new DecimalFormat("#");
                           String finalNum = df.format(count);
                           badgeView.setText(finalNum);
                           badgeView.show();
                       }

                   } else if (obj.getNavtext().contains("求购")) {

                       Double count = Double.parseDouble(myRelease.get("qiugou").get("totalCount").toString());
                       if (count > 0) {
                           BadgeView badgeView = newBadgeView(navText,YyApplication.getmContext());
                           DecimalFormat df = new DecimalFormat("#");
                           String finalNum = df.format(count);
                           badgeView.setText(finalNum);
                           badgeView.show();
                       }

                   }
               }
           } catch (Exception e) {
               YyLogUtil.e("SOLVER",e.toString());
           }

        }
        else if (TAG == 2) {

            // Same steps against the myBuy section, matching 买号, 租号 and 代练; this branch has no 求购
            // entry.
            try {
                Map<String, Map<String, Map<String, Object>>> myConvertedMap = (Map<String, Map<String, Map<String, Object>>>) YySavePreference.getHashMapData("remindMap");
                if (myConvertedMap != null) {
                    Map<String, Map<String, Object>> mybuy = myConvertedMap.get("myBuy");
                    if (obj.getNavtext().contains("买号")) {

                        Double count = Double.parseDouble(mybuy.get("zhanghao").get("totalCount").toString());
                        if (count > 0) {
                            BadgeView badgeView = newBadgeView(navText,YyApplication.getmContext());
                            DecimalFormat df = new DecimalFormat("#");
                            String finalNum = df.format(count);
                            badgeView.setText(finalNum);
                            badgeView.show();
                        }

                    } else if (obj.getNavtext().contains("租号")) {

                        Double count = Double.parseDouble(mybuy.get("zuhao").get("totalCount").toString());
                        if (count > 0) {
                            BadgeView badgeView = newBadgeView(navText,YyApplication.getmContext());
                            DecimalFormat df = new DecimalFormat("#");
                            String finalNum = df.format(count);
                            badgeView.setText(finalNum);
                            badgeView.show();
                        }

                    } else if (obj.getNavtext().contains("代练")) {

                        Double count = Double.parseDouble(mybuy.get("dailian").get("totalCount").toString());
                        if (count > 0) {
                            BadgeView badgeView = newBadgeView(navText,YyApplication.getmContext());
                            DecimalFormat df = new DecimalFormat("#");
                            String finalNum = df.format(count);
                            badgeView.setText(finalNum);
                            badgeView.show();
                        }

                    }
                }
            } catch (Exception e) {
                YyLogUtil.e("SOLVER",e.toString());
            }
        }
        else if (TAG == 3) {

            // Same steps against the mySell section, matching 卖号, 租号 and 代练.
            try {
                Map<String, Map<String, Map<String, Object>>> myConvertedMap = (Map<String, Map<String, Map<String, Object>>>) YySavePreference.getHashMapData("remindMap");
                if (myConvertedMap != null) {
                    Map<String, Map<String, Object>> mysell = myConvertedMap.get("mySell");
                    if (obj.getNavtext().contains("卖号")) {

                        Double count = Double.parseDouble(mysell.get("zhanghao").get("totalCount").toString());
                        if (count > 0) {
                            BadgeView badgeView = newBadgeView(navText,YyApplication.getmContext());
                            DecimalFormat df = new DecimalFormat("#");
                            String finalNum = df.format(count);
                            badgeView.setText(finalNum);
                            badgeView.show();
                        }

                    } else if (obj.getNavtext().contains("租号")) {

                        Double count = Double.parseDouble(mysell.get("zuhao").get("totalCount").toString());
                        if (count > 0) {
                            BadgeView badgeView = newBadgeView(navText,YyApplication.getmContext());
                            DecimalFormat df = new DecimalFormat("#");
                            String finalNum = df.format(count);
                            badgeView.setText(finalNum);
                            badgeView.show();
                        }

                    } else if (obj.getNavtext().contains("代练")) {

                        Double count = Double.parseDouble(mysell.get("dailian").get("totalCount").toString());
                        if (count > 0) {
                            BadgeView badgeView = newBadgeView(navText,YyApplication.getmContext());
                            DecimalFormat df = new DecimalFormat("#");
                            String finalNum = df.format(count);
                            badgeView.setText(finalNum);
                            badgeView.show();
                        }

                    }
                }
            } catch (Exception e) {
                YyLogUtil.e("SOLVER",e.toString());
            }
        }
    }



    /**
     * Builds a badge with white text on red, attached to view, or reuses the one already kept in
     * view's tag. Unlike TwiceNavListAdapter, it uses margin -1 and the badge is not recorded in a list.
     */
    public BadgeView newBadgeView(View view,Context context){
        // Reusing the tag keeps a single badge per label view across rebinds. That is what lets
        // bindData hide the previous count before it decides again.
        BadgeView badgeView = view.getTag() instanceof BadgeView ? (BadgeView) view.getTag() : new BadgeView(context,view);
        view.setTag(badgeView);
        badgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setBadgeBackgroundColor(Color.RED);
        badgeView.setTextSize(6);
        badgeView.setBadgeMargin(-1);
        return badgeView;
    }
}
