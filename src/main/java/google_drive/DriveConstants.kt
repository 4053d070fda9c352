package google_drive

object DriveConstants {
    /** MIME type of a Drive folder, as getAppFolder and fetchOrCreateAppFolder query it. */
    const val folderMimeType = "application/vnd.google-apps.folder"

    /** Drive's alias for the app's hidden folder (scope drive.appdata). */
    const val APP_DATA_FOLDER = "appDataFolder"
}
