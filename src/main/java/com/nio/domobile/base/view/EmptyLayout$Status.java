/*
 * Names the four states EmptyLayout can be put in.
 */
package com.nio.domobile.base.view;

/**
 * What EmptyLayout shows.
 */
public enum EmptyLayout$Status {
    NO_DATA, NO_NETWORK, LOADING, HIDDEN
}
