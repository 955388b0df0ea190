// Stand-in for the vertical tab library's tab adapter: how many tabs and how each one looks.
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

public interface TabAdapter {
    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    /** @return a background drawable id, or 0 for none */
    int getBackground(int position);
}
