/*
 * Holds a dbz_activity_dongtaibizhi view tree with its back ImageView and RecyclerView, both
 * looked up by id. bind does the lookups and checks; inflate builds the tree and then calls bind.
 * The private constructor leaves bind as the only way to get an instance.
 */
package com.valvavio.dongtaibizhilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvavio.dongtaibizhilib.R;

/**
 * Binds dbz_activity_dongtaibizhi: the back button and the grid of wallpaper files.
 */
public final class DbzActivityDongtaibizhiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  private DbzActivityDongtaibizhiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DbzActivityDongtaibizhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DbzActivityDongtaibizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type
    // even when the root is not attached.
    View root = inflater.inflate(R.layout.dbz_activity_dongtaibizhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DbzActivityDongtaibizhiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If back is missing, recyclerView is never looked up, and id stays at R.id.back for the
      // message.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DbzActivityDongtaibizhiBinding((ConstraintLayout) rootView, back, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
