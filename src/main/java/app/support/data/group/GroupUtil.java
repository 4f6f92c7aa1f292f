package app.support.data.group;

import java.util.List;

import app.beauty.data.BeautyGroup;

public class GroupUtil {
    /**
     * Adds the filled group and gives the next, empty one.
     */
    public static BeautyGroup addGroup(List<BeautyGroup> groups, BeautyGroup filled) {
        groups.add(filled);
        return new BeautyGroup();
    }
}
