// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_main
// (the kotlin-android-extensions plugin, removed in Kotlin 1.8): views found by id.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.TextView
import com.talrenix.perfectface.R

val Activity.tv_optimize: TextView get() = findViewById(R.id.tv_optimize)
