/*
 * Wraps the clo_fanclockview layout. inflate builds the view tree and passes it to bind, which
 * looks up six FanView children, a TextClock and three TextViews by id. bind then hands them, with
 * the ConstraintLayout root, to a private constructor, so callers reach each child through a final
 * field instead of searching the tree. Every instance comes from bind, which throws rather than
 * returning a partial binding.
 */
package com.valvavio.clocklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.widget.FanView;

@SuppressWarnings("all")
public final class CloFanclockviewBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type makes bind fail with a ClassCastException after all ten lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final TextClock tc;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * Private, so every instance has passed bind's checks; each argument is stored unchanged in the
   * field of the same name.
   */
  private CloFanclockviewBinding(@NonNull ConstraintLayout rootView, @NonNull FanView fvHourH,
      @NonNull FanView fvHourL, @NonNull FanView fvMinuteH, @NonNull FanView fvMinuteL,
      @NonNull FanView fvSecondH, @NonNull FanView fvSecondL, @NonNull TextClock tc,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.fvHourH = fvHourH;
    this.fvHourL = fvHourL;
    this.fvMinuteH = fvMinuteH;
    this.fvMinuteL = fvMinuteL;
    this.fvSecondH = fvSecondH;
    this.fvSecondL = fvSecondL;
    this.tc = tc;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloFanclockviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloFanclockviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind needs. The parent still supplies layout parameters, and
    // attaching is done by hand just below. When attachToParent is true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.clo_fanclockview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloFanclockviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Finishing
    // all ten lookups returns from inside the block, so the lines after it run only when a view is
    // missing.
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

      id = R.id.tc;
      TextClock tc = rootView.findViewById(id);
      if (tc == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      return new CloFanclockviewBinding((ConstraintLayout) rootView, fvHourH, fvHourL, fvMinuteH,
          fvMinuteL, fvSecondH, fvSecondL, tc, tvHour, tvMinute, tvSecond);
    }
    // id still holds the first id whose lookup returned null, because lookups stop at the first
    // miss; getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
