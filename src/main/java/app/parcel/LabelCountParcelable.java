package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelBase;
import app.support.ParcelWriter;

public final class LabelCountParcelable extends SafeParcelBase {

    public static final Parcelable.Creator<LabelCountParcelable> CREATOR = new LabelCountParcelableCreator();

    public final String label;

    public final int count;

    public LabelCountParcelable(
            final String label,
            final int count
    ) {
        // A null label is stored as an empty string, so the label field is never null and
        // writeToParcel never writes a null string.
        this.label = label == null ? "" : label;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // opens the object header; fields follow under ids 1 and 2
        final int _start = ParcelWriter.beginObject(out, 20293);
        // Field ids 1 and 2 are the wire contract with the creator, so renumbering or reordering
        // breaks reading of existing parcels.
        ParcelWriter.writeString(out, 1, label);
        ParcelWriter.writeInt(out, 2, count);
        ParcelWriter.finishObject(out, _start);
    }

}
