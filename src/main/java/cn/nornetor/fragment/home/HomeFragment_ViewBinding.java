/*
 * Binds HomeFragment's annotated fields to views in the inflated layout and sends clicks on its
 * seven clickable views to HomeFragment.onClick. The constructor looks up each id in source, casts
 * it to the field's type, and keeps the clickable views so that unbind can detach their listeners.
 * unbind nulls every bound field on the fragment and may be called only once per binding.
 */
package cn.nornetor.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private HomeFragment target;

  /**
   * The seven clickable views are kept here because unbind must remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View llOnlinecustomerserviceView;
  private View txtIntentsearchpageView;
  private View txtClassoneView;
  private View txtClasstwoView;
  private View tctClassthreeView;
  private View txtClassfourView;
  private View txtYouqiangView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method in the error raised when the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.ll_onlinecustomerservice, "field 'llOnlinecustomerservice' and method 'onClick'");
    target.llOnlinecustomerservice = Utils.castView(view, R.id.ll_onlinecustomerservice, "field 'llOnlinecustomerservice'", LinearLayout.class);
    llOnlinecustomerserviceView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding them to onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are only looked up and cast to their field type.
    target.recHotgame = Utils.findRequiredViewAsType(source, R.id.rec_hotgame, "field 'recHotgame'", RecyclerView.class);
    target.commonRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'commonRecyclerview'", RecyclerView.class);
    target.llCommonRecyclerview = Utils.findRequiredViewAsType(source, R.id.llCommonRecyclerview, "field 'llCommonRecyclerview'", LinearLayout.class);
    target.homepagebanner = Utils.findRequiredViewAsType(source, R.id.homepagebanner, "field 'homepagebanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.txt_intentsearchpage, "field 'txtIntentsearchpage' and method 'onClick'");
    target.txtIntentsearchpage = Utils.castView(view, R.id.txt_intentsearchpage, "field 'txtIntentsearchpage'", TextView.class);
    txtIntentsearchpageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_classone, "field 'txtClassone' and method 'onClick'");
    target.txtClassone = Utils.castView(view, R.id.txt_classone, "field 'txtClassone'", TextView.class);
    txtClassoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_classtwo, "field 'txtClasstwo' and method 'onClick'");
    target.txtClasstwo = Utils.castView(view, R.id.txt_classtwo, "field 'txtClasstwo'", TextView.class);
    txtClasstwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tct_classthree, "field 'tctClassthree' and method 'onClick'");
    target.tctClassthree = Utils.castView(view, R.id.tct_classthree, "field 'tctClassthree'", TextView.class);
    tctClassthreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_classfour, "field 'txtClassfour' and method 'onClick'");
    target.txtClassfour = Utils.castView(view, R.id.txt_classfour, "field 'txtClassfour'", TextView.class);
    txtClassfourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field keeps the name txt_youqiang, as declared in HomeFragment.
    view = Utils.findRequiredView(source, R.id.txt_youqiang, "field 'txt_youqiang' and method 'onClick'");
    target.txt_youqiang = Utils.castView(view, R.id.txt_youqiang, "field 'txt_youqiang'", TextView.class);
    txtYouqiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The refresh layout and the two layouts below it have no click handler and are only bound.
    target.yyrefreshlayout = Utils.findRequiredViewAsType(source, R.id.yyrefreshlayout, "field 'yyrefreshlayout'", SmartRefreshLayout.class);
    target.llNodatalayout = Utils.findRequiredViewAsType(source, R.id.ll_nodatalayout, "field 'llNodatalayout'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the guard above catches any repeated call.
    this.target = null;

    // After this, the fragment's view fields are null, which is the case the null checks in
    // setNavigation and the no-network branch handle.
    target.llOnlinecustomerservice = null;
    target.recHotgame = null;
    target.commonRecyclerview = null;
    target.llCommonRecyclerview = null;
    target.homepagebanner = null;
    target.txtIntentsearchpage = null;
    target.txtClassone = null;
    target.txtClasstwo = null;
    target.tctClassthree = null;
    target.txtClassfour = null;
    target.txt_youqiang = null;
    target.yyrefreshlayout = null;
    target.llNodatalayout = null;
    target.llNodata = null;

    // Removing each listener stops the views from holding the fragment through their forwarding
    // callbacks.
    llOnlinecustomerserviceView.setOnClickListener(null);
    llOnlinecustomerserviceView = null;
    txtIntentsearchpageView.setOnClickListener(null);
    txtIntentsearchpageView = null;
    txtClassoneView.setOnClickListener(null);
    txtClassoneView = null;
    txtClasstwoView.setOnClickListener(null);
    txtClasstwoView = null;
    tctClassthreeView.setOnClickListener(null);
    tctClassthreeView = null;
    txtClassfourView.setOnClickListener(null);
    txtClassfourView = null;
    txtYouqiangView.setOnClickListener(null);
    txtYouqiangView = null;
  }
}
