package cn.com.evsano.account.login.action;

/**
 * Why a login did not go through.
 */
public enum LoginError {
    /** The number has no account yet: it can register. */
    NEED_REGISTER,
    /** The server refused the login (a wrong or expired code, for one). */
    REFUSED,
    /** The server could not be reached. */
    NETWORK
}
