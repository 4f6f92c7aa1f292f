package app.virtual.core.server.service;

import com.zenvivel.virtual.server.pm.PackageSetting;
import com.zenvivel.virtual.server.pm.parser.VPackage;

import java.util.HashMap;
import java.util.Map;

/**
 * The packages installed in the virtual space, by package name. Callers lock the map itself.
 */
public class PackageRegistry {

    public static final Map<String, VPackage> packages = new HashMap<>();

    public static PackageSetting getPackageSetting(String packageName) {
        synchronized (packages) {
            VPackage pkg = packages.get(packageName);
            return pkg != null ? (PackageSetting) pkg.packageSetting : null;
        }
    }
}
