/*
 * Holds typed references to the seven views of util_about_activity under a LinearLayout root,
 * which AboutActivity uses through BaseActivity. inflate creates the layout and passes it to bind.
 * bind looks up each id in turn and then either builds the binding or throws naming the first id
 * it could not find.
 */
package com.symerel.utillib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symerel.utillib.R;

/**
 * Binds util_about_activity.
 */
public final class UtilAboutActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it for setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvStudio;

  @NonNull
  public final TextView tvVersion;

  private UtilAboutActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvBack,
      @NonNull TextView tvEmail,
      @NonNull TextView tvName,
      @NonNull TextView tvQq,
      @NonNull TextView tvStudio,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBack = tvBack;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvQq = tvQq;
    this.tvStudio = tvStudio;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // BaseActivity asks CommonUtils.inflateBinding for the signature with only a LayoutInflater,
    // which matches this method.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so its layout params apply to root without adding it.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.util_about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilAboutActivityBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the view that failed. The lookups
    // run in the order below and stop at the first one missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_studio;
      TextView tvStudio = rootView.findViewById(id);
      if (tvStudio == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new UtilAboutActivityBinding((LinearLayout) rootView, ivIcon, tvBack, tvEmail,
          tvName, tvQq, tvStudio, tvVersion);
    }
    // Example: a layout that lacks tv_qq passes the iv_icon through tv_name checks, breaks at
    // tv_qq, and the message ends with the resource name ending in id/tv_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
