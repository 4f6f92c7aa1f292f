package app.entity;

import java.util.List;

import app.makeup.model.BeautyItem;

/**
 * A whole makeup for the engine's handler: the items to apply, one per part.
 */
public class FrameResult {
    public final List<BeautyItem> items;

    public FrameResult(List<BeautyItem> items) {
        this.items = items;
    }
}
