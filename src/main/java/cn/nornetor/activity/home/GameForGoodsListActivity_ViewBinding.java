/*
 * Binds the views of GameForGoodsListActivity from a root view into the activity's fields. It
 * attaches debounced click listeners that all forward to the activity's single onClick. The
 * constructor runs once, after the layout is in place. It keeps each clickable view so that unbind
 * can detach its listener later. unbind clears every field and listener, then hands over to the
 * base binding, and it may run only once per instance.
 */
package cn.nornetor.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameForGoodsListActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind; this is how a second unbind call is detected and rejected.
     */
    private GameForGoodsListActivity target;

    /**
     * The ten views held from here on are the ones given click listeners; they are kept only so
     * unbind can remove those listeners.
     */
    private View view7f080306;

    private View view7f080338;

    private View view7f080321;

    private View view7f080363;

    private View view7f0802f8;

    private View view7f080189;

    private View view7f08018d;

    private View view7f08018b;

    private View view7f080187;

    private View view7f080185;

    public GameForGoodsListActivity_ViewBinding(GameForGoodsListActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window; the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public GameForGoodsListActivity_ViewBinding(final GameForGoodsListActivity target, View source) {
        // The base binding binds its own fields before any of this class's fields are filled.
        super(target, source);

        this.target = target;

        // Reused as a temporary for each view that needs both a field and a listener.
        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text only names the field in that error message.
        target.commonRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'commonRecyclerview'", RecyclerView.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.llCommonRecyclerview = Utils.findRequiredViewAsType(source, R.id.llCommonRecyclerview, "field 'llCommonRecyclerview'", LinearLayout.class);
        target.txtNodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txtNodata'", TextView.class);
        target.yyrefreshlayout = Utils.findRequiredViewAsType(source, R.id.yyrefreshlayout, "field 'yyrefreshlayout'", SmartRefreshLayout.class);
        target.recyclerviewScreentwo = Utils.findRequiredViewAsType(source, R.id.recyclerview_screentwo, "field 'recyclerviewScreentwo'", RecyclerView.class);
        // Found once and then cast, because the same view instance must fill the field and also
        // receive the listener below.
        view = Utils.findRequiredView(source, R.id.txt_defaultsort, "field 'txtDefaultsort' and method 'onClick'");
        target.txtDefaultsort = Utils.castView(view, R.id.txt_defaultsort, "field 'txtDefaultsort'", TextView.class);
        view7f080306 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main
        // thread has handled the previous one; the rest reach doClick. Every listener here calls
        // the same target.onClick, so the activity tells the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_lowestprice, "field 'txtLowestprice' and method 'onClick'");
        target.txtLowestprice = Utils.castView(view, R.id.txt_lowestprice, "field 'txtLowestprice'", TextView.class);
        view7f080338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_highestprice, "field 'txtHighestprice' and method 'onClick'");
        target.txtHighestprice = Utils.castView(view, R.id.txt_highestprice, "field 'txtHighestprice'", TextView.class);
        view7f080321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two price inputs get fields but no listeners; nothing here reacts to their text.
        target.edtLowestprice = Utils.findRequiredViewAsType(source, R.id.edt_lowestprice, "field 'edtLowestprice'", EditText.class);
        target.edtHighestprice = Utils.findRequiredViewAsType(source, R.id.edt_highestprice, "field 'edtHighestprice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txt_reset, "field 'txtReset' and method 'onClick'");
        target.txtReset = Utils.castView(view, R.id.txt_reset, "field 'txtReset'", TextView.class);
        view7f080363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'txtConfirm' and method 'onClick'");
        target.txtConfirm = Utils.castView(view, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
        view7f0802f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerviewAllgames = Utils.findRequiredViewAsType(source, R.id.recyclerview_allgames, "field 'recyclerviewAllgames'", RecyclerView.class);
        target.onceRecyclerView = Utils.findRequiredViewAsType(source, R.id.onceRecyclerView, "field 'onceRecyclerView'", RecyclerView.class);
        target.twiceRecyclerview = Utils.findRequiredViewAsType(source, R.id.twiceRecyclerview, "field 'twiceRecyclerview'", RecyclerView.class);
        target.thirdRecyclerview = Utils.findRequiredViewAsType(source, R.id.thirdRecyclerview, "field 'thirdRecyclerview'", RecyclerView.class);
        // The five ll_screen views are bound only for clicks and have no field on the target, so
        // this binding holds the only reference to them.
        view = Utils.findRequiredView(source, R.id.ll_screenone, "method 'onClick'");
        view7f080189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_screentwo, "method 'onClick'");
        view7f08018d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_screenthree, "method 'onClick'");
        view7f08018b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_screenfour, "method 'onClick'");
        view7f080187 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_screenfive, "method 'onClick'");
        view7f080185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list order is one to five, so index i here matches index i of txtScreenlist and
        // txtScreeniconlist. Required lookups throw instead of returning null, so nothing is
        // filtered out and each list always has five entries.
        target.llScreenlist = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.ll_screenonebox, "field 'llScreenlist'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.ll_screentwobox, "field 'llScreenlist'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.ll_screenthreebox, "field 'llScreenlist'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.ll_screenfourbox, "field 'llScreenlist'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.ll_screenfivebox, "field 'llScreenlist'", LinearLayout.class));
        target.txtScreenlist = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.txt_screenone, "field 'txtScreenlist'", TextView.class), Utils.findRequiredViewAsType(source, R.id.txt_screentwo, "field 'txtScreenlist'", TextView.class), Utils.findRequiredViewAsType(source, R.id.txt_screenthree, "field 'txtScreenlist'", TextView.class), Utils.findRequiredViewAsType(source, R.id.txt_screenfour, "field 'txtScreenlist'", TextView.class), Utils.findRequiredViewAsType(source, R.id.txt_screenfive, "field 'txtScreenlist'", TextView.class));
        target.txtScreeniconlist = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.txt_screenoneicon, "field 'txtScreeniconlist'", TextView.class), Utils.findRequiredViewAsType(source, R.id.txt_screentwoicon, "field 'txtScreeniconlist'", TextView.class), Utils.findRequiredViewAsType(source, R.id.txt_screenthreeicon, "field 'txtScreeniconlist'", TextView.class), Utils.findRequiredViewAsType(source, R.id.txt_screenfouricon, "field 'txtScreeniconlist'", TextView.class), Utils.findRequiredViewAsType(source, R.id.txt_screenfiveicon, "field 'txtScreeniconlist'", TextView.class));
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is nulled, so a second call finds null
        // and throws, while this call can still clear the fields.
        GameForGoodsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the activity no longer holds its views through these
        // fields after unbinding.
        target.commonRecyclerview = null;
        target.llNodata = null;
        target.llCommonRecyclerview = null;
        target.txtNodata = null;
        target.yyrefreshlayout = null;
        target.recyclerviewScreentwo = null;
        target.txtDefaultsort = null;
        target.txtLowestprice = null;
        target.txtHighestprice = null;
        target.edtLowestprice = null;
        target.edtHighestprice = null;
        target.txtReset = null;
        target.txtConfirm = null;
        target.recyclerviewAllgames = null;
        target.onceRecyclerView = null;
        target.twiceRecyclerview = null;
        target.thirdRecyclerview = null;
        target.llScreenlist = null;
        target.txtScreenlist = null;
        target.txtScreeniconlist = null;

        // Each listener is removed before its reference is dropped, so these views stop calling
        // into the target once unbound; each anonymous listener captures the target.
        view7f080306.setOnClickListener(null);
        view7f080306 = null;
        view7f080338.setOnClickListener(null);
        view7f080338 = null;
        view7f080321.setOnClickListener(null);
        view7f080321 = null;
        view7f080363.setOnClickListener(null);
        view7f080363 = null;
        view7f0802f8.setOnClickListener(null);
        view7f0802f8 = null;
        view7f080189.setOnClickListener(null);
        view7f080189 = null;
        view7f08018d.setOnClickListener(null);
        view7f08018d = null;
        view7f08018b.setOnClickListener(null);
        view7f08018b = null;
        view7f080187.setOnClickListener(null);
        view7f080187 = null;
        view7f080185.setOnClickListener(null);
        view7f080185 = null;

        // The base class clears its own bindings last, after this subclass's bindings are gone.
        super.unbind();
    }
}
