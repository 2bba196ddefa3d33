/*
 * One player's place in a play-together queue, parsed from JSON. The status is kept as its raw
 * server string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class MabarEntry {
    @SerializedName("queue_number")
    public long queueNumber;
    public String username;
    public String status;

    public enum Status {
        APPROVED("APPROVED"),
        REJECTED("REJECTED"),
        PENDING("PENDING"),
        COMPLETED("COMPLETED"),
        /**
         * This wire value contains a space, unlike the constant's name.
         */
        NOT_AVAILABLE("NOT AVAILABLE");

        public final String value;

        Status(String value) {
            this.value = value;
        }
    }
}
