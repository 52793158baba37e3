// Stand-in for com.google.firebase.crashlytics.internal.model.StaticSessionData (firebase-crashlytics,
// not served by Maven Central): the app/device/OS description handed to a native session. The
// recovered pieces only pass it through.
package com.google.firebase.crashlytics.internal.model;

public abstract class StaticSessionData {
}
