package google_drive

object DriveConstants {
    /**
     * Shared folder MIME type, read through its s value by getAppFolder and
     * fetchOrCreateAppFolder.
     */
    val folderMimeType = y10.a_2.a("application/vnd.google-apps.folder", x10.a_2.b)
}
