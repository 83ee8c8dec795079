/*
 * Binds R.layout.main_activity: bind checks that the bottom navigation view and the content
 * FrameLayout exist, and the binding exposes the BottomNavigationView as a field and the
 * ConstraintLayout root through getRoot.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.shehui.clock.R;

public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNav;

    /**
     * contentLayout is required by bind but not stored, so reaching it means looking it up from
     * getRoot.
     */
    private MainActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout contentLayout) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation makes this return the layout root, which bind requires.
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        int id;
        // If bottom_nav is found but layout_content_home is not, the break leaves id equal to
        // R.id.layout_content_home, which then names the view in the NullPointerException message.
        missingId: {
            id = R.id.bottom_nav;
            BottomNavigationView bottomNav = (BottomNavigationView) rootView.findViewById(id);
            if (bottomNav == null) {
                break missingId;
            }

            id = R.id.layout_content_home;
            FrameLayout contentLayout = (FrameLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout for this cast to succeed.
            return new MainActivityBinding((ConstraintLayout) rootView, bottomNav, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
