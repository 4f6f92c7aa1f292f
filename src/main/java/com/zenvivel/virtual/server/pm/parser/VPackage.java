package com.zenvivel.virtual.server.pm.parser;

/**
 * A package parsed from its file when installed into the space, with the space's record of it.
 */
public class VPackage {

    public final String packageName;

    public Object packageSetting;

    public VPackage(String packageName) {
        this.packageName = packageName;
    }
}
