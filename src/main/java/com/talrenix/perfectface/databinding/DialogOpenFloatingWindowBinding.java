/*
 * Declares the binding type for the dialog_open_floating_window layout. It holds public handles to
 * the layout's content container and text view, the AlertDialogViewModel in mLayout, and static
 * factories that inflate that layout or bind an existing view to it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. A subclass supplies
 * setLayout.
 */
package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.ui.gradientround.GradientLinearlayout;
import com.talrenix.perfectface.viewmodel.AlertDialogViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class DialogOpenFloatingWindowBinding extends ViewDataBinding {
    /**
     * Views are assigned once in the constructor and are final, so a binding instance always
     * refers to the same inflated tree.
     */
    public final GradientLinearlayout llContent;
    public final TextView tvDContent;


    /**
     * Public and read by getLayout; DialogOpenFloatingWindowBindingImpl writes it in setLayout.
     */
    public AlertDialogViewModel mLayout;

    public DialogOpenFloatingWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GradientLinearlayout llContent
        , TextView tvDContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvDContent = tvDContent;
    }
    public abstract void setLayout(AlertDialogViewModel Layout);

    public  AlertDialogViewModel getLayout() {
        return mLayout;
    }

    /**
     * Delegates to the four-argument form with a null component.
     */
    public static DialogOpenFloatingWindowBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates without a parent, so the root is not attached and ignores parent layout params.
     */
    public static DialogOpenFloatingWindowBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @Deprecated
    public static DialogOpenFloatingWindowBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogOpenFloatingWindowBinding>inflateInternal(inflater, R.layout.dialog_open_floating_window, null, false, component);
    }

    @Deprecated
    public static DialogOpenFloatingWindowBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogOpenFloatingWindowBinding>inflateInternal(inflater, R.layout.dialog_open_floating_window, root, attachToRoot, component);
    }


    /**
     * Binds a view already inflated from dialog_open_floating_window, through the deprecated
     * two-argument form with a null component.
     */
    public static DialogOpenFloatingWindowBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }


    @Deprecated
    public static DialogOpenFloatingWindowBinding bind(View view, Object component) {
        return ViewDataBinding.<DialogOpenFloatingWindowBinding>bind(component, view, R.layout.dialog_open_floating_window);
    }
}
