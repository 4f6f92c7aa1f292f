/*
 * Binds one item_mine row: an ImageView shows the item's mIcon drawable, a TextView shows its
 * mContent string, and a click on the inner LinearLayout runs the item's onClick function.
 * mDirtyFlags uses four bits. Bit 0x1 means mIcon changed and 0x2 means mContent changed, both set
 * by onFieldChange from observable callbacks. Bit 0x4 means the item was replaced through setItem,
 * and 0x8 means a full invalidate. executeBindings takes a snapshot of these bits, re-reads and
 * re-registers each field whose bits are set, and pushes the values into the views. Local
 * observable slots 0 and 1 link updateRegistration to the cases in onFieldChange.
 */
package com.talrenix.perfectface.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.mine.vm.ItemMineVM;

import androidx.databinding.DataBindingComponent;

public class ItemMineBindingImpl extends ItemMineBinding implements com.talrenix.perfectface.generated.callback.OnClickListener.Listener {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ItemMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, 0 to 3, all found by layout tag, since no view has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the mIcon observable and slot 1 for mContent.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.talrenix.perfectface.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit, which the click-listener step and both field masks
                // test.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.talrenix.perfectface.mine.vm.ItemMineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talrenix.perfectface.mine.vm.ItemMineVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Both field masks 0xd and 0xe include 0x4, so a new item makes both fields be re-read
            // and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the icon, 1 for the content.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMIcon((androidx.databinding.ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeItemMContent((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMIcon(androidx.databinding.ObservableField<Drawable> ItemMIcon, int fieldId) {
        // fieldId 0 is the whole-object change id; changes with other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding to schedule a rebind for the bit set here.
            return true;
        }
        return false;
    }
    private boolean onChangeItemMContent(androidx.databinding.ObservableField<String> ItemMContent, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Drawable ItemMIconValue = null;
        String ItemMContentValue = null;
        androidx.databinding.ObservableField<Drawable> ItemMIcon = null;
        androidx.databinding.ObservableField<String> ItemMContent = null;
        ItemMineVM Item = mItem;

        // 0xf covers all four bits, so the field-reading block runs on any change.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8. For example, setItem sets 0x4, and 0x4 & 0xd = 0x4 is nonzero,
            // so the icon is read again.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Item != null) {
                    // read Item.mIcon
                    ItemMIcon = Item.getMIcon();
                }
                // Runs even when ItemMIcon is null, so the listener on the old item's observable
                // is dropped.
                updateRegistration(0, ItemMIcon);
                if (ItemMIcon != null) {
                    ItemMIconValue = ItemMIcon.get();
                }
            }
            // 0xe is 0x2|0x4|0x8: content changed, item replaced or full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                if (Item != null) {
                    // read Item.mContent
                    ItemMContent = Item.getMContent();
                }
                updateRegistration(1, ItemMContent);
                if (ItemMContent != null) {
                    ItemMContentValue = ItemMContent.get();
                }
            }
        }
        // The listener is attached only on a full rebind; clicks find the current item when they
        // happen.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null item or field leaves ItemMIconValue null, which clears the image.
            this.mboundView2.setImageDrawable(ItemMIconValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null item or field passes null text here.
            TextViewBindingAdapter.setText(this.mboundView3, ItemMContentValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mItem at click time; with no item, or an item whose onClick is null, the click
        // does nothing.
        ItemMineVM Item = mItem;
        if (Item != null) {
            kotlin.jvm.functions.Function0<kotlin.Unit> ItemOnClick = Item.getOnClick();
            if (ItemOnClick != null) {
                ItemOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.mIcon
        flag 1 (0x2L): Item.mContent
        flag 2 (0x4L): Item
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
