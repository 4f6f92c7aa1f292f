package app.beauty.panel.makeup;

import java.util.List;

public class ListObserver implements k.a.h_2 {

    public final FilterPanel panel;
    public final boolean reload;

    public ListObserver(FilterPanel panel, boolean reload) {
        this.panel = panel;
        this.reload = reload;
    }

    @Override
    public void c(k.a.l.b d) {
    }


    @Override
    public void e(Object o) {
        List beautyInfos = (List) o;
        panel.adapter.setItems(beautyInfos);
        // Reselects the saved index after a load, and reload decides whether the change is
        // reported. An empty list leaves the old items in place.
        panel.selectItem(panel.info.index, false, reload);
    }

    @Override
    public void d(Throwable e) {
    }

    @Override
    public void b() {
    }
}
