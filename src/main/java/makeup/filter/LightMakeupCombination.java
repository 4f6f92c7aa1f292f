package makeup.filter;

import h.g.b.c;

import java.util.List;

public class LightMakeupCombination {

    public List<c> makeupItems;
    public int nameId;

    public int iconId;

    /**
     * The list reference is stored as passed, not copied, so later changes to that list show here.
     */
    public LightMakeupCombination(List<c> makeupItems, int nameId, int iconId) {
        this.makeupItems = makeupItems;
        this.nameId = nameId;
        this.iconId = iconId;
    }

    @Override
    public String toString() {
        return "LightMakeupCombination{" +
                "MakeupItems=" + makeupItems +
                ", name='" + nameId + '\'' +
                ", iconId=" + iconId +
                '}';
    }
}
