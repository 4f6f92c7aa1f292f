/*
 * Inflates layouts with LayoutInflater, attaches the generated BindingImpl classes by hand, and
 * checks that the view models drive the views. executePendingBindings applies a binding at once. A
 * change to an observable field only schedules a rebind on the main looper, so runPendingRebinds
 * idles the looper before the views are checked. Callback counts dialog button presses. The last
 * test goes through DataBindingUtil instead and checks each layout's generated class name.
 */
package com.talrenix.perfectface.databinding

import android.graphics.drawable.AnimationDrawable
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talrenix.perfectface.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrenix.perfectface.main.vm.ItemPermissionsVM
import com.talrenix.perfectface.mine.vm.ItemMineVM
import com.talrenix.perfectface.ui.rv.QuickAdapter
import com.talrenix.perfectface.ui.rv.RecyclerViewVM
import com.talrenix.perfectface.ui.rv.RvScrollListener
import com.talrenix.perfectface.ui.listener.DialogCallback
import com.talrenix.perfectface.viewmodel.AlertDialogViewModel
import com.talrenix.perfectface.viewmodel.CommonDialogViewModel
import com.talrenix.perfectface.viewmodel.TitleViewModel
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.talrenix.perfectface.mine.vm.AboutUsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The view is inflated without a parent, so the layout's own root comes back for the
     * BindingImpl constructors.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(app).inflate(layout, null)

    private fun runPendingRebinds() = shadowOf(Looper.getMainLooper()).idle()

    private class Callback : DialogCallback {
        var cancels = 0
        var confirms = 0
        override fun onCancel() { cancels++ }
        override fun onConfirm() { confirms++ }
    }

    @Test
    fun titleShowsItsObservedTitleAfterTheRebindAndPassesClicks() {
        var backs = 0
        val vm = TitleViewModel(leftAction = { backs++ }, title = "关于我们")
        val root = inflate(R.layout.view_model_title) as ViewGroup
        // The binding is built directly with a null component, bypassing DataBindingUtil, and
        // views are then found by child index.
        val binding = ViewModelTitleBindingImpl(null, root)
        binding.setTitle(vm)
        binding.executePendingBindings()
        val bar = root.getChildAt(1) as ViewGroup
        val title = bar.getChildAt(1) as TextView
        assertEquals("关于我们", title.text.toString())

        vm.mTitle.set("设置")
        // Setting mTitle does not update the text straight away; the rebind waits for the looper.
        assertEquals("关于我们", title.text.toString())
        runPendingRebinds()
        assertEquals("设置", title.text.toString())

        // Child 0 of the bar is the view whose click runs leftAction.
        bar.getChildAt(0).performClick()
        assertEquals(1, backs)
    }

    @Test
    fun permissionRowFollowsItsOpenedAndVisibleFields() {
        var opens = 0
        val item = ItemPermissionsVM(title = "悬浮窗", describe = "在微信上显示美颜", openAction = { opens++ })
        val root = inflate(R.layout.item_permissions)
        val binding = ItemPermissionsBindingImpl(null, root)
        binding.setItem(item)
        binding.executePendingBindings()
        assertEquals("悬浮窗", binding.tvPermissionsName.text.toString())
        assertEquals("去开启", binding.tvOpen.text.toString())
        assertTrue(binding.tvOpen.isEnabled)
        binding.tvOpen.performClick()
        assertEquals(1, opens)

        // mIsHasOpen switches the button to its opened text and disables it. mIsVisible sets the
        // visibility of the whole row root.
        item.mIsHasOpen.set(true)
        item.mIsVisible.set(View.GONE)
        runPendingRebinds()
        assertEquals("已开启", binding.tvOpen.text.toString())
        assertFalse(binding.tvOpen.isEnabled)
        assertEquals(View.GONE, root.visibility)
    }

    @Test
    fun floatingWindowDialogFindsItsPinnedIdAndPassesClicks() {
        // The R.id values are compared with fixed literals, so a change in resource id assignment
        // fails here before the binding lookup.
        assertEquals(2131231251, R.id.tv_d_content)
        assertEquals(2131231036, R.id.ll_waiting_optimize)
        val vm = AlertDialogViewModel(app)
        val callback = Callback()
        vm.setListener(callback)
        val root = inflate(R.layout.dialog_open_floating_window)
        val binding = DialogOpenFloatingWindowBindingImpl(null, root)
        binding.setLayout(vm)
        binding.executePendingBindings()
        assertSame(root.findViewById<View>(R.id.tv_d_content), binding.tvDContent)

        // The second child of llContent holds the buttons. Child 1 confirms and child 0 cancels,
        // and each is pressed once.
        val buttons = binding.llContent.getChildAt(1) as ViewGroup
        buttons.getChildAt(1).performClick()
        buttons.getChildAt(0).performClick()
        assertEquals(1, callback.confirms)
        assertEquals(1, callback.cancels)
    }

    @Test
    fun commonDialogHidesEmptyTextsAndShowsLoadingForTheBeautyComponent() {
        val vm = CommonDialogViewModel(app)
        val root = inflate(R.layout.dialog_common)
        val binding = DialogCommonBindingImpl(null, root)
        binding.setLayout(vm)
        binding.executePendingBindings()
        vm.initView(null, SpannableStringBuilder(""), null, null, null) // no loading view yet
        vm.setLodingView(binding.ivLoading)
        // This second call comes after setLodingView, so its loading image can be shown and
        // started. The first call had no loading view to act on.
        vm.initView(null, SpannableStringBuilder("正在下载美颜组件"), "确定", null, Callback())
        runPendingRebinds()

        // A null title hides the title, and a null fourth argument hides the first button. The
        // third argument's text appears on the second button.
        assertEquals(View.GONE, binding.tvDTitle.visibility)
        assertEquals("正在下载美颜组件", binding.tvDContent.text.toString())
        assertEquals(View.VISIBLE, binding.ivLoading.visibility)
        assertTrue((binding.ivLoading.drawable as AnimationDrawable).isRunning)
        val buttons = binding.llContent.getChildAt(binding.llContent.childCount - 1) as ViewGroup
        assertEquals(View.GONE, buttons.getChildAt(0).visibility)
        assertEquals("确定", (buttons.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun listTakesTheLayoutManagerAndTheAdapterItsModelHolds() {
        val rv = RecyclerViewVM(app)
        val first = QuickAdapter<ItemMineVM>(R.layout.item_mine, mutableListOf())
        // The adapter is set before the binding exists, so the first bind must pick it up together
        // with a LinearLayoutManager.
        rv.mAdapterObservable.set(first)
        val list = inflate(R.layout.lay_rv) as RecyclerView
        val binding = LayRvBindingImpl(null, list)
        binding.setRv(rv)
        binding.executePendingBindings()
        assertTrue(list.layoutManager is LinearLayoutManager)
        assertSame(first, list.adapter)

        val second = QuickAdapter<ItemMineVM>(R.layout.item_mine, mutableListOf())
        rv.mAdapterObservable.set(second)
        runPendingRebinds()
        assertSame(second, list.adapter)

        // a new scroll listener takes the old one's place; none leaves the list without any
        val field = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
        val listeners = { field.get(list) as List<*> }
        val next = RvScrollListener()
        rv.mOnScrollListener.set(next)
        runPendingRebinds()
        assertEquals(listOf(next), listeners().filterIsInstance<RvScrollListener>())
        rv.mOnScrollListener.set(null)
        runPendingRebinds()
        // Setting null removes the old listener without adding a null entry to the list.
        assertTrue(listeners().filterIsInstance<RvScrollListener>().isEmpty() && null !in listeners())
    }

    @Test
    fun everyLayoutBindsThroughTheMapperAndAnIncludedTitleShowsItsViewModel() {
        val layouts = listOf(R.layout.activity_about, R.layout.activity_beauty, R.layout.activity_feed_back,
            R.layout.activity_main, R.layout.activity_mine_setting, R.layout.activity_my_webview,
            R.layout.activity_permissions, R.layout.activity_splash, R.layout.activity_user,
            R.layout.activity_wx_start, R.layout.activity_zhuxiao, R.layout.dialog_beauty_guide,
            R.layout.dialog_common, R.layout.dialog_open_floating_window, R.layout.dialog_start_permissions,
            R.layout.item_activity, R.layout.item_mine, R.layout.item_permissions, R.layout.lay_rv,
            R.layout.view_model_title)
        for (layout in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(app), layout, null, false)
            // The expected class name comes from the entry name, with each underscore-separated
            // word capitalised. For example, activity_my_webview becomes
            // ActivityMyWebviewBindingImpl.
            val name = app.resources.getResourceEntryName(layout).split("_")
                .joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, binding.javaClass.simpleName)
        }

        val about = DataBindingUtil.inflate<ActivityAboutBinding>(LayoutInflater.from(app), R.layout.activity_about, null, false)
        // setVariable returns true only if the binding accepts an AboutUsViewModel under id 2.
        assertTrue(about.setVariable(2, AboutUsViewModel(app)))
        about.executePendingBindings()
        val texts = ArrayList<View>()
        // After binding, exactly one view in the layout shows the text 关于我们.
        about.root.findViewsWithText(texts, "关于我们", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, texts.size)
    }
}
