package unnamed;

/** The home screen, told by HomeTabController which tab is shown. */
public interface TabChangeListener {
    void onTabChanged(int index);

    /** View visibility values: only 0 (VISIBLE) shows the toolbar. */
    void setToolbarVisible(int visible);
}
