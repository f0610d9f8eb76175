/*
 * Sent as the JSON body of the counter report; Gson uses the snake_case field names as the JSON
 * keys.
 */
package cn.com.evsano.data.report.bean;

/** One count to add: an action (view, share...) on a resource of a type. */
public class CounterReportRequest {
    public String resource_type;
    public String resource_id;
    public String action;

    public CounterReportRequest(String resourceType, String resourceId, String action) {
        this.resource_type = resourceType;
        this.resource_id = resourceId;
        this.action = action;
    }
}
