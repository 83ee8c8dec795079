/*
 * Binds the clo_watch2_appwidget layout. bind requires three ImageViews, iv_hour, iv_minute and
 * iv_second, under a FrameLayout root, and fails on the first one missing. The resulting binding
 * keeps only the root, so callers reach the children through getRoot().
 */
package com.valvavio.clocklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavio.clocklib.R;

@SuppressWarnings("all")
public final class CloWatch2AppwidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Receives the three ImageViews and rootLayout but stores only rootView. rootLayout is the same
   * object as rootView, since bind derives it by casting.
   */
  private CloWatch2AppwidgetBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHour,
      @NonNull ImageView ivMinute, @NonNull ImageView ivSecond, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloWatch2AppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloWatch2AppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false for attachToRoot makes inflate return the FrameLayout root itself. Attaching is
    // done separately when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.clo_watch2_appwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloWatch2AppwidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_hour;
      ImageView ivHour = rootView.findViewById(id);
      if (ivHour == null) {
        break missingId;
      }

      id = R.id.iv_minute;
      ImageView ivMinute = rootView.findViewById(id);
      if (ivMinute == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type throws ClassCastException here rather than
      // the missing-view NullPointerException.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new CloWatch2AppwidgetBinding((FrameLayout) rootView, ivHour, ivMinute, ivSecond,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
