// Stand-in for Firebase Crashlytics' app, device and OS description of a session (firebase-crashlytics is not
// served here); the recovered pieces only pass it on, so it has no members.
package com.google.firebase.crashlytics.internal.model;

public abstract class StaticSessionData {
}
