/*
 * Value object naming a light-makeup preset: its list of items plus resource ids for its name and
 * icon.
 */
package makeup.filter;

import app.makeup.model.BeautyItem;

import java.util.List;

public class LightMakeupCombination {

    public List<BeautyItem> makeupItems;
    public int nameId;

    public int iconId;

    /**
     * Keeps the given list reference, so later changes to that list show up here.
     */
    public LightMakeupCombination(List<BeautyItem> makeupItems, int nameId, int iconId) {
        this.makeupItems = makeupItems;
        this.nameId = nameId;
        this.iconId = iconId;
    }

    @Override
    public String toString() {
        // Prints the item list and the raw name resource id, labelled "name" and quoted, not
        // resolved text.
        return "LightMakeupCombination{" +
                "MakeupItems=" + makeupItems +
                ", name='" + nameId + '\'' +
                ", iconId=" + iconId +
                '}';
    }
}
