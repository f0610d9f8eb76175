/*
 * Declares an empty public class with no members or behavior.
 */
package cn.com.evsano.permission;

public class Permission {
}
