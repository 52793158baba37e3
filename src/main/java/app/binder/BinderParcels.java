package app.binder;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.common.zzc;

/** Parcel writes shared by the binder proxies (play-services-basement's internal.common.zzc). */
public final class BinderParcels {

    private BinderParcels() {
    }

    /** Writes the interface's binder, or a null binder for a null interface. */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        zzc.zze(parcel, value);
    }
}
