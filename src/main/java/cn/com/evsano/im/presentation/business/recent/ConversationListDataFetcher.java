/*
 * One shared instance holds the trip group ids in memory only, so they are gone when the process
 * ends.
 */
package cn.com.evsano.im.presentation.business.recent;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Feeds the conversation list. It remembers the team-trip groups the user has been in, whose
 * conversations the list treats as trips rather than plain group chats.
 */
public class ConversationListDataFetcher {
    private static final ConversationListDataFetcher INSTANCE = new ConversationListDataFetcher();

    /**
     * Synchronized so that groups can be added and checked from different threads; LinkedHashSet
     * keeps the order of first adding and ignores a repeated id.
     */
    private final Set<String> tripGroups = Collections.synchronizedSet(new LinkedHashSet<>());

    public static ConversationListDataFetcher getInstance() {
        return INSTANCE;
    }

    public void addTripGroup(String groupId) {
        // Null ids are skipped, so isTripGroup(null) is always false.
        if (groupId != null) {
            tripGroups.add(groupId);
        }
    }

    public boolean isTripGroup(String groupId) {
        return tripGroups.contains(groupId);
    }
}
