package app.audio2;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import app.auth.AccountManager;
import app.bridge.DateParser;
import app.records.RecordRepository;
import app.records.model.SyncRecord;
import app.records.model.SyncStatus;
import app.recordsync.RecordSyncManager;
import model.User;
import work.trigger.Logger2;

import java.io.File;
import java.util.UUID;

/**
 * The long-press actions of a standard account: plays the alarm chosen in AlarmSelectionActivity
 * (a sound of res/raw, looping until released) or records the microphone into the records folder.
 * A finished recording is synced by RecordingInfoListener.
 */
public final class AlarmAudioController {
    public final Application context;
    public final AccountManager userRepository;
    public final RecordRepository roomRecordRepository;
    public final RecordSyncManager recordSync;
    public MediaPlayer player;
    public MediaRecorder recorder;

    public AlarmAudioController(Application context, AccountManager userRepository,
                                RecordRepository roomRecordRepository, RecordSyncManager recordSync) {
        this.context = context;
        this.userRepository = userRepository;
        this.roomRecordRepository = roomRecordRepository;
        this.recordSync = recordSync;
    }

    /** Plays the raw sound of that name in a loop, after stopping any sound already playing. */
    public final void startAlarm(String soundName) {
        releasePlayer();
        int resId = context.getResources().getIdentifier(soundName, "raw", context.getPackageName());
        if (resId == 0) {
            return;
        }
        MediaPlayer mediaPlayer = MediaPlayer.create(context, resId);
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        player = mediaPlayer;
    }

    public final void releasePlayer() {
        MediaPlayer mediaPlayer = player;
        player = null;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                Logger2.logError(e);
            }
            mediaPlayer.release();
        }
    }

    /**
     * Records the microphone (AAC, at most 2 minutes) into a new file of the records folder and
     * saves its Record row as PENDING. Does nothing while a recording runs. The listener hears
     * the end of the recording (RecordingInfoListener).
     */
    public final void startRecording(MediaRecorder.OnInfoListener listener) {
        if (recorder != null) {
            return;
        }
        File dir = DateParser.resolveStorageDir(userRepository, context);
        if (dir == null) {
            return;
        }
        dir.mkdirs();
        String id = UUID.randomUUID().toString();
        String fileName = id + ".m4a";
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setMaxDuration(120000);
            mediaRecorder.setOutputFile(new File(dir, fileName).getPath());
            mediaRecorder.setOnInfoListener(listener);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            Logger2.logError(e);
            mediaRecorder.release();
            return;
        }
        recorder = mediaRecorder;
        User user = userRepository.getCurrentUser();
        roomRecordRepository.saveRecord(new SyncRecord(id, fileName, SyncStatus.PENDING, null, user != null ? user.getId() : ""));
    }
}
