/*
 * Implements MeasurementApi by handing each call to one AppMeasurementSdk method, passing
 * arguments and return values straight through. Several interface methods call an SDK method of a
 * different name, noted on each, so behaviour follows the SDK call and not the method name. Most
 * bodies call getClass() on the SDK first, which throws NullPointerException early when no SDK was
 * given.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.List;
import java.util.Map;

import app.analytics.MeasurementApi;

public final class MeasurementServiceAdapter implements MeasurementApi {

    public final AppMeasurementSdk service;

    public MeasurementServiceAdapter(final AppMeasurementSdk sdk) {
        super();
        this.service = sdk;
    }

    // The SDK's generateEventId: a fresh id, not a clock reading.
    @Override
    public final long getCurrentTimeMillis() {
        return this.service.generateEventId();
    }

    @Override
    public final List getConditionalUserProperties(final String first, final String second) {
        return this.service.getConditionalUserProperties(first, second);
    }

    @Override
    public final Map getUserProperties(final String first, final String second, final boolean flag) {
        return this.service.getUserProperties(first, second, flag);
    }

    // The SDK's setConditionalUserProperty.
    @Override
    public final void setDefaultEventParameters(final Bundle bundle) {
        final AppMeasurementSdk sdk = this.service;
        // getClass() serves only as a null check; its result is discarded.
        sdk.getClass();
        sdk.setConditionalUserProperty(bundle);
    }

    // the getters below post a task and wait up to the given milliseconds for its answer
    @Override
    public final String getAppInstanceId() {
        final AppMeasurementSdk sdk = this.service;
        sdk.getClass();
        return sdk.getAppInstanceId();
    }

    @Override
    public final void logEvent(final String first, final String second, final Bundle bundle) {
        final AppMeasurementSdk sdk = this.service;
        sdk.getClass();
        sdk.logEvent(first, second, bundle);
    }
    // The SDK's beginAdUnitExposure.
    @Override
    public final void setUserId(final String value) {
        final AppMeasurementSdk sdk = this.service;
        sdk.getClass();
        // The string goes to the SDK as is; nothing is stored in this adapter.
        sdk.beginAdUnitExposure(value);
    }
    // The SDK's clearConditionalUserProperty.
    @Override
    public final void setUserProperty(
            final String first,
            final String second,
            final Bundle bundle
    ) {
        final AppMeasurementSdk sdk = this.service;
        sdk.getClass();
        sdk.clearConditionalUserProperty(first, second, bundle);
    }

    @Override
    public final String getGmpAppId() {
        final AppMeasurementSdk sdk = this.service;
        sdk.getClass();
        return sdk.getGmpAppId();
    }
    @Override
    public final String getCurrentScreenName() {
        final AppMeasurementSdk sdk = this.service;
        sdk.getClass();
        return sdk.getCurrentScreenName();
    }
    @Override
    public final String getCurrentScreenClass() {
        final AppMeasurementSdk sdk = this.service;
        sdk.getClass();
        return sdk.getCurrentScreenClass();
    }
    @Override
    public final int getMaxUserProperties(final String value) {
        // This method skips the getClass() check, so a null SDK fails at the call itself with the
        // same exception.
        return this.service.getMaxUserProperties(value);
    }
    // The SDK's endAdUnitExposure.
    @Override
    public final void setSessionTimeout(final String value) {
        final AppMeasurementSdk sdk = this.service;
        sdk.getClass();
        sdk.endAdUnitExposure(value);
    }

}
