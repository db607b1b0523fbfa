// Stand-in for RecyclerView's grid layout manager: it holds the number of columns.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Unlike AndroidX's grid manager, this is no RecyclerView.LayoutManager and measures or places
 * nothing itself.
 */
public class GridLayoutManager {

    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
