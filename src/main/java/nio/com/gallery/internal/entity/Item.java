/*
 * Carries a picked media item between components as a Parcelable. The parcel constructor reads the
 * fields in exactly the order writeToParcel writes them (id, MIME type, uri, size, duration), and
 * CREATOR rebuilds items from that stream.
 */
package nio.com.gallery.internal.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked media item: its media-store id, MIME type, content uri, size and (videos) duration.
 */
public class Item implements Parcelable {
    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    public final long duration;

    public Item(long id, String mimeType, Uri uri, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.uri = uri;
        this.size = size;
        this.duration = duration;
    }

    /**
     * Any change to the field order here must be matched in writeToParcel, or values are read into
     * the wrong fields.
     */
    protected Item(Parcel in) {
        id = in.readLong();
        mimeType = in.readString();
        // The uri is read with Uri's own class loader, the one that can rebuild it.
        uri = in.readParcelable(Uri.class.getClassLoader());
        size = in.readLong();
        duration = in.readLong();
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, flags);
        dest.writeLong(size);
        dest.writeLong(duration);
    }
}
