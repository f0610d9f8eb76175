/*
 * The five TYPE constants are distinct ints from 1 to 5 for getType to return; a new kind of
 * section needs an unused value.
 */
package com.nio.vom.domian.model;

/**
 * One section of a bill's detail page; its type says how the page draws it.
 */
public abstract class AbsBaseModel {
    public static final int TYPE_TOP = 1;
    public static final int TYPE_PAYMENT = 2;
    public static final int TYPE_PERSON = 3;
    public static final int TYPE_ACCOUNT_INFO = 4;
    public static final int TYPE_INVOICE = 5;

    public abstract int getType();
}
