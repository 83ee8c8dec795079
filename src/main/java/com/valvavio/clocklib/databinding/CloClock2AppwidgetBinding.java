/*
 * Binds the clo_clock2_appwidget layout by inflating or wrapping a RelativeLayout root and
 * checking that four AdapterViewFlippers, an ImageView, a LinearLayout and a TextClock are
 * present. Only the root is kept, so callers reach children through getRoot(); bind throws a
 * NullPointerException naming the first id not found.
 */
package com.valvavio.clocklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavio.clocklib.R;

public final class CloClock2AppwidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * No child view is stored; the children pass through here only after bind has confirmed each
   * exists.
   */
  private CloClock2AppwidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull AdapterViewFlipper avfHourHigh, @NonNull AdapterViewFlipper avfHourLow,
      @NonNull AdapterViewFlipper avfMinuteHigh, @NonNull AdapterViewFlipper avfMinuteLow,
      @NonNull ImageView ivBg, @NonNull LinearLayout layoutContent, @NonNull TextClock tc) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloClock2AppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloClock2AppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching happens
    // below when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.clo_clock2_appwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloClock2AppwidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and break at the first null, with id still holding the missing
    // view's id for the message.
    missingId: {
      id = R.id.avf_hour_high;
      AdapterViewFlipper avfHourHigh = rootView.findViewById(id);
      if (avfHourHigh == null) {
        break missingId;
      }

      id = R.id.avf_hour_low;
      AdapterViewFlipper avfHourLow = rootView.findViewById(id);
      if (avfHourLow == null) {
        break missingId;
      }

      id = R.id.avf_minute_high;
      AdapterViewFlipper avfMinuteHigh = rootView.findViewById(id);
      if (avfMinuteHigh == null) {
        break missingId;
      }

      id = R.id.avf_minute_low;
      AdapterViewFlipper avfMinuteLow = rootView.findViewById(id);
      if (avfMinuteLow == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tc;
      TextClock tc = rootView.findViewById(id);
      if (tc == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout.
      return new CloClock2AppwidgetBinding((RelativeLayout) rootView, avfHourHigh, avfHourLow,
          avfMinuteHigh, avfMinuteLow, ivBg, layoutContent, tc);
    }
    // The resource name of the missing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
