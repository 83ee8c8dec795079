/*
 * Inflates or wraps the clo_clock_setting_activity layout and exposes its back-button image as a
 * non-null public field. bind requires iv_back, layout_content, layout_title and tv_title, in that
 * order. A missing view raises NullPointerException with that view's resource name, so a returned
 * binding proves all four are present. The root is available through getRoot as a
 * ConstraintLayout.
 */
package com.valvavio.clocklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavio.clocklib.R;

public final class CloClockSettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Non-null for any instance, because bind throws before construction when iv_back is absent.
   */
  @NonNull
  public final ImageView ivBack;

  private CloClockSettingActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivBack, @NonNull FrameLayout layoutContent,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CloClockSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloClockSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent serves only to build layout params, and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.clo_clock_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloClockSettingActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Breaking out of this block leaves id on the view that was not found, which drives the
    // message below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The layout must contain layout_content, or bind throws here, even though callers get no
      // field for it.
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CloClockSettingActivityBinding((ConstraintLayout) rootView, ivBack, layoutContent,
          layoutTitle, tvTitle);
    }
    // Turns the failing ID into its resource name; a missing tv_title, checked last, gives a
    // message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
