/*
 * Each constant carries an int code. Its tens digit groups the place (1 trim panel, 2 B-pillar, 3
 * limited number) and its ones digit gives the look.
 */
package com.nio.sign2.domain.bean;

/**
 * The signature styles: the piano-black trim panel (center control) and the B-pillar badge, each as
 * the default look, the maker's text or the owner's handwriting; and the limited-number badge
 * option.
 */
public enum SignatureStyleCode {
    CENTER_CONTROL_DEFAULT(10),
    CENTER_CONTROL_NIO(11),
    CENTER_CONTROL_SIGN(12),
    B_COLUUMN_DEFAULT(20),
    B_COLUUMN_NIO(21),
    B_COLUUMN_SIGN(22),
    B_COLUMN_LIMITED_NUMBER(30);

    private final int value;

    SignatureStyleCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
