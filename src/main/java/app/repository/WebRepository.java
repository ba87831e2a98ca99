/*
 * Keeps the WebDataSource it is constructed with in a final field and adds no behavior.
 */
package app.repository;

import app.datasource.WebDataSource;

/** Repository over WebDataSource. */
public final class WebRepository {
    public final WebDataSource dataSource;

    public WebRepository(WebDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
