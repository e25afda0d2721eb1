// Stands in for the Zendesk Support SDK (zendesk.support), which no registry serves.
package zendesk.support;

/** A request (complaint) to be filed. */
public class CreateRequest {
    private String subject;
    private String description;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
