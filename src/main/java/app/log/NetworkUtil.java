package app.log;

/**
 * Log tag of the network-type probe in TurboInfo.
 */
public class NetworkUtil {
    public final static String TAG = "NetworkUtil";
}
