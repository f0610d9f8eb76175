/*
 * Both tables live only in memory in one shared instance; they use concurrent collections, so
 * several threads may read and write them.
 */
package cn.com.evsano.im.presentation.model;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The names of the chat groups the user is in, by group id, as the group list loads them, and
 * which of them are community groups.
 */
public class GroupInfo {
    private static final GroupInfo INSTANCE = new GroupInfo();

    private final ConcurrentHashMap<String, String> names = new ConcurrentHashMap<>();
    private final java.util.Set<String> communityGroups = ConcurrentHashMap.newKeySet();

    public static GroupInfo getInstance() {
        return INSTANCE;
    }

    public void setGroupName(String groupId, String name) {
        // ConcurrentHashMap refuses null keys and values, so both arguments must be non-null; a
        // later call for the same group replaces its name.
        names.put(groupId, name);
    }

    /** The group's name, or its id while the name is not known. */
    public String getGroupName(String groupId) {
        String name = names.get(groupId);
        // An unknown group shows its id instead, e.g. before the group list has loaded.
        return name == null ? groupId : name;
    }

    public void setCommunityGroup(String groupId) {
        communityGroups.add(groupId);
    }

    public boolean isCommuntyGroup(String groupId) {
        // The null check is needed because a concurrent key set throws on contains(null).
        return groupId != null && communityGroups.contains(groupId);
    }
}
