/*
 * Holds a public list of ResourceInfo entries, null until assigned.
 */
package app.beauty.effect;

import java.util.List;

public class ResourceCatalog {
    public List<ResourceInfo> resources;
}
