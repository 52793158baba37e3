// Stand-in for com.google.firebase.crashlytics.internal.NativeSessionFileProvider (firebase-crashlytics,
// not served by Maven Central): the native crash files of one session. The recovered pieces call none
// of its members; they only hand it out.
package com.google.firebase.crashlytics.internal;

public interface NativeSessionFileProvider {
}
