/*
 * Builds the sub-menu strip inside a given root. It finds the recycler, lays it out horizontally
 * with a SubMenuAdapter, and attaches a SubMenuClickListener that reads this manager's adapter and
 * option back when a row is clicked.
 */
package app.beauty.menu;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.perfectface.R;

import app.beauty.data.BeautyController;
import app.beauty.makeup.BeautyOption;

public class MenuManager {

    public ViewGroup root;

    public RecyclerView recycler;

    public SubMenuAdapter subAdapter;

    public BeautyOption option;

    public BeautyController callback;

    public MenuManager(ViewGroup root) {
        this.root = root;
        recycler = root.findViewById(R.id.recycler_enmu);
        // Must run before the listener assignment below, because subAdapter stays null until
        // initAdapter creates it.
        initAdapter();
        subAdapter.itemClickListener = new SubMenuClickListener(this);
    }

    public void initAdapter() {
        recycler.setLayoutManager(new LinearLayoutManager(root.getContext(), RecyclerView.HORIZONTAL, false));
        subAdapter = new SubMenuAdapter(root.getContext());
        recycler.setAdapter(subAdapter);
    }
}
