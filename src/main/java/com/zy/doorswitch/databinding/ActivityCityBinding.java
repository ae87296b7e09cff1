/*
 * Binds R.layout.activity_city to a RecyclerView and a SearchView under a LinearLayout root.
 * inflate expands the layout, and bind resolves both children by id, throwing a
 * NullPointerException naming the first one missing.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rccview;

  /**
   * Typed as android.widget.SearchView, so the view with R.id.search_bar must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView searchBar;

  private ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rccview,
      @NonNull SearchView searchBar) {
    this.rootView = rootView;
    this.rccview = rccview;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView afterwards, so root is the layout's top view.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If rccview is found but search_bar is not, id is R.id.search_bar when the break reaches the
    // throw.
    missingId: {
      id = R.id.rccview;
      RecyclerView rccview = ViewBindings.findChildViewById(rootView, id);
      if (rccview == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new ActivityCityBinding((LinearLayout) rootView, rccview, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
