/*
 * Mutable holder of status items, two code lists and a label, each initialised non-null so callers
 * can add to them without null checks.
 */
package app.model.status;

import java.util.ArrayList;
import java.util.List;

public class StatusBean {
    public List<StatusItem> items = new ArrayList<StatusItem>();

    public List<String> codes302001 = new ArrayList<String>();
    public List<String> codes302002 = new ArrayList<String>();
    public String label = "";

    @Override
    public String toString() {
        // Printed keys use numeric codes rather than the field names.
        return "StatusBean{" +
                "_$101005=" + items +
                ", _$302001=" + codes302001 +
                ", _$302002=" + codes302002 +
                ", _$302003='" + label + '\'' +
                '}';
    }
}
