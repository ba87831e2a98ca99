/*
 * Keeps the RestDataSource it is constructed with in a final field and adds no behavior.
 */
package app.repository;

import app.datasource.RestDataSource;

/** Repository over RestDataSource. */
public final class RestRepository {
    public final RestDataSource dataSource;

    public RestRepository(RestDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
