/*
 * uploadRecord takes the id that createRecord returns, so a record is created before its file is
 * sent.
 */
package remote;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/** The records backend (https://api.example/): a record, then its audio file. */
public interface RecordGateway {

    @POST("records")
    Call<RecordResponse> createRecord(@Body String name);

    /**
     * The part name closes its own quote so the part header also carries the filename record.
     */
    @Multipart
    @POST("records/{id}/file")
    Call<Object> uploadRecord(@Path("id") String recordId, @Part("file\"; filename=\"record\"") RequestBody file);
}
