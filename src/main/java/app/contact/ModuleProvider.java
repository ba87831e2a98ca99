/*
 * Builds one of three objects on each get() call, chosen by providerId: the contact ViewModel, a
 * Retrofit instance, or an alarm selection view. module and the two dependency providers are cast
 * to whatever the chosen branch needs, so each id must be paired with matching types at
 * construction. No result is cached; every call constructs a new object.
 */
package app.contact;

import android.content.Context;
import android.view.LayoutInflater;

import ij.l_2;

import app.alarm.ui.AlarmSelectionView;

import retrofit2.Retrofit;
import app.bridge.TaggedPayload;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

import app.di2.ActivityProvider;
import app.di2.HostProvider;
import app.di2.NetworkProvider;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import app.rx.AppHelper;

import prefs.PreferenceStore;

import app.contacts4.ContactRepository;

public final class ModuleProvider implements Provider {

    public final Object module;

    public final Provider dependencyA;

    public final Provider dependencyB;

    public final int providerId;

    /**
     * Fixes providerId at 2, so get() takes the default branch; the parameter order puts the
     * activity provider into dependencyB, not dependencyA.
     */
    public ModuleProvider(HostProvider module, ActivityProvider dependencyB, Provider dependencyA) {
        this.providerId = 2;
        this.module = module;
        this.dependencyB = dependencyB;
        this.dependencyA = dependencyA;
    }

    public ModuleProvider(Object module, Provider dependencyA, Provider dependencyB, int providerId) {
        this.providerId = providerId;
        this.module = module;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
    }

    @Override
    public final Object get() {
        LayoutInflater inflater;
        TaggedPayload payload;
        PreferenceStore preferenceStore;
        switch (providerId) {
        case 0:
            // Context comes from module, the repository from dependencyA and the preference store
            // from dependencyB.
            Context context = (Context) ((ActivityProvider) module).get();
            ContactRepository roomContactRepository = (ContactRepository) dependencyA.get();
            PreferenceStore rxSharedPreferences = (PreferenceStore) dependencyB.get();
            return new ContactViewModel(context, roomContactRepository, rxSharedPreferences);
        case 1:
            AppHelper provider = (AppHelper) module;
            OkHttpClient instance = (OkHttpClient) ((NetworkProvider) dependencyA).get();
            Gson gson = (Gson) ((NetworkProvider) dependencyB).get();
            // Throws NullPointerException before anything is built if module is null.
            provider.getClass();
            Retrofit.Builder builder = new Retrofit.Builder();
            // Retrofit gets a fixed base URL, the injected HTTP client, an extra call adapter
            // factory and a Gson converter built from the injected Gson.
            builder.baseUrl(app.network.BaseUrl.of("https://api.example/"));
            builder.client(instance);
            builder.addCallAdapterFactory(new l_2(1));
            builder.addConverterFactory(GsonConverterFactory.create(gson));
            return builder.build();
        // Any id other than 0 and 1 lands here, including the 2 set by the three-argument
        // constructor.
        default:
            inflater = (LayoutInflater) ((HostProvider) module).get();
            payload = (TaggedPayload) ((ActivityProvider) dependencyB).get();
            preferenceStore = (PreferenceStore) dependencyA.get();
            return new AlarmSelectionView(inflater, payload, preferenceStore);
        }
    }
}
