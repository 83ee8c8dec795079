/*
 * Binds the clo_clock2_activity layout: inflate creates the root and hands it to bind, which looks
 * up every required child by id and keeps references to the Clock2View, an ImageView, a View, two
 * RecyclerViews and a TextView. A missing child makes bind throw a NullPointerException naming the
 * first absent id, so a renamed or removed view fails at bind time and not on later use.
 */
package com.valvavio.clocklib.databinding;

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

import com.valvavio.clocklib.R;
import com.valvavio.clocklib.widget.Clock2View;

public final class CloClock2ActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Clock2View clock2View;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View ivBgImage;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView tvSave;

  /**
   * Receives every looked-up view, but only the root and six children are kept; layout1,
   * layoutTitle, tv1, tv2 and tvTitle are only checked for presence in bind.
   */
  private CloClock2ActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Clock2View clock2View, @NonNull ImageView ivBack, @NonNull View ivBgImage,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView rvBg, @NonNull RecyclerView rvColor, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clock2View = clock2View;
    this.ivBack = ivBack;
    this.ivBgImage = ivBgImage;
    this.rvBg = rvBg;
    this.rvColor = rvColor;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloClock2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloClock2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done separately below, so the same root is bound either way.
    View root = inflater.inflate(R.layout.clo_clock2_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloClock2ActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves the
    // first missing view's id for the error below; lookups stop at the first miss.
    missingId: {
      id = R.id.clock2View;
      Clock2View clock2View = rootView.findViewById(id);
      if (clock2View == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_image;
      View ivBgImage = rootView.findViewById(id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RecyclerView rvBg = rootView.findViewById(id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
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

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new CloClock2ActivityBinding((ConstraintLayout) rootView, clock2View, ivBack,
          ivBgImage, layout1, layoutTitle, rvBg, rvColor, tv1, tv2, tvSave, tvTitle);
    }
    // Converts the numeric id to its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
