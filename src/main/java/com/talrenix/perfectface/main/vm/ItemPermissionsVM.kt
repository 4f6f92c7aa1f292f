/*
 * Holds one permission row's icon, texts, open action and visibility, with observable copies of
 * the open and visibility values for binding.
 */
package com.talrenix.perfectface.main.vm

import android.view.View
import com.talrenix.perfectface.R
import androidx.databinding.ObservableField

class ItemPermissionsVM(
    var leftDrawable: Int? = R.mipmap.permissions_setting,
    var title: String = "",
    var describe: String = "",
    var isHasOpen: Boolean = false,
    var openAction: (() -> Unit)? = null,
    var isVisible: Int = View.VISIBLE
) {
    /**
     * Seeded once from isHasOpen; later assignments to isHasOpen do not update it.
     */
    var mIsHasOpen: ObservableField<Boolean> = ObservableField(isHasOpen)
    var mIsVisible: ObservableField<Int> = ObservableField(isVisible)
}
