/*
 * Holds one list of makeup items; a tab tap loads one group's list into the custom makeup adapter.
 */
package app.beauty.data;

import java.util.List;

import app.makeup.model.BeautyItem;

public class BeautyGroup {

    public List<BeautyItem> items;
}
