/*
 * Binds the clo_watch_appwidget layout, whose FrameLayout root holds hour, minute and second image
 * views. inflate builds the tree, optionally attaches it to the parent, and calls bind. bind
 * requires all three image views and throws on the first one absent; getRoot returns the root.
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

public final class CloWatchAppwidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CloWatchAppwidgetBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHour,
      @NonNull ImageView ivMinute, @NonNull ImageView ivSecond,
      @NonNull FrameLayout clockAppwidgetContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloWatchAppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloWatchAppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, as addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.clo_watch_appwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloWatchAppwidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break the message below names the first view that was
    // not found.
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

      // The root itself serves as the container, so it needs no lookup; this cast and the one
      // below throw ClassCastException unless the root is a FrameLayout.
      FrameLayout clockAppwidgetContainer = (FrameLayout) rootView;

      return new CloWatchAppwidgetBinding((FrameLayout) rootView, ivHour, ivMinute, ivSecond,
          clockAppwidgetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
