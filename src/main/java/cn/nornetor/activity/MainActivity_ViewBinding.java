/*
 * Finds the four tab views in a root view, stores them into the activity's fields, and sends every
 * tap to onTabClicked through a debouncing listener. Each view is also kept here so that unbind
 * can take its listener off after the activity's fields are cleared. The one-argument constructor
 * uses the window's decor view as the root, so the activity's content must already be set. unbind
 * may run only once.
 */
package cn.nornetor.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

/**
 * Binds the four bottom tabs; each tap goes to onTabClicked.
 */
public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null first, which is how a second unbind is detected.
   */
  private MainActivity target;

  private View txtTabhomeView;

  private View txtTabreleaseView;

  private View txtTabmsgView;

  private View txtTabmineView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.txt_tabhome, "field 'txtTabhome' and method 'onTabClicked'");
    target.txtTabhome = Utils.castView(view, R.id.txt_tabhome, "field 'txtTabhome'", TextView.class);
    txtTabhomeView = view;
    // The debouncing listener ignores rapid repeat clicks, so a fast double tap does not run
    // onTabClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tabrelease, "field 'txtTabrelease' and method 'onTabClicked'");
    target.txtTabrelease = Utils.castView(view, R.id.txt_tabrelease, "field 'txtTabrelease'", TextView.class);
    txtTabreleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tabmsg, "field 'txtTabmsg' and method 'onTabClicked'");
    target.txtTabmsg = Utils.castView(view, R.id.txt_tabmsg, "field 'txtTabmsg'", TextView.class);
    txtTabmsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tabmine, "field 'txtTabmine' and method 'onTabClicked'");
    target.txtTabmine = Utils.castView(view, R.id.txt_tabmine, "field 'txtTabmine'", TextView.class);
    txtTabmineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTabhome = null;
    target.txtTabrelease = null;
    target.txtTabmsg = null;
    target.txtTabmine = null;

    // Listeners are removed so the tab views no longer hold the activity after unbinding.
    txtTabhomeView.setOnClickListener(null);
    txtTabhomeView = null;
    txtTabreleaseView.setOnClickListener(null);
    txtTabreleaseView = null;
    txtTabmsgView.setOnClickListener(null);
    txtTabmsgView = null;
    txtTabmineView.setOnClickListener(null);
    txtTabmineView = null;

    // Base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
