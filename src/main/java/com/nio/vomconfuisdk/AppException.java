/*
 * A checked exception holding only a message. create returns a new one, and CarRepositoryImp.data
 * uses it for failed replies.
 */
package com.nio.vomconfuisdk;

/** A failure of the configurator's own data layer, with its message. */
public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }

    public static AppException create(String message) {
        return new AppException(message);
    }
}
