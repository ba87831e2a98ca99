// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration as MapFactory reads it:
// context, database name, callback, no-backup directory and data-loss-on-recovery flags.
package request;

public final class ImageArgs {
    public final Object context;
    public final Object name;
    public final Object options;
    public final boolean priority;
    public final boolean flags;

    public ImageArgs(Object context, Object name, Object options, boolean priority, boolean flags) {
        this.context = context;
        this.name = name;
        this.options = options;
        this.priority = priority;
        this.flags = flags;
    }
}
