/*
 * Connects GameListActivity's fields to views in its layout and forwards clicks on three of them
 * to the activity. It extends the base activity binding, so super binds the shared views first.
 * The constructor looks up each view by resource id, assigns it to the matching activity field and
 * attaches a debouncing listener where a click handler is needed. unbind undoes all of this and
 * may run only once.
 */
package cn.nornetor.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.customview.RightSlideTextBar;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

public class GameListActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only so unbind can reach the activity; it is null after unbinding, which is how a
     * second unbind is detected.
     */
    private GameListActivity target;

    /**
     * A handle is kept only for the three clickable views, so that unbind can detach the listener
     * attached here.
     */
    private View imgReturnView;

    private View llMobilegameView;

    private View llEndtripView;

    public GameListActivity_ViewBinding(GameListActivity target) {
        // Uses the window's decor view as the search root, so each id below is resolved across the
        // whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public GameListActivity_ViewBinding(final GameListActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this description if the id is
        // absent; castView then throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
        target.imgReturn = Utils.castView(view, R.id.img_return, "field 'imgReturn'", ImageView.class);
        imgReturnView = view;
        // The debouncing listener drops rapid repeat taps. All three clickable views call the same
        // target.onClick, so the activity must tell them apart by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imgsearch = Utils.findRequiredViewAsType(source, R.id.imgsearch, "field 'imgsearch'", ImageView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.relSearchpage = Utils.findRequiredViewAsType(source, R.id.rel_searchpage, "field 'relSearchpage'", RelativeLayout.class);
        target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txtSearch'", TextView.class);
        target.commonRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'commonRecyclerview'", RecyclerView.class);
        target.llCommonRecyclerview = Utils.findRequiredViewAsType(source, R.id.llCommonRecyclerview, "field 'llCommonRecyclerview'", LinearLayout.class);
        target.gameRecyclerView = Utils.findRequiredViewAsType(source, R.id.gameRecyclerView, "field 'gameRecyclerView'", RecyclerView.class);
        target.rightSlideBar = Utils.findRequiredViewAsType(source, R.id.rightSlideBar, "field 'rightSlideBar'", RightSlideTextBar.class);
        target.llGamelistbox = Utils.findRequiredViewAsType(source, R.id.ll_gamelistbox, "field 'llGamelistbox'", LinearLayout.class);
        target.llSearchgamelist = Utils.findRequiredViewAsType(source, R.id.ll_searchgamelist, "field 'llSearchgamelist'", LinearLayout.class);
        target.llNodatalayout = Utils.findRequiredViewAsType(source, R.id.ll_nodatalayout, "field 'llNodatalayout'", LinearLayout.class);
        target.txtMobilegame = Utils.findRequiredViewAsType(source, R.id.txt_mobilegame, "field 'txtMobilegame'", YyCustomBorderAndRadiusView.class);
        view = Utils.findRequiredView(source, R.id.ll_mobilegame, "field 'llMobilegame' and method 'onClick'");
        target.llMobilegame = Utils.castView(view, R.id.ll_mobilegame, "field 'llMobilegame'", LinearLayout.class);
        llMobilegameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtEndtrip = Utils.findRequiredViewAsType(source, R.id.txt_endtrip, "field 'txtEndtrip'", YyCustomBorderAndRadiusView.class);
        view = Utils.findRequiredView(source, R.id.ll_endtrip, "field 'llEndtrip' and method 'onClick'");
        target.llEndtrip = Utils.castView(view, R.id.ll_endtrip, "field 'llEndtrip'", LinearLayout.class);
        llEndtripView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GameListActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from keeping the view hierarchy reachable after
        // unbinding.
        target.imgReturn = null;
        target.imgsearch = null;
        target.edtSearch = null;
        target.relSearchpage = null;
        target.txtSearch = null;
        target.commonRecyclerview = null;
        target.llCommonRecyclerview = null;
        target.gameRecyclerView = null;
        target.rightSlideBar = null;
        target.llGamelistbox = null;
        target.llSearchgamelist = null;
        target.llNodatalayout = null;
        target.txtMobilegame = null;
        target.llMobilegame = null;
        target.txtEndtrip = null;
        target.llEndtrip = null;

        // The anonymous listeners capture the activity as a final local, so removing them breaks
        // the link from each view back to the activity.
        imgReturnView.setOnClickListener(null);
        imgReturnView = null;
        llMobilegameView.setOnClickListener(null);
        llMobilegameView = null;
        llEndtripView.setOnClickListener(null);
        llEndtripView = null;

        // The base binding's fields are cleared last, after this subclass's own.
        super.unbind();
    }
}
