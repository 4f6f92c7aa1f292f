/*
 * Binds a TitleViewModel to a title bar made of six views: the root LinearLayoutCompat, a margin
 * view, a ConstraintLayout, an ImageView and two TextViews. Calling setTitle, or a change in one
 * of the title's three observable fields, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under a lock and updates only the views that
 * depend on them. Clicks on the image and on the right-hand text go through two OnClickListener
 * instances, with source ids 1 and 2, back into _internalCallbackOnClick, which runs the title's
 * leftAction or rightAction.
 */
package com.talrenix.perfectface.databinding;

import android.view.View;

import android.text.TextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewModelTitleBindingImpl extends ViewModelTitleBinding implements com.talrenix.perfectface.generated.callback.OnClickListener.Listener {

    /**
     * Both of these are null, so mapBindings gets no included layouts and no id-mapped views; the
     * six slots it fills are only the bound views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.view.View mboundView1;
    /**
     * mboundView2 to mboundView5 receive, in order, the background colour, the left image, the
     * title text, and the right text with its end drawable.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    /**
     * mCallback20 goes on the ImageView with source id 1 (left action), and mCallback21 goes on
     * mboundView5 with source id 2 (right action).
     */
    private final android.view.View.OnClickListener mCallback20;

    public ViewModelTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 means index 0 of the array is the root LinearLayoutCompat and indexes 1 to 5
        // fill mboundView1 to mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewModelTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the observable slots 0 to 2 that updateRegistration and onFieldChange use
        // for mTitle, mIsVisible and mRightDrawable.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.llLayoutTitle.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the first binding pass (flag
        // 0x10) attaches them.
        mCallback20 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x10 alone is enough because every mask checked in
                // executeBindings (0x19, 0x18, 0x1a, 0x1c, 0x10) contains it, so all views rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending while any bit is set; executeBindings zeroes the field at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the title variable; any other id leaves the binding unchanged and returns false,
        // so the caller knows it was not accepted.
        if (4 == variableId) {
            setTitle((com.talrenix.perfectface.viewmodel.TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(com.talrenix.perfectface.viewmodel.TitleViewModel Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 is in every title-dependent mask (0x19, 0x18, 0x1a, 0x1c), so replacing the
            // title refreshes all of its views, but it does not re-attach the click listeners,
            // which only 0x10 does.
            mDirtyFlags |= 0x8L;
        }
        // This reports variable id 4 as changed to anyone observing this binding, before the
        // rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; fieldId 0 is the whole-value
        // change an ObservableField reports on set, and other ids return false without marking
        // anything.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleMIsVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTitleMRightDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleMTitle(androidx.databinding.ObservableField<java.lang.String> TitleMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, mTitle.set("x") sets 0x1, so the next pass runs only the 0x19
                    // blocks and only mboundView4's text changes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleMIsVisible(androidx.databinding.ObservableField<java.lang.Integer> TitleMIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleMRightDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> TitleMRightDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during the
        // pass sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when Title is null: null text and drawables,
        // colour 0, the margin view GONE, and the bar VISIBLE because safeUnbox(null) gives 0.
        java.lang.String TitleMTitle = null;
        android.graphics.drawable.Drawable TitleLeftDrawable = null;
        boolean TitleShowMarginTop = false;
        com.talrenix.perfectface.viewmodel.TitleViewModel Title = mTitle;
        int TitleMarginHeight = 0;
        java.lang.String TitleRightText = null;
        int TitleTitleColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTitleMIsVisible = 0;
        android.graphics.drawable.Drawable TitleMRightDrawable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> titleMRightDrawable = null;
        androidx.databinding.ObservableField<java.lang.Integer> titleMIsVisible = null;
        android.graphics.drawable.Drawable titleMRightDrawableSetCompoundDrawablesRelativeWithIntrinsicBoundsCastTo = null;
        androidx.databinding.ObservableField<java.lang.String> titleMTitle = null;
        java.lang.Integer titleMIsVisibleGet = null;
        int TitleBackground = 0;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxTitleMIsVisible1 = null;

        // 0x19 = mTitle field (0x1) | Title (0x8) | all (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (Title != null) {
                    // read Title.mTitle
                    titleMTitle = Title.getMTitle();
                }
                // This points slot 0 at the current field (null clears it), so later set calls on
                // that field reach onFieldChange as slot 0.
                updateRegistration(0, titleMTitle);


                if (titleMTitle != null) {
                    // read Title.mTitle.get()
                    TitleMTitle = titleMTitle.get();
                }
        }
        // 0x18 = Title | all; these plain getters are not observable, so they are read again only
        // when the title object is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

                if (Title != null) {
                    // read Title.rightText
                    TitleRightText = Title.getRightText();
                    // read Title.leftDrawable
                    TitleLeftDrawable = Title.getLeftDrawable();
                    // read Title.showMarginTop
                    TitleShowMarginTop = Title.getShowMarginTop();
                    // read Title.marginHeight
                    TitleMarginHeight = Title.getMarginHeight();
                    // read Title.background
                    TitleBackground = Title.getBackground();
                    // read Title.titleColor
                    TitleTitleColor = Title.getTitleColor();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(TitleShowMarginTop) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read TitleShowMarginTop ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxTitleMIsVisible1 = ((TitleShowMarginTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1a = mIsVisible field (0x2) | Title | all.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (Title != null) {
                    // read Title.mIsVisible
                    titleMIsVisible = Title.getMIsVisible();
                }
                updateRegistration(1, titleMIsVisible);


                // A null field or null value unboxes to 0, which equals View.VISIBLE, so the bar
                // shows by default.
                if (titleMIsVisible != null) {
                    // read Title.mIsVisible.get()
                    titleMIsVisibleGet = titleMIsVisible.get();
                }

                // read Title.mIsVisible.get()
                androidxDatabindingViewDataBindingSafeUnboxTitleMIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(titleMIsVisibleGet);
        }
        // 0x1c = mRightDrawable field (0x4) | Title | all.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (Title != null) {
                    // read Title.mRightDrawable
                    titleMRightDrawable = Title.getMRightDrawable();
                }
                updateRegistration(2, titleMRightDrawable);


                if (titleMRightDrawable != null) {
                    // read Title.mRightDrawable.get()
                    TitleMRightDrawable = titleMRightDrawable.get();
                }
                titleMRightDrawableSetCompoundDrawablesRelativeWithIntrinsicBoundsCastTo = TitleMRightDrawable;
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The whole bar, through its root, follows the integer visibility in mIsVisible.
            this.llLayoutTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTitleMIsVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The margin view's visibility comes from showMarginTop, and its height is set through
            // BindingAdaptersKt.layoutHeight with marginHeight.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTitleMIsVisible1);
            BindingAdaptersKt.layoutHeight(this.mboundView1, TitleMarginHeight);
            // background is used as a colour value, so 0 gives a fully transparent ColorDrawable;
            // a new drawable is made on each pass.
            this.mboundView2.setBackground(new android.graphics.drawable.ColorDrawable(TitleBackground));
            this.mboundView3.setImageDrawable(TitleLeftDrawable);
            this.mboundView4.setTextColor(TitleTitleColor);
            TextViewBindingAdapter.setText(this.mboundView5, TitleRightText);
        }
        // The listeners only run on a full invalidation, because they read mTitle when clicked
        // rather than when bound.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback20);
            this.mboundView5.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, TitleMTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // right compound drawable with its intrinsic bounds, other sides kept
            if (titleMRightDrawableSetCompoundDrawablesRelativeWithIntrinsicBoundsCastTo != null) {
                // setCompoundDrawablesRelative draws with the drawable's existing bounds, so they
                // are set to its intrinsic width and height first.
                titleMRightDrawableSetCompoundDrawablesRelativeWithIntrinsicBoundsCastTo.setBounds(0, 0,
                        titleMRightDrawableSetCompoundDrawablesRelativeWithIntrinsicBoundsCastTo.getIntrinsicWidth(),
                        titleMRightDrawableSetCompoundDrawablesRelativeWithIntrinsicBoundsCastTo.getIntrinsicHeight());
            }
            // Index 0 is start, 1 top, 2 end and 3 bottom; the current start, top and bottom
            // drawables are passed back unchanged, and a null drawable clears only the end slot.
            android.graphics.drawable.Drawable[] compoundDrawablesRelative = this.mboundView5.getCompoundDrawablesRelative();
            this.mboundView5.setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1],
                    titleMRightDrawableSetCompoundDrawablesRelativeWithIntrinsicBoundsCastTo, compoundDrawablesRelative[3]);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Title != null
        boolean TitleJavaLangObjectNull = false;
        // Title.leftAction != null
        boolean TitleLeftActionJavaLangObjectNull = false;
        // Title.rightAction
        Function0<Unit> TitleRightAction = null;
        // Title
        com.talrenix.perfectface.viewmodel.TitleViewModel Title = mTitle;
        // Title.leftAction
        Function0<Unit> TitleLeftAction = null;
        // Title.rightAction != null
        boolean TitleRightActionJavaLangObjectNull = false;



        // Ids match the listeners made in the constructor; an id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // Title != null
                TitleJavaLangObjectNull = (Title) != (null);
                // If the title or its action is null, the click is silently ignored.
                if (TitleJavaLangObjectNull) {


                    // read Title.leftAction
                    TitleLeftAction = Title.getLeftAction();
                    // Title.leftAction != null
                    TitleLeftActionJavaLangObjectNull = (TitleLeftAction) != (null);
                    if (TitleLeftActionJavaLangObjectNull) {



                        TitleLeftAction.invoke();
                    }
                }
                break;
            }
            case 2: {
                // Title != null
                TitleJavaLangObjectNull = (Title) != (null);
                if (TitleJavaLangObjectNull) {


                    // read Title.rightAction
                    TitleRightAction = Title.getRightAction();
                    // Title.rightAction != null
                    TitleRightActionJavaLangObjectNull = (TitleRightAction) != (null);
                    if (TitleRightActionJavaLangObjectNull) {



                        TitleRightAction.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title.mTitle
        flag 1 (0x2L): Title.mIsVisible
        flag 2 (0x4L): Title.mRightDrawable
        flag 3 (0x8L): Title
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): Title.showMarginTop ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): Title.showMarginTop ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
