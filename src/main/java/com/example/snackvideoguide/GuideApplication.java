package com.example.snackvideoguide;

import android.app.Application;

import com.gallarix.myads.aaniads.Aaniads;

/**
 * Loads the house-ad list once at app start, before any screen reads it.
 */
public class GuideApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Aaniads.init(this);
    }
}
