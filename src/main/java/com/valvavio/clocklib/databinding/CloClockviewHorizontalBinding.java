/*
 * Inflates or wraps the clo_clockview_horizontal layout, whose LinearLayout root must contain six
 * AdapterViewFlipper views for hour, minute and second digits, each high and low. bind checks them
 * in that order and throws NullPointerException naming the first one that is missing. Otherwise it
 * builds the binding directly from the root cast to LinearLayout. The constructor takes no
 * separate rootLayout argument.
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
 * Exposes only the root view; the flippers are checked in bind but reached by callers through the
 * view tree.
 */
public final class CloClockviewHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private CloClockviewHorizontalBinding(@NonNull LinearLayout root,
      @NonNull AdapterViewFlipper hourHighFlipper, @NonNull AdapterViewFlipper hourLowFlipper,
      @NonNull AdapterViewFlipper minuteHighFlipper, @NonNull AdapterViewFlipper minuteLowFlipper,
      @NonNull AdapterViewFlipper secondHighFlipper, @NonNull AdapterViewFlipper secondLowFlipper) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CloClockviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloClockviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent; it only uses it for layout params, and the manual
    // addView below follows the flag.
    View root = inflater.inflate(R.layout.clo_clockview_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloClockviewHorizontalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each failed lookup exits this block with id still set to that ID, which the code after the
    // block reports.
    missingId: {
      id = R.id.avf_hour_high;
      AdapterViewFlipper hourHighFlipper = rootView.findViewById(id);
      if (hourHighFlipper == null) {
        break missingId;
      }

      // If avf_hour_high was found but this one was not, the error names avf_hour_low, showing
      // lookups stop at the first gap.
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

      id = R.id.avf_second_low;
      AdapterViewFlipper secondLowFlipper = rootView.findViewById(id);
      if (secondLowFlipper == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a LinearLayout.
      return new CloClockviewHorizontalBinding((LinearLayout) rootView, hourHighFlipper,
          hourLowFlipper, minuteHighFlipper, minuteLowFlipper, secondHighFlipper, secondLowFlipper);
    }
    // Resolves the numeric ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
