/*
 * Builds the beauty float view on a Robolectric activity, with an engine subclass that records
 * every makeup list and item level it receives. The tests drive the panel's tabs, lists, slider
 * and buttons and check the values that reach BeautyEngine. Some reopen the panel or read the
 * store to check that choices come back. One plants broken saved settings to check the defaults.
 * Each action is followed by settle.
 */
package app.beauty

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.beauty.data.BeautyScheduler
import app.beauty.effect.BeautyEffect
import app.beauty.effect.ConfigEntry
import app.beauty.makeup.BeautyMakeUpPanel
import app.effect.BeautyEngine
import app.makeup.model.BeautyItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obnovan.libbeauty.floatview.BeautyFloatView
import com.zenvivel.virtual.my.bean.BeautyItemUiInfo
import com.zenvivel.virtual.my.bean.SkinBeautyInfo
import makeup.cache.SharedBeautyStore
import makeup.filter.LightMakeupCombination
import makeup.filter.MakeupGroupProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The beauty panel as the beauty screen builds it (BeautyViewModel.initBeautyFloatView). */
@RunWith(RobolectricTestRunner::class)
class BeautyPanelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each list given to setMakeupItems, copied at call time; a null entry means the makeup was
     * cleared. The updated list holds name and level for each single-item update, in call order.
     */
    private val made = CopyOnWriteArrayList<List<BeautyItem>?>()
    private val updated = CopyOnWriteArrayList<Pair<String, Float>>()

    /** The screen's engine, noting the makeup it is given. */
    private inner class ScreenEngine : BeautyEngine(app, false, null) {
        override fun setMakeupItems(items: List<BeautyItem>?) {
            // toList copies, so later changes to the panel's list leave the record alone; null
            // stays null for the assertNull checks.
            made.add(items?.toList())
            super.setMakeupItems(items)
        }

        override fun updateMakeupItem(item: BeautyItem) {
            updated.add(item.name to item.level)
            super.updateMakeupItem(item)
        }
    }

    /**
     * Replaced on each openPanel, so after a reopen it holds the new panel's engine.
     */
    private lateinit var engine: BeautyEngine

    private fun openPanel(): BeautyMakeUpPanel {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val effect = BeautyEffect(app, true, 2, true)
        engine = ScreenEngine()
        effect.renderer = engine
        val view = BeautyFloatView(activity, effect)
        // The tab ids 2, 3, 1 and 4 given here are the ones that selectTab and the sizes map use
        // below.
        view.refreshMakeUp(arrayListOf(ConfigEntry(2, "美肤", ""), ConfigEntry(3, "美型", ""),
            ConfigEntry(1, "滤镜", ""), ConfigEntry(4, "美妆", "")))
        activity.setContentView(view)
        settle()
        return view.beautyMenu as BeautyMakeUpPanel
    }

    /** Lets the panel's background thread and then the main thread finish what they were given. */
    private fun settle() {
        // Each round waits up to five seconds for a marker task on the background scheduler, then
        // runs what the main looper holds. Three rounds let work that passes between the two
        // threads finish. A timed-out wait is not checked.
        repeat(3) {
            val done = CountDownLatch(1)
            BeautyScheduler.background.scheduleDirect { done.countDown() }
            done.await(5, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The user drags the slider to value and lets go. */
    private fun slide(panel: BeautyMakeUpPanel, value: Int) {
        panel.levelSeekBar.setProgress(value)
        // setProgress alone doesn't end a drag, so the release handler is called directly, as a
        // user letting go would trigger it.
        panel.onStopTrackingTouch(panel.levelSeekBar)
        settle()
    }

    private fun comboNames(index: Int) =
        (MakeupGroupProvider.getAll()[index] as LightMakeupCombination).makeupItems.map { it.name }

    @Test
    fun eachTabOfTheSubMenuOpensItsList() {
        val panel = openPanel()
        val menu = panel.menuManager.subAdapter
        assertEquals(8, panel.skinPanel.panel.effectAdapter.itemCount)
        // Lambdas, so each count is read only after the loop below has opened its tab; the map is
        // keyed by tab id.
        val sizes = mapOf(3 to { panel.stylePanel.helper.adapter.itemCount },
            1 to { panel.filterPanel.control.adapter.itemCount },
            4 to { panel.hairPanel.helper.adapter.itemCount })
        for (position in 1..3) {
            // Clicks sub-menu positions 1, 2 and 3 in turn, and once settled the selection must
            // follow each click.
            menu.itemClickListener.onItemClick(null, position)
            settle()
            assertEquals(position, menu.selected)
        }
        assertEquals(17, sizes.getValue(3)())
        assertEquals(56, sizes.getValue(1)())
        assertEquals(MakeupGroupProvider.getAll().size, sizes.getValue(4)())
        assertTrue(panel.hairPanel.helper.recyclerView.isShown)
    }

    @Test
    fun skinAndShapeSlidersSetTheEngineAndEveryChoiceComesBackAfterARestart() {
        val panel = openPanel()
        // Skin item 1 at slider 80 reaches the engine as 0.8, the slider value over 100.
        panel.skinPanel.panel.effectAdapter.itemClickListener.onItemClick(null, 1)
        slide(panel, 80)
        assertEquals(0.8f, BeautyEngine.white, 0f)

        panel.selectTab(3)
        settle()
        // chin is two-sided: the slider runs -50..50 and -30 is level 0.2
        panel.stylePanel.helper.adapter.itemClickListener.onItemClick(null, 15)
        assertEquals(-50, panel.levelSeekBar.getMin())
        slide(panel, -30)
        assertEquals(0.2f, BeautyEngine.chin, 1e-6f)
        // narrow face reaches the engine at half its level
        panel.stylePanel.helper.adapter.itemClickListener.onItemClick(null, 2)
        slide(panel, 60)
        assertEquals(0.3f, BeautyEngine.narrowFace, 1e-6f)

        // Filter position 3 with slider 30, then whole-makeup preset 2: the choices checked after
        // the reopen.
        panel.selectTab(1)
        settle()
        panel.filterPanel.control.adapter.itemClickListener.onItemClick(null, 3)
        settle()
        slide(panel, 30)
        panel.selectTab(4)
        settle()
        panel.hairPanel.helper.adapter.itemClickListener.onItemClick(null, 2)
        settle()

        // Static engine values are zeroed and the makeup record is cleared, so whatever shows
        // after the reopen must come from the saved settings.
        BeautyEngine.white = 0f
        BeautyEngine.chin = 0f
        BeautyEngine.narrowFace = 0f
        made.clear()
        val again = openPanel()
        assertEquals(0.8f, BeautyEngine.white, 1e-6f)
        assertEquals(0.2f, BeautyEngine.chin, 1e-6f)
        assertEquals(0.3f, BeautyEngine.narrowFace, 1e-6f)
        assertEquals(0.8f, again.skinPanel.panel.effectAdapter.items.map { (it as BeautyItemUiInfo).value }[1], 1e-6f)
        // Reopening applies preset 2 again, the one clicked before, as the last makeup list sent.
        assertEquals(comboNames(2), made.last()!!.map { it.name })
        again.selectTab(1)
        settle()
        assertEquals(3, again.filterPanel.control.adapter.selectedPosition)
        // Position 3 is fennen1, and the saved slider 30 comes back as level 0.3.
        assertEquals("fennen1", engine.filterName)
        assertEquals(0.3f, engine.filterLevel, 1e-6f)
    }

    @Test
    fun resetPutsTheSkinDefaultsBack() {
        val panel = openPanel()
        panel.skinPanel.panel.effectAdapter.itemClickListener.onItemClick(null, 0)
        slide(panel, 10)
        assertEquals(0.1f, BeautyEngine.grinding, 1e-6f)

        // Clicking the skin panel's root view is the reset.
        panel.skinPanel.panel.rootView.performClick()
        settle()
        val defaults = SkinBeautyInfo()
        assertEquals(defaults.grinding, BeautyEngine.grinding, 1e-6f)
        // Read through a fresh store, so the defaults were written to storage, not only applied.
        assertEquals(defaults.grinding, SharedBeautyStore().getSkinBeauty(app).grinding, 0f)
        assertEquals(70, panel.levelSeekBar.getProgress())
    }

    @Test
    fun aFilterPickSetsTheEngineFilterAndOriginHidesTheSlider() {
        val panel = openPanel()
        panel.selectTab(1)
        settle()
        // first open: every filter at 0.5, bailiang2 chosen
        assertEquals("bailiang2", engine.filterName)
        assertEquals(0.5f, engine.filterLevel, 0f)

        val filters = panel.filterPanel.control.adapter
        filters.itemClickListener.onItemClick(null, 5)
        settle()
        assertEquals("zhiganhui1", engine.filterName)
        assertEquals(View.VISIBLE, panel.levelSeekBar.visibility)
        // The filter level follows setProgress without a release: 20 gives 0.2.
        panel.levelSeekBar.setProgress(20)
        assertEquals(0.2f, engine.filterLevel, 1e-6f)

        // Position 0 selects origin, and with no filter the slider is hidden.
        filters.itemClickListener.onItemClick(null, 0)
        settle()
        assertEquals("origin", engine.filterName)
        assertEquals(View.GONE, panel.levelSeekBar.visibility)
    }

    @Test
    fun aWholeMakeupIsAppliedAtTheSliderLevel() {
        val panel = openPanel()
        panel.selectTab(4)
        settle()
        panel.hairPanel.helper.adapter.itemClickListener.onItemClick(null, 1)
        settle()
        val combo = (MakeupGroupProvider.getAll()[1] as LightMakeupCombination).makeupItems
        assertEquals(combo.map { it.name }, made.last()!!.map { it.name })
        // A first pick applies each item at its preset strength times 0.7; the check is on the
        // first item, where lipstick_12's 0.9 arrives as 0.63.
        assertEquals(combo[0].strength * 0.7f, made.last()!![0].level, 1e-6f)

        updated.clear()
        // Moving to 50 sends one update per item, in preset order, at strength times 0.5, for
        // example 0.45 for the lipstick, instead of a new list.
        panel.levelSeekBar.setProgress(50)
        assertEquals(combo.map { it.name to it.strength * 0.5f }, updated.toList())

        // no makeup: the engine's makeup is cleared and there is no slider
        panel.hairPanel.helper.adapter.itemClickListener.onItemClick(null, 0)
        settle()
        assertNull(made.last())
        assertEquals(View.GONE, panel.levelSeekBar.visibility)
    }

    @Test
    fun theCompareButtonTurnsEffectsOffWhilePressed() {
        val panel = openPanel()
        panel.selectTab(4)
        settle()
        panel.hairPanel.helper.adapter.itemClickListener.onItemClick(null, 1)
        settle()
        slide(panel, 60)
        updated.clear()

        val now = SystemClock.uptimeMillis()
        // On press the engine is disabled and every makeup item is sent at level 0.
        panel.clearButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(false, engine.enabled)
        assertTrue(updated.isNotEmpty() && updated.all { it.second == 0f })

        updated.clear()
        // On release the engine is back on and each item is restored at strength times 0.6, for
        // example blusher_05's 0.7 as 0.42.
        panel.clearButton.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(true, engine.enabled)
        val combo = (MakeupGroupProvider.getAll()[1] as LightMakeupCombination).makeupItems
        assertEquals(combo.map { it.name to it.strength * 0.6f }, updated.toList())

        // off the beauty screen the effects come back only for a VIP (BeautyEffect.initialized)
        BeautyEffect.initialized = false
        try {
            panel.clearButton.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            panel.clearButton.dispatchTouchEvent(MotionEvent.obtain(now, now + 90, MotionEvent.ACTION_UP, 1f, 1f, 0))
            assertEquals(false, engine.enabled)
        } finally {
            // Restores the static flag even when the assertion fails, so later tests see it set.
            BeautyEffect.initialized = true
        }
    }

    @Test
    fun damagedSavedSettingsGiveTheDefaults() {
        // Two keys get text that can't parse as JSON, and the whole-makeup key gets JSON naming an
        // unknown item x with index 3. All three must fall back: default grinding, bailiang2 at
        // 0.5, and preset 0 with the full list.
        app.getSharedPreferences("MY_CFG", Context.MODE_PRIVATE).edit()
            .putString("MY_VIDEO_EFFECT_SKIN", "{not json")
            .putString("MY_VIDEO_EFFECT_FILTER", "[1,2")
            .putString("MY_VIDEO_EFFECT_WHOLE_MAKEUP", "{\"items\":[{\"name\":\"x\",\"level\":0.9}],\"selectedIndex\":3}")
            .commit()
        val panel = openPanel()
        assertEquals(SkinBeautyInfo().grinding, panel.skinPanel.panel.effectAdapter.items
            .map { (it as BeautyItemUiInfo).value }[0], 0f)
        panel.selectTab(1)
        settle()
        assertEquals("bailiang2", engine.filterName)
        assertEquals(0.5f, engine.filterLevel, 0f)
        panel.selectTab(4)
        settle()
        assertEquals(0, panel.hairPanel.helper.data.selectedIndex)
        assertEquals(MakeupGroupProvider.getAll().size, panel.hairPanel.helper.data.items.size)
    }

    @Test
    fun customMakeupKeepsOneItemPerKindAndClearsAndCopiesThemAll() {
        val panel = openPanel()
        // Tab 5 is custom makeup; its adapters' click listeners are called directly with a
        // throwaway View.
        panel.selectTab(5)
        settle()
        val custom = panel.customPanel.control
        val itemAdapter = custom.adapter as BaseQuickAdapter<*, *>
        val titleAdapter = custom.titleAdapter as BaseQuickAdapter<*, *>
        val items = itemAdapter.getOnItemClickListener()!!
        val titles = titleAdapter.getOnItemClickListener()!!
        val view = View(app)
        // Two lipstick picks leave a single lipstick, lipstick_10, beside blusher_01 picked after
        // switching to title 1.
        items.onItemClick(itemAdapter, view, 2)
        items.onItemClick(itemAdapter, view, 3)
        titles.onItemClick(titleAdapter, view, 1)
        items.onItemClick(itemAdapter, view, 0)
        assertEquals(setOf("lipstick_10", "blusher_01"), made.last()!!.map { it.name }.toSet())

        // Title 8 copies the selection to the clipboard as name,level=value; entries, here both at
        // level 1.0.
        titles.onItemClick(titleAdapter, view, 8)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        val copied = clip.getItemAt(0).text.toString()
        assertTrue(copied, copied.contains("lipstick_10,level=1.0;") && copied.contains("blusher_01,level=1.0;"))

        // Title 7 clears everything: the engine gets null and no item in any group stays selected.
        titles.onItemClick(titleAdapter, view, 7)
        assertNull(made.last())
        assertTrue(custom.groups.all { group -> group.items.none { it.selected } })
        // Copying with nothing selected posts a toast to the main looper instead, hence the idle.
        titles.onItemClick(titleAdapter, view, 8)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("暂无选中任何美妆效果", ShadowToast.getTextOfLatestToast())
    }
}
