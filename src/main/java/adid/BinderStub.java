/*
 * Abstract Binder base for the advertising-ID service that declares a transaction constant of 0.
 */
package adid;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements AdvertisingIdService, IInterface {
    public static final int DEFAULT_TRANSACTION;

    static {
        DEFAULT_TRANSACTION = 0;
    }
}
