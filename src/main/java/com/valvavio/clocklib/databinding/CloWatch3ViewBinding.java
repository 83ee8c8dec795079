/*
 * Wraps the clo_watch3_view layout, which has a ConstraintLayout root. bind requires seven
 * children by id: image views iv_bg, iv_hour, iv_minute and iv_second, a TextClock tc, and text
 * views tv_a and tv_hm. It exposes all but iv_bg as fields. inflate creates the tree and calls
 * bind.
 */
package com.valvavio.clocklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavio.clocklib.R;

@SuppressWarnings("all")
public final class CloWatch3ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHour;

  @NonNull
  public final ImageView ivMinute;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final TextClock tc;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvHm;

  /**
   * ivBg is accepted but not assigned, so bind's check for iv_bg only ensures the layout contains
   * it; the other six views are stored as given.
   */
  private CloWatch3ViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivHour, @NonNull ImageView ivMinute, @NonNull ImageView ivSecond,
      @NonNull TextClock tc, @NonNull TextView tvA, @NonNull TextView tvHm) {
    this.rootView = rootView;
    this.ivHour = ivHour;
    this.ivMinute = ivMinute;
    this.ivSecond = ivSecond;
    this.tc = tc;
    this.tvA = tvA;
    this.tvHm = tvHm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloWatch3ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloWatch3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the return value is the new root. Attaching is manual, and a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.clo_watch3_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloWatch3ViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups run in a fixed order. The first that returns null breaks out with id set to
    // that view's id, so later views are not searched.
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

      id = R.id.iv_second;
      ImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.tc;
      TextClock tc = rootView.findViewById(id);
      if (tc == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_hm;
      TextView tvHm = rootView.findViewById(id);
      if (tvHm == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, including ivBg in second place
      // even though no field receives it.
      return new CloWatch3ViewBinding((ConstraintLayout) rootView, ivBg, ivHour, ivMinute, ivSecond,
          tc, tvA, tvHm);
    }
    // getResourceName resolves the id through the root's resources; the NullPointerException
    // message then ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
