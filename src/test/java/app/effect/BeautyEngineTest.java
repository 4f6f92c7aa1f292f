/*
 * Exercises BeautyEngine under Robolectric. Queued tasks run in order inside prepareDrawFrame,
 * panel values become item parameters, and rotation comes from camera and device orientation.
 * Style and makeup items load through the engine's handler into numbered slots. Before each test,
 * small files are written under the engine's bundle directory for every bundle name the tests
 * load.
 */
package app.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.faceunity.wrapper.faceunity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import app.core.utils.AuthKeyProvider;
import app.makeup.model.BeautyItem;
import app.render.filter.FilterItem;

@RunWith(RobolectricTestRunner.class)
public class BeautyEngineTest {
    private BeautyEngine engine;

    @Before
    public void setUp() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        engine = new BeautyEngine(context, false, null);
        for (String name : new String[]{"fx.bundle", "face_beautification.bundle", "face_makeup.bundle",
                "style.bundle", "lip_a.bundle", "lip_b.bundle"}) {
            try (FileOutputStream out = new FileOutputStream(new File(engine.bundleDir, name))) {
                out.write(new byte[]{1, 2, 3});
            }
        }
    }

    /** Runs the queued tasks, lets the handler load what they asked for, then slots it. */
    private void frame() {
        engine.prepareDrawFrame();
        shadowOf(engine.handler.getLooper()).idle();
        engine.prepareDrawFrame();
    }

    @Test
    public void tasksSetParamsOnLoadedItemInOrderAndNothingOnEmptySlot() {
        // Once the surface is created, the effect bundle sits in slot 1.
        engine.effectBundle = new FilterItem("fx.bundle", 0, 0);
        engine.onSurfaceCreated();
        int fx = engine.itemHandles[1];
        assertTrue(fx > 0);
        // All three tasks run in queue order in one prepareDrawFrame. Alpha 0.5 reaches the loaded
        // item, then the toggle empties slot 1, so alpha 0.7 is only kept in alphaL.
        engine.queueEvent(new AlphaLTask(engine, 0.5f));
        engine.queueEvent(new ToggleItemTask(engine, false));
        engine.queueEvent(new AlphaLTask(engine, 0.7f));
        engine.prepareDrawFrame();
        assertEquals(0.5, (Double) faceunity.itemParam(fx, "alpha_L"), 1e-6);
        assertEquals(0, engine.itemHandles[1]);
        assertEquals(0.7f, engine.alphaL, 0f);
    }

    @Test
    public void panelValuesReachTheFrame() {
        engine.beautyEnabled = true;
        engine.onSurfaceCreated();
        // grinding 0.5 reaches the beauty item as blur_level 3.0, while bigEye 0.4 passes
        // unchanged as eye_enlarging; filter name and level go on the same item.
        BeautyEngine.grinding = 0.5f;
        BeautyEngine.bigEye = 0.4f;
        engine.setFilter("ziran2");
        engine.setFilterLevel(0.7f);
        engine.prepareDrawFrame();
        int beauty = engine.itemHandles[0];
        assertEquals(3.0, (Double) faceunity.itemParam(beauty, "blur_level"), 1e-6);
        assertEquals(0.4, (Double) faceunity.itemParam(beauty, "eye_enlarging"), 1e-6);
        assertEquals("ziran2", faceunity.itemParam(beauty, "filter_name"));
        assertEquals(0.7, (Double) faceunity.itemParam(beauty, "filter_level"), 1e-6);
        // The beauty item heads the drawn items; once disabled, the array to draw is empty.
        assertEquals(beauty, engine.itemsArray[0]);
        engine.setEnabled(false);
        engine.prepareDrawFrame();
        assertEquals(0, engine.itemsArray.length);
    }

    @Test
    public void rotationReachesDefaultRotation() {
        // Front camera (facing 1) with image orientation 270; the task sets deviceOrientation 180
        // during the frame, which gives rotation mode 1, also kept in lastRotation.
        engine.cameraFacing = 1;
        engine.inputImageOrientation = 270;
        engine.queueEvent(new RotationModeTask(engine, 180));
        engine.prepareDrawFrame();
        assertEquals(180, engine.deviceOrientation);
        assertEquals(1, engine.lastRotation);
        assertEquals(1, engine.computeRotationMode());
    }

    @Test
    public void styleLoadsThroughHandlerAndIsDestroyedWhenOff() {
        engine.styleIndex = 2;
        // Style loads through the handler, so frame() is needed; it lands in slot 6 with parameter
        // style 2.0.
        engine.queueEvent(new StyleTask(engine, 2));
        frame();
        int style = engine.itemHandles[6];
        assertTrue(style > 0);
        assertEquals(2.0, (Double) faceunity.itemParam(style, "style"), 0);
        // With styleIndex -1 the same task destroys the item within one frame, and the old handle
        // no longer has the parameter.
        engine.styleIndex = -1;
        engine.queueEvent(new StyleTask(engine, 2));
        engine.prepareDrawFrame();
        assertEquals(0, engine.itemHandles[6]);
        assertNull(faceunity.itemParam(style, "style"));
    }

    @Test
    public void makeupBindsBundleAndReplacesTheOld() {
        // Makeup goes in slot 7; the lip bundle is bound under tex_lip and the item's 0.8 becomes
        // the lip intensity, while blusher stays 0.
        engine.setMakeupItems(Collections.singletonList(new BeautyItem("lip_a", 0, 0.8f)));
        frame();
        int makeup = engine.itemHandles[7];
        int lipA = engine.itemBindings.get("tex_lip");
        assertArrayEquals(new int[]{lipA}, faceunity.boundItems(makeup));
        assertEquals(0.8, (Double) faceunity.itemParam(makeup, "makeup_intensity_lip"), 1e-6);
        assertEquals(0.0, (Double) faceunity.itemParam(makeup, "makeup_intensity_blusher"), 0);

        BeautyItem lipB = new BeautyItem("lip_b", 0, 1f);
        // A new lip item loads a new bundle and binds it in place of the old one, leaving one
        // binding.
        engine.setMakeupItems(Collections.singletonList(lipB));
        frame();
        int lipBHandle = engine.itemBindings.get("tex_lip");
        assertNotEquals(lipA, lipBHandle);
        assertArrayEquals(new int[]{lipBHandle}, faceunity.boundItems(makeup));

        lipB.level = 0.3f;
        // A level change only updates the intensity; the bound handle stays the same.
        engine.updateMakeupItem(lipB);
        frame();
        assertEquals(0.3, (Double) faceunity.itemParam(makeup, "makeup_intensity_lip"), 1e-6);
        assertEquals(lipBHandle, (int) engine.itemBindings.get("tex_lip"));

        // A null list sets the lip intensity back to 0.
        engine.setMakeupItems(null);
        frame();
        assertEquals(0.0, (Double) faceunity.itemParam(makeup, "makeup_intensity_lip"), 0);
    }

    @Test
    public void withoutLicenceSetupRefusesAndPreviewPassesCameraTexture() {
        // With no auth pack, setup returns 0 and the library reports it is not initialised. A
        // frame still prepares, and the input texture 7 comes back unchanged.
        assertNull(AuthKeyProvider.getAuthPack());
        assertEquals(0, faceunity.fuSetup(new byte[0], AuthKeyProvider.getAuthPack()));
        assertEquals(0, faceunity.fuIsLibraryInit());
        engine.prepareDrawFrame();
        assertEquals(7, faceunity.fuDualInputToTexture(new byte[6], 7, 1, 2, 2, engine.frameId++, engine.itemsArray));
    }
}
