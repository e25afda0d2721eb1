// Stands in for the Zendesk Support SDK (zendesk.support), which no registry serves.
package zendesk.support;

import zendesk.core.Zendesk;

/** The Support singleton; provider() is null until init is called with an initialised Zendesk. */
public enum Support {
    INSTANCE;

    private ProviderStore providerStore;

    public void init(Zendesk zendesk) {
        if (zendesk.isInitialized() && providerStore == null) {
            providerStore = new ProviderStore();
        }
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
