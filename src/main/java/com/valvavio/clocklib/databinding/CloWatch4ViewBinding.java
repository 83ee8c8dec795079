/*
 * Binds the clo_watch4_view layout. bind insists on five children, iv_bg, iv_dot, iv_hour,
 * iv_minute and tc, under a ConstraintLayout root, but the binding keeps only ivHour and ivMinute
 * besides the root. Creation goes through inflate or bind, and bind throws on the first missing
 * id.
 */
package com.valvavio.clocklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavio.clocklib.R;

@SuppressWarnings("all")
public final class CloWatch4ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHour;

  @NonNull
  public final ImageView ivMinute;

  /**
   * Takes all five views from bind, in lookup order, and stores two; iv_bg, iv_dot and tc are
   * reachable only through getRoot().
   */
  private CloWatch4ViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivDot, @NonNull ImageView ivHour, @NonNull ImageView ivMinute,
      @NonNull TextClock tc) {
    this.rootView = rootView;
    this.ivHour = ivHour;
    this.ivMinute = ivMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloWatch4ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloWatch4ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate hand back the layout root for bind; when attachToParent is
    // true, the parent must be non-null for the following addView.
    View root = inflater.inflate(R.layout.clo_watch4_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloWatch4ViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, a layout lacking both iv_dot and tc breaks at iv_dot, the second lookup, and
    // the message names iv_dot only.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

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

      id = R.id.tc;
      TextClock tc = rootView.findViewById(id);
      if (tc == null) {
        break missingId;
      }

      return new CloWatch4ViewBinding((ConstraintLayout) rootView, ivBg, ivDot, ivHour, ivMinute,
          tc);
    }
    // Runs only after a break; id always matches the failed lookup because each lookup sets id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
