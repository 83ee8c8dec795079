package com.symerel.utillib.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.symerel.utillib.util.CommonUtils;


/**
 * Dialog whose content is the binding VB, inflated from the type argument in onCreate; binding is
 * set once super.onCreate returns.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {
    protected VB binding;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CommonUtils.inflateBinding(this, BaseDialog.class,
                new Class<?>[] {LayoutInflater.class}, getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
