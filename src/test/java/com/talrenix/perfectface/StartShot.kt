/*
 * Starts BackendServer and launches MainActivity with a launcher intent, so the app goes through
 * its normal start. It then pumps the main looper long enough for replies from network threads to
 * be delivered. Next it lays the window out at a fixed pixel size and prints visible texts and
 * clickable views by walking the view tree. Finally it draws the decor view into a PNG and stops
 * the server.
 */
package com.talrenix.perfectface

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.talrenix.perfectface.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream

/**
 * The start: the backend stand-in, then the app as Android starts it (App, then the launcher
 * activity); prints what the screen shows and saves target/screen.png.
 * Run with `mvn -B -ntp test -Dtest=StartShot`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartShot {
    @Test
    fun start() {
        val server = BackendServer.start()
        println("backend stand-in on 127.0.0.1:" + server.port)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().visible().get()
        // let the start requests (traffic, share, update, user info) come back
        for (i in 0 until 100) {
            // The sleep lets request threads finish, and idle() then runs whatever they posted to
            // the main looper. 100 rounds of 20 ms give about two seconds for the start requests.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val root = activity.window.decorView
        // The size 720×1280 px matches the qualifier w360dp-h640dp at xhdpi, which has density 2:
        // 360×2 = 720 and 640×2 = 1280. Measuring and laying out explicitly gives the decor view
        // that size before it is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        println("screen: " + activity.javaClass.name)
        show(root)
        // The bitmap matches the layout size exactly, so draw() fills it without clipping or
        // leaving an empty margin.
        val bmp = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        FileOutputStream("target/screen.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screen.png")
        server.stop()
    }

    /**
     * Walks the tree depth-first. A view that is not VISIBLE prunes its whole subtree. A view with
     * a click listener prints as [button], using its text or else its content description. Any
     * other view prints only if it has text, and then its children follow in order.
     */
    private fun show(view: View) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.toString().orEmpty()
        if (view.hasOnClickListeners()) println("  [button] " + text.ifEmpty { view.contentDescription ?: "" })
        else if (text.isNotEmpty()) println("  " + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i))
    }
}
