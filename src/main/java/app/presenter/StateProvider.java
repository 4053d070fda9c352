/*
 * Resettable state source that names itself and supplies pending string suggestions.
 */
package app.presenter;

import app.async.PendingResult;

public interface StateProvider {
    void reset();
    void clear();

    PendingResult<String> getSuggestions();

    String getName();
}
