// Stands in for retrofit's Call as app.banished.BanishedCheckCallback receives it, under an
// invented name: the request that was made.
package rest;

public final class Call {
    public final retrofit2.Call<?> call;

    public Call(retrofit2.Call<?> call) {
        this.call = call;
    }
}
