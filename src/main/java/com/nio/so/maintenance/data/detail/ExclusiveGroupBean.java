/*
 * Holds a group id and name. With no setters or constructor, both fields stay null unless filled
 * from outside.
 */
package com.nio.so.maintenance.data.detail;

/** The order's exclusive service group (IM group id and name). */
public class ExclusiveGroupBean {
    private String groupId;
    private String groupName;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
