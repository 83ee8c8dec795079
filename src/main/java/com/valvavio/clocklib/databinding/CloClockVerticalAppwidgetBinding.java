/*
 * Inflates or wraps the clo_clock_vertical_appwidget layout, which must hold six
 * AdapterViewFlipper children under a LinearLayout root: hour, minute and second, each with a high
 * and a low digit. bind looks them up in that order and throws NullPointerException naming the
 * first one it cannot find. When all six are present it casts the root and constructs the binding.
 * The binding exposes only getRoot.
 */
package com.valvavio.clocklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavio.clocklib.R;

/**
 * The root type is LinearLayout, so getRoot returns that type without a cast at the call site.
 */
public final class CloClockVerticalAppwidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private CloClockVerticalAppwidgetBinding(@NonNull LinearLayout root,
      @NonNull AdapterViewFlipper hourHighFlipper, @NonNull AdapterViewFlipper hourLowFlipper,
      @NonNull AdapterViewFlipper minuteHighFlipper, @NonNull AdapterViewFlipper minuteLowFlipper,
      @NonNull AdapterViewFlipper secondHighFlipper, @NonNull AdapterViewFlipper secondLowFlipper,
      @NonNull LinearLayout rootLayout) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CloClockVerticalAppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloClockVerticalAppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment is done separately so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.clo_clock_vertical_appwidget, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloClockVerticalAppwidgetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // A null lookup breaks out here with id holding the flipper ID that failed; success returns
    // from within the block.
    missingId: {
      id = R.id.avf_hour_high;
      AdapterViewFlipper hourHighFlipper = rootView.findViewById(id);
      if (hourHighFlipper == null) {
        break missingId;
      }

      id = R.id.avf_hour_low;
      AdapterViewFlipper hourLowFlipper = rootView.findViewById(id);
      if (hourLowFlipper == null) {
        break missingId;
      }

      id = R.id.avf_minute_high;
      AdapterViewFlipper minuteHighFlipper = rootView.findViewById(id);
      if (minuteHighFlipper == null) {
        break missingId;
      }

      id = R.id.avf_minute_low;
      AdapterViewFlipper minuteLowFlipper = rootView.findViewById(id);
      if (minuteLowFlipper == null) {
        break missingId;
      }

      id = R.id.avf_second_high;
      AdapterViewFlipper secondHighFlipper = rootView.findViewById(id);
      if (secondHighFlipper == null) {
        break missingId;
      }

      // Checked last, so the error names avf_second_low only when the other five flippers were
      // found.
      id = R.id.avf_second_low;
      AdapterViewFlipper secondLowFlipper = rootView.findViewById(id);
      if (secondLowFlipper == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new CloClockVerticalAppwidgetBinding((LinearLayout) rootView, hourHighFlipper,
          hourLowFlipper, minuteHighFlipper, minuteLowFlipper, secondHighFlipper, secondLowFlipper,
          rootLayout);
    }
    // The message carries the full resource name, so a missing avf_minute_low shows up as
    // id/avf_minute_low.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
