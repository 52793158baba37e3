package app.support;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes SafeParcelable fields (play-services-basement's SafeParcelWriter): an object header, then
 * each field under its id, then the object's size is filled in.
 */
public final class ParcelWriter {

    private ParcelWriter() {
    }

    /** Writes the header with the given id and a size to fill in later; returns where data starts. */
    public static int beginObject(Parcel out, int headerId) {
        // The high 16 bits set mean a 4-byte size follows the header.
        out.writeInt(0xFFFF0000 | headerId);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void writeString(Parcel out, int id, String value) {
        SafeParcelWriter.writeString(out, id, value, false);
    }

    public static void writeInt(Parcel out, int id, int value) {
        SafeParcelWriter.writeInt(out, id, value);
    }

    /** Fills in the size of the object begun at start. */
    public static void finishObject(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }
}
