// Stands in for the Zendesk Support SDK (zendesk.support), which no registry serves.
package zendesk.support;

import java.util.Map;

/** Unread comment counts by request id. */
public class RequestUpdates {
    private final Map<String, Integer> requestIds;

    RequestUpdates(Map<String, Integer> requestIds) {
        this.requestIds = requestIds;
    }

    public Map<String, Integer> getRequestIds() {
        return requestIds;
    }
}
