package app.beauty.effect;

import java.util.List;

/**
 * Holds a list of ResourceInfo, which is null until assigned.
 */
public class ResourceGroup {
    public List<ResourceInfo> items;
}
