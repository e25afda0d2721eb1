// Stands in for the Zendesk Support SDK (zendesk.core), which no registry serves.
package zendesk.core;

import android.content.Context;

/** The Zendesk core singleton; init keeps the application context. */
public enum Zendesk {
    INSTANCE;

    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isInitialized() {
        return context != null;
    }
}
