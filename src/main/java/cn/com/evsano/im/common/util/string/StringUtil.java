/*
 * The blank check works because trim drops characters up to the space: "  " counts as empty, " a "
 * does not.
 */
package cn.com.evsano.im.common.util.string;

/** Text helpers of the chat module. */
public class StringUtil {

    /** True for null, empty or blank-only text. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
