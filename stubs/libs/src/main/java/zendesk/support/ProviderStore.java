// Stands in for the Zendesk Support SDK (zendesk.support), which no registry serves.
package zendesk.support;

/** Holds the providers of the Support SDK. */
public class ProviderStore {
    private final RequestProvider requestProvider = new RequestProvider();

    public RequestProvider requestProvider() {
        return requestProvider;
    }
}
