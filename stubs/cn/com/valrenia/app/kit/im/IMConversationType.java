package cn.com.valrenia.app.kit.im;

/**
 * Stand-in for the IM kit's conversation kinds.
 */
public enum IMConversationType {
    NORMAL, GROUP
}
