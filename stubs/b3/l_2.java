// Stands in for Glide's DataFetcherGenerator.FetcherReadyCallback under its obfuscated name:
// a a failed fetch, b a fetched result, l a reschedule.
package b3;

public interface l_2 {
    void a(z2.e_2 key, Exception exception, com.bumptech.glide.load.data.d_2 fetcher, z2.a_2 dataSource);

    void b(z2.e_2 key, Object data, com.bumptech.glide.load.data.d_2 fetcher, z2.a_2 dataSource, z2.e_2 attemptedKey);

    void l(int reason);
}
