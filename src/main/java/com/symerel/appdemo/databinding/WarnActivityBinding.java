/*
 * Binds warn_activity: it inflates the layout, checks six child views, including two TextClock and
 * two AppCompatImageView views, and exposes tvClock and tvStop as fields beside the
 * ConstraintLayout root. All entry points converge on bind, whose ordered lookups decide which id
 * is named when the layout does not match.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shehui.clock.R;

public final class WarnActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tvClock is declared as a plain TextView, so any TextView subclass under tv_clock satisfies the
   * lookup.
   */
  @NonNull
  public final TextView tvClock;

  /**
   * tvStop is typed LinearLayout, not TextView, so callers get a container view through it, not
   * text methods.
   */
  @NonNull
  public final LinearLayout tvStop;

  private WarnActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTimeComm1, @NonNull AppCompatImageView ivTimeComma,
      @NonNull TextView tvClock, @NonNull LinearLayout tvStop, @NonNull TextClock tvTimeH,
      @NonNull TextClock tvTimeM) {
    this.rootView = rootView;
    this.tvClock = tvClock;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarnActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarnActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warn_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarnActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_time_comm1;
      AppCompatImageView ivTimeComm1 = rootView.findViewById(id);
      if (ivTimeComm1 == null) {
        break missingId;
      }

      // Checked second of six: if both iv_time_comma and tv_time_m are absent, the exception names
      // iv_time_comma, because the block exits here first.
      id = R.id.iv_time_comma;
      AppCompatImageView ivTimeComma = rootView.findViewById(id);
      if (ivTimeComma == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = rootView.findViewById(id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      LinearLayout tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      // Both time views must be TextClock instances. A plain TextView under tv_time_h would fail
      // with ClassCastException at this assignment.
      id = R.id.tv_time_h;
      TextClock tvTimeH = rootView.findViewById(id);
      if (tvTimeH == null) {
        break missingId;
      }

      id = R.id.tv_time_m;
      TextClock tvTimeM = rootView.findViewById(id);
      if (tvTimeM == null) {
        break missingId;
      }

      return new WarnActivityBinding((ConstraintLayout) rootView, ivTimeComm1, ivTimeComma, tvClock,
          tvStop, tvTimeH, tvTimeM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
