/*
 * Wraps the setting_activity layout: it inflates it, resolves twenty-two child views by id, and
 * keeps the ConstraintLayout root plus public references to thirteen of those views. inflate
 * delegates to bind, and bind either returns a fully populated instance or throws before any
 * object is built, so a caller never sees a binding with a null field.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shehui.clock.R;

public final class SettingActivityBinding implements ViewBinding {
  /**
   * The view handed to bind, which getRoot returns unchanged; it is the top of the tree that every
   * public field below was found in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the same View object that sits in the inflated tree, so setting text,
   * visibility or listeners on it changes the live screen directly.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivVipGo;

  @NonNull
  public final ConstraintLayout layoutVip;

  @NonNull
  public final ConstraintLayout layoutVipInfo;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYinsi;

  /**
   * Private, so bind is the only way in, and every argument has already passed bind's null checks
   * by the time it arrives here.
   */
  private SettingActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeader, @NonNull ImageView ivTop, @NonNull ImageView ivVipGo,
      @NonNull ImageView ivVipInfo, @NonNull FrameLayout layoutAd, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutVip, @NonNull ConstraintLayout layoutVipInfo,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAbout,
      @NonNull TextView tvClear, @NonNull TextView tvContact, @NonNull TextView tvNickname,
      @NonNull TextView tvTitle, @NonNull TextView tvUser, @NonNull TextView tvVip,
      @NonNull TextView tvXieyi, @NonNull TextView tvYinsi, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivVipGo = ivVipGo;
    this.layoutVip = layoutVip;
    this.layoutVipInfo = layoutVipInfo;
    this.tvAbout = tvAbout;
    this.tvClear = tvClear;
    this.tvContact = tvContact;
    this.tvNickname = tvNickname;
    this.tvUser = tvUser;
    this.tvVip = tvVip;
    this.tvXieyi = tvXieyi;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without parent-derived layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root itself, since
    // passing true would make the inflater return the parent instead. Attaching is then done by
    // hand just below.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any break jumps past the return to the
    // error code below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_vip_go;
      ImageView ivVipGo = rootView.findViewById(id);
      if (ivVipGo == null) {
        break missingId;
      }

      id = R.id.iv_vip_info;
      ImageView ivVipInfo = rootView.findViewById(id);
      if (ivVipInfo == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      FrameLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_vip;
      // findViewById returns whatever type the layout holds, so a view of the wrong class under
      // this id surfaces as a ClassCastException at this assignment rather than as a break.
      ConstraintLayout layoutVip = rootView.findViewById(id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.layout_vip_info;
      ConstraintLayout layoutVipInfo = rootView.findViewById(id);
      if (layoutVipInfo == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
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

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = rootView.findViewById(id);
      if (tvYinsi == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // The root is cast only after all twenty-two lookups succeed, so a root that is not a
      // ConstraintLayout passes every id check and then fails with ClassCastException.
      return new SettingActivityBinding((ConstraintLayout) rootView, ivBack, ivHeader, ivTop,
          ivVipGo, ivVipInfo, layoutAd, layoutTitle, layoutVip, layoutVipInfo, tv1, tv2, tvAbout, tvClear,
          tvContact, tvNickname, tvTitle, tvUser, tvVip, tvXieyi, tvYinsi, v1, v2);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // tv_about is the first absent id, id still equals R.id.tv_about and that name is what the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
