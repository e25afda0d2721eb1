// Stands in for the Zendesk Support SDK (zendesk.support.request), which no registry serves.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The SDK's request screen, which the app starts through the intent its builder makes; here it opens
 * blank, with the request's id in its intent.
 */
public class RequestActivity extends Activity {
    public static final String EXTRA_REQUEST_ID = "zendesk_request_id";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String requestId;

        public Builder withRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Intent intent(Context context) {
            return new Intent(context, RequestActivity.class).putExtra(EXTRA_REQUEST_ID, requestId);
        }
    }
}
