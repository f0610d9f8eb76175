package com.nio.vomuicore.domain.repository.v2;

import io.reactivex.Observable;

/**
 * The common service's reads shared by the vom screens: a display text by its key.
 */
public interface CommonRepository {
    /** The text of the key; a key with no text fails. */
    Observable<String> getText(String key);
}
