/*
 * Concrete binding for dialog_beauty_guide that only locates views. It pulls four id-mapped views
 * and the root RelativeLayout from a five-slot array and binds no expressions, so executeBindings
 * merely clears the dirty bits that invalidateAll sets.
 */
package com.talrenix.perfectface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBeautyGuideBindingImpl extends DialogBeautyGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 4 because slot 0 holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrenix.perfectface.R.id.rl_body, 1);
        sViewsWithIds.put(com.talrenix.perfectface.R.id.banner, 2);
        sViewsWithIds.put(com.talrenix.perfectface.R.id.tv_btn, 3);
        sViewsWithIds.put(com.talrenix.perfectface.R.id.img_top, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogBeautyGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBeautyGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order: banner is slot 2, imgTop slot
        // 4, rlBody slot 1 and tvBtn slot 3.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.talrenix.perfectface.ui.gradientround.GradientLinearlayout) bindings[1]
            , (com.talrenix.perfectface.ui.gradientround.GradientTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false and stores nothing.
        if (2 == variableId) {
            setLayout((com.talrenix.perfectface.viewmodel.BeautyGuideDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable com.talrenix.perfectface.viewmodel.BeautyGuideDialogViewModel Layout) {
        // Stored without a dirty bit or rebind, since executeBindings reads nothing from the view
        // model.
        this.mLayout = Layout;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
