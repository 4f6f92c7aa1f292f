// Stands in for the Kotlin Android Extensions synthetic properties of layout dialog_beauty_guide
// (the kotlin-android-extensions plugin, removed in Kotlin 1.8): views found by id.
package kotlinx.android.synthetic.main.dialog_beauty_guide

import android.app.Dialog
import android.widget.TextView
import com.talrenix.perfectface.R
import com.talrenix.perfectface.ui.adapter.MultipleTypesAdapter
import com.youth.banner.Banner

val Dialog.banner: Banner<Int, MultipleTypesAdapter> get() = findViewById(R.id.banner)

val Dialog.tv_btn: TextView get() = findViewById(R.id.tv_btn)
