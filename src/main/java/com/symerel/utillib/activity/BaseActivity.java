package com.symerel.utillib.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity whose content is the binding VB, inflated from the type argument before the subclass's
 * onCreate body runs.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends BaseExActivity {
    protected VB binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
    }

    /** Calls the static VB.inflate(LayoutInflater). */
    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        try {
            return (VB) bindingClass().getMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot inflate the binding of " + getClass().getName(), e);
        }
    }

    /** The type argument given to BaseActivity, found by walking up from the runtime class. */
    private Class<?> bindingClass() {
        for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType p && p.getRawType() == BaseActivity.class) {
                return (Class<?>) p.getActualTypeArguments()[0];
            }
        }
        throw new IllegalStateException(getClass().getName() + " gives no binding type to BaseActivity");
    }
}
