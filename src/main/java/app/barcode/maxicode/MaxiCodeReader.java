/*
 * Decodes a MaxiCode symbol from a binarized image, assuming the symbol fills the box around its
 * black pixels; there is no rotation handling or finder-pattern search. decode first finds that
 * box. It then samples a 30 by 33 grid in which odd rows sit half a module to the right, and turns
 * the set modules into 144 six-bit codewords through BitPositionTable. The shared Decoder corrects
 * the primary block first, because the mode it repairs in codeword 0 decides the secondary layout.
 * The text is then built from DecodedBitStreamParser fields and returned with the error count and
 * the mode as metadata.
 */
package app.barcode.maxicode;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import barcode.BarcodeFormat;
import barcode.BinaryBitmap;
import barcode.DecodeHintType;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import common.BitMatrix;

import decoder.BitPositionTable;
import decoder.DecodedBitStreamParser;
import decoder.Decoder;

public final class MaxiCodeReader implements Reader {

    /**
     * Empty point array given to the Result, since no module or corner positions are reported.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    /**
     * One Decoder is reused for every correctErrors call; the reader keeps no other state between
     * decodes.
     */
    public final Decoder decoder = new Decoder();

    /**
     * Each stage feeds the next: bounding box, module sampling, codeword assembly, error
     * correction, then message text. Throws NotFoundException when the image has no black pixel,
     * and FormatException for an unknown mode or a postcode length over 10; exceptions from
     * correctErrors pass through unchanged.
     */
    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        // left and top start at the far edge, and right and bottom start at -1, so the first set
        // bit found replaces all four.
        BitMatrix matrix = image.getBlackMatrix();
        int left = matrix.width;
        int top = matrix.height;
        int right = -1;
        int bottom = -1;
        // Each row is packed into rowSize ints of 32 pixels, with bit i of word x being pixel
        // x*32+i; all-zero words are skipped.
        for (int y = 0; y < matrix.height; y++) {
            for (int x = 0; x < matrix.rowSize; x++) {
                int word = matrix.bits[y * matrix.rowSize + x];
                if (word != 0) {
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                    int xBase = x * 32;
                    if (xBase < left) {
                        // Counts up from bit 0 until shifting left by 31-bit keeps a set bit,
                        // which finds the lowest set bit; for example, word 0b1000 stops at bit 3.
                        // The loop ends because word is nonzero.
                        int bit = 0;
                        while (word << (31 - bit) == 0) bit++;
                        if ((xBase + bit) < left) left = xBase + bit;
                    }
                    if (xBase + 31 > right) {
                        // Counts down from 31 until the unsigned shift leaves a bit, giving the
                        // highest set bit; 0b1000 stops at 3, so right becomes xBase + 3.
                        int bit = 31;
                        while (word >>> bit == 0) bit--;
                        if ((xBase + bit) > right) right = xBase + bit;
                    }
                }
            }
        }

        // With no set bit, right stays at -1, below left, so the rectangle is null. Width and
        // height are inclusive: left 10 and right 99 give a width of 90.
        int[] enclosingRectangle = (right < left || bottom < top) ?
                null : new int[] { left, top, right - left + 1, bottom - top + 1 };
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int left2 = enclosingRectangle[0];
        int top2 = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];
        // sample the 30x33 module grid; odd rows are shifted by half a module
        int[] bits = new int[33];
        // Each sample is taken at the centre of its module: row y reads (y*height + height/2)/33,
        // clamped to height-1, so a height of 66 maps y 0 to 1 and y 32 to 65.
        for (int y = 0; y < 33; y++) {
            int iy = top2 + Math.min((y * height + height / 2) / 33, height - 1);
            for (int x = 0; x < 30; x++) {
                // Odd rows add width/2 before the division by 30, a shift of half a module; with
                // width 60, x 0 reads column 1 on even rows and column 2 on odd ones.
                int ix = left2 + Math.min((x * width + width / 2 + (y & 0x01) * width / 2) / 30, width - 1);
                if (matrix.get(ix, iy)) {
                    // x never reaches 32, so x/32 is 0 and each grid row fits in bits 0..29 of
                    // bits[y].
                    bits[y + x / 32] |= 1 << (x & 0x1f);
                }
            }
        }

        // map each set module to its bit in the 144 six-bit codewords
        byte[] codewords = new byte[144];
        for (int y = 0; y < 33; y++) {
            int[] row = BitPositionTable.BIT_NUMBERS[y];
            for (int x = 0; x < 30; x++) {
                int bit = row[x];
                // Negative table entries are skipped. Bit numbers are packed six per codeword,
                // most significant first, so bit 13 sets 0x10 in codewords[2].
                if (bit >= 0 && (bits[y + x / 32] >>> (x & 0x1f) & 1) != 0) {
                    codewords[bit / 6] |= (byte) (1 << (5 - bit % 6));
                }
            }
        }

        // the primary message carries the mode in its first codeword
        int errorsCorrected = decoder.correctErrors(codewords, 0, 10, 10, 0);
        // The mode is the low four bits; codeword 0x24 gives mode 4.
        int mode = codewords[0] & 0x0F;
        int totalErrors;
        byte[] datawords;
        // Modes 2, 3 and 4 use the 84/40 secondary layout and 94 data bytes, and mode 5 uses 68/56
        // and 78 bytes; any other mode throws. The secondary block is corrected in two calls whose
        // counts are added to the primary count.
        if (mode != 2 && mode != 3 && mode != 4) {
            if (mode != 5) {
                throw FormatException.getFormatInstance();
            }
            totalErrors = errorsCorrected + decoder.correctErrors(codewords, 20, 68, 56, 1)
                    + decoder.correctErrors(codewords, 20, 68, 56, 2);
            datawords = new byte[78];
        } else {
            totalErrors = errorsCorrected + decoder.correctErrors(codewords, 20, 84, 40, 1)
                    + decoder.correctErrors(codewords, 20, 84, 40, 2);
            datawords = new byte[94];
        }
        // datawords joins the first 10 codewords with the secondary data from index 20, leaving
        // out codewords 10 to 19: 10 + 84 = 94 in modes 2 to 4, and 10 + 68 = 78 in mode 5.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

        StringBuilder message = new StringBuilder(144);
        // Modes 4 and 5 decode text from dataword 1 to the end of the buffer; modes 2 and 3 also
        // read a postcode, a country and a service class through getInt.
        if (mode != 2 && mode != 3) {
            if (mode != 4) {
                if (mode == 5) {
                    message.append(DecodedBitStreamParser.getMessage(datawords, 1, 77));
                }
            } else {
                message.append(DecodedBitStreamParser.getMessage(datawords, 1, 93));
            }
        } else {
            String postcode;
            if (mode == 2) {
                // The pattern holds postcodeLength zeros, so the value is padded to that length:
                // 1234 with length 5 gives "01234". Lengths over 10 throw, because the source
                // pattern has only ten zeros.
                int postcodeValue = DecodedBitStreamParser.getInt(datawords, DecodedBitStreamParser.POSTCODE_2_BYTES);
                int postcodeLength = DecodedBitStreamParser.getInt(datawords, DecodedBitStreamParser.POSTCODE_2_LENGTH_BYTES);
                if (postcodeLength > 10) {
                    throw FormatException.getFormatInstance();
                }
                postcode = new DecimalFormat("0000000000".substring(0, postcodeLength)).format(postcodeValue);
            } else {
                StringBuilder postcodeBuilder = new StringBuilder(6);
                byte[][] postcodeBytes = DecodedBitStreamParser.POSTCODE_3_BYTES;
                // Mode 3 builds a six-character postcode, each character chosen from SETS[0] by
                // the value getInt reads.
                for (int i = 0; i < 6; i++) {
                    byte[] charBytes = postcodeBytes[i];
                    postcodeBuilder.append(DecodedBitStreamParser.SETS[0].charAt(
                            DecodedBitStreamParser.getInt(datawords, charBytes)));
                }
                postcode = postcodeBuilder.toString();
            }
            // Country and service class are padded to three digits, so 5 becomes "005".
            NumberFormat threeDigits = new DecimalFormat("000");
            String country = threeDigits.format(DecodedBitStreamParser.getInt(datawords, DecodedBitStreamParser.COUNTRY_BYTES));
            String service = threeDigits.format(DecodedBitStreamParser.getInt(datawords, DecodedBitStreamParser.SERVICE_CLASS_BYTES));
            // The message text starts at dataword 10 and runs 84 bytes, to the end of the 94-byte
            // buffer.
            message.append(DecodedBitStreamParser.getMessage(datawords, 10, 84));
            if (message.toString().startsWith("[)>\u001e01\u001d")) {
                message.insert(9, postcode + "\u001d" + country + "\u001d" + service + "\u001d");
            } else {
                message.insert(0, postcode + "\u001d" + country + "\u001d" + service + "\u001d");
            }
        }

        String text = message.toString();
        // The mode digit is reported as the error-correction level, so mode 4 gives "4".
        String ecLevel = String.valueOf(mode);
        Result result = new Result(text, datawords, NO_POINTS, BarcodeFormat.MAXICODE);
        // The count adds the primary correction to both secondary calls.
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, totalErrors);
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

}
