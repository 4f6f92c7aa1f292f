/*
 * Abstract binding for the dialog_common layout. It exposes two linear-layout bodies, a loading
 * image, a content container, a gradient dialog frame and title and content text views from the
 * inflated tree, plus a bindable CommonDialogViewModel. Its static inflate and bind overloads
 * supply DataBindingUtil's default component when none is given and end in inflateInternal or bind
 * with R.layout.dialog_common, casting to this type. setLayout is left to a subclass.
 */
package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.viewmodel.CommonDialogViewModel;

public abstract class DialogCommonBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat conPhoneStateBody;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat conStorePermissionsBody;
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llContent;
    @NonNull
    public final com.talrenix.perfectface.ui.gradientround.GradientRelativeLayout rlADialog;
    @NonNull
    public final TextView tvDContent;
    @NonNull
    public final TextView tvDTitle;
    /**
     * Null until set; getLayout returns whatever is stored here.
     */
    @Bindable
    public CommonDialogViewModel mLayout;

    public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat conPhoneStateBody
        , androidx.appcompat.widget.LinearLayoutCompat conStorePermissionsBody
        , ImageView ivLoading, androidx.appcompat.widget.LinearLayoutCompat llContent
        , com.talrenix.perfectface.ui.gradientround.GradientRelativeLayout rlADialog
        , TextView tvDContent, TextView tvDTitle) {
        // The base class receives the count of observable fields the concrete binding tracks; the
        // seven views then stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.conPhoneStateBody = conPhoneStateBody;
        this.conStorePermissionsBody = conStorePermissionsBody;
        this.ivLoading = ivLoading;
        this.llContent = llContent;
        this.rlADialog = rlADialog;
        this.tvDContent = tvDContent;
        this.tvDTitle = tvDTitle;
    }
    /**
     * Each concrete binding decides whether assigning the view model marks it dirty and schedules
     * a rebind.
     */
    public abstract void setLayout(@Nullable CommonDialogViewModel Layout);
    @Nullable
    public CommonDialogViewModel getLayout() {
        return mLayout;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCommonBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating one, using the same default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root view is returned unattached.
        return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogCommonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCommonBinding)bind(bindingComponent, view, R.layout.dialog_common);
    }
}
