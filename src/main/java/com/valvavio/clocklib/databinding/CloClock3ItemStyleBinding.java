/*
 * Inflates or wraps the clo_clock3_item_style layout and confirms that it contains both iv_lock
 * and iv_style before returning a binding. The inflate overloads delegate to bind, which checks
 * iv_lock first and iv_style second. It throws on the first ID it cannot find, and callers reach
 * the view tree only through getRoot.
 */
package com.valvavio.clocklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavio.clocklib.R;

public final class CloClock3ItemStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private CloClock3ItemStyleBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivLock,
      @NonNull ImageView ivStyle) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CloClock3ItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloClock3ItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape the root's layout params; attaching happens on the next
    // lines when requested.
    View root = inflater.inflate(R.layout.clo_clock3_item_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloClock3ItemStyleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Breaking out of this block keeps the last searched ID in id for the error below.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_style;
      ImageView ivStyle = rootView.findViewById(id);
      if (ivStyle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any binding is returned.
      return new CloClock3ItemStyleBinding((ConstraintLayout) rootView, ivLock, ivStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
