/*
 * Holds the clo_style_popup_window layout's LinearLayout root and its one RecyclerView, rv_style.
 * inflate builds the tree and calls bind, which looks up rv_style and throws if it is absent.
 */
package com.valvavio.clocklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvavio.clocklib.R;

@SuppressWarnings("all")
public final class CloStylePopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStyle;

  private CloStylePopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStyle) {
    this.rootView = rootView;
    this.rvStyle = rvStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloStylePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloStylePopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. The manual addView then
    // attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.clo_style_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloStylePopupWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_style;
      RecyclerView rvStyle = rootView.findViewById(id);
      if (rvStyle == null) {
        break missingId;
      }

      // The cast is not checked beforehand, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new CloStylePopupWindowBinding((LinearLayout) rootView, rvStyle);
    }
    // Reached only when rv_style was not found; the message carries the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
