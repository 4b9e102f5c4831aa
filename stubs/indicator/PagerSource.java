package indicator;

import paging.PageChangeHelper;

/** Stand-in for a page indicator's pager (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the ViewPager source). */
public interface PagerSource {
    int currentPage();

    void selectPage(int page);

    int getCount();

    void detachListener();

    void attachListener(PageChangeHelper helper);

    boolean hasPages();
}
