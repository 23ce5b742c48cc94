/* Stand-in for androidx.viewpager's PagerAdapter: page count and page creation into the pager. */
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    /** Adds the page's views to container and returns the object that stands for the page. */
    public abstract Object instantiateItem(ViewGroup container, int position);
}
