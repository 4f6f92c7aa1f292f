package app.beauty.effect;

import makeup.cache.SharedBeautyStore;

/**
 * Posted by BeautyEffect a second after it is made. By then the screen has given the effect its
 * own engine (BeautyEffect.renderer), which is told to apply the saved skin and shape values the
 * effect restored.
 */
public class InitTask implements Runnable {
    public final BeautyEffect effect;
    public final SharedBeautyStore store;

    public InitTask(BeautyEffect effect, SharedBeautyStore store) {
        this.effect = effect;
        this.store = store;
    }

    @Override
    public void run() {
        effect.renderer.paramsChanged = true;
    }
}
