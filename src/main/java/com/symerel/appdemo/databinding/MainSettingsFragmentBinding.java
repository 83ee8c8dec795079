/*
 * Wraps the main_settings_fragment layout and exposes its about, clear, evaluate, share and
 * tv_yinsi text views and the tv_switch toggle. bind looks up nine ids. layout_title, sw_button
 * and tv_title must exist but are not stored.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shehui.clock.R;

public final class MainSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvShare;

  /**
   * tvSwitch is an android.widget.Switch bound from tv_switch, while sw_button is looked up only
   * as a plain TextView.
   */
  @NonNull
  public final Switch tvSwitch;

  @NonNull
  public final TextView tvYinsi;

  private MainSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView swButton, @NonNull TextView tvAbout,
      @NonNull TextView tvClear, @NonNull TextView tvEvaluate, @NonNull TextView tvShare,
      @NonNull Switch tvSwitch, @NonNull TextView tvTitle, @NonNull TextView tvYinsi) {
    this.rootView = rootView;
    this.tvAbout = tvAbout;
    this.tvClear = tvClear;
    this.tvEvaluate = tvEvaluate;
    this.tvShare = tvShare;
    this.tvSwitch = tvSwitch;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which works because addView is skipped when
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_settings_fragment, parent, false);
    // Attaching happens only here; bind always receives the inflated root, never parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups in a fixed sequence, and the first missing id in that sequence is the one
    // reported. Adding a required view means adding a step here and a matching constructor
    // parameter.
    missingId: {
      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.sw_button;
      TextView swButton = rootView.findViewById(id);
      if (swButton == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      // findViewById is generic, so this assignment casts to Switch. A tv_switch element of
      // another type fails with ClassCastException rather than with the missing-id error.
      Switch tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = rootView.findViewById(id);
      if (tvYinsi == null) {
        break missingId;
      }

      return new MainSettingsFragmentBinding((ConstraintLayout) rootView, layoutTitle, swButton,
          tvAbout, tvClear, tvEvaluate, tvShare, tvSwitch, tvTitle, tvYinsi);
    }
    // Throws NullPointerException carrying the full resource name. For example, if only tv_yinsi
    // is absent, the message ends with the tv_yinsi entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
