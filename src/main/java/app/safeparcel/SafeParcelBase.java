package app.safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Base of the SafeParcelable data classes here (play-services-basement's AbstractSafeParcelable). */
public abstract class SafeParcelBase extends AbstractSafeParcelable {
}
