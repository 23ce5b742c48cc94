/*
 * Carries a path, name, int type, long timestamp and time string between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and the nested CREATOR rebuilds instances through that constructor. Strings start empty, and
 * nulls read back are turned into empty strings.
 */
package calorie.calculator.photo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Tab2Model implements Parcelable {
    /**
     * Android finds this static field to unparcel instances; it is built through the marker
     * constructor with null, which is ignored.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private String path = "";
    private String name = "";
    private int type = 1;
    /**
     * Starts at -1 rather than 0 until setTimeLong is called.
     */
    private long timeLong = -1;

    public Tab2Model() {
    }

    /**
     * Reads path, name, type, timeLong, time in the same order writeToParcel writes them; reading
     * out of order would put values into the wrong fields.
     */
    public Tab2Model(Parcel parcel) {
        this();
        path = parcel.readString();
        // The setters accept null and writeToParcel writes it as is, so a null read back is
        // replaced with an empty string here.
        path = path == null ? "" : path;
        name = parcel.readString();
        name = name == null ? "" : name;
        type = parcel.readInt();
        timeLong = parcel.readLong();
        time = parcel.readString();
        time = time == null ? "" : time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getName() {
        return name;
    }

    public final String getPath() {
        return path;
    }

    public final String getTime() {
        return time;
    }

    public final long getTimeLong() {
        return timeLong;
    }

    public final int getType() {
        return type;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setTimeLong(long timeLong) {
        this.timeLong = timeLong;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(path);
        parcel.writeString(name);
        parcel.writeInt(type);
        parcel.writeLong(timeLong);
        parcel.writeString(time);
    }

    /**
     * Field initialisers run before any constructor body wherever the field is declared, so time
     * is already empty before the Parcel constructor assigns it.
     */
    private String time = "";

    public static final class CREATOR implements Parcelable.Creator<Tab2Model> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public Tab2Model createFromParcel(Parcel parcel) {
            return new Tab2Model(parcel);
        }

        @Override
        public Tab2Model[] newArray(int size) {
            return new Tab2Model[size];
        }
    }
}
