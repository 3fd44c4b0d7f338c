/*
 * Receives the adapter position of the tapped filter thumbnail.
 */
package callbacks;

/**
 * What a filter thumbnail tap is handed to (FilterAdapter.filterListener).
 */
public interface FilterListener {
    void onFilterClick(int position);
}
