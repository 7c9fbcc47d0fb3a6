/*
 * Connects ReleaseFragment's annotated fields to views in the inflated layout and wires two tab
 * containers to its onClick. Each lookup uses Butterknife's required-view helpers, which throw if
 * an id is missing or has the wrong type. unbind reverses all of this and can run only once.
 */
package cn.nornetor.fragment.release;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.RightSlideTextBar;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;

public class ReleaseFragment_ViewBinding implements Unbinder {
    /**
     * The target is non-null from construction until unbind, which uses null as its marker that
     * bindings were already cleared.
     */
    private ReleaseFragment target;

    /**
     * These fields keep the two clickable containers so unbind can detach their listeners.
     */
    private View view7f080170;
    private View view7f08017b;

    public ReleaseFragment_ViewBinding(final ReleaseFragment target, View source) {
        this.target = target;

        View view;
        target.txtTwiceclass = Utils.findRequiredViewAsType(source, R.id.txt_twiceclass, "field 'txtTwiceclass'", TextView.class);
        target.typeRecyclerview = Utils.findRequiredViewAsType(source, R.id.typeRecyclerview, "field 'typeRecyclerview'", RecyclerView.class);
        target.commonRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'commonRecyclerview'", RecyclerView.class);
        target.llNodatalayout = Utils.findRequiredViewAsType(source, R.id.ll_nodatalayout, "field 'llNodatalayout'", LinearLayout.class);
        target.llCommonRecyclerview = Utils.findRequiredViewAsType(source, R.id.llCommonRecyclerview, "field 'llCommonRecyclerview'", LinearLayout.class);
        target.txtOnceclasee = Utils.findRequiredViewAsType(source, R.id.txt_onceclasee, "field 'txtOnceclasee'", TextView.class);
        target.llTwicebox = Utils.findRequiredViewAsType(source, R.id.ll_twicebox, "field 'llTwicebox'", LinearLayout.class);
        target.txtSelecttype = Utils.findRequiredViewAsType(source, R.id.txt_selecttype, "field 'txtSelecttype'", TextView.class);
        target.rightSlideBar = Utils.findRequiredViewAsType(source, R.id.rightSlideBar, "field 'rightSlideBar'", RightSlideTextBar.class);
        target.txtMobilegame = Utils.findRequiredViewAsType(source, R.id.txt_mobilegame, "field 'txtMobilegame'", YyCustomBorderAndRadiusView.class);
        target.txtEndtrip = Utils.findRequiredViewAsType(source, R.id.txt_endtrip, "field 'txtEndtrip'", YyCustomBorderAndRadiusView.class);
        view = Utils.findRequiredView(source, R.id.ll_endtrip, "method 'onClick'");
        view7f080170 = view;
        // The debouncing listener drops rapid repeat clicks. Both containers call the same
        // onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mobilegame, "method 'onClick'");
        view7f08017b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReleaseFragment target = this.target;
        // Calling unbind a second time throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTwiceclass = null;
        target.typeRecyclerview = null;
        target.commonRecyclerview = null;
        target.llNodatalayout = null;
        target.llCommonRecyclerview = null;
        target.txtOnceclasee = null;
        target.llTwicebox = null;
        target.txtSelecttype = null;
        target.rightSlideBar = null;
        target.txtMobilegame = null;
        target.txtEndtrip = null;

        // Detaching the listeners stops the containers from keeping a reference to the fragment
        // after unbinding.
        view7f080170.setOnClickListener(null);
        view7f080170 = null;
        view7f08017b.setOnClickListener(null);
        view7f08017b = null;
    }
}
