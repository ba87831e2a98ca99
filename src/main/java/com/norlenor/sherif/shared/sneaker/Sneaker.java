package com.norlenor.sherif.shared.sneaker;

import android.content.Context;
import android.view.ViewGroup;

import app.layout.MainLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A banner over an activity's content: its layout is made on first use and removed again on hide. */
public final class Sneaker {
    public final Context context;
    public ViewGroup parent;
    public final Lazy<MainLayout> mainLayout;

    public Sneaker(Context context) {
        this.context = context;
        this.mainLayout = LazyKt.lazy(() -> new MainLayout(context));
    }
}
