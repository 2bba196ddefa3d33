package unnamed;

/** One avatar of a slider: whose it is, its picture and the name under it. */
public final class AvatarData {
    public String id;
    public String imageUrl;
    public String name;
}
