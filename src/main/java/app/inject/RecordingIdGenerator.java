package app.inject;

import java.io.File;

import logs.FileLogEntry;
import logs.Tag;
import logs.Tags;

import remote.RecordGateway;
import remote.RecordResponse;

import retrofit2.Response;

import work.trigger.Logger2;

public final class RecordingIdGenerator {
    public final RecordGateway recordGateway;

    public RecordingIdGenerator(RecordGateway recordGatewayInterface) {
        this.recordGateway = recordGatewayInterface;
    }
    
    /**
     * First creates a record named after the file, then uploads the file under the returned id.
     * The result is the server's record id when both succeed; otherwise it is null. Exceptions are
     * logged and never rethrown.
     */
    public final String createRecordingId(File recordingFile) {
        RecordGateway gateway = this.recordGateway;
        try {
            Tag tag = null;
            // an invalid type leaves the upload without one
            try {
                tag = Tags.create("audio");
            } catch (IllegalArgumentException ex) {}

            FileLogEntry eachRecordInfo = new FileLogEntry(tag, recordingFile);
            String name = recordingFile.getName();
            Response response = gateway.createRecord(name).execute();
            if (response.isSuccessful()) {
                RecordResponse body = (RecordResponse) response.body();
                String recordID;
                if (body != null) {
                    recordID = body.getId();
                } else {
                    recordID = null;
                }
                // Short-circuit: the upload runs only for a non-null, non-empty id.
                if (recordID != null && recordID.length() != 0 && gateway.uploadRecord(recordID, eachRecordInfo).execute().isSuccessful()) {
                    return recordID;
                }
            }
            return null;
        } catch (Exception ex) {
            Logger2.w(ex);
            return null;
        }
    }
}
