/*
 * Turns the slot-1 item on or off by putting either the engine's toggleValue or 0 in that slot.
 */
package app.effect;

public class ToggleItemTask implements Runnable {
    private final BeautyEngine renderer;
    private final boolean enabled;

    public ToggleItemTask(BeautyEngine renderer, boolean enabled) {
        this.renderer = renderer;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        renderer.enabled = enabled;
        // Tasks that check for a handle above zero skip their slot-1 calls while this slot holds
        // 0.
        renderer.itemHandles[1] = enabled ? renderer.toggleValue : 0;
    }
}
