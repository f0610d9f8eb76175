/*
 * Checks what is typed on the login screens; only phone numbers so far.
 */
package cn.com.evsano.account.login.utils;

/**
 * Checks of what is typed on the login screens.
 */
public class LoginInputUtils {

    /**
     * A number with its country code before it (no "+"): one of China mainland ("86") has 11
     * digits starting with 1; any other, 5 to 15 digits after a code of 1 to 4.
     */
    public static boolean isValidPhone(String phone) {
        if (phone == null) {
            return false;
        }
        // Any number starting with 86 must meet the mainland rule, e.g. "8612345678" fails here
        // though its 10 digits would pass the general rule.
        if (phone.startsWith("86")) {
            return phone.matches("861\\d{10}");
        }
        return phone.matches("\\d{6,19}");
    }
}
