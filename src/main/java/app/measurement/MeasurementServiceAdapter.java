package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.List;
import java.util.Map;

/**
 * This class forwards analytics calls to the service; writes are posted and return immediately.
 */
public final class MeasurementServiceAdapter {

    public final AppMeasurementSdk service;

    public MeasurementServiceAdapter(final AppMeasurementSdk sdk) {
        super();
        this.service = sdk;
    }

    public final long generateEventId() {
        return this.service.generateEventId();
    }

    public final List getConditionalUserProperties(final String first, final String second) {
        return this.service.getConditionalUserProperties(first, second);
    }

    public final Map getUserProperties(final String first, final String second, final boolean flag) {
        return this.service.getUserProperties(first, second, flag);
    }

    public final void setConditionalUserProperty(final Bundle bundle) {
        final AppMeasurementSdk sdk = this.service;
        // This call throws NullPointerException early if the service field is null.
        sdk.getClass();
        sdk.setConditionalUserProperty(bundle);
    }

    // the getters below post a task and wait a short time for its answer
    public final String getAppInstanceId() {
        final AppMeasurementSdk sdk = this.service;
        sdk.getClass();
        return sdk.getAppInstanceId();
    }

    public final void logEvent(final String first, final String second, final Bundle bundle) {
        final AppMeasurementSdk sdk = this.service;
        sdk.getClass();
        sdk.logEvent(first, second, bundle);
    }
    public final void beginAdUnitExposure(final String value) {
        final AppMeasurementSdk sdk = this.service;
        sdk.getClass();
        sdk.beginAdUnitExposure(value);
    }
    public final void clearConditionalUserProperty(
            final String first,
            final String second,
            final Bundle bundle
    ) {
        final AppMeasurementSdk sdk = this.service;
        sdk.getClass();
        sdk.clearConditionalUserProperty(first, second, bundle);
    }

    public final String getGmpAppId() {
        final AppMeasurementSdk sdk = this.service;
        sdk.getClass();
        // Waits a bounded time for the posted task.
        return sdk.getGmpAppId();
    }
    public final String getCurrentScreenName() {
        final AppMeasurementSdk sdk = this.service;
        sdk.getClass();
        return sdk.getCurrentScreenName();
    }
    public final String getCurrentScreenClass() {
        final AppMeasurementSdk sdk = this.service;
        sdk.getClass();
        return sdk.getCurrentScreenClass();
    }
    public final int getMaxUserProperties(final String value) {
        // This runs directly on the service without posting a task.
        return this.service.getMaxUserProperties(value);
    }
    public final void endAdUnitExposure(final String value) {
        final AppMeasurementSdk sdk = this.service;
        sdk.getClass();
        sdk.endAdUnitExposure(value);
    }

}
