package lookup;

import search.SearchApi;

/** The search gateway FactoryProvider key 9 builds around the SearchApi service; nothing calls it yet. */
public final class SearchGateway {
    public final SearchApi searchApi;

    public SearchGateway(SearchApi searchApi) {
        this.searchApi = searchApi;
    }
}
