// Stands in for the Zendesk Support SDK (zendesk.support), which no registry serves.
package zendesk.support;

public enum RequestStatus {
    New, Open, Pending, Hold, Solved, Closed
}
