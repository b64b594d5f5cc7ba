/*
 * Sends named events to both Firebase Analytics and Flurry. The constructor must run first: it
 * stores the Firebase instance that trackEvent uses, turns collection on, and starts Flurry with
 * the application's key.
 */
package com.cyvonix.birthdaymessages;

import android.content.Context;
import android.os.Bundle;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

public class EventAnalytics {

    /**
     * Static, so every instance shares the Firebase handle set by the most recent constructor
     * call.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    EventAnalytics(Context context){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
        new FlurryAgent.Builder()
                .build(context, MyApplication.Flurry_APIKEY);
    }

    public void trackEvent(String eventName, String param_key,String param_value, boolean isFirebase, boolean isFlurry) {
        // A null key logs the bare event to both services; otherwise the single key/value pair is
        // sent as a map to Flurry and as a Bundle to Firebase.
        if(param_key == null)
        {
            FlurryAgent.logEvent(eventName);
            mFirebaseAnalytics.logEvent(eventName, null);
        }
        else
        {
            Map<String, String> flurryParams = new HashMap<String, String>();
            flurryParams.put(param_key, param_value);
            FlurryAgent.logEvent(eventName, flurryParams);
            Bundle firebaseParams = new Bundle();
            firebaseParams.putString(param_key,param_value);
            mFirebaseAnalytics.logEvent(eventName, firebaseParams);
        }
    }
}
