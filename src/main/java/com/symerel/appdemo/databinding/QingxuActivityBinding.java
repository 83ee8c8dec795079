/*
 * Wraps the qingxu_activity layout and exposes a back image and the rv_web RecyclerView. inflate
 * produces the view tree, then bind checks iv_back, layout_title, rv_web and tv_title in that
 * order. bind either returns an instance holding the root, ivBack and rvWeb, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shehui.clock.R;

public final class QingxuActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvWeb;

  private QingxuActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView rvWeb,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvWeb = rvWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received, so it can be passed to setContentView or
    // added to a container.
    return rootView;
  }

  @NonNull
  public static QingxuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QingxuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent; this call always hands the new layout root
    // to bind.
    View root = inflater.inflate(R.layout.qingxu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QingxuActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_web;
      // rv_web must be a RecyclerView; a different view type under this id fails the assignment
      // cast rather than the null check.
      RecyclerView rvWeb = rootView.findViewById(id);
      if (rvWeb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new QingxuActivityBinding((ConstraintLayout) rootView, ivBack, layoutTitle, rvWeb,
          tvTitle);
    }
    // Runs only after a break; the message joins the fixed prefix with the resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
