/*
 * The constants are lower case, so name() and valueOf() match the server's text exactly. valueOf
 * throws for any other role text.
 */
package com.nio.debug.sdk.data.constant;

/** A commenter's role, as the server names it. */
public enum UserRoleCode {
    intentional_owner,
    pre_owner,
    owner,
    staff
}
