package app.beauty.effect;

import java.util.List;

/**
 * Holds a list of ResourceEntry, which is null until assigned.
 */
public class ResourceGroup {
    public List<ResourceEntry> items;
}
