/*
 * Callable that compresses one image file with ImageCompressor and returns the compressor's
 * result. It checks that every object field is non-null, then configures a fresh compressor with
 * the file, format, name, destination and size limit.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * call returns whatever compressor.compress() returns and passes on its IOException. The quality is
 * clamped before use.
 */
public final class ImageCompressTask implements Callable {
    public final Context context;
    public final int quality;
    public final File file;
    public final Bitmap.CompressFormat format;
    public final String name;
    public final String destinationPath;

    /**
     * Arguments are stored as given; the null checks and clamping happen only in call, so a bad
     * task fails when it runs, not when it is built.
     */
    public ImageCompressTask(Context progressActivity, int quality, File file, Bitmap.CompressFormat compressFormat, String name, String destinationPath) {
        this.context = progressActivity;
        this.quality = quality;
        this.file = file;
        this.format = compressFormat;
        this.name = name;
        this.destinationPath = destinationPath;
    }

    @Override
    public final Object call() throws IOException {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        File file = this.file;
        Intrinsics.checkNotNullParameter(file, "$image");
        Bitmap.CompressFormat compressFormat = this.format;
        Intrinsics.checkNotNullParameter(compressFormat, "$format");
        String name = this.name;
        Intrinsics.checkNotNullParameter(name, "$name");
        String destinationPath = this.destinationPath;
        Intrinsics.checkNotNullParameter(destinationPath, "$destinationPath");
        // Each call builds its own compressor, so repeated calls never see settings from an
        // earlier run.
        ImageCompressor compressor = new ImageCompressor(context);
        int quality = this.quality;
        // The quality field feeds setMaxSize, not setQuality: for example -5 becomes 0 and 60
        // stays 60.
        if (quality < 0) {
            quality = 0;
        }
        compressor.setMaxSize(quality);
        compressor.setFile(file);
        // The compressor's quality is always 80, whatever quality was passed in.
        compressor.setQuality(80);
        compressor.setFormat(compressFormat);
        compressor.setName(name);
        compressor.setDestinationPath(destinationPath);
        return compressor.compress();
    }
}
