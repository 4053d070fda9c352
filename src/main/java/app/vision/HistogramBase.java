package app.vision;

import app.reader.ObserveTimerHandler;

/**
 * Shared counters and helpers for adjusting run-width counts.
 */
public abstract class HistogramBase extends ObserveTimerHandler {

  /**
   * Four run counts, one per bar or space, as isValidBarPattern reads them.
   */
  public final int[] bucketCounts;
  public final int[] histogram;
  public final float[] runRatios;
  public final float[] runWeights;
  public final int[] halfCountsA;
  public final int[] halfCountsB;

  public HistogramBase() {
    this.bucketCounts = new int[4];
    this.histogram = new int[8];

    this.runRatios = new float[4];
    this.runWeights = new float[4];

    // Each half array holds histogram.length / 2, so four entries.
    this.halfCountsA = new int[histogram.length / 2];
    this.halfCountsB = new int[histogram.length / 2];

  }

  /**
   * Decrements the count at the index of the smallest ratio.
   */
  public static void decrementMinIndex(
          final float[] factoredRunRatios,
          final int[] runCounts) {

    // Ties keep the lowest index, because only a strictly smaller ratio moves the choice.
    int minIdx = 0;
    float min = factoredRunRatios[0];

    // The loop bound comes from runCounts, so factoredRunRatios must be at least as long.
    for (int i = 1; i < runCounts.length; ++i) {
      if (factoredRunRatios[i] < min) {
        minIdx = i;
        min = factoredRunRatios[i];
      }
    }

    --runCounts[minIdx];
  }

  /**
   * Increments the count at the index of the largest ratio.
   */
  public static void incrementMaxIndex(
          final float[] factoredRunRatios,
          final int[] runCounts) {

    // Ties keep the lowest index, because only a strictly larger ratio moves the choice.
    int maxIdx = 0;
    float max = factoredRunRatios[0];

    for (int i = 1; i < runCounts.length; ++i) {
      if (factoredRunRatios[i] > max) {
        maxIdx = i;
        max = factoredRunRatios[i];
      }
    }

    ++runCounts[maxIdx];
  }

  /**
   * Checks that the first two runs take the expected share of all four runs and that
   * the longest run is less than ten times the shortest.
   */
  public static boolean isValidBarPattern(final int[] bucketsCountsBlack) {

    // Share of the first two runs in the four-run total.
    final int binarizedRunCount = bucketsCountsBlack[0] + bucketsCountsBlack[1];
    final float binarizedRunRatio =
            (float) binarizedRunCount / (bucketsCountsBlack[2] + binarizedRunCount + bucketsCountsBlack[3]);

    // The bounds are inclusive. All four counts zero gives a NaN ratio, which fails here.
    if (!(binarizedRunRatio >= 0.7916667f && binarizedRunRatio <= 0.89285713f)) {
      return false;
    }

    int maxRunLength = Integer.MIN_VALUE;
    int minRunLength = Integer.MAX_VALUE;

    for (final int runCount : bucketsCountsBlack) {
      if (runCount > maxRunLength) {
        maxRunLength = runCount;
      }
      if (runCount < minRunLength) {
        minRunLength = runCount;
      }
    }

    // Example: {10, 9, 2, 1} passes the share test (19/22 ≈ 0.864) but fails here, since 10 is not
    // below 10 * 1.
    return maxRunLength < 10 * minRunLength;
  }
}
