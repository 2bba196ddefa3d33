package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * One of the signed-in user's notifications; reference is what it points at.
 */
public final class NotificationItem {
    public String id;
    public String title;
    public String body;
    public String type;
    public Date date;
    @SerializedName("reference_time")
    public Date referenceTime;
    public ReferenceItem reference;

    public enum Type {
        USER_GIFT("user_gift");

        public final String value;

        Type(String value) {
            this.value = value;
        }
    }
}
