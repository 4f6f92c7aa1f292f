/*
 * Keeps a common dialog's title, content, cancel and confirm texts, a loading icon and two
 * permission panels in step with six observable fields of a CommonDialogViewModel. setLayout, or a
 * change in one of those observables, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits, re-reads only the observables whose bits are
 * set, re-registers on them and pushes text and visibility to the views. The cancel and confirm
 * views forward clicks through two OnClickListener callbacks into _internalCallbackOnClick, which
 * calls the view model current at click time. Every change to mDirtyFlags after construction
 * happens under a lock on the binding.
 */
package com.talrenix.perfectface.databinding;

import android.view.View;

import android.text.TextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrenix.perfectface.R;

import androidx.databinding.DataBindingComponent;

public class DialogCommonBindingImpl extends DialogCommonBinding implements com.talrenix.perfectface.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only has to find views inside this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag: rl_a_dialog goes to slot 9 and
     * ll_content to slot 10, after the tagged slots 0 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_a_dialog, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
    }
    // one bit per observable and for the layout variable; all set until the first binding
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    private final com.talrenix.perfectface.ui.gradientround.GradientTextView mboundView7;
    private final com.talrenix.perfectface.ui.gradientround.GradientTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;

    public DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the views by slot, 11 slots for
        // indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding can register, matching local field ids 0
        // to 5 used by updateRegistration and onFieldChange. Each slot index cast here must agree
        // with the position mapBindings assigns that view, or the cast throws ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.talrenix.perfectface.ui.gradientround.GradientRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.conPhoneStateBody.setTag(null);
        this.conStorePermissionsBody.setTag(null);
        this.ivLoading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (com.talrenix.perfectface.ui.gradientround.GradientTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.talrenix.perfectface.ui.gradientround.GradientTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDContent.setTag(null);
        this.tvDTitle.setTag(null);
        // setRootTag links the root view back to this binding, so DataBindingUtil can find the
        // binding from the view later.
        setRootTag(root);
        // listeners
        mCallback37 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces the -1 initial value with the bit that every mask in
                // executeBindings includes (0xc1 to 0xe0 and 0x80). One full pass therefore
                // re-reads all observables and attaches both click listeners.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 2 is accepted, the same id setLayout reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
        // wrong type for id 2 fails the cast with ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setLayout((com.talrenix.perfectface.viewmodel.CommonDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(com.talrenix.perfectface.viewmodel.CommonDialogViewModel Layout) {
        // The field is written before the dirty bit, so the pass scheduled below reads the new
        // view model.
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x40 is part of every observable mask (0xc1 to 0xe0), so a new view model makes
            // all six observables be re-read and re-registered. The click listener block, keyed on
            // 0x80 alone, is skipped.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that property 2 changed, before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration, 0 to 5, and each maps to
        // one dirty bit: 0x1 title, 0x2 permission body, 0x4 loading, 0x8 cancel text, 0x10
        // content, 0x20 confirm text. Returning true makes the base class request a rebind; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutMShowPermissionBody((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutMShowLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutMCancelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLayoutMContent((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 5 :
                return onChangeLayoutMConfirmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMTitle(androidx.databinding.ObservableField<java.lang.String> LayoutMTitle, int fieldId) {
        // ObservableField reports fieldId 0 when its value is set, so only a whole-value change
        // marks the title dirty and other property ids are ignored; the five handlers below follow
        // the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMShowPermissionBody(androidx.databinding.ObservableField<java.lang.Boolean> LayoutMShowPermissionBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMShowLoading(androidx.databinding.ObservableField<java.lang.Boolean> LayoutMShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMCancelText(androidx.databinding.ObservableField<java.lang.String> LayoutMCancelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMContent(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> LayoutMContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMConfirmText(androidx.databinding.ObservableField<java.lang.String> LayoutMConfirmText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change that arrives while the
            // views are being written sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mLayout is read once, so every block in this pass sees the same view model even if
        // setLayout runs meanwhile.
        com.talrenix.perfectface.viewmodel.CommonDialogViewModel layout = mLayout;
        // Each default below is only written to a view inside a block guarded by the same mask
        // that computed it. A skipped observable therefore never pushes a null or 0 to its view.
        java.lang.String layoutMTitleValue = null;
        int layoutMTitleViewGONEViewVISIBLE = 0;
        boolean layoutMShowPermissionBodyValue = false;
        int layoutMShowPermissionBodyViewVISIBLEViewGONE = 0;
        int layoutMShowLoadingViewVISIBLEViewGONE = 0;
        java.lang.String layoutMCancelTextValue = null;
        int layoutMCancelTextViewGONEViewVISIBLE = 0;
        android.text.SpannableStringBuilder layoutMContentValue = null;
        int layoutMContentViewGONEViewVISIBLE = 0;
        java.lang.String layoutMConfirmTextValue = null;
        int layoutMConfirmTextViewGONEViewVISIBLE = 0;

        // 0xff covers the six observable bits, the layout bit and the invalidate bit; if none is
        // set, no value is read. Example: after only mCancelText changes, dirtyFlags is 0x8, so
        // only the 0xc8 block runs and only mboundView7 is updated.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField layoutMTitle = null;
                if (layout != null) {
                    // read Layout.mTitle
                    layoutMTitle = layout.getMTitle();
                }
                // Registers the current observable under id 0, or clears the registration when it
                // is null. Later changes then arrive in onFieldChange with localFieldId 0, and a
                // replaced view model's old observable stops notifying this binding.
                updateRegistration(0, layoutMTitle);

                if (layoutMTitle != null) {
                    // read Layout.mTitle.value
                    layoutMTitleValue = (java.lang.String) layoutMTitle.get();
                }

                // The title view is GONE exactly when the value is empty. A missing view
                // model or observable passes null here.
                boolean layoutMTitleGone = TextUtils.isEmpty(layoutMTitleValue);
                if(layoutMTitleGone) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                layoutMTitleViewGONEViewVISIBLE = ((layoutMTitleGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField layoutMShowPermissionBody = null;
                if (layout != null) {
                    // read Layout.mShowPermissionBody
                    layoutMShowPermissionBody = layout.getMShowPermissionBody();
                }
                updateRegistration(1, layoutMShowPermissionBody);

                // read Layout.mShowPermissionBody.value
                layoutMShowPermissionBodyValue = androidx.databinding.ViewDataBinding.safeUnbox(layoutMShowPermissionBody != null ? (java.lang.Boolean) layoutMShowPermissionBody.get() : null);
                // safeUnbox maps a null Boolean to false, so a missing view model or observable
                // hides the permission panels. The flag itself is kept for setBackground below.
                if(layoutMShowPermissionBodyValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // read Layout.mShowPermissionBody.value ? View.VISIBLE : View.GONE
                layoutMShowPermissionBodyViewVISIBLEViewGONE = ((layoutMShowPermissionBodyValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField layoutMShowLoading = null;
                if (layout != null) {
                    // read Layout.mShowLoading
                    layoutMShowLoading = layout.getMShowLoading();
                }
                updateRegistration(2, layoutMShowLoading);

                // read Layout.mShowLoading.value
                boolean layoutMShowLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(layoutMShowLoading != null ? (java.lang.Boolean) layoutMShowLoading.get() : null);
                // Same null-to-false rule: the loading icon shows only when mShowLoading holds
                // true.
                if(layoutMShowLoadingValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // read Layout.mShowLoading.value ? View.VISIBLE : View.GONE
                layoutMShowLoadingViewVISIBLEViewGONE = ((layoutMShowLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField layoutMCancelText = null;
                if (layout != null) {
                    // read Layout.mCancelText
                    layoutMCancelText = layout.getMCancelText();
                }
                updateRegistration(3, layoutMCancelText);

                if (layoutMCancelText != null) {
                    // read Layout.mCancelText.value
                    layoutMCancelTextValue = (java.lang.String) layoutMCancelText.get();
                }

                // Cancel, content and confirm follow the title's rule: GONE when empty, for
                // their value.
                boolean layoutMCancelTextGone = TextUtils.isEmpty(layoutMCancelTextValue);
                if(layoutMCancelTextGone) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                layoutMCancelTextViewGONEViewVISIBLE = ((layoutMCancelTextGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField layoutMContent = null;
                if (layout != null) {
                    // read Layout.mContent
                    layoutMContent = layout.getMContent();
                }
                updateRegistration(4, layoutMContent);

                if (layoutMContent != null) {
                    // read Layout.mContent.value
                    layoutMContentValue = (android.text.SpannableStringBuilder) layoutMContent.get();
                }

                // TextUtils.isEmpty accepts any CharSequence, so an empty SpannableStringBuilder
                // hides the content view just as null does. Example: a value of length 0 gives
                // true, then GONE.
                boolean layoutMContentGone = TextUtils.isEmpty(layoutMContentValue);
                if(layoutMContentGone) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                layoutMContentViewGONEViewVISIBLE = ((layoutMContentGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField layoutMConfirmText = null;
                if (layout != null) {
                    // read Layout.mConfirmText
                    layoutMConfirmText = layout.getMConfirmText();
                }
                updateRegistration(5, layoutMConfirmText);

                if (layoutMConfirmText != null) {
                    // read Layout.mConfirmText.value
                    layoutMConfirmTextValue = (java.lang.String) layoutMConfirmText.get();
                }

                boolean layoutMConfirmTextGone = TextUtils.isEmpty(layoutMConfirmTextValue);
                if(layoutMConfirmTextGone) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                layoutMConfirmTextViewGONEViewVISIBLE = ((layoutMConfirmTextGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            // Both permission panels take the same visibility from the one flag.
            this.conPhoneStateBody.setVisibility(layoutMShowPermissionBodyViewVISIBLEViewGONE);
            this.conStorePermissionsBody.setVisibility(layoutMShowPermissionBodyViewVISIBLEViewGONE);
            // BindingAdaptersKt.setBackground receives the raw boolean flag, not a visibility
            // constant.
            BindingAdaptersKt.setBackground(this.mboundView1, layoutMShowPermissionBodyValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.ivLoading.setVisibility(layoutMShowLoadingViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x80. The click listeners are therefore attached on the first
        // pass and after any full invalidation, not when setLayout or an observable changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView7.setOnClickListener(mCallback37);
            this.mboundView8.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // mboundView7 is the cancel button: it shows mCancelText and is hidden when that text
            // is empty.
            TextViewBindingAdapter.setText(this.mboundView7, layoutMCancelTextValue);
            this.mboundView7.setVisibility(layoutMCancelTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // mboundView8 is the confirm button, driven by mConfirmText the same way.
            TextViewBindingAdapter.setText(this.mboundView8, layoutMConfirmTextValue);
            this.mboundView8.setVisibility(layoutMConfirmTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvDContent, layoutMContentValue);
            this.tvDContent.setVisibility(layoutMContentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvDTitle, layoutMTitleValue);
            this.tvDTitle.setVisibility(layoutMTitleViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Layout
        com.talrenix.perfectface.viewmodel.CommonDialogViewModel layout = null;

        // sourceId is the id given to each OnClickListener in the constructor: 1 from mCallback37
        // on mboundView7, 2 from mCallback38 on mboundView8. Any other value does nothing.
        switch(sourceId) {
            case 1: {
                // Layout
                layout = mLayout;
                // Layout != null
                boolean layoutJavaLangObjectNull = false;


                layoutJavaLangObjectNull = (layout) != (null);
                // mLayout is read at click time, so the click reaches the view model set most
                // recently without rebinding the listeners; with none set, the click is dropped.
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
