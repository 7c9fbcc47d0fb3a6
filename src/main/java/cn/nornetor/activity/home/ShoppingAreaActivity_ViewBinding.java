/*
 * Connects ShoppingAreaActivity's three view fields to its layout and routes clicks on
 * img_releasesale to the activity's OnClick method. unbind then clears the fields and removes that
 * click listener.
 */
package cn.nornetor.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity_ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingAreaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShoppingAreaActivity target;

  private View view7f080122;

  public ShoppingAreaActivity_ViewBinding(ShoppingAreaActivity target) {
    // Searches under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingAreaActivity_ViewBinding(final ShoppingAreaActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.img_releasesale, "method 'OnClick'");
    view7f080122 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, then
    // forwards the clicked view to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingAreaActivity target = this.target;
    // A second call to unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.lin = null;
    target.smartrefresh = null;

    // The listener is removed so the view no longer holds the activity after unbinding.
    view7f080122.setOnClickListener(null);
    view7f080122 = null;

    super.unbind();
  }
}
