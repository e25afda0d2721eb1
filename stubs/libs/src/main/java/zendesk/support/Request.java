// Stands in for the Zendesk Support SDK (zendesk.support), which no registry serves.
package zendesk.support;

import java.util.Date;

/** A filed request as the provider keeps it. */
public class Request {
    private final String id;
    private final String subject;
    private final String description;
    private final Integer commentCount;
    private final RequestStatus status;
    private final Date createdAt;

    Request(String id, String subject, String description, RequestStatus status, Date createdAt) {
        this.id = id;
        this.subject = subject;
        this.description = description;
        // Always 0 in this stub, unlike the Support SDK, which reports the server's comment count.
        this.commentCount = 0;
        this.status = status;
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public RequestStatus getStatus() {
        return status;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
