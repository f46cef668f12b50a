/*
 * Application entry that builds the dependency component, initialises Paper storage and the app
 * config, then tags crash reports with keys, some read from stored login data.
 */
package com.gartelor.ahasolar;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import io.paperdb.Paper;

import m3.AppComponent;
import m3.DaggerAppComponent;

import app.util.AppConfig;

import r3.AppModule;

import app.network.ApiService;

public final class AhaSolarApp extends Application {
    private AppComponent component;

    public final ApiService getApiService() {
        AppComponent component = this.component;
        // Throws if called before onCreate has built the component.
        Intrinsics.checkNotNull(component);
        return component.apiService();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // Paper must be initialised before the Paper.book reads below.
        Paper.init(getApplicationContext());
        AppConfig.INSTANCE.init(this);
        // Failures while setting crash keys are only printed, so they cannot stop the app from
        // starting.
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("Crash from", "Brightfield New App");
            FirebaseCrashlytics.getInstance().setCustomKey("email", Paper.book().read("login_email", ""));
            FirebaseCrashlytics.getInstance().setCustomKey("mobile", Paper.book().read("login_mobile_number", ""));
            FirebaseCrashlytics.getInstance().setCustomKey("Build_type", "release");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
