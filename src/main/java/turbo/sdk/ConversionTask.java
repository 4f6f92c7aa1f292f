/*
 * Runnable that, when run, reports a conversion event through the reporter it was given.
 */
package turbo.sdk;

public class ConversionTask implements Runnable
{
    public final EventReporter reporter;
    
    public ConversionTask(EventReporter reporter) {
        this.reporter = reporter;
    }
    
    @Override
    public void run() {
        reporter.reportEvent("EVENT_CONVERSION");
    }
}
