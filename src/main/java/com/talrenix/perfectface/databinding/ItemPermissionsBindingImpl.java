/*
 * Binds one permission row to an ItemPermissionsVM: a ConstraintLayout root holding an icon, a
 * name, a description and an "open" text view. setItem and the item's two observable fields,
 * mIsHasOpen and mIsVisible, set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits and writes to the views only the values whose bits are set. A click
 * on the open text runs the item's openAction through _internalCallbackOnClick. Every read and
 * write of mDirtyFlags happens under the lock on this.
 */
package com.talrenix.perfectface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrenix.perfectface.R;
import com.talrenix.perfectface.generated.callback.OnClickListener;
import com.talrenix.perfectface.main.vm.ItemPermissionsVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ItemPermissionsBindingImpl extends ItemPermissionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback34;

    /**
     * mapBindings collects the five tagged views of the layout into an array indexed 0 to 4, with
     * the root at 0; the private constructor then casts each slot to its view type.
     */
    public ItemPermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The binding tags are no longer needed once mapBindings has read them, so they are
        // cleared.
        this.itemPermissionsIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOpen.setTag(null);
        this.tvPermissionsDes.setTag(null);
        this.tvPermissionsName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        // invalidateAll sets only flag 0x8, which makes the first executeBindings write every view
        // and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here because 0x8 alone matches every mask
                // tested in executeBindings (0xc, 0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 1, the item, is accepted; any other id returns false so the caller knows
     * this layout has no such variable. The value is cast without a check, so a wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((ItemPermissionsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 selects every group in executeBindings except the click listener, so the item is
     * read again in full even if only one of its values differs.
     */
    @Override
    public void setItem(@Nullable ItemPermissionsVM Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for mIsHasOpen, 1 for mIsVisible. A
     * true return tells the framework a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemMIsHasOpen((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemMIsVisible((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMIsHasOpen(ObservableField<java.lang.Boolean> ItemMIsHasOpen, int fieldId) {
        // Only fieldId 0, the id a set on an ObservableField reports, marks the open state dirty;
        // other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMIsVisible(ObservableField<java.lang.Integer> ItemMIsVisible, int fieldId) {
        // Same rule as above, applied to the visibility value with flag 0x2.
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
        java.lang.String itemMDescribeGet = null;
        java.lang.Integer itemMLeftDrawable = null;
        int itemMLeftDrawableGet = 0;
        java.lang.Boolean itemMIsHasOpenGet = null;
        boolean itemMIsHasOpenGetSafeUnbox = false;
        java.lang.String itemMTitleGet = null;
        boolean itemMIsHasOpenGetNot = false;
        int itemMIsHasOpenGetText = 0;
        java.lang.Integer itemMIsVisibleGet = null;
        int itemMIsVisibleGetSafeUnbox = 0;
        ObservableField<java.lang.Boolean> itemMIsHasOpen = null;
        int androidViewViewGetColorColor_b1b1b1AndroidViewViewGetColorColorWhite = 0;
        ObservableField<java.lang.Integer> itemMIsVisible = null;
        // Flags are copied and zeroed in one locked step, so a change that lands during this pass
        // sets a fresh flag and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPermissionsVM item = mItem;
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xc means the item was replaced or everything was invalidated; title,
                // description and icon are plain values, not observables, so only these two cases
                // refresh them.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (item != null) {
                            // read item.describe
                            itemMDescribeGet = item.getDescribe();
                            // read item.title
                            itemMTitleGet = item.getTitle();
                            // read item.leftDrawable
                            itemMLeftDrawable = item.getLeftDrawable();
                        }


                        // read ViewDataBinding.safeUnbox(item.leftDrawable)
                        itemMLeftDrawableGet = ViewDataBinding.safeUnbox(itemMLeftDrawable);
                }
                // 0xd adds flag 0x1, so a set on mIsHasOpen alone also re-reads it. For example,
                // true gives the text has_been_open, the color color_b1b1b1 and a disabled tvOpen;
                // null or false unboxes to false and gives open, colorWhite and an enabled tvOpen.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (item != null) {
                            // read item.mIsHasOpen
                            itemMIsHasOpen = item.getMIsHasOpen();
                        }
                        // Slot 0 now follows the mIsHasOpen field of the current item, so its
                        // later set calls come back through onFieldChange.
                        updateRegistration(0, itemMIsHasOpen);


                        if (itemMIsHasOpen != null) {
                            // read item.mIsHasOpen.get()
                            itemMIsHasOpenGet = itemMIsHasOpen.get();
                        }


                        // read ViewDataBinding.safeUnbox(item.mIsHasOpen.get())
                        itemMIsHasOpenGetSafeUnbox = ViewDataBinding.safeUnbox(itemMIsHasOpenGet);

                        if ((dirtyFlags & 0xdL) != 0) {
                            if(itemMIsHasOpenGetSafeUnbox) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // read safeUnbox(item.mIsHasOpen.get()) ? R.string.has_been_open : R.string.open
                        itemMIsHasOpenGetText = ((itemMIsHasOpenGetSafeUnbox) ? (R.string.has_been_open) : (R.string.open));
                        // read safeUnbox(item.mIsHasOpen.get()) ? R.color.color_b1b1b1 : R.color.colorWhite
                        androidViewViewGetColorColor_b1b1b1AndroidViewViewGetColorColorWhite = ((itemMIsHasOpenGetSafeUnbox) ? (getColorFromResource(tvOpen, R.color.color_b1b1b1)) : (getColorFromResource(tvOpen, R.color.colorWhite)));
                        // read !safeUnbox(item.mIsHasOpen.get())
                        itemMIsHasOpenGetNot = !itemMIsHasOpenGetSafeUnbox;
                }
                // A null item or null mIsVisible unboxes to 0, which setVisibility reads as
                // View.VISIBLE.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (item != null) {
                            // read item.mIsVisible
                            itemMIsVisible = item.getMIsVisible();
                        }
                        updateRegistration(1, itemMIsVisible);


                        if (itemMIsVisible != null) {
                            // read item.mIsVisible.get()
                            itemMIsVisibleGet = itemMIsVisible.get();
                        }


                        // read ViewDataBinding.safeUnbox(item.mIsVisible.get())
                        itemMIsVisibleGetSafeUnbox = ViewDataBinding.safeUnbox(itemMIsVisibleGet);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null item the icon gets 0 from safeUnbox, and both text views get null text.
            BindingAdaptersKt.setUri(this.itemPermissionsIcon, itemMLeftDrawableGet);
            TextViewBindingAdapter.setText(this.tvPermissionsDes, itemMDescribeGet);
            TextViewBindingAdapter.setText(this.tvPermissionsName, itemMTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setVisibility(itemMIsVisibleGetSafeUnbox);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvOpen.setEnabled(itemMIsHasOpenGetNot);
            this.tvOpen.setText(itemMIsHasOpenGetText);
            this.tvOpen.setTextColor(androidViewViewGetColorColor_b1b1b1AndroidViewViewGetColorColorWhite);
        }
        // Only a full invalidation carries 0x8, so the listener is attached in the first pass.
        // Because it reads mItem at click time, later item changes need no rebinding of it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvOpen.setOnClickListener(mCallback34);
        }
    }

    /**
     * sourceId is not checked because mCallback34 (id 1) is the only callback. A null item or null
     * openAction makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ItemPermissionsVM item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            Function0<Unit> itemOpenAction = item.getOpenAction();
            if (itemOpenAction != null) {
                itemOpenAction.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.mIsHasOpen
        flag 1 (0x2L): item.mIsVisible
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of safeUnbox(item.mIsHasOpen.get())
    flag mapping end*/
}
