/*
 * Binds the views of the clo_watch6_view layout, whose root is a ConstraintLayout holding two ring
 * progress views, a month view, a week view, an image and two text views. The inflate overloads
 * build the tree from the layout, optionally add it to a parent, and pass it to bind. bind looks
 * up every child by id and throws on the first one that is absent. Callers then reach the views
 * through the public fields and the root through getRoot.
 */
package com.valvavio.clocklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.widget.EnglishMonthView;
import com.valvavio.clocklib.widget.EnglishWeekView;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

public final class CloWatch6ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColorfulRingProgressView hourProgress;

  @NonNull
  public final ColorfulRingProgressView minuteProgress;

  @NonNull
  public final EnglishMonthView monthView;

  @NonNull
  public final TextView amText;

  @NonNull
  public final TextView hourMinuteText;

  private CloWatch6ViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ColorfulRingProgressView hourProgress,
      @NonNull ColorfulRingProgressView minuteProgress, @NonNull EnglishMonthView monthView,
      @NonNull EnglishWeekView tcE, @NonNull TextView amText, @NonNull TextView hourMinuteText) {
    this.rootView = rootView;
    this.hourProgress = hourProgress;
    this.minuteProgress = minuteProgress;
    this.monthView = monthView;
    this.amText = amText;
    this.hourMinuteText = hourMinuteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloWatch6ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloWatch6ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done below
    // instead, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.clo_watch6_view, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloWatch6ViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // missing view, and later views are not looked up.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.p_h;
      ColorfulRingProgressView hourProgress = rootView.findViewById(id);
      if (hourProgress == null) {
        break missingId;
      }

      id = R.id.p_m;
      ColorfulRingProgressView minuteProgress = rootView.findViewById(id);
      if (minuteProgress == null) {
        break missingId;
      }

      id = R.id.tc_bottom;
      EnglishMonthView monthView = rootView.findViewById(id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.tc_e;
      EnglishWeekView tcE = rootView.findViewById(id);
      if (tcE == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView amText = rootView.findViewById(id);
      if (amText == null) {
        break missingId;
      }

      id = R.id.tv_hm;
      TextView hourMinuteText = rootView.findViewById(id);
      if (hourMinuteText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new CloWatch6ViewBinding((ConstraintLayout) rootView, ivBg, hourProgress,
          minuteProgress, monthView, tcE, amText, hourMinuteText);
    }
    // getResourceName gives the id's full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
