/*
 * Inflates or wraps the clo_clock3_activity layout and hands out typed references to its views, so
 * callers need no lookups of their own. Both inflate overloads end in bind. bind finds each
 * required child by ID in a fixed order, casts the root to ConstraintLayout and builds the
 * instance through the private constructor. If any child is absent, bind throws before an instance
 * exists, so every public field of a returned object is non-null. The root and rootLayout fields
 * hold the same view object.
 */
package com.valvavio.clocklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvavio.clocklib.R;

/**
 * Holds one inflated layout's views in final fields that the constructor sets once, so the
 * references never change for the life of the binding.
 */
public final class CloClock3ActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final ImageView ivOrientation;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final ImageView ivTool;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFunc;

  /**
   * Same object as the private root field, reachable as a public field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private CloClock3ActivityBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivNight,
      @NonNull ImageView ivOrientation, @NonNull ImageView ivSetting, @NonNull ImageView ivSound,
      @NonNull ImageView ivStyle, @NonNull ImageView ivTool, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutFunc, @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.ivNight = ivNight;
    this.ivOrientation = ivOrientation;
    this.ivSetting = ivSetting;
    this.ivSound = ivSound;
    this.ivStyle = ivStyle;
    this.ivTool = ivTool;
    this.layoutContent = layoutContent;
    this.layoutFunc = layoutFunc;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CloClock3ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no container layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloClock3ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachment is
    // forced off so the inflater returns the layout's own root rather than the parent; the next
    // lines attach by hand when asked.
    View root = inflater.inflate(R.layout.clo_clock3_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent therefore requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloClock3ActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID that was just
    // searched, and the code after the block turns it into the error message; a full pass returns
    // from inside the block instead.
    missingId: {
      id = R.id.iv_night;
      ImageView ivNight = rootView.findViewById(id);
      if (ivNight == null) {
        break missingId;
      }

      id = R.id.iv_orientation;
      ImageView ivOrientation = rootView.findViewById(id);
      if (ivOrientation == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_style;
      ImageView ivStyle = rootView.findViewById(id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.iv_tool;
      ImageView ivTool = rootView.findViewById(id);
      if (ivTool == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_func;
      LinearLayout layoutFunc = rootView.findViewById(id);
      if (layoutFunc == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout, for instance
      // when a child view is bound instead of the layout's root.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new CloClock3ActivityBinding((ConstraintLayout) rootView, ivNight, ivOrientation,
          ivSetting, ivSound, ivStyle, ivTool, layoutContent, layoutFunc, rootLayout);
    }
    // Turns the failing numeric ID into its package:type/entry name, so a missing iv_sound gives a
    // message ending in id/iv_sound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
