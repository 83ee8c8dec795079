package com.symerel.utillib.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.symerel.utillib.util.CommonUtils;


/**
 * Activity whose content is the binding VB, inflated from the type argument before the subclass's
 * onCreate body runs.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends BaseExActivity {
    protected VB binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CommonUtils.inflateBinding(this, BaseActivity.class,
                new Class<?>[] {LayoutInflater.class}, getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
