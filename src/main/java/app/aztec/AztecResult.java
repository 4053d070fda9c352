/*
 * Detector output for an Aztec symbol. The sampled BitMatrix and corner points go to
 * DetectorResult, while compact, codewords, dataBlocks and layers are fixed once in the
 * constructor; AztecReader reads the points and layers.
 */
package app.aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

public final class AztecResult extends DetectorResult {
  public final boolean compact;
  public final int codewords;
  public final int dataBlocks;
  public final int layers;

  public AztecResult(BitMatrix bits, ResultPoint[] points, boolean compact, int codewords, int dataBlocks, int layers) {
    super(bits, points);
    this.compact = compact;
    this.layers = layers;
    this.dataBlocks = dataBlocks;
    this.codewords = codewords;
  }
}
