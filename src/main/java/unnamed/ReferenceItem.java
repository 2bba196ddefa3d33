package unnamed;

/**
 * What a notification points at. Its JSON names the kind in "reference_type" (ApiClient): "user"
 * gives a UserInfo, "live_event" a LiveEvent.
 */
public interface ReferenceItem {
}
