// Stands in for the Zendesk Support SDK (zendesk.support), which no registry serves.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Files requests and lists them. Requests are kept in memory for the life of the process; nobody
 * answers them, so they stay open and the device has no updates.
 */
public class RequestProvider {
    private final List<Request> requests = new ArrayList<>();

    public void createRequest(CreateRequest createRequest, ZendeskCallback<Request> callback) {
        Request request = new Request(UUID.randomUUID().toString(), createRequest.getSubject(),
                createRequest.getDescription(), RequestStatus.New, new Date());
        synchronized (requests) {
            requests.add(request);
        }
        callback.onSuccess(request);
    }

    public void getAllRequests(ZendeskCallback<List<Request>> callback) {
        synchronized (requests) {
            callback.onSuccess(new ArrayList<>(requests));
        }
    }

    public void getUpdatesForDevice(ZendeskCallback<RequestUpdates> callback) {
        callback.onSuccess(new RequestUpdates(Collections.emptyMap()));
    }
}
