package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.e1;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.x1_2;

import java.util.List;
import java.util.Map;

import app.analytics.MeasurementApi;

/**
 * This class forwards analytics calls to the service; writes are posted and return immediately.
 */
public final class MeasurementServiceAdapter implements MeasurementApi {

    public final k2_2 service;

    public MeasurementServiceAdapter(final k2_2 sdk) {
        super();
        this.service = sdk;
    }

    @Override
    public final long getCurrentTimeMillis() {
        return this.service.d();
    }

    @Override
    public final List getConditionalUserProperties(final String first, final String second) {
        return this.service.f(first, second);
    }

    @Override
    public final Map getUserProperties(final String first, final String second, final boolean flag) {
        return this.service.g(first, second, flag);
    }

    @Override
    public final void setDefaultEventParameters(final Bundle bundle) {
        final k2_2 sdk = this.service;
        // This call throws NullPointerException early if the service field is null.
        sdk.getClass();
        sdk.b(new d1_2(sdk, bundle));
    }

    // the getters below post a task and wait up to the given milliseconds for its answer
    @Override
    public final String getAppInstanceId() {
        final k2_2 sdk = this.service;
        sdk.getClass();
        final o0_2 result = new o0_2();
        sdk.b(new n1_2(sdk, result));
        // Waits at most 50 ms for the posted task, shorter than the 500 ms used by the other
        // getters.
        return result.P0(50L);
    }

    @Override
    public final void logEvent(final String first, final String second, final Bundle bundle) {
        final k2_2 sdk = this.service;
        sdk.getClass();
        // The trailing true is passed through to the posted task on every logged event.
        sdk.b(new x1_2(sdk, first, second, bundle, true));
    }
    @Override
    public final void setUserId(final String value) {
        final k2_2 sdk = this.service;
        sdk.getClass();
        sdk.b(new j1_2(sdk, value));
    }
    @Override
    public final void setUserProperty(
            final String first,
            final String second,
            final Bundle bundle
    ) {
        final k2_2 sdk = this.service;
        sdk.getClass();
        sdk.b(new e1(sdk, first, second, bundle));
    }

    @Override
    public final String getGmpAppId() {
        final k2_2 sdk = this.service;
        sdk.getClass();
        final o0_2 result = new o0_2();
        sdk.b(new q1_2(sdk, result));
        // Waits up to 500 ms for the posted task; the value returned after a timeout depends on
        // the result holder.
        return result.P0(500L);
    }
    @Override
    public final String getCurrentScreenName() {
        final k2_2 sdk = this.service;
        sdk.getClass();
        final o0_2 result = new o0_2();
        sdk.b(new p1_2(sdk, result));
        return result.P0(500L);
    }
    @Override
    public final String getCurrentScreenClass() {
        final k2_2 sdk = this.service;
        sdk.getClass();
        final o0_2 result = new o0_2();
        sdk.b(new m1_2(sdk, result));
        return result.P0(500L);
    }
    @Override
    public final int getMaxUserProperties(final String value) {
        // This runs directly on the service without posting a task.
        return this.service.c(value);
    }
    @Override
    public final void setSessionTimeout(final String value) {
        final k2_2 sdk = this.service;
        sdk.getClass();
        sdk.b(new k1_2(sdk, value));
    }

}
