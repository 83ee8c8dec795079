/*
 * Binds the clo_watchview layout and exposes its three image views as hourView, minuteView and
 * secondView. inflate builds the tree and calls bind, which looks each view up by id and throws on
 * the first one absent.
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

public final class CloWatchviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView hourView;

  @NonNull
  public final ImageView minuteView;

  @NonNull
  public final ImageView secondView;

  private CloWatchviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView hourView,
      @NonNull ImageView minuteView, @NonNull ImageView secondView) {
    this.rootView = rootView;
    this.hourView = hourView;
    this.minuteView = minuteView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloWatchviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloWatchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so parent is used here only for layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.clo_watchview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloWatchviewBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id still holds that view's id, which the code after the block reports.
    missingId: {
      id = R.id.iv_hour;
      ImageView hourView = rootView.findViewById(id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.iv_minute;
      ImageView minuteView = rootView.findViewById(id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CloWatchviewBinding((FrameLayout) rootView, hourView, minuteView, secondView);
    }
    // This point is reached only when a view is missing; getResourceName turns the numeric id into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
