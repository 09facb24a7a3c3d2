package v2;

/**
 * Hears the paging of ViewPagerLayoutManager: the first page laid out, a page scrolled away
 * (forward or back, with its position) and the page that settled (with whether it is the last).
 */
public interface SelectionListener {
    void onFirstPageAttached();

    void onPageDetached(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
