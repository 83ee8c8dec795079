/*
 * Wraps the main_naozhong_fragment layout and exposes its time frame, the iv_alarm_clock view, the
 * back and next images and the title text. bind requires seven ids, including layout_filter and
 * layout_title, which are checked for presence but not stored. Some field names differ from their
 * ids: timeFrame is bound from fy_time. ivAlarmClock is typed as TextView, so the element with
 * that id must be a TextView or a subclass, or the assignment cast fails at runtime.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shehui.clock.R;

public final class MainNaozhongFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout timeFrame;

  @NonNull
  public final TextView ivAlarmClock;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvTitle;

  private MainNaozhongFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout timeFrame, @NonNull TextView ivAlarmClock, @NonNull ImageView ivBack,
      @NonNull ImageView ivNext, @NonNull RelativeLayout layoutFilter,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.timeFrame = timeFrame;
    this.ivAlarmClock = ivAlarmClock;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNaozhongFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNaozhongFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params. Attaching happens separately so
    // that bind gets the new root; inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.main_naozhong_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNaozhongFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block takes the place of early returns. Any null lookup breaks out with id still
    // set to that lookup's id, and the block's last statement returns, so control reaches the
    // throw only through a break.
    missingId: {
      id = R.id.fy_time;
      FrameLayout timeFrame = rootView.findViewById(id);
      if (timeFrame == null) {
        break missingId;
      }

      id = R.id.iv_alarm_clock;
      TextView ivAlarmClock = rootView.findViewById(id);
      if (ivAlarmClock == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      RelativeLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so every constructor argument is non-null.
      return new MainNaozhongFragmentBinding((ConstraintLayout) rootView, timeFrame, ivAlarmClock,
          ivBack, ivNext, layoutFilter, layoutTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
