// Stands in for the Kotlin Android Extensions synthetic properties of layout dialog_update_app
// (the kotlin-android-extensions plugin, removed in Kotlin 1.8): views found by id in the
// fragment's view.
package kotlinx.android.synthetic.main.dialog_update_app

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talrenix.perfectface.R

private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

val Fragment.tvContent: TextView get() = find(R.id.tvContent)

val Fragment.rl_prompt_update_body: ViewGroup get() = find(R.id.rl_prompt_update_body)

val Fragment.rl_updating_body: ViewGroup get() = find(R.id.rl_updating_body)

val Fragment.tv_cancel: TextView get() = find(R.id.tv_cancel)

val Fragment.tv_confirm: TextView get() = find(R.id.tv_confirm)

val Fragment.mProgressbar: ProgressBar get() = find(R.id.mProgressbar)

val Fragment.tv_progress: TextView get() = find(R.id.tv_progress)
