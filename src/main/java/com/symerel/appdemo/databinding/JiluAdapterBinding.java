/*
 * Binds R.layout.jilu_adapter: inflate creates the tree, bind requires four children to be
 * present, and the instance keeps only the ConstraintLayout root, returned by getRoot.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.shehui.clock.R;

public final class JiluAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * likeImage, progressBar, fmTitleText and numberText are verified by bind but not kept, so
     * callers reach them through getRoot.
     */
    private JiluAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView likeImage,
            @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView fmTitleText,
            @NonNull TextView numberText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JiluAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JiluAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view equal to the layout root; addView
        // attaches it afterwards only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.jilu_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JiluAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Order is iv_like2, progressBar, tv_fm_title1, tv_number; with progressBar absent the
        // block is left with id set to R.id.progressBar and the two text lookups skipped.
        missingId: {
            id = R.id.iv_like2;
            ImageView likeImage = (ImageView) rootView.findViewById(id);
            if (likeImage == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The progressBar view must be an androidx ContentLoadingProgressBar; a plain
            // ProgressBar there would fail this cast.
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_fm_title1;
            TextView fmTitleText = (TextView) rootView.findViewById(id);
            if (fmTitleText == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView numberText = (TextView) rootView.findViewById(id);
            if (numberText == null) {
                break missingId;
            }

            return new JiluAdapterBinding((ConstraintLayout) rootView, likeImage, progressBar,
                    fmTitleText, numberText);
        }
        // Converts the id left by the failed lookup into a resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
