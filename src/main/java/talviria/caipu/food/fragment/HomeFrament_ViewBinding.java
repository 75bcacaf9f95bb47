/*
 * Sets HomeFrament's list field from the RecyclerView with id list, failing if that view is
 * missing, and nulls both the field and the target on unbind.
 */
package talviria.caipu.food.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import talviria.caipu.food.R;

public class HomeFrament_ViewBinding implements Unbinder {
  private HomeFrament target;

  public HomeFrament_ViewBinding(HomeFrament target, View source) {
    this.target = target;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    target.list = null;
    target = null;
  }
}
