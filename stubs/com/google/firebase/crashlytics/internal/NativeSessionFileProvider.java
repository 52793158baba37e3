// Stand-in for Firebase Crashlytics' per-session native crash files (firebase-crashlytics is not served here);
// the recovered pieces only hand it out, so it has no members.
package com.google.firebase.crashlytics.internal;

public interface NativeSessionFileProvider {
}
