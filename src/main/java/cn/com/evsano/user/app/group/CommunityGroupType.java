/*
 * Enum of group list kinds; each constant carries the lower-case key that getType returns,
 * "discover" or "profession".
 */
package cn.com.evsano.user.app.group;

/**
 * The kinds of community group lists: the general one found by filters, and profession groups.
 */
public enum CommunityGroupType {
    DISCOVER_GROUP("discover"),
    PROFESSION_GROUP("profession");

    private final String type;

    CommunityGroupType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
