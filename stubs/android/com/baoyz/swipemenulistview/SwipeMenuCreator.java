// Stand-in for the swipe list library's menu factory: fills the menu shown behind each row.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
