// Stand-in for the runtime-permission library's result type (not served on Maven Central):
// one permission's state as the platform reports it.
package libs.permission.core.api.model;

public class Permission {
    private final String name;
    private final boolean granted;
    private final boolean rationale;

    public Permission(String name, boolean granted, boolean rationale) {
        this.name = name;
        this.granted = granted;
        this.rationale = rationale;
    }

    public String getName() {
        return name;
    }

    public boolean isGranted() {
        return granted;
    }

    /** True when the system would still show its request dialog with a rationale. */
    public boolean shouldRationale() {
        return rationale;
    }
}
