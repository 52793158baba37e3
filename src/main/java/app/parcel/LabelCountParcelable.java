/*
 * Immutable label and count pair written in the SafeParcel field format; CREATOR is the creator
 * Android's Parcelable contract uses to rebuild instances.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabelCountParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<LabelCountParcelable> CREATOR = new LabelCountParcelableCreator();

    public final String label;

    public final int count;

    public LabelCountParcelable(
            final String label,
            final int count
    ) {
        // A null label becomes an empty string, so label is never null when written.
        this.label = label == null ? "" : label;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // opens the object header; fields follow under ids 1 and 2
        final int _start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, label, false);
        SafeParcelWriter.writeInt(out, 2, count);
        // This call must come after the last field, since it closes the header opened at _start.
        SafeParcelWriter.finishObjectHeader(out, _start);
    }

}
