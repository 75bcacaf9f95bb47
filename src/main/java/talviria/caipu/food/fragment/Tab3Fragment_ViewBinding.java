/*
 * Binds Tab3Fragment's topbar and list fields to the views with those ids and forwards taps on
 * publishNote to onClick, failing if any of the three views is missing. unbind nulls both fields
 * and the target.
 */
package talviria.caipu.food.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import talviria.caipu.food.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
  private Tab3Fragment target;

  public Tab3Fragment_ViewBinding(final Tab3Fragment target, View source) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.publishNote, "method 'onClick'");
    // DebouncingOnClickListener drops a repeat tap that comes before the first one is handled, so
    // a quick double tap starts AddNoteActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    target.topbar = null;
    target.list = null;
    target = null;
  }
}
