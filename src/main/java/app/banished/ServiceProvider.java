/*
 * Produces objects on demand for Kotlin lazy holders, with mode choosing what invoke returns. Mode
 * 0 builds the banished API service on the shared client and mode 3 builds the mail verification
 * service on its own client. Modes 1, 2 and 4 return constants, mode 5 looks up a hidden
 * SQLiteDatabase method, and any other mode looks up a transaction method on that method's return
 * type. Nothing is cached here, so each invoke builds anew.
 */
package app.banished;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;



import com.google.gson.Gson;
import com.norlenor.sherif.user.banished.BanishedUserApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import email.verification.VerificationService;

import java.lang.reflect.Method;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import sqlite.FrameworkDatabase;

import kotlin.jvm.functions.Function0;

/* Factory selected by mode: creates the API services, returns constant results or looks up SQLite methods reflectively. */
public final class ServiceProvider implements Function0 {
    /**
     * Equals the mode that yields the verification service.
     */
    public static final int EMAIL = 3;
    public final int mode;

    public ServiceProvider(int i) {
        this.mode = i;
    }

    @Override
    public Object invoke() {
        int i = this.mode;
        Object r3 = Unit.INSTANCE;
        Object obj = null;
        switch (i) {
            case 0:
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(app.network.BaseUrl.of("https://banished.example/api/"));
                OkHttpClient client = HttpClients.client;
                // Fails fast with a clear message if the lazy is invoked before HttpClients has
                // set its client.
                Objects.requireNonNull(client, "client == null");
                builder.callFactory(client);
                // The check's callback shows dialogs: it runs on the main thread, as Retrofit gives it
                // on Android by itself but not on a JVM host.
                builder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
                builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
                return builder.build().create(BanishedUserApiService.class);
            case 1:
                return r3;
            case 2:
                Boolean bool = Boolean.TRUE;
                return bool;
            case 3:
                // The mail client is separate from the shared one, with uniform 15-second timeouts
                // and no custom hostname verifier.
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.connectTimeout(15L, unit);
                clientBuilder.readTimeout(15L, unit);
                clientBuilder.writeTimeout(15L, unit);
                OkHttpClient mailerClient = clientBuilder.build();
                Retrofit.Builder builder2 = new Retrofit.Builder();
                builder2.baseUrl(app.network.BaseUrl.of("https://mailer.example/MailerApi/"));
                builder2.callFactory(mailerClient);
                builder2.addConverterFactory(GsonConverterFactory.create(new Gson()));
                return builder2.build().create(VerificationService.class);
            case 4:
                return r3;
            case 5:
                // Any Throwable from the lookup or from setAccessible yields null instead of
                // propagating.
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    obj = declaredMethod;
                    return obj;
                } catch (Throwable th) {
                    return null;
                }
        }
        try {
            // Reached for any mode outside 0 to 5. It reads the session method from
            // FrameworkDatabase's lazy holder and searches that method's return type for
            // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal). A missing
            // method at either step gives null.
            Method method = (Method) FrameworkDatabase.threadSessionMethod.getValue();
            Class<?> returnType = method != null ? method.getReturnType() : null;
            obj = returnType != null ? returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class) : null;
            return obj;
        } catch (Throwable th2) {
            return null;
        }
    }

    /**
     * The argument is ignored; this form always uses mode 1, so invoke returns Unit.
     */
    public ServiceProvider(Object helper) {
        this.mode = 1;
    }
}
