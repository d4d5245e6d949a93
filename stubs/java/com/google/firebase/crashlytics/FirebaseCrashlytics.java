// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics; served, but it cannot start
// without a configured Firebase app, which neither the build nor Robolectric has), written from the app's
// calls (TsdApplication, UploadTasksService), not the maker's code. Recorded exceptions go to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Records a non-fatal exception. */
    public void recordException(Throwable throwable) {
        // Here the exception is only logged, whereas Crashlytics itself stores the report and
        // sends it to Firebase later.
        Log.e(TAG, "Non-fatal exception recorded", throwable);
    }
}
