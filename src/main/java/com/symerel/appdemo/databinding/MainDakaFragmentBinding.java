/*
 * Builds a typed view holder for the main_daka_fragment layout. inflate creates the view tree and
 * hands it to bind, which looks up five required ids in a fixed order. bind then either returns an
 * instance or throws, naming the first absent id. Only the root, the add image and the two
 * swipe-menu lists are kept as fields; the title container and title text are looked up only to
 * check that they exist.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shehui.clock.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class MainDakaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SwipeMenuRecyclerView rvToday;

  @NonNull
  public final SwipeMenuRecyclerView rvToday1;

  private MainDakaFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ConstraintLayout layoutTitle, @NonNull SwipeMenuRecyclerView rvToday,
      @NonNull SwipeMenuRecyclerView rvToday1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rvToday = rvToday;
    this.rvToday1 = rvToday1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDakaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDakaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent, while the step below decides whether to insert it. attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.main_daka_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDakaFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the first missing view. For
    // example, if iv_add exists but layout_title does not, the message names layout_title.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_today;
      SwipeMenuRecyclerView rvToday = rootView.findViewById(id);
      if (rvToday == null) {
        break missingId;
      }

      id = R.id.rv_today1;
      SwipeMenuRecyclerView rvToday1 = rootView.findViewById(id);
      if (rvToday1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MainDakaFragmentBinding((ConstraintLayout) rootView, ivAdd, layoutTitle, rvToday,
          rvToday1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
