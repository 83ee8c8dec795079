/*
 * Gives fragments a view binding made in onCreateView through CommonUtils.inflateBinding, using
 * the three-argument inflate signature, plus a toast helper.
 */
package com.symerel.utillib.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.symerel.utillib.util.CommonUtils;


/**
 * Fragment whose view is the binding VB, inflated from the type argument in onCreateView; binding
 * is set when onViewCreated runs.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Null until onCreateView runs, and assigned again on each call.
     */
    protected VB binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; container is still passed so the root's layout params can be resolved.
        binding = CommonUtils.inflateBinding(this, BaseFragment.class,
                new Class<?>[] {LayoutInflater.class, ViewGroup.class, boolean.class}, inflater, container, false);
        return binding.getRoot();
    }

    protected void showToast(String message) {
        // requireContext throws if the fragment is not attached, so call this only while it is.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
