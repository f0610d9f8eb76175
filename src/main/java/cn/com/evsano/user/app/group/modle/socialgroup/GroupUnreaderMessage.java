/*
 * Holds the count Gson reads from amount; it is zero when the field is absent.
 */
package cn.com.evsano.user.app.group.modle.socialgroup;

import com.google.gson.annotations.SerializedName;

/** How many join applications of a group wait unanswered. */
public class GroupUnreaderMessage {
    @SerializedName("amount")
    private int amount;

    public int getAmount() {
        return amount;
    }
}
