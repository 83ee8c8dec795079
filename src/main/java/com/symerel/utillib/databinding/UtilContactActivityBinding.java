/*
 * Holds the back, e-mail and QQ TextViews of util_contact_activity under a LinearLayout root for
 * ContactActivity. inflate creates the layout without attaching it and hands it to bind. bind
 * finds each id in order and either builds the binding or throws naming the first id it could not
 * find.
 */
package com.symerel.utillib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symerel.utillib.R;

/**
 * Binds util_contact_activity.
 */
public final class UtilContactActivityBinding implements ViewBinding {
  /**
   * Root returned by getRoot for the activity's setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvQq;

  private UtilContactActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBack,
      @NonNull TextView tvEmail,
      @NonNull TextView tvQq) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvEmail = tvEmail;
    this.tvQq = tvQq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the form BaseActivity requests through CommonUtils.inflateBinding, a lone
    // LayoutInflater parameter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.util_contact_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilContactActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was not found.
    // Order: tv_back, tv_email, tv_qq.
    missingId: {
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

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new UtilContactActivityBinding((LinearLayout) rootView, tvBack, tvEmail, tvQq);
    }
    // Example: a layout missing tv_email finds tv_back, breaks at the second lookup, and reports
    // the resource name ending in id/tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
