/*
 * Inflates or wraps the clo_clock_horizontal_appwidget layout, whose LinearLayout root must hold
 * six AdapterViewFlipper views for the hour, minute and second digits, each split into high and
 * low. bind checks the flippers in that order, from hour high to second low, and throws
 * NullPointerException naming the first absent ID. Otherwise it casts the root to LinearLayout and
 * builds the binding. Callers reach the tree through getRoot.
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
 * Wraps a layout whose root is a LinearLayout, which is why getRoot returns that type rather than
 * a plain View.
 */
public final class CloClockHorizontalAppwidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private CloClockHorizontalAppwidgetBinding(@NonNull LinearLayout root,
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
  public static CloClockHorizontalAppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloClockHorizontalAppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, when wanted, happens by hand so
    // bind always sees the layout root.
    View root = inflater.inflate(R.layout.clo_clock_horizontal_appwidget, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloClockHorizontalAppwidgetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each lookup that returns null breaks out with id set to that flipper's ID; a complete pass
    // returns from inside the block.
    missingId: {
      // Checked first, so when several flippers are missing the error always names avf_hour_high.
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

      id = R.id.avf_second_low;
      AdapterViewFlipper secondLowFlipper = rootView.findViewById(id);
      if (secondLowFlipper == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the same cast result is also
      // passed as the constructor's first argument.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new CloClockHorizontalAppwidgetBinding((LinearLayout) rootView, hourHighFlipper,
          hourLowFlipper, minuteHighFlipper, minuteLowFlipper, secondHighFlipper, secondLowFlipper,
          rootLayout);
    }
    // Converts the stored numeric ID into a readable resource name so the exception says which
    // flipper is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
