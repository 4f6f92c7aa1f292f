// Stand-in for the runtime-permission library's request group (not served on Maven Central).
package libs.permission.core.api.model;

public class PermissionGroup {
    private final String[] names;

    public PermissionGroup(String[] names) {
        this.names = names;
    }

    public String[] getNames() {
        return names;
    }
}
