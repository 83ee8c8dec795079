/*
 * Wraps the new_project_item_filter layout. It checks that iv_gou, iv_image11 and tv_title11 exist
 * but keeps only the root, so getRoot is the binding's only accessor.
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

public final class NewProjectItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NewProjectItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGou,
      @NonNull ImageView ivImage11, @NonNull TextView tvTitle11) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProjectItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProjectItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given, but it is added only if
    // attachToParent is true. A caller can therefore supply a parent for sizing without attaching.
    View root = inflater.inflate(R.layout.new_project_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProjectItemFilterBinding bind(@NonNull View rootView) {
    int id;
    // Three presence checks in id order. If iv_gou is present but iv_image11 is absent, the
    // message names iv_image11.
    missingId: {
      id = R.id.iv_gou;
      ImageView ivGou = rootView.findViewById(id);
      if (ivGou == null) {
        break missingId;
      }

      id = R.id.iv_image11;
      ImageView ivImage11 = rootView.findViewById(id);
      if (ivImage11 == null) {
        break missingId;
      }

      id = R.id.tv_title11;
      TextView tvTitle11 = rootView.findViewById(id);
      if (tvTitle11 == null) {
        break missingId;
      }

      // Construction succeeds only when all three views were found and the root is a
      // ConstraintLayout.
      return new NewProjectItemFilterBinding((ConstraintLayout) rootView, ivGou, ivImage11,
          tvTitle11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
