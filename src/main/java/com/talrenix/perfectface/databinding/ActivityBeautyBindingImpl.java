/*
 * Binds a BeautyViewModel to the beauty layout: two ObservableField<Boolean> values drive a toggle
 * label and a mask's visibility, and five views forward clicks to the model. setLayout,
 * invalidateAll and the field callbacks in onFieldChange set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the mask under the lock, re-reads only the fields
 * whose bits are set and writes only the affected views. Clicks are dispatched by id in
 * _internalCallbackOnClick and are ignored while no model is set.
 */
package com.talrenix.perfectface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrenix.perfectface.generated.callback.OnClickListener;

public class ActivityBeautyBindingImpl extends ActivityBeautyBinding implements com.talrenix.perfectface.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the mapped bindings are all plain views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views are found by id and stored at indexes 6 and 7, which the constructor passes
        // on as fuBaseGlSurface and toolBody.
        sViewsWithIds.put(com.talrenix.perfectface.R.id.fu_base_gl_surface, 6);
        sViewsWithIds.put(com.talrenix.perfectface.R.id.tool_body, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags: 0x1 Layout.mShowToolDialog, 0x2 Layout.mShowMask, 0x4 Layout, 0x8 rebind everything
    private long mDirtyFlags = -1L;

    public ActivityBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the tool-dialog field and slot 1 the mask field,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            ,(android.opengl.GLSurfaceView) bindings[6]
            ,(android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 4);
        mCallback15 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 5);
        // Runs last so every view field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is contained in every mask checked in
                // executeBindings (0xf, 0xd, 0xe, 0x8), so it alone selects every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings here, so the own mask alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the id setLayout reports to notifyPropertyChanged, is accepted; a variable of
        // another type throws ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setLayout((com.talrenix.perfectface.beauty.vm.BeautyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayout(@Nullable com.talrenix.perfectface.beauty.vm.BeautyViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both fields, but not reattach the click
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those given to updateRegistration: 0 the tool-dialog field, 1 the mask
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMShowToolDialog((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutMShowMask((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMShowToolDialog(androidx.databinding.ObservableField<java.lang.Boolean> LayoutMShowToolDialog, int fieldId) {
        // fieldId 0 stands for a change of the whole field; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMShowMask(androidx.databinding.ObservableField<java.lang.Boolean> LayoutMShowMask, int fieldId) {
        // Same rule as the tool-dialog callback, but sets bit 0x2 so only the mask visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means bits set while the rest of this method runs
        // are kept for a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxLayoutMShowMaskViewVISIBLEViewGONE = 0;
        com.talrenix.perfectface.beauty.vm.BeautyViewModel Layout = mLayout;
        java.lang.Boolean layoutMShowMaskGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> LayoutMShowToolDialog = null;
        java.lang.Boolean layoutMShowToolDialogGet = null;
        int layoutMShowToolDialogTextRes = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> LayoutMShowMask = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLayoutMShowToolDialog = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLayoutMShowMask = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8: the tool-dialog field, a new model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Layout != null) {
                        // read Layout.mShowToolDialog
                        LayoutMShowToolDialog = Layout.getMShowToolDialog();
                    }
                // Registering on each pass moves the watch to the current model's field, or drops
                // it when the model or field is null.
                updateRegistration(0, LayoutMShowToolDialog);

                if (LayoutMShowToolDialog != null) {
                    // read Layout.mShowToolDialog.get()
                    layoutMShowToolDialogGet = LayoutMShowToolDialog.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing model, field or value
                // selects show_tool_dialog.
                androidxDatabindingViewDataBindingSafeUnboxLayoutMShowToolDialog = androidx.databinding.ViewDataBinding.safeUnbox(layoutMShowToolDialogGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLayoutMShowToolDialog) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Layout.mShowToolDialog.get()) ? @string/hidden_tool_dialog : @string/show_tool_dialog
                layoutMShowToolDialogTextRes = ((androidxDatabindingViewDataBindingSafeUnboxLayoutMShowToolDialog) ? (com.talrenix.perfectface.R.string.hidden_tool_dialog) : (com.talrenix.perfectface.R.string.show_tool_dialog));
            }
            // 0xe is 0x2, 0x4 and 0x8. Example: only the mask changed, dirty 0x2; 0x2 & 0xd is
            // zero so the label is skipped, and 0x2 & 0xe is nonzero so only the visibility is
            // recomputed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Layout != null) {
                        // read Layout.mShowMask
                        LayoutMShowMask = Layout.getMShowMask();
                    }
                // Slot 1, so the mask field's changes arrive in onFieldChange as localFieldId 1.
                updateRegistration(1, LayoutMShowMask);

                if (LayoutMShowMask != null) {
                    // read Layout.mShowMask.get()
                    layoutMShowMaskGet = LayoutMShowMask.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Layout.mShowMask.get())
                androidxDatabindingViewDataBindingSafeUnboxLayoutMShowMask = androidx.databinding.ViewDataBinding.safeUnbox(layoutMShowMaskGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLayoutMShowMask) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Layout.mShowMask.get()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxLayoutMShowMaskViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLayoutMShowMask) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Same 0xd mask as the read above, so setText only receives a freshly computed resource
        // id.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setText(layoutMShowToolDialogTextRes);
        }
        // Listeners attach only on a full rebind; they read mLayout at click time, so a new model
        // needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView2.setOnClickListener(mCallback15);
            this.mboundView3.setOnClickListener(mCallback16);
            this.mboundView4.setOnClickListener(mCallback17);
            this.mboundView5.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // True gives VISIBLE; false or null gives GONE, so the hidden mask takes no space.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLayoutMShowMaskViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mLayout at click time and skips the call when it is null, so taps before
        // setLayout are ignored.
        switch(sourceId) {
            case 4: {
                boolean LayoutJavaLangObjectNull = false;
                com.talrenix.perfectface.beauty.vm.BeautyViewModel Layout = mLayout;

                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {
                    Layout.applyToWeChat();
                }
                break;
            }
            case 2: {
                boolean LayoutJavaLangObjectNull = false;
                com.talrenix.perfectface.beauty.vm.BeautyViewModel Layout = mLayout;

                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {
                    Layout.onFlip();
                }
                break;
            }
            case 5: {
                boolean LayoutJavaLangObjectNull = false;
                com.talrenix.perfectface.beauty.vm.BeautyViewModel Layout = mLayout;

                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {
                    Layout.onMaskClick();
                }
                break;
            }
            case 1: {
                boolean LayoutJavaLangObjectNull = false;
                com.talrenix.perfectface.beauty.vm.BeautyViewModel Layout = mLayout;

                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {
                    Layout.onBack();
                }
                break;
            }
            case 3: {
                boolean LayoutJavaLangObjectNull = false;
                com.talrenix.perfectface.beauty.vm.BeautyViewModel Layout = mLayout;

                LayoutJavaLangObjectNull = (Layout) != (null);
                if (LayoutJavaLangObjectNull) {
                    Layout.showBeautyTool();
                }
                break;
            }
        }
    }
}
