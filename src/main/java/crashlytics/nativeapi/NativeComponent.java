/*
 * Contract for a native crash component: opening, checking and fetching sessions by id, setting a
 * user id, and reporting availability.
 */
package crashlytics.nativeapi;

import model.AppSessionInfo;

public interface NativeComponent {
  void openSession(String sessionId, String sessionName, long startedAtSeconds,
      AppSessionInfo sessionInfo);

  boolean hasSession(String sessionId);

  NativeSession getSession(String sessionId);

  void setUserId(String sessionId);

  boolean isAvailable();
}
