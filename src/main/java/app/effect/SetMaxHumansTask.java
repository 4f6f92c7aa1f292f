/*
 * Passes a maximum human count straight to faceunity.fuHumanProcessorSetMaxHumans when run, with
 * no item slot check.
 */
package app.effect;

import com.faceunity.wrapper.faceunity;

public class SetMaxHumansTask implements Runnable {
    private final int maxHumans;

    public SetMaxHumansTask(BeautyEngine renderer, int maxHumans) {
        this.maxHumans = maxHumans;
    }

    @Override
    public void run() {
        faceunity.fuHumanProcessorSetMaxHumans(maxHumans);
    }
}
