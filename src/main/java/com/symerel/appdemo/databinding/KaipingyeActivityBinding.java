/*
 * Binds R.layout.kaipingye_activity to typed fields: bind finds five required children by id, and
 * the private constructor keeps the RecyclerView and the save TextView as public fields, with the
 * root available through getRoot.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shehui.clock.R;

public final class KaipingyeActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView filterList;

    @NonNull
    public final TextView saveText;

    /**
     * filterLayout, titleLayout and titleText must exist for bind to succeed, but only filterList
     * and saveText are stored.
     */
    private KaipingyeActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout filterLayout, @NonNull ConstraintLayout titleLayout,
            @NonNull RecyclerView filterList, @NonNull TextView saveText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.filterList = filterList;
        this.saveText = saveText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KaipingyeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attaching off, so the result is a detached tree whose root
        // carries no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaipingyeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value on the layout root; attaching to a non-null parent
        // is done right after when attachToParent is set.
        View root = inflater.inflate(R.layout.kaipingye_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaipingyeActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first and a null result jumps past the return, so id holds
        // the first missing one; if rv_filter is absent, the search stops there with id equal to
        // R.id.rv_filter.
        missingId: {
            id = R.id.layout_filter;
            RelativeLayout filterLayout = (RelativeLayout) rootView.findViewById(id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.layout_title;
            ConstraintLayout titleLayout = (ConstraintLayout) rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.rv_filter;
            // rv_filter must be a RecyclerView and layout_filter a RelativeLayout, or the casts
            // throw ClassCastException before any null check.
            RecyclerView filterList = (RecyclerView) rootView.findViewById(id);
            if (filterList == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView saveText = (TextView) rootView.findViewById(id);
            if (saveText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new KaipingyeActivityBinding((ConstraintLayout) rootView, filterLayout,
                    titleLayout, filterList, saveText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
