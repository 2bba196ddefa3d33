package unnamed;

/**
 * The home screen's Clips tab: {@link ClipsFragment}, under the name the tab controller uses.
 */
public final class ClipsTabFragment extends ClipsFragment {
}
