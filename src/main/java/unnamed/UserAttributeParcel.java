/*
 * Holds a named, timestamped user attribute whose value is a long, a double or a string. The
 * public constructor accepts one value and sets the matching field, leaving the other two null.
 * The full constructor takes every field as given and turns a version-1 float into the double.
 * writeToParcel emits tagged fields through ParcelHelper, and getValue returns the first non-null
 * value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttributeParcel extends BaseParcelable {
   /**
    * Android looks up this static field by name when it recreates instances from a parcel.
    */
   public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new UserAttributeCreator();
   public final int version;
   public final String name;
   public final long timestamp;
   public final Long longValue;
   public final String stringValue;
   public final String source;
   public final Double doubleValue;

   /**
    * The order is long, then double, then string. Example: if the full constructor received both
    * 5L and 2.0, the result is 5L.
    */
   public final Object getValue() {
      Long longValue = this.longValue;
      if (longValue != null) {
         return longValue;
      } else {
         Double doubleValue = this.doubleValue;
         if (doubleValue != null) {
            return doubleValue;
         } else {
            String stringValue = this.stringValue;
            if (stringValue != null) {
               return stringValue;
            } else {
               return null;
            }
         }
      }
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int header = ParcelHelper.beginObjectHeader(dest);
      // Field ids are 1, 2, 3, 4, 6, 7 and 8; id 5 is not written, and the numeric value goes out
      // as a double under id 8.
      ParcelHelper.writeInt(dest, 1, this.version);
      ParcelHelper.writeString(dest, 2, this.name, false);
      ParcelHelper.writeLong(dest, 3, this.timestamp);
      ParcelHelper.writeLongObject(dest, 4, this.longValue, false);
      ParcelHelper.writeString(dest, 6, this.stringValue, false);
      ParcelHelper.writeString(dest, 7, this.source, false);
      Double doubleValue = this.doubleValue;
      // A null double writes nothing at all, so the field is simply absent from the parcel.
      if (doubleValue != null) {
         ParcelHelper.writeFixedHeader(dest, 8, 8);
         dest.writeDouble(doubleValue);
      }

      // Called after all fields, with the handle that beginObjectHeader returned.
      ParcelHelper.finishObjectHeader(dest, header);
   }

   /**
    * Example: version 1 with a float of 2.5f gives doubleValue 2.5 and ignores the doubleValue
    * argument; any other version takes doubleValue unchanged.
    */
   public UserAttributeParcel(int version, String name, long timestamp, Long longValue, Float deprecatedFloatValue, String stringValue, String source, Double doubleValue) {
      this.version = version;
      this.name = name;
      this.timestamp = timestamp;
      this.longValue = longValue;
      // Version 1 carried the numeric value as a float.
      if (this.version == 1) {
         this.doubleValue = deprecatedFloatValue != null ? Double.valueOf(deprecatedFloatValue.doubleValue()) : null;
      } else {
         this.doubleValue = doubleValue;
      }

      this.stringValue = stringValue;
      this.source = source;
   }

   /**
    * Version is always 2 here. Example: 42L sets longValue and leaves the other two null, while an
    * Integer 42 or a Float throws, since only Long, String and Double are accepted.
    */
   public UserAttributeParcel(String name, long timestamp, Object value, String source) {
      Assertions.checkNotNull(name);
      this.version = 2;
      this.name = name;
      this.timestamp = timestamp;
      this.source = source;
      if (value == null) {
         this.longValue = null;
         this.doubleValue = null;
         this.stringValue = null;
         return;
      }
      if (value instanceof Long) {
         this.longValue = (Long) value;
         this.doubleValue = null;
         this.stringValue = null;
         return;
      }
      if (value instanceof String) {
         this.longValue = null;
         this.doubleValue = null;
         this.stringValue = (String) value;
         return;
      }
      if (!(value instanceof Double)) {
         throw new IllegalArgumentException("User attribute given of un-supported type");
      }
      this.longValue = null;
      this.doubleValue = (Double) value;
      this.stringValue = null;
   }

   /**
    * Copies the name, timestamp, value and source from the input and applies the same type check.
    */
   public UserAttributeParcel(UserAttributeInput input) {
      this(input.name, input.timestamp, input.value, input.source);
   }
}
