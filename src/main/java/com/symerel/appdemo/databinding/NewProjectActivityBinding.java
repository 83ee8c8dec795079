/*
 * Wraps the new_project_activity layout and requires twenty-one child views before an instance
 * exists. bind checks them one by one and passes them all to the private constructor. The
 * constructor keeps the root and seven of the views, several under names that differ from their
 * ids: addText from tv_add, backButton from iv_back, myIconList from rv_my_icon, newDaysText from
 * tv_new_days and repeatLayout from rv_repeat. labelEdit and titleEdit come from et_label and
 * et_title.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shehui.clock.R;

public final class NewProjectActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText labelEdit;

  @NonNull
  public final RecyclerView myIconList;

  @NonNull
  public final TextView newDaysText;

  /**
   * repeatLayout is a RelativeLayout bound from rv_repeat, so the rv prefix here does not mean a
   * RecyclerView; myIconList is the only list.
   */
  @NonNull
  public final RelativeLayout repeatLayout;

  @NonNull
  public final EditText titleEdit;

  /**
   * Parameters follow the order in which bind finds the views, not the field order. The call in
   * bind must pass arguments in exactly this sequence, because neighbours such as labelEdit and
   * titleEdit share a type and a swap would still compile.
   */
  private NewProjectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText labelEdit, @NonNull EditText titleEdit, @NonNull ImageView ivBack,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ConstraintLayout layoutTitle,
      @NonNull LinearLayout layoutLy1, @NonNull LinearLayout layoutXuanze,
      @NonNull RelativeLayout rvJianchi, @NonNull RelativeLayout rvJump,
      @NonNull RelativeLayout rvLabel, @NonNull RecyclerView rvMyIcon,
      @NonNull RelativeLayout rvRepeat, @NonNull RelativeLayout rvShock, @NonNull TextView tvAdd,
      @NonNull TextView tvNever, @NonNull TextView tvNewDays, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addText = tvAdd;
    this.backButton = ivBack;
    this.labelEdit = labelEdit;
    this.myIconList = rvMyIcon;
    this.newDaysText = tvNewDays;
    this.repeatLayout = rvRepeat;
    this.titleEdit = titleEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent throws NullPointerException from addView;
    // the single-argument overload avoids this by passing false.
    View root = inflater.inflate(R.layout.new_project_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProjectActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the id names alphabetically (et_, iv_, layout_, ly_, rv_, tv_), so when
    // several views are missing, the earliest in that order is reported.
    missingId: {
      id = R.id.et_label;
      EditText labelEdit = rootView.findViewById(id);
      if (labelEdit == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Each of the five iv_iv images is required on its own. If iv_iv1 and iv_iv2 are present but
      // iv_iv3 is not, bind stops here and the message names iv_iv3.
      id = R.id.iv_iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ly_ly1;
      LinearLayout layoutLy1 = rootView.findViewById(id);
      if (layoutLy1 == null) {
        break missingId;
      }

      id = R.id.ly_xuanze;
      LinearLayout layoutXuanze = rootView.findViewById(id);
      if (layoutXuanze == null) {
        break missingId;
      }

      id = R.id.rv_jianchi;
      RelativeLayout rvJianchi = rootView.findViewById(id);
      if (rvJianchi == null) {
        break missingId;
      }

      id = R.id.rv_jump;
      RelativeLayout rvJump = rootView.findViewById(id);
      if (rvJump == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RelativeLayout rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.rv_my_icon;
      RecyclerView rvMyIcon = rootView.findViewById(id);
      if (rvMyIcon == null) {
        break missingId;
      }

      id = R.id.rv_repeat;
      RelativeLayout rvRepeat = rootView.findViewById(id);
      if (rvRepeat == null) {
        break missingId;
      }

      id = R.id.rv_shock;
      RelativeLayout rvShock = rootView.findViewById(id);
      if (rvShock == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_never;
      TextView tvNever = rootView.findViewById(id);
      if (tvNever == null) {
        break missingId;
      }

      // tv_new_days is the last stored view to be found; tv_title after it is checked only for
      // presence.
      id = R.id.tv_new_days;
      TextView tvNewDays = rootView.findViewById(id);
      if (tvNewDays == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are passed in lookup order, matching the constructor, and the root cast requires
      // the layout's top element to be a ConstraintLayout.
      return new NewProjectActivityBinding((ConstraintLayout) rootView, labelEdit, titleEdit, ivBack,
          iv1, iv2, iv3, iv4, iv5, layoutTitle, layoutLy1, layoutXuanze, rvJianchi, rvJump,
          rvLabel, rvMyIcon, rvRepeat, rvShock, tvAdd, tvNever, tvNewDays, tvTitle);
    }
    // id still holds the failed lookup, so the message never names a view that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
