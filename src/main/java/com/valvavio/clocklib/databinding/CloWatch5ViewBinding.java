/*
 * Wraps the clo_watch5_view layout's ConstraintLayout root together with image views iv_hour and
 * iv_minute and two TextClocks, tc_bottom and tc_top. bind also requires iv_bg, which it checks
 * for but does not expose. It throws a NullPointerException naming the first id that is missing.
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
public final class CloWatch5ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHour;

  @NonNull
  public final ImageView ivMinute;

  @NonNull
  public final TextClock tcBottom;

  @NonNull
  public final TextClock tcTop;

  /**
   * Parameter order follows bind's lookup order; ivBg is taken in but no field stores it.
   */
  private CloWatch5ViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivHour, @NonNull ImageView ivMinute, @NonNull TextClock tcBottom,
      @NonNull TextClock tcTop) {
    this.rootView = rootView;
    this.ivHour = ivHour;
    this.ivMinute = ivMinute;
    this.tcBottom = tcBottom;
    this.tcTop = tcTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloWatch5ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloWatch5ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root. The code then attaches it by hand
    // if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.clo_watch5_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloWatch5ViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups run, iv_bg first, and a break leaves id at the failing view's id. For example,
    // if only tc_top is missing, four lookups succeed and the error names tc_top.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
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

      id = R.id.tc_bottom;
      TextClock tcBottom = rootView.findViewById(id);
      if (tcBottom == null) {
        break missingId;
      }

      id = R.id.tc_top;
      TextClock tcTop = rootView.findViewById(id);
      if (tcTop == null) {
        break missingId;
      }

      // Only reached when all five views were found; the cast to ConstraintLayout is not checked
      // first and throws ClassCastException for another root type.
      return new CloWatch5ViewBinding((ConstraintLayout) rootView, ivBg, ivHour, ivMinute, tcBottom,
          tcTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
