package recycler;

import androidx.core.util.Pools;

/**
 * Stand-in for RecyclerView's ViewInfoStore.InfoRecord: flags (1 disappeared, 4 pre, 8 post) and
 * the pre/post infos, pooled.
 */
public final class InfoRecord {
    public static final Pools.SimplePool<InfoRecord> POOL = new Pools.SimplePool<>(20);
    public int flags;
    public TileCachePolicy preInfo;
    public TileCachePolicy postInfo;

    public static InfoRecord obtain() {
        InfoRecord record = POOL.acquire();
        return record == null ? new InfoRecord() : record;
    }
}
