package paging;

/** Stand-in for a page indicator's helper (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the ViewPager source). */
public class PageChangeHelper {
}
