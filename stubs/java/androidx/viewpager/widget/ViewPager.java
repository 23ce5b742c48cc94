/*
 * Stand-in for androidx.viewpager's ViewPager: shows one page at a time without swiping. A page is
 * created the first time it is shown; the current page is visible and the others are GONE.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    /** The views each created page added to the pager. */
    private final SparseArray<List<View>> pages = new SparseArray<>();
    private int currentItem;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        pages.clear();
        currentItem = 0;
        this.adapter = adapter;
        if (adapter != null && adapter.getCount() > 0) {
            setCurrentItem(0);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item < 0 || item >= adapter.getCount()) {
            return;
        }
        if (pages.get(item) == null) {
            int first = getChildCount();
            adapter.instantiateItem(this, item);
            List<View> views = new ArrayList<>();
            for (int i = first; i < getChildCount(); i++) {
                views.add(getChildAt(i));
            }
            pages.put(item, views);
        }
        currentItem = item;
        for (int i = 0; i < pages.size(); i++) {
            int visibility = pages.keyAt(i) == item ? VISIBLE : GONE;
            for (View view : pages.valueAt(i)) {
                view.setVisibility(visibility);
            }
        }
    }
}
