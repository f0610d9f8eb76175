/*
 * Gson fills a station's chat group: customize holds the group's text and link, and users holds
 * the members shown.
 */
package cn.com.evsano.chargingpile.data.model;

import java.io.Serializable;
import java.util.List;

/** The chat group of a station: its text and link, and some of its members. */
public class ChatInfo implements Serializable {
    public Customize customize;
    /**
     * May be null when the reply has no users key, so callers must check before iterating.
     */
    public List<User> users;

    public static class Customize implements Serializable {
        public String groupDesc;
        public String groupUrl;
    }

    public static class User implements Serializable {
        public String name;
        public String avatar;
    }
}
