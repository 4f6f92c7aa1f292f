/*
 * Receives a loaded list of filter entries and gives it to the filter panel's adapter. It then
 * re-selects the saved index, passing reload as notifyChange and never notifying the listener.
 */
package app.beauty.panel.makeup;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ListObserver implements Observer<Object> {

    public final FilterPanel panel;
    public final boolean reload;

    public ListObserver(FilterPanel panel, boolean reload) {
        this.panel = panel;
        this.reload = reload;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }


    @Override
    public void onNext(Object o) {
        List beautyInfos = (List) o;
        panel.adapter.setItems(beautyInfos);
        panel.selectItem(panel.info.selectedIndex, false, reload);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
