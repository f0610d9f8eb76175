/*
 * Public fields with no behaviour; each is null until set.
 */
package cn.com.evsano.user.app.common.bean;

/** A friend of the user: the name shown, and its pinyin index string (upper case) for searching. */
public class FriendBean {
    public String account_id;
    public String displayName;
    public String index_str;
    public String head_image;
}
