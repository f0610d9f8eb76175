/*
 * Interface declaring no methods; implementers take on no required behaviour.
 */
package cn.com.evsano.account.login.action.yiche;

public interface YiCheLoginAction {
}
