/*
 * Connects the dialog_open_floating_window layout to an AlertDialogViewModel for clicks only. Two
 * GradientTextView buttons forward taps through OnClickListener callbacks into
 * _internalCallbackOnClick, which calls cancelClick or confirmClick on the view model held at that
 * moment. No observable is registered, so no text or visibility is written here. executeBindings
 * only attaches the two listeners when the invalidate bit is set.
 */
package com.talrenix.perfectface.databinding;

import android.view.View;

import com.talrenix.perfectface.R;

import androidx.databinding.DataBindingComponent;

public class DialogOpenFloatingWindowBindingImpl extends DialogOpenFloatingWindowBinding implements com.talrenix.perfectface.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_content goes to slot 3 and the view with id 2131231251 to slot 4, both found by id;
        // slots 0 to 2 come from the layout's binding markers.
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(2131231251, 4);
    }
    // one bit for the layout variable and one for the click listeners; all set until the first binding
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final com.talrenix.perfectface.ui.gradientround.GradientTextView mboundView1;
    private final com.talrenix.perfectface.ui.gradientround.GradientTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    public DialogOpenFloatingWindowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogOpenFloatingWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (com.talrenix.perfectface.ui.gradientround.GradientLinearlayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talrenix.perfectface.ui.gradientround.GradientTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.talrenix.perfectface.ui.gradientround.GradientTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one bit executeBindings tests, so the first pass, and any later
                // invalidateAll, attaches both listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 2, matching setLayout's notifyPropertyChanged(2); other ids return
        // false.
        if (2 == variableId) {
            setLayout((com.talrenix.perfectface.viewmodel.AlertDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(com.talrenix.perfectface.viewmodel.AlertDialogViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x1 schedules a pass, but executeBindings tests only 0x2, so a new view model
            // changes no view. Clicks still reach it because the callback reads mLayout when
            // fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can need a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a request that arrives during the
            // pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Layout
        com.talrenix.perfectface.viewmodel.AlertDialogViewModel layout = null;

        switch(sourceId) {
            case 1: {
                // Layout
                layout = mLayout;
                // Layout != null
                boolean layoutJavaLangObjectNull = false;


                layoutJavaLangObjectNull = (layout) != (null);
                if (layoutJavaLangObjectNull) {



                    // Layout.cancelClick()
                    layout.cancelClick();
                }
                break;
            }
            case 2: {
                // Layout
                layout = mLayout;
                // Layout != null
                boolean layoutJavaLangObjectNull = false;


                layoutJavaLangObjectNull = (layout) != (null);
                if (layoutJavaLangObjectNull) {



                    // Layout.confirmClick()
                    layout.confirmClick();
                }
                break;
            }
        }
    }

}
