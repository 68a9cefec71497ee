// Stand-in for Google Play services' App Indexing entry point, which no registry here serves: only
// the members MainActivity calls. start and end send nothing; they log the action's name and URL.
package com.google.android.gms.appindexing;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndex {
    public static final Object API = "AppIndex.API";

    public static final class AppIndexApi {
        public static void start(GoogleApiClient client, Action action) {
            Log.i("AppIndex", "start " + action);
        }

        public static void end(GoogleApiClient client, Action action) {
            Log.i("AppIndex", "end " + action);
        }
    }
}
