/*
 * Binds the feedback screen to a FeedbackViewModel. The view model's title goes to an included
 * title layout, its phone and content strings fill two edit fields, and its submit-enabled flag
 * sets a text view's enabled state. Setters and observable-field callbacks only record bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots those bits and refreshes just
 * the views whose masks they hit. The three ObservableFields are watched through registration
 * slots 0 to 2, which onFieldChange maps back to dirty bits, and the included title binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.talrenix.perfectface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talrenix.perfectface.BR;
import com.talrenix.perfectface.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the root at slot 0 includes the title layout, whose binding lands in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_model_title"},
            new int[] {4},
            new int[] {R.layout.view_model_title});
        // No id-only views are mapped; every view kept here is reached through a binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView01;
    @NonNull
    private final ViewModelTitleBinding mboundView0;
    @NonNull
    private final com.talrenix.perfectface.ui.gradientround.GradientEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable-field slots, one each for phone, submit-enabled and
        // content, matching the cases in onFieldChange; slot 1 becomes the parent's etContent.
        super(bindingComponent, root, 3
            , (com.talrenix.perfectface.ui.gradientround.GradientEditText) bindings[1]
            );
        this.etContent.setTag(null);
        // Slot 4 holds the binding of the included title layout, which is then registered as
        // contained in this binding.
        this.mboundView0 = (ViewModelTitleBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (com.talrenix.perfectface.ui.gradientround.GradientEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with the single full-refresh bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask tested in executeBindings (0x18, 0x19,
                // 0x1a, 0x1c) contains it, so the next pass refreshes all four outputs.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, since executeBindings runs it
        // through executeBindingsOn.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // 2 is the id of the layout variable
        if (2 == variableId) {
            setLayout((com.talrenix.perfectface.mine.vm.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayout(@Nullable com.talrenix.perfectface.mine.vm.FeedbackViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x8 is in all four masks, so a new view model refreshes title, phone, submit
            // state and content; with null they are cleared and the submit view becomes disabled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included title binding as well.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateRegistration in executeBindings: 0 phone, 1
        // submit-enabled, 2 content; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMPhone((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutMSubmitEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutMContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMPhone(ObservableField<java.lang.String> LayoutMPhone, int fieldId) {
        // Only a whole-value change (BR._all, the id an ObservableField reports when set) marks
        // the field dirty; setting a new phone string sets 0x1 and returns true, reporting that
        // the binding needs updating.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMSubmitEnabled(ObservableField<java.lang.Boolean> LayoutMSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMContent(ObservableField<java.lang.String> LayoutMContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mPhoneGet = null;
        java.lang.Boolean mSubmitEnabledGet = null;
        boolean mSubmitEnabledBoolean = false;
        java.lang.String mContentGet = null;
        com.talrenix.perfectface.mine.vm.FeedbackViewModel Layout = mLayout;
        com.talrenix.perfectface.viewmodel.TitleViewModel LayoutMTitleVM = null;
        ObservableField<java.lang.String> LayoutMPhone = null;
        ObservableField<java.lang.Boolean> LayoutMSubmitEnabled = null;
        ObservableField<java.lang.String> LayoutMContent = null;

        // 0x1f covers all five flags; the view model getters are only called when some flag is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The title is reread only when the view model was replaced (0x8) or a full refresh is
            // due (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                if (Layout != null) {
                    // read Layout.mTitleVM
                    LayoutMTitleVM = Layout.getMTitleVM();
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                if (Layout != null) {
                    // read Layout.mPhone
                    LayoutMPhone = Layout.getMPhone();
                }
                // Points slot 0 at the phone field of the current view model, so its later changes
                // reach onFieldChange; with no view model the value stays null.
                updateRegistration(0, LayoutMPhone);


                if (LayoutMPhone != null) {
                    // read Layout.mPhone.get()
                    mPhoneGet = LayoutMPhone.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (Layout != null) {
                    // read Layout.mSubmitEnabled
                    LayoutMSubmitEnabled = Layout.getMSubmitEnabled();
                }
                updateRegistration(1, LayoutMSubmitEnabled);


                // A missing view model or field leaves mSubmitEnabledGet null, and safeUnbox then
                // yields false, so the submit view is disabled.
                if (LayoutMSubmitEnabled != null) {
                    // read Layout.mSubmitEnabled.get()
                    mSubmitEnabledGet = LayoutMSubmitEnabled.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Layout.mSubmitEnabled.get())
                mSubmitEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mSubmitEnabledGet);
            }

            // Example: setting a new content string sets only 0x4, so only this block and the
            // etContent update below run, leaving phone, submit state and title as they are.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (Layout != null) {
                    // read Layout.mContent
                    LayoutMContent = Layout.getMContent();
                }
                updateRegistration(2, LayoutMContent);


                if (LayoutMContent != null) {
                    // read Layout.mContent.get()
                    mContentGet = LayoutMContent.get();
                }
            }
        }
        // Content goes to etContent and phone to mboundView2, though both are the same gradient
        // edit-text type.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.etContent, mContentGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setTitle(LayoutMTitleVM);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mPhoneGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView3.setEnabled(mSubmitEnabledBoolean);
        }
        // Runs the included title binding's pending work after its title was set above, in the
        // same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Layout.mPhone
        flag 1 (0x2L): Layout.mSubmitEnabled
        flag 2 (0x4L): Layout.mContent
        flag 3 (0x8L): Layout
        flag 4 (0x10L): null
    flag mapping end*/
}
