package com.symerel.utillib.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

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

    /** The type argument given to BaseDialog, found by walking up from the runtime class. */
    private Class<?> bindingClass() {
        for (Class<?> c = getClass(); c != BaseDialog.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType p && p.getRawType() == BaseDialog.class) {
                return (Class<?>) p.getActualTypeArguments()[0];
            }
        }
        throw new IllegalStateException(getClass().getName() + " gives no binding type to BaseDialog");
    }
}
