/*
 * Builds one of four screen objects, chosen by kind, from five injected providers. Every kind
 * reads all five providers in the same order: activity reference, inflater, tagged payload, fourth
 * provider and window. Each kind passes the weak activity reference, inflater, payload and window
 * to the constructor. Only kind 1 also passes the fourth provider's value, as the ActionBar of a
 * SplashscreenHeader. Kinds 0 and 2 build SmsFeatureView and FeatureDetailScreen, and any other
 * kind builds ContactScreen. Each call to get() makes a new object.
 */
package app.contact;

import android.view.LayoutInflater;
import android.view.Window;

import app.bridge.TaggedPayload;

import app.contacts.ContactScreen;

import app.di2.ActivityProvider;
import app.di2.HostProvider;

import app.feature.FeatureDetailScreen;

import app.home.SplashscreenHeader;

import androidx.appcompat.app.ActionBar;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class ViewFactory implements Provider {
    public final int kind;
    public final ActivityProvider activityRef;
    public final HostProvider inflaterProvider;
    public final ActivityProvider dataProvider;
    /**
     * Supplies the ActionBar that kind 1 passes to SplashscreenHeader.
     */
    public final HostProvider sharedPrefsProvider;
    public final HostProvider windowProvider;

    public ViewFactory(ActivityProvider activityProvider, HostProvider hostProvider, ActivityProvider activityProvider2, HostProvider hostProvider2, HostProvider hostProvider3, int kind) {
        this.kind = kind;
        this.activityRef = activityProvider;
        this.inflaterProvider = hostProvider;
        this.dataProvider = activityProvider2;
        this.sharedPrefsProvider = hostProvider2;
        this.windowProvider = hostProvider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // The activity is held through a WeakReference, so the screen does not keep it
                // from being garbage collected.
                WeakReference reference = (WeakReference) this.activityRef.get();
                LayoutInflater inflater = (LayoutInflater) this.inflaterProvider.get();
                TaggedPayload payload = (TaggedPayload) this.dataProvider.get();
                this.sharedPrefsProvider.get();
                Window window = (Window) this.windowProvider.get();
                return new SmsFeatureView(reference, inflater, payload, window);
            }
            case 1: {
                WeakReference reference = (WeakReference) this.activityRef.get();
                LayoutInflater inflater = (LayoutInflater) this.inflaterProvider.get();
                TaggedPayload payload = (TaggedPayload) this.dataProvider.get();
                // For this kind the fourth provider must yield an ActionBar; any other type throws
                // ClassCastException here.
                ActionBar billing = (ActionBar) this.sharedPrefsProvider.get();
                Window window = (Window) this.windowProvider.get();
                return new SplashscreenHeader(reference, inflater, payload, billing, window);
            }
            case 2: {
                WeakReference reference = (WeakReference) this.activityRef.get();
                LayoutInflater inflater = (LayoutInflater) this.inflaterProvider.get();
                TaggedPayload payload = (TaggedPayload) this.dataProvider.get();
                this.sharedPrefsProvider.get();
                Window window = (Window) this.windowProvider.get();
                return new FeatureDetailScreen(reference, inflater, payload, window);
            }
            default: {
                WeakReference reference = (WeakReference) this.activityRef.get();
                LayoutInflater inflater = (LayoutInflater) this.inflaterProvider.get();
                TaggedPayload payload = (TaggedPayload) this.dataProvider.get();
                this.sharedPrefsProvider.get();
                Window window = (Window) this.windowProvider.get();
                return new ContactScreen(reference, inflater, payload, window);
            }
        }
    }
}
