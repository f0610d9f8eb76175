/*
 * Static helper that relabels shared name and avatar rows with the community group's strings;
 * every view is optional, and null ones are skipped.
 */
package cn.com.evsano.user.app.group;

import android.widget.TextView;

import cn.com.evsano.im.R;

/** The community group's own words for the rows a chat group shares with it. */
public class GroupUtils {

    /** Names the name and avatar rows (and their values, where given) as a community group's. */
    public static void localizeTitles(TextView nameTitle, TextView nameValue, TextView avatarTitle, TextView avatarValue) {
        if (nameTitle != null) {
            nameTitle.setText(R.string.chat_community_group_name_title);
        }
        // The name value gets only a hint, so any text already in it stays; avatarValue is left as
        // it is.
        if (nameValue != null) {
            nameValue.setHint(R.string.hint_update_community_group_name);
        }
        if (avatarTitle != null) {
            avatarTitle.setText(R.string.chat_community_group_avatar_title);
        }
    }
}
