/*
 * Exposes the clo_watch2view layout's FrameLayout root and its three ImageViews, iv_hour,
 * iv_minute and iv_second, as final fields. Both inflate overloads end in bind, which finds each
 * view by id and either constructs the binding or throws a NullPointerException naming the absent
 * id.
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
public final class CloWatch2viewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHour;

  @NonNull
  public final ImageView ivMinute;

  @NonNull
  public final ImageView ivSecond;

  /**
   * Private, so the non-null fields hold only views that bind actually found.
   */
  private CloWatch2viewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHour,
      @NonNull ImageView ivMinute, @NonNull ImageView ivSecond) {
    this.rootView = rootView;
    this.ivHour = ivHour;
    this.ivMinute = ivMinute;
    this.ivSecond = ivSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloWatch2viewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloWatch2viewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.clo_watch2view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloWatch2viewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters only for the message. With both iv_minute and iv_second absent, id is
    // iv_minute when the break happens, so only iv_minute is reported.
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

      return new CloWatch2viewBinding((FrameLayout) rootView, ivHour, ivMinute, ivSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
