/*
 * Binds the activity's views: both constructors look up search_bar and rccview (in the window's
 * decor view, or in a given source view) and store them in the activity's fields. unbind clears
 * both fields and the stored target.
 */
package com.zy.doorswitch.control.home;

import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zy.doorswitch.R;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  public CityActivity_ViewBinding(CityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityActivity_ViewBinding(CityActivity target, View source) {
    this.target = target;

    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchView.class);
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rccview, "field 'rcView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.rcView = null;
  }
}
