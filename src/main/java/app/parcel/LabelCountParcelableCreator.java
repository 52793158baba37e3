/*
 * Rebuilds a LabelCountParcelable from a safe-parcel. The object header gives the end position,
 * then each field header is read in turn and dispatched by its id.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads what LabelCountParcelable.writeToParcel writes: field 1 the label, field 2 the count;
 * unknown fields are skipped.
 */
public final class LabelCountParcelableCreator implements Parcelable.Creator<LabelCountParcelable> {

    @Override
    public LabelCountParcelable createFromParcel(Parcel in) {
        final int end = SafeParcelReader.validateObjectHeader(in);
        String label = null;
        // A field absent from the parcel keeps its default, so the result may carry a null label
        // or a count of 0.
        int count = 0;
        while (in.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    label = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    count = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Checks that the loop stopped exactly at the end the object header declared.
        SafeParcelReader.ensureAtEnd(in, end);
        return new LabelCountParcelable(label, count);
    }

    @Override
    public LabelCountParcelable[] newArray(int size) {
        return new LabelCountParcelable[size];
    }
}
