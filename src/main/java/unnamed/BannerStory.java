package unnamed;

/** One story of the explore banner. */
public final class BannerStory {
    public String id;
}
