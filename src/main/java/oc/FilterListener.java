package oc;

/**
 * The filter listener as Result implements it: a tap on thumbnail i selects filter i.
 */
public interface FilterListener extends callbacks.FilterListener {
    void onFilterSelected(int filterIndex);

    @Override
    default void onFilterClick(int position) {
        onFilterSelected(position);
    }
}
