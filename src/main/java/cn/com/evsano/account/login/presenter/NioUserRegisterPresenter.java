/*
 * Declares a presenter interface with no members, so implementers must provide nothing.
 */
package cn.com.evsano.account.login.presenter;

public interface NioUserRegisterPresenter {
}
