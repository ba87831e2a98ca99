package app.renravia;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.AccountManager;
import app.bridge.DateParser;
import app.home.RoomDatabaseAction;
import app.records.RecordRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import work.trigger.Logger2;

/**
 * The records screen's state: the list of records (recordsEvent) and the signed-in user after a
 * change of the remote-sync switch (userState, posted by HomeTask variant 3).
 */
public final class RecordStateHolder extends ViewModel {
    public final RecordRepository recordRepository;
    public final AccountManager userRepository;
    public final MutableLiveData recordsEvent;
    public final MutableLiveData userState;

    public RecordStateHolder(RecordRepository recordRepository, AccountManager userRepository) {
        Intrinsics.checkNotNullParameter(recordRepository, "recordRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.recordRepository = recordRepository;
        this.userRepository = userRepository;
        this.recordsEvent = new MutableLiveData();
        this.userState = new MutableLiveData();
    }

    /**
     * Lists the audio files in the records folder and the user's rows of the Record table off the
     * main thread, then, on the main thread, RoomDatabaseAction variant 2 pairs each file with its
     * row (or a new record) and publishes the list.
     */
    public final void refresh(Context context) {
        List<String> fileNames = new ArrayList<>();
        Single.fromCallable(() -> {
            File dir = DateParser.resolveStorageDir(userRepository, context);
            File[] files = dir != null ? dir.listFiles() : null;
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        fileNames.add(file.getName());
                    }
                }
            }
            List<Object> rows = new ArrayList<>();
            recordRepository.loadRecords(list -> { rows.addAll((List) list); return Unit.INSTANCE; }, e -> Unit.INSTANCE);
            return rows;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> new RoomDatabaseAction(fileNames, 2, this).invoke(rows), Logger2::w);
    }
}
