/*
 * Reads an Aztec symbol from a BinaryBitmap. AztecDetector finds the symbol in the bitmap's black
 * matrix, and AztecDecoder turns the detector result into text and bytes. Detection first runs
 * with the flag false; only when that yields no decoder result does it run again with the flag
 * true. If both attempts fail, the first attempt's exception wins. On success the corner points go
 * to an optional callback from the hints, and a Result is built with byte segments,
 * error-correction level, correction count and symbology identifier as metadata.
 */
package app.aztec;

import app.aztec.decoder.AztecDecoder;
import app.aztec.detector.AztecDetector;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {
    /**
     * Both attempts share one detector. The second attempt overwrites points and extraCorrection,
     * so both always come from the attempt that produced decoderResult.
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        AztecDetector detector = new AztecDetector(image.getBlackMatrix());
        FormatException formatException = null;
        NotFoundException notFoundException = null;
        DecoderResult decoderResult = null;
        ResultPoint[] points = null;
        int extraCorrection = 0;
        try {
            AztecResult detectorResult = detector.detect(false);
            points = detectorResult.getPoints();
            extraCorrection = detectorResult.layers;
            decoderResult = new AztecDecoder().decode(detectorResult);
        } catch (FormatException e) {
            formatException = e;
        } catch (NotFoundException e) {
            notFoundException = e;
        }
        // Only a missing decoder result triggers the retry, so a successful first attempt skips it
        // entirely.
        if (decoderResult == null) {
            try {
                AztecResult detectorResult = detector.detect(true);
                points = detectorResult.getPoints();
                extraCorrection = detectorResult.layers;
                decoderResult = new AztecDecoder().decode(detectorResult);
            } catch (NotFoundException | FormatException e) {
                // The exception of the first attempt takes precedence
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                // Reached only when the first attempt stored no exception, so the second attempt's
                // own exception surfaces.
                throw e;
            }
        }
        // Hints may be null, so a callback is looked up only when hints are given; each point of
        // the successful attempt is then reported in order.
        if (hints != null) {
            ResultPointCallback callback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (callback != null) {
                for (ResultPoint point : points) {
                    callback.foundPossibleResultPoint(point);
                }
            }
        }
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.AZTEC, System.currentTimeMillis());
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // The count adds the detector result's layers value to the decoder's corrections, e.g. 3
        // layers and 2 corrections report 5.
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, extraCorrection + decoderResult.getErrorsCorrected().intValue());
        // The identifier is "]z" followed by the decoder's modifier, e.g. modifier 0 gives "]z0".
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decoderResult.getSymbologyModifier());
        return result;
    }
}
