package app.beauty.data;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The one background thread the beauty panel loads, applies and saves on, in order.
 */
public class BeautyScheduler {
    public static Scheduler background = Schedulers.single();
}
