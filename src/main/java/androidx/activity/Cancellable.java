/*
 * Declares a package-private interface with one no-argument, no-result method, a().
 */
package androidx.activity;

interface Cancellable {
    void a();
}
