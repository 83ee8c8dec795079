/*
 * Inflates or wraps the clo_clock_activity layout and exposes its ClockView, back-button image and
 * setting text as non-null fields. The inflate overloads lead to bind, which looks up five IDs in
 * order: clockView, iv_back, layout_title, tv_setting and tv_title. It throws NullPointerException
 * naming the first one missing. The title container and title text must therefore exist in the
 * layout too, though only three of the five views appear as public fields.
 */
package com.valvavio.clocklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.widget.ClockView;

public final class CloClockActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as the library's ClockView, so callers can use its own methods directly without casting.
   */
  @NonNull
  public final ClockView clockView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSetting;

  private CloClockActivityBinding(@NonNull ConstraintLayout root, @NonNull ClockView clockView,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvSetting, @NonNull TextView tvTitle) {
    this.root = root;
    this.clockView = clockView;
    this.ivBack = ivBack;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CloClockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloClockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; the caller's attachToParent flag decides
    // below whether the root is actually added.
    View root = inflater.inflate(R.layout.clo_clock_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloClockActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // A missing view breaks out of this labelled block, leaving its ID in id for the message built
    // after it.
    missingId: {
      id = R.id.clockView;
      // If the view with this ID is of another class, the assignment fails with ClassCastException
      // rather than the missing-view error.
      ClockView clockView = rootView.findViewById(id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up only to enforce that the layout contains it; a layout without layout_title makes
      // bind throw here.
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CloClockActivityBinding((ConstraintLayout) rootView, clockView, ivBack,
          layoutTitle, tvSetting, tvTitle);
    }
    // The message names the full resource entry, for example ending in id/tv_title when only the
    // title text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
