package app.download;

import androidx.fragment.app.FragmentManager;

import app.callback.ImageUtils;
import app.storage.UiText2;

import kotlin.jvm.functions.Function1;

import text.StringFormatter;

public final class DownloadUiUtils {
    public static String formatProgressText(int currentSize, int totalSize, String fileName, String networkSpeed) {
        return StringFormatter.replace(UiText2.getInstance().getString(currentSize, totalSize), fileName, networkSpeed);
    }

    /**
     * Shows the same text that formatProgressText starts from, before any replacement.
     */
    public static void showDownloadSheet(int currentSize, int totalSize, FragmentManager fm, Function1 callback) {
        ImageUtils.showDialog(fm, UiText2.getInstance().getString(currentSize, totalSize), callback);
    }

    /**
     * Codes 1 to 10 have names. Any other value, including 0, returns the string "null", not a
     * null reference.
     */
    public static String statusName(int status) {
        switch (status) {
            case 1:
                return "NONE";
            case 2:
                return "QUEUED";
            case 3:
                return "DOWNLOADING";
            case 4:
                return "PAUSED";
            case 5:
                return "COMPLETED";
            case 6:
                return "CANCELLED";
            case 7:
                return "FAILED";
            case 8:
                return "REMOVED";
            case 9:
                return "DELETED";
            case 10:
                return "ADDED";
            default:
                return "null";
        }
    }
}
