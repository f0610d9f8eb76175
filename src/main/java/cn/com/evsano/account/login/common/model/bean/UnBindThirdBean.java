/*
 * combine drops a bound account only when unbound is true and the type matches.
 */
package cn.com.evsano.account.login.common.model.bean;

/**
 * The account server's answer to unbinding another app's account: which one, and whether it was
 * bound until now.
 */
public class UnBindThirdBean {
    public String type;
    public boolean unbound;
}
