/*
 * Wraps the layout R.layout.daka_fm_adapter for view binding: inflate builds the tree, bind
 * confirms that five required child views exist, and the resulting object exposes only the root
 * through getRoot.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shehui.clock.R;

public final class DakaFmAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The five child views are accepted but not stored, so code using this binding has to look
     * them up from getRoot itself.
     */
    private DakaFmAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox completeCheckBox,
            @NonNull TextView fmLabelText, @NonNull ImageView likeImage, @NonNull LinearLayout zLayout,
            @NonNull TextView fmTitleText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DakaFmAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DakaFmAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, which bind needs; when
        // a parent is given it still provides layout parameters.
        View root = inflater.inflate(R.layout.daka_fm_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view under iv_fm_label is cast to TextView, and cb_complete must be a CheckBox; any
     * mismatch ends in ClassCastException instead of the missing-view message.
     */
    @NonNull
    public static DakaFmAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run cb_complete, iv_fm_label, iv_like, ly_z, tv_fm_title; if only iv_like is
        // missing, id is R.id.iv_like when the block is left, and ly_z and tv_fm_title are not
        // searched.
        missingId: {
            id = R.id.cb_complete;
            CheckBox completeCheckBox = (CheckBox) rootView.findViewById(id);
            if (completeCheckBox == null) {
                break missingId;
            }

            id = R.id.iv_fm_label;
            TextView fmLabelText = (TextView) rootView.findViewById(id);
            if (fmLabelText == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView likeImage = (ImageView) rootView.findViewById(id);
            if (likeImage == null) {
                break missingId;
            }

            id = R.id.ly_z;
            LinearLayout zLayout = (LinearLayout) rootView.findViewById(id);
            if (zLayout == null) {
                break missingId;
            }

            id = R.id.tv_fm_title;
            TextView fmTitleText = (TextView) rootView.findViewById(id);
            if (fmTitleText == null) {
                break missingId;
            }

            return new DakaFmAdapterBinding((ConstraintLayout) rootView, completeCheckBox, fmLabelText,
                    likeImage, zLayout, fmTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
