// Stands in for retrofit's Callback under an invented name (app.banished.BanishedCheckCallback): the
// answer (onSuccess, whatever its HTTP status) or the failure of an enqueued call.
package rest;

public interface ResponseCallback<T> extends retrofit2.Callback<T> {
    void onSuccess(Call call, Response response);

    void onFailure(Call call, Throwable throwable);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        onSuccess(new Call(call), new Response(response));
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable throwable) {
        onFailure(new Call(call), throwable);
    }
}
