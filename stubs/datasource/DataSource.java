package datasource;

/**
 * Stand-in for okio's Source under the name CommonUtils.buffer uses.
 */
public interface DataSource extends okio.Source {
}
