/*
 * Wraps the main_jilu_fragment layout, which must contain a title container, a title text and the
 * rv_record_of_this_week list. The binding keeps the root and that list for callers. Both inflate
 * overloads end in bind, so a layout missing any of the three ids fails when the binding is
 * created rather than on later use.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shehui.clock.R;

public final class MainJiluFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecordOfThisWeek;

  private MainJiluFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView rvRecordOfThisWeek,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvRecordOfThisWeek = rvRecordOfThisWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainJiluFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent-derived layout params, so
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainJiluFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_jilu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainJiluFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order layout_title, rv_record_of_this_week, tv_title, so only the first
    // absent id is reported even when several are missing.
    missingId: {
      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_record_of_this_week;
      RecyclerView rvRecordOfThisWeek = rootView.findViewById(id);
      if (rvRecordOfThisWeek == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MainJiluFragmentBinding((ConstraintLayout) rootView, layoutTitle,
          rvRecordOfThisWeek, tvTitle);
    }
    // Reached only through a break; getResourceName turns id into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
