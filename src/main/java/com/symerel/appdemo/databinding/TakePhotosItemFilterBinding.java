/*
 * Wraps the take_photos_item_filter layout, checking in order for iv_gou, iv_image11 and
 * tv_title11 under a ConstraintLayout root. Each inflate path reaches bind, which either builds
 * the binding from all three views or throws, naming the first id it could not find.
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

public final class TakePhotosItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TakePhotosItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGou,
      @NonNull ImageView ivImage11, @NonNull TextView tvTitle11) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakePhotosItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row is inflated standalone, without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakePhotosItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.take_photos_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakePhotosItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: if iv_gou and tv_title11 are both absent, the message
      // names iv_gou, because the block exits at its check.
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

      return new TakePhotosItemFilterBinding((ConstraintLayout) rootView, ivGou, ivImage11,
          tvTitle11);
    }
    // This is reached only through a break, so id is the failed lookup. The exception type is
    // NullPointerException even though the cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
