/*
 * Declares the binding type for the dialog_start_permissions layout. It holds final handles to two
 * permission panels, a content container, a dialog container and a title, plus a
 * PermissionsDialogViewModel in mLayout. Its static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The non-deprecated
 * factories pass a null component, and setLayout is left to a subclass.
 */
package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.ui.gradientround.GradientRelativeLayout;
import com.talrenix.perfectface.viewmodel.PermissionsDialogViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class DialogStartPermissionsBinding extends ViewDataBinding {
    /**
     * Both permission panels are handed in through the constructor and never reassigned.
     */
    public final LinearLayoutCompat conPhoneStateBody;
    public final LinearLayoutCompat conStorePermissionsBody;
    public final LinearLayoutCompat llContent;
    public final GradientRelativeLayout rlADialog;
    public final TextView tvDTitle;


    /**
     * Public and read by getLayout; nothing in this class writes it, so getLayout returns null
     * until another class does.
     */
    public PermissionsDialogViewModel mLayout;

    public DialogStartPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat conPhoneStateBody
        , LinearLayoutCompat conStorePermissionsBody
        , LinearLayoutCompat llContent
        , GradientRelativeLayout rlADialog
        , TextView tvDTitle
        ) {
        // _localFieldCount tells ViewDataBinding how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.conPhoneStateBody = conPhoneStateBody;
        this.conStorePermissionsBody = conStorePermissionsBody;
        this.llContent = llContent;
        this.rlADialog = rlADialog;
        this.tvDTitle = tvDTitle;
    }
    public abstract void setLayout(PermissionsDialogViewModel Layout);

    public  PermissionsDialogViewModel getLayout() {
        return mLayout;
    }

    /**
     * Delegates to the four-argument form with a null component, attaching to root only when
     * attachToRoot is true.
     */
    public static DialogStartPermissionsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * No parent is given, so the inflated root stays detached.
     */
    public static DialogStartPermissionsBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @Deprecated
    public static DialogStartPermissionsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogStartPermissionsBinding>inflateInternal(inflater, R.layout.dialog_start_permissions, null, false, component);
    }

    @Deprecated
    public static DialogStartPermissionsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogStartPermissionsBinding>inflateInternal(inflater, R.layout.dialog_start_permissions, root, attachToRoot, component);
    }


    /**
     * Binds a view already inflated from dialog_start_permissions, through the deprecated
     * two-argument form.
     */
    public static DialogStartPermissionsBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }


    @Deprecated
    public static DialogStartPermissionsBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the view.
        return ViewDataBinding.<DialogStartPermissionsBinding>bind(component, view, R.layout.dialog_start_permissions);
    }
}
