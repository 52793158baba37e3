/*
 * Declares what MeasurementServiceAdapter can ask of the measurement SDK: logging events, setting
 * the user id and user properties, setting default parameters and the session timeout, and reading
 * identifiers, screen names, limits and the clock. The raw List and Map return types leave element
 * types unchecked for callers.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The analytics calls MeasurementServiceAdapter forwards to the measurement SDK.
 */
public interface MeasurementApi {
    long getCurrentTimeMillis();

    List getConditionalUserProperties(String origin, String propertyNamePrefix);

    Map getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal);

    void setDefaultEventParameters(Bundle conditionalUserProperty);

    String getAppInstanceId();

    void logEvent(String origin, String name, Bundle params);

    void setUserId(String adUnitId);

    void setUserProperty(String userPropertyName, String clearEventName, Bundle clearEventParams);

    String getGmpAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    int getMaxUserProperties(String origin);

    void setSessionTimeout(String adUnitId);
}
