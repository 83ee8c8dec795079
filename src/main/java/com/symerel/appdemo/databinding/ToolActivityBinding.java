/*
 * Inflates tool_activity and checks nine ids, from iv_back to tv_title, under a ConstraintLayout
 * root. It exposes the back ImageView and five LinearLayout sections as public fields. Callers use
 * either inflate overload or pass an existing view to bind; in every case bind does the lookups in
 * one fixed order, and the constructor runs only when all of them succeed.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shehui.clock.R;

public final class ToolActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The five section fields are typed LinearLayout, so bind requires each of those ids to hold a
   * LinearLayout, not just any view.
   */
  @NonNull
  public final LinearLayout layoutBizhi;

  @NonNull
  public final LinearLayout layoutMusic;

  @NonNull
  public final LinearLayout layoutQingxu;

  @NonNull
  public final LinearLayout layoutXuanfu;

  @NonNull
  public final LinearLayout layoutZujian;

  /**
   * Private, and called only after bind has confirmed that every argument is non-null.
   */
  private ToolActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBanner, @NonNull LinearLayout layoutBizhi,
      @NonNull LinearLayout layoutMusic, @NonNull LinearLayout layoutQingxu,
      @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout layoutXuanfu,
      @NonNull LinearLayout layoutZujian, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutBizhi = layoutBizhi;
    this.layoutMusic = layoutMusic;
    this.layoutQingxu = layoutQingxu;
    this.layoutXuanfu = layoutXuanfu;
    this.layoutZujian = layoutZujian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is consulted and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_activity, parent, false);
    // With attachToParent true the caller must pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup. So when iv_banner is the first one missing, id
      // equals R.id.iv_banner at the break and the message reports iv_banner.
      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layout_bizhi;
      LinearLayout layoutBizhi = rootView.findViewById(id);
      if (layoutBizhi == null) {
        break missingId;
      }

      id = R.id.layout_music;
      LinearLayout layoutMusic = rootView.findViewById(id);
      if (layoutMusic == null) {
        break missingId;
      }

      id = R.id.layout_qingxu;
      LinearLayout layoutQingxu = rootView.findViewById(id);
      if (layoutQingxu == null) {
        break missingId;
      }

      // layout_title is a ConstraintLayout, unlike the LinearLayout sections around it. A type
      // mismatch under any of these ids throws ClassCastException at its assignment, not the
      // missing-id exception.
      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_xuanfu;
      LinearLayout layoutXuanfu = rootView.findViewById(id);
      if (layoutXuanfu == null) {
        break missingId;
      }

      id = R.id.layout_zujian;
      LinearLayout layoutZujian = rootView.findViewById(id);
      if (layoutZujian == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolActivityBinding((ConstraintLayout) rootView, ivBack, ivBanner, layoutBizhi,
          layoutMusic, layoutQingxu, layoutTitle, layoutXuanfu, layoutZujian, tvTitle);
    }
    // Converts the failed id to its package:type/entry resource name for the message, for example
    // the layout_music name when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
