package app.banished;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import app.bridge.EmojiLoadResult;

import app.sync.SyncHelper;

import com.google.gson.Gson;
import com.norlenor.sherif.user.banished.BanishedUserApiService;

import converter.GsonFactories;

import email.verification.VerificationService;

import java.lang.reflect.Method;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;

import http.HttpClient;
import http.HttpClientBuilder;

import sqlite.FrameworkDatabase;

import functions.Callback;

/* Factory selected by mode: creates the API services, returns constant results or looks up SQLite methods reflectively. */
public final class ServiceProvider implements Callback {
    public final int mode;

    public ServiceProvider(int i) {
        this.mode = i;
    }

    @Override
    public Object get() {
        int i = this.mode;
        Object r3 = Unit.INSTANCE;
        Object obj = null;
        switch (i) {
            case 0:
                EmojiLoadResult builder = new EmojiLoadResult(15);
                builder.baseUrl("https://banished.example/api/");
                HttpClient client = HttpClients.client;
                Objects.requireNonNull(client, "client == null");
                builder.callFactory = client;
                builder.addConverterFactory(GsonFactories.gsonConverter(new Gson()));
                return (BanishedUserApiService) builder.build().create(BanishedUserApiService.class);
            case 1:
                return r3;
            case 2:
                Boolean bool = Boolean.TRUE;
                return bool;
            case 3:
                HttpClientBuilder clientBuilder = new HttpClientBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.connectTimeout(15L);
                clientBuilder.readTimeout(15L);
                clientBuilder.writeTimeout(15L);
                HttpClient mailerClient = new HttpClient(clientBuilder);
                EmojiLoadResult builder2 = new EmojiLoadResult(15);
                builder2.baseUrl("http://mailer.example/MailerApi/");
                builder2.callFactory = mailerClient;
                builder2.addConverterFactory(GsonFactories.gsonConverter(new Gson()));
                return (VerificationService) builder2.build().create(VerificationService.class);
            case 4:
                return r3;
            case 5:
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
            Method method = (Method) ((Lazy) FrameworkDatabase.threadSessionMethod).getValue();
            Class<?> returnType = method != null ? method.getReturnType() : null;
            obj = returnType != null ? returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class) : null;
            return obj;
        } catch (Throwable th2) {
            return null;
        }
    }

    public ServiceProvider(SyncHelper helper) {
        this.mode = 1;
    }
}
