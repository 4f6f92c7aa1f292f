/*
 * Abstract binding for the dialog_beauty_guide layout, holding a banner, a top image, a gradient
 * body container and a gradient button from the inflated tree, plus a bindable
 * BeautyGuideDialogViewModel. Its inflate and bind overloads supply DataBindingUtil's default
 * component when none is given. They end in inflateInternal or bind with
 * R.layout.dialog_beauty_guide and cast the result to this type.
 */
package com.talrenix.perfectface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.viewmodel.BeautyGuideDialogViewModel;

public abstract class DialogBeautyGuideBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final ImageView imgTop;
    @NonNull
    public final com.talrenix.perfectface.ui.gradientround.GradientLinearlayout rlBody;
    @NonNull
    public final com.talrenix.perfectface.ui.gradientround.GradientTextView tvBtn;
    /**
     * Null until setLayout or a direct assignment stores a view model; getLayout returns it as
     * stored.
     */
    @Bindable
    public BeautyGuideDialogViewModel mLayout;

    public DialogBeautyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner, ImageView imgTop
        , com.talrenix.perfectface.ui.gradientround.GradientLinearlayout rlBody
        , com.talrenix.perfectface.ui.gradientround.GradientTextView tvBtn) {
        // The view references are final and assigned once; their order here follows the parameter
        // list, not the slot order used by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.imgTop = imgTop;
        this.rlBody = rlBody;
        this.tvBtn = tvBtn;
    }
    public abstract void setLayout(@Nullable BeautyGuideDialogViewModel Layout);
    @Nullable
    public BeautyGuideDialogViewModel getLayout() {
        return mLayout;
    }

    @NonNull
    public static DialogBeautyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBeautyGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBeautyGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBeautyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root; the
        // binding is returned in both cases.
        return ViewDataBinding.<DialogBeautyGuideBinding>inflateInternal(inflater, R.layout.dialog_beauty_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogBeautyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogBeautyGuideBinding>inflateInternal(inflater, R.layout.dialog_beauty_guide, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogBeautyGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating a new one.
        return (DialogBeautyGuideBinding)bind(bindingComponent, view, R.layout.dialog_beauty_guide);
    }
}
