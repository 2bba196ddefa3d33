package unnamed;

/** What a home card's actions act on: its event, and the home tab (holder.owner.homeTab). */
public final class PreviewInitializer {
    public Holder holder;
    public LiveEventModel event;

    public static final class Holder {
        public Owner owner;
    }

    public static final class Owner {
        public HomeTabFragment homeTab;
    }
}
