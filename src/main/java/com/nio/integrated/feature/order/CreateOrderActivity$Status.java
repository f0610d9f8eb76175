/*
 * Modes the order page runs in. The refresh handler compares their name() strings with the page's
 * status.
 */
package com.nio.integrated.feature.order;

enum Status {
    GENERAL,
    LOVECAR,
    SCHEME
}
