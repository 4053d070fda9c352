/*
 * Turns a binarized image into a decoded Data Matrix Result. With the PURE_BARCODE hint it treats
 * the black pixels as the whole symbol, measures one module from the top-left corner and reads one
 * pixel per module. Otherwise it finds a rough quadrilateral and orders its corners by where the
 * low-transition solid borders lie. It then estimates the fourth corner and the module counts, and
 * maps the grid through a perspective transform. Either way the bit grid goes to the shared
 * decoder, and the decoder's text, bytes and details become the result and its metadata.
 */
package app.barcode.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.datamatrix.detector.Detector;

import java.util.List;
import java.util.Map;

import li.f_2;

/**
 * <p>This implementation can detect and decode Data Matrix codes in an image.</p>
 *
 */
public final class DataMatrixReader implements Reader {

	/**
	 * Zero-length array returned as the result points in pure mode, where no corner positions are
	 * reported; being empty, one instance serves every such result.
	 */
	public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

	/**
	 * One decoder is created with the reader and reused by every decode call.
	 */
	public final Decoder decoder = new Decoder();

	/**
	 * Locates and decodes a Data Matrix code in an image.
	 *
	 * @return the decoded content together with its metadata
	 * @throws NotFoundException if a Data Matrix code cannot be found
	 * @throws FormatException if a Data Matrix code cannot be decoded
	 * @throws ChecksumException if error correction fails
	 */

	@Override
	public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
			throws NotFoundException, ChecksumException, FormatException {
		DecoderResult decoderResult;
		ResultPoint[] points;
		if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
			// The image holds nothing but the code: read one bit from the centre of each module
			BitMatrix blackMatrix = image.getBlackMatrix();
			// Null from either bound means the image has no black pixel at all, so there is no
			// symbol to read.
			int[] leftTopBlack = blackMatrix.getTopLeftOnBit();
			int[] rightBottomBlack = blackMatrix.getBottomRightOnBit();
			if (leftTopBlack == null || rightBottomBlack == null) {
				throw NotFoundException.getNotFoundInstance();
			}
			int width = blackMatrix.getWidth();
			int x = leftTopBlack[0];
			int y = leftTopBlack[1];
			// Walk right along the top row from the first black pixel until the first white one;
			// the run length is taken as the module width. If black runs to the image edge, no
			// module edge was found.
			while (x < width && blackMatrix.get(x, y)) {
				x++;
			}
			if (x == width) {
				throw NotFoundException.getNotFoundInstance();
			}
			int left = leftTopBlack[0];
			int moduleSize = x - left;
			if (moduleSize == 0) {
				throw NotFoundException.getNotFoundInstance();
			}
			int top = leftTopBlack[1];
			int bottom = rightBottomBlack[1];
			// Integer division drops a partial module. Example: left 10 and first white at x 14
			// give moduleSize 4; a right edge at 49 then gives (49 - 10 + 1) / 4 = 10 columns.
			// Rows use the same module size, so modules are taken as square.
			int columns = (rightBottomBlack[0] - left + 1) / moduleSize;
			int rows = (bottom - top + 1) / moduleSize;
			if (columns <= 0 || rows <= 0) {
				throw NotFoundException.getNotFoundInstance();
			}
			// Samples sit half a module in from each edge: with moduleSize 4 and left 10, the
			// column centres are x 12, 16, 20 and so on.
			int halfModule = moduleSize / 2;
			int firstRowY = top + halfModule;
			int firstColumnX = left + halfModule;
			BitMatrix bits = new BitMatrix(columns, rows);
			for (int row = 0; row < rows; row++) {
				int sampleY = row * moduleSize + firstRowY;
				for (int column = 0; column < columns; column++) {
					if (blackMatrix.get(column * moduleSize + firstColumnX, sampleY)) {
						bits.set(column, row);
					}
				}
			}
			decoderResult = decoder.decode(bits);
			points = NO_POINTS;
		} else {
			BitMatrix bits = image.getBlackMatrix();
			Detector detector = new Detector(bits);

			// The rectangle search gives four rough corners; entries 2 and 3 are swapped here so
			// that A, B, C, D follow one another around the outline.
			ResultPoint[] cornerPoints = detector.rectangleDetector.detect();
			ResultPoint pointA = cornerPoints[0];
			ResultPoint pointB = cornerPoints[1];
			ResultPoint pointC = cornerPoints[3];
			ResultPoint pointD = cornerPoints[2];

			// Start from the side with the fewest transitions, which is a solid border
			int transitionsAB = detector.transitionsBetween(pointA, pointB);
			int transitionsBC = detector.transitionsBetween(pointB, pointC);
			int transitionsCD = detector.transitionsBetween(pointC, pointD);
			int transitionsDA = detector.transitionsBetween(pointD, pointA);
			// The starting order is the one for side AB. Each later test uses a strict comparison,
			// so on a tie the earlier side is kept. After this block the side with the fewest
			// transitions always runs from corners[1] to corners[2].
			ResultPoint[] corners = {pointD, pointA, pointB, pointC};
			int fewest = transitionsAB;
			if (fewest > transitionsBC) {
				corners[0] = pointA;
				corners[1] = pointB;
				corners[2] = pointC;
				corners[3] = pointD;
				fewest = transitionsBC;
			}
			if (fewest > transitionsCD) {
				corners[0] = pointB;
				corners[1] = pointC;
				corners[2] = pointD;
				corners[3] = pointA;
				fewest = transitionsCD;
			}
			if (fewest > transitionsDA) {
				corners[0] = pointC;
				corners[1] = pointD;
				corners[2] = pointA;
				corners[3] = pointB;
			}

			// Find out on which end of that border the second solid border lies
			pointA = corners[0];
			pointB = corners[1];
			pointC = corners[2];
			pointD = corners[3];
			// The transition count along the side opposite the chosen border sets how far B and C
			// are shifted toward each other. The two ends are then compared by the transitions on
			// the line back to their neighbour, and the quieter end holds the second solid border.
			int shift = (detector.transitionsBetween(pointA, pointD) + 1) * 4;
			ResultPoint shiftedB = Detector.shiftPoint(pointB, pointC, shift);
			ResultPoint shiftedC = Detector.shiftPoint(pointC, pointB, shift);
			// After either branch the two solid borders meet at corners[1], which becomes pointB
			// below: it is B itself when the line back to A is quieter, otherwise C after rotating
			// the order by one.
			if (detector.transitionsBetween(shiftedB, pointA) < detector.transitionsBetween(shiftedC, pointD)) {
				corners[0] = pointA;
				corners[1] = pointB;
				corners[2] = pointC;
				corners[3] = pointD;
			} else {
				corners[0] = pointB;
				corners[1] = pointC;
				corners[2] = pointD;
				corners[3] = pointA;
			}

			// Work out the corner opposite the solid borders from the two solid sides
			pointA = corners[0];
			pointB = corners[1];
			pointC = corners[2];
			pointD = corners[3];
			int transitionsTop = detector.transitionsBetween(pointA, pointD);
			ResultPoint shiftedA = Detector.shiftPoint(pointA, pointB, (detector.transitionsBetween(pointB, pointD) + 1) * 4);
			shiftedC = Detector.shiftPoint(pointC, pointB, (transitionsTop + 1) * 4);
			int stepsTop = detector.transitionsBetween(shiftedA, pointD) + 1;
			int stepsRight = detector.transitionsBetween(shiftedC, pointD) + 1;
			// Each candidate extends D by one step parallel to a solid side: that side's vector
			// divided by the transitions counted toward D. candidate1 uses side BC with stepsTop;
			// candidate2 uses side BA with stepsRight.
			ResultPoint candidate1 = new ResultPoint(
					(pointC.getX() - pointB.getX()) / stepsTop + pointD.getX(),
					(pointC.getY() - pointB.getY()) / stepsTop + pointD.getY());
			ResultPoint candidate2 = new ResultPoint(
					(pointA.getX() - pointB.getX()) / stepsRight + pointD.getX(),
					(pointA.getY() - pointB.getY()) / stepsRight + pointD.getY());
			ResultPoint fourthCorner;
			// If only one candidate passes isValid it is used; if neither passes, the corner is
			// null and the search fails below.
			if (!detector.isValid(candidate1)) {
				fourthCorner = detector.isValid(candidate2) ? candidate2 : null;
			} else if (detector.isValid(candidate2)) {
				// With both candidates valid, the one whose lines to the two shifted points cross
				// more transitions is kept; a tie picks candidate2.
				int sum1 = detector.transitionsBetween(shiftedA, candidate1) + detector.transitionsBetween(shiftedC, candidate1);
				int sum2 = detector.transitionsBetween(shiftedA, candidate2) + detector.transitionsBetween(shiftedC, candidate2);
				fourthCorner = sum1 <= sum2 ? candidate2 : candidate1;
			} else {
				fourthCorner = candidate1;
			}
			corners[3] = fourthCorner;
			if (fourthCorner == null) {
				throw NotFoundException.getNotFoundInstance();
			}

			// Move the corners onto the centres of the corner modules
			pointA = corners[0];
			pointB = corners[1];
			pointC = corners[2];
			int stepsH = detector.transitionsBetween(pointA, fourthCorner) + 1;
			shiftedA = Detector.shiftPoint(pointA, pointB, (detector.transitionsBetween(pointC, fourthCorner) + 1) * 4);
			shiftedC = Detector.shiftPoint(pointC, pointB, stepsH * 4);
			int dimensionH = detector.transitionsBetween(shiftedA, fourthCorner) + 1;
			int dimensionV = detector.transitionsBetween(shiftedC, fourthCorner) + 1;
			// Module counts are rounded up to even: 12 transitions give 13, which becomes 14.
			if ((dimensionH & 1) == 1) {
				dimensionH++;
			}
			if ((dimensionV & 1) == 1) {
				dimensionV++;
			}
			// The centroid of the four corners is the point each corner is moved away from before
			// being pulled back in along its edges.
			float centerX = (pointA.getX() + pointB.getX() + pointC.getX() + fourthCorner.getX()) / 4.0F;
			float centerY = (pointA.getY() + pointB.getY() + pointC.getY() + fourthCorner.getY()) / 4.0F;
			ResultPoint movedA = Detector.moveAway(pointA, centerX, centerY);
			ResultPoint movedB = Detector.moveAway(pointB, centerX, centerY);
			ResultPoint movedC = Detector.moveAway(pointC, centerX, centerY);
			ResultPoint movedD = Detector.moveAway(fourthCorner, centerX, centerY);
			int shiftV = dimensionV * 4;
			int shiftH = dimensionH * 4;
			// Each moved corner is shifted toward its neighbour along one edge and then toward its
			// neighbour along the other, with divisors set from the vertical and horizontal module
			// counts.
			ResultPoint topLeft = Detector.shiftPoint(Detector.shiftPoint(movedA, movedB, shiftV), movedD, shiftH);
			ResultPoint bottomLeft = Detector.shiftPoint(Detector.shiftPoint(movedB, movedA, shiftV), movedC, shiftH);
			ResultPoint bottomRight = Detector.shiftPoint(Detector.shiftPoint(movedC, movedD, shiftV), movedB, shiftH);
			ResultPoint topRight = Detector.shiftPoint(Detector.shiftPoint(movedD, movedC, shiftV), movedA, shiftH);

			// The module counts are measured again along the new top and right edges and rounded
			// up to even in the same way.
			int dimensionTop = detector.transitionsBetween(topLeft, topRight) + 1;
			int dimensionRight = detector.transitionsBetween(bottomRight, topRight) + 1;
			if ((dimensionTop & 1) == 1) {
				dimensionTop++;
			}
			if ((dimensionRight & 1) == 1) {
				dimensionRight++;
			}
			// Nearly square symbols are sampled as squares
			if (dimensionTop * 4 < dimensionRight * 6 && dimensionRight * 4 < dimensionTop * 6) {
				dimensionTop = Math.max(dimensionTop, dimensionRight);
				dimensionRight = dimensionTop;
			}

			// Grid coordinates 0.5 to count minus 0.5 are the centres of the outer modules, which
			// the transform maps onto the four adjusted corners; with 16 modules that is 0.5 to
			// 15.5.
			float lastColumn = dimensionTop - 0.5F;
			float lastRow = dimensionRight - 0.5F;
			BitMatrix sampled = f_2.a(bits, dimensionTop, dimensionRight,
					PerspectiveTransform.quadrilateralToQuadrilateral(
							0.5F, 0.5F,
							lastColumn, 0.5F,
							lastColumn, lastRow,
							0.5F, lastRow,
							topLeft.getX(), topLeft.getY(),
							topRight.getX(), topRight.getY(),
							bottomRight.getX(), bottomRight.getY(),
							bottomLeft.getX(), bottomLeft.getY()));

			// Points are reported in the order top-left, bottom-left, bottom-right, top-right.
			points = new ResultPoint[] {topLeft, bottomLeft, bottomRight, topRight};
			decoderResult = decoder.decode(sampled);
		}
		Result result = new Result(decoderResult.getText(),
				decoderResult.getRawBytes(),
				points,
				BarcodeFormat.DATA_MATRIX);
		// Byte segments and the error correction level are added only when the decoder supplied
		// them; the corrected-error count and the symbology identifier are always added.
		List<byte[]> byteSegments = decoderResult.getByteSegments();
		if (byteSegments != null) {
			result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
		}
		String ecLevel = decoderResult.getECLevel();
		if (ecLevel != null) {
			result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
		}
		result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decoderResult.getErrorsCorrected());
		// The identifier is "]d" followed by the decoder's symbology modifier.
		result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + decoderResult.getSymbologyModifier());
		return result;
	}

}
