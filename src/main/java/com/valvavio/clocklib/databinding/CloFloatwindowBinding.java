/*
 * Binds the clo_floatwindow layout, whose root is a LinearLayout, to six FanView fields found by
 * id. inflate creates the view tree and defers to bind, which checks each id in turn and either
 * builds the binding or throws, naming the first id that was absent.
 */
package com.valvavio.clocklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.widget.FanView;

@SuppressWarnings("all")
public final class CloFloatwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FanView fvHourH;

  @NonNull
  public final FanView fvHourL;

  @NonNull
  public final FanView fvMinuteH;

  @NonNull
  public final FanView fvMinuteL;

  @NonNull
  public final FanView fvSecondH;

  @NonNull
  public final FanView fvSecondL;

  /**
   * Not a separate child: bind fills it by casting rootView itself, so rootLayout and getRoot()
   * return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private CloFloatwindowBinding(@NonNull LinearLayout rootView, @NonNull FanView fvHourH,
      @NonNull FanView fvHourL, @NonNull FanView fvMinuteH, @NonNull FanView fvMinuteL,
      @NonNull FanView fvSecondH, @NonNull FanView fvSecondL, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.fvHourH = fvHourH;
    this.fvHourL = fvHourL;
    this.fvMinuteH = fvMinuteH;
    this.fvMinuteL = fvMinuteL;
    this.fvSecondH = fvSecondH;
    this.fvSecondL = fvSecondL;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloFloatwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloFloatwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root, not parent; with
    // attachToParent true, a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.clo_floatwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloFloatwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, fv_hour_h first, and the first null breaks out. For example,
    // if fv_minute_h is absent, fv_minute_l through fv_second_l are never searched and the message
    // names fv_minute_h.
    missingId: {
      id = R.id.fv_hour_h;
      FanView fvHourH = rootView.findViewById(id);
      if (fvHourH == null) {
        break missingId;
      }

      id = R.id.fv_hour_l;
      FanView fvHourL = rootView.findViewById(id);
      if (fvHourL == null) {
        break missingId;
      }

      id = R.id.fv_minute_h;
      FanView fvMinuteH = rootView.findViewById(id);
      if (fvMinuteH == null) {
        break missingId;
      }

      id = R.id.fv_minute_l;
      FanView fvMinuteL = rootView.findViewById(id);
      if (fvMinuteL == null) {
        break missingId;
      }

      id = R.id.fv_second_h;
      FanView fvSecondH = rootView.findViewById(id);
      if (fvSecondH == null) {
        break missingId;
      }

      id = R.id.fv_second_l;
      FanView fvSecondL = rootView.findViewById(id);
      if (fvSecondL == null) {
        break missingId;
      }

      // No lookup is made for rootLayout, so it cannot cause the missing-view error; a root that
      // is not a LinearLayout fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new CloFloatwindowBinding((LinearLayout) rootView, fvHourH, fvHourL, fvMinuteH,
          fvMinuteL, fvSecondH, fvSecondL, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
