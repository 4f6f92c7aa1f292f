/*
 * Runs VideoRenderer's prepare, flip, reset and release tasks directly on one renderer and checks
 * the Robolectric media player state after each. A final release uses a player whose stop throws.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoRendererTest {

    @Test
    public void preparesPlayerForFileFlipsResetsAndReleases() {
        VideoRenderer renderer = new VideoRenderer();
        renderer.path = "/sdcard/clip.mp4";
        // Registers a 1000 ms clip with no preparation delay for this path, so the shadow player
        // can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(renderer.path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Starts at -5, so a 0 afterwards shows the callback ran with texture id 0.
        final int[] prepared = {-5};
        renderer.listener = new VideoRenderer.FrameListener() {
            @Override
            public void onPrepared(int textureId) {
                prepared[0] = textureId;
            }

            @Override
            public void onVideoFrame(byte[] pixels, int width, int height) {
            }
        };

        new PlayerPrepareTask(renderer).run();
        // Runs the posted main-thread work; the player must then be started and looping.
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = renderer.mediaPlayer;
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertTrue(player.isLooping());
        assertEquals(0, prepared[0]);

        // Flipping leaves entry 0 at 1 and sets entry 5 to -1, inverting the y axis.
        new FlipTask(renderer, true).run();
        assertEquals(1f, renderer.transformMatrix[0], 0f);
        assertEquals(-1f, renderer.transformMatrix[5], 0f);

        // Reset puts the player back to IDLE and the width to 1.
        new PlayerResetTask(renderer).run();
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
        assertEquals(1, renderer.width);

        // Release ends the player and clears the field.
        new ResourceReleaseTask(renderer).run();
        assertNull(renderer.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        // a player whose stop throws, as in some states, is still released
        MediaPlayer refusing = new MediaPlayer() {
            @Override
            public void stop() {
                throw new IllegalStateException();
            }
        };
        renderer.mediaPlayer = refusing;
        new ResourceReleaseTask(renderer).run();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(refusing).getState());
    }
}
