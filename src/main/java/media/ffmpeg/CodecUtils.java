/*
 * Stateless static helpers: 4x4 float matrix products, zlib deflate and inflate, hex and
 * little-endian byte encoding, quoting name/value text into a HeaderWriter, plus argument and
 * blank checks. Most methods stand alone. writeNameValue sizes the writer with nameValueLength and
 * then writes through writeQuoted. readLittleEndian gets its bytes from readBytes, and writeShort
 * delegates to writeLittleEndian.
 */
package media.ffmpeg;

import format.Formatter;

import headers.HeaderWriter;

import checks.Asserts;

import params.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

public final class CodecUtils {

    public static float dotProduct(int row, int col, float[] mat1, float[] mat2) {
        // Both matrices are flat 16-element arrays indexed row*4+column; e.g. row=1, col=2
        // multiplies mat1[4..7] by mat2[2], mat2[6], mat2[10], mat2[14], giving element (1,2) of
        // mat1 times mat2.
        int row1 = row * 4;
        return (mat1[row1] * mat2[col] +
                mat1[row1 + 1] * mat2[col + 4] +
                mat1[row1 + 2] * mat2[col + 8] +
                mat1[row1 + 3] * mat2[col + 12]);
    }

    public static void checkArgument(boolean flag, String tmpl, Object... args) {
        if (!flag) {
            // The template is formatted only when the check fails, so a passing check does no
            // string work.
            throw new IllegalArgumentException(Formatter.format(tmpl, args));
        }
    }

    public static byte[] deflate(byte[] bytes) throws IOException {
        Deflater compressor = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Closing the stream at the end of this block writes the final deflate block into baos,
        // which must happen before toByteArray is called.
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(baos, compressor)) {
            deflaterOutputStream.write(bytes);
        } finally {
            // A Deflater handed to DeflaterOutputStream is not ended by close(), so its native
            // memory is freed here even when the write fails.
            compressor.end();
        }
        return baos.toByteArray();
    }

    public static byte[] hexToBytes(String hexString) {
        if (hexString.length() % 2 != 0) {
            // Check that the hexString has an even number of characters.
            throw new IllegalArgumentException("Expected a string of even length");
        }
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Character.digit accepts both letter cases; e.g. "0aFF" gives high=0, low=10, then
            // high=15, low=15.
            int high = Character.digit(hexString.charAt(2 * i), 16) ;
            int low =  Character.digit(hexString.charAt(2 * i + 1), 16);
            if (high == -1 || low == -1) {
                // Check that both individual characters are hexadecimal.
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // Values above 127 wrap in the byte cast, so "ff" becomes -1.
            bytes[i] = (byte) (16 * high + low);
        }
        return bytes;
    }

    public static void writeQuoted(HeaderWriter w, String value, boolean alwaysQuote) {
        // Quoting is either forced or triggered by any one character from the separator set below,
        // space and tab included; the scan stops at the first hit.
        boolean quote = alwaysQuote;
        if (!quote) {
            for (int i = 0; i < value.length() && !quote; i++) {
                quote = " ;,:@()<>\\\"/[]?={}\t".indexOf(value.charAt(i)) >= 0;
            }
        }
        if (quote) {
            w.appendChar('\"');
        }
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            // Double quote and backslash get a backslash even when the value is not quoted; e.g.
            // a"b is written as "a\"b", quoted because the double quote is in the separator set.
            if ("\"\\".indexOf(ch) >= 0) {
                w.appendChar('\\');
            }
            w.appendChar(ch);
        }
        if (quote) {
            w.appendChar('\"');
        }
    }

    public static String bytesToHex(byte[] bytes) {
        // Each byte becomes two lowercase digits, so the builder is presized to twice the byte
        // count; e.g. {-1, 10} gives "ff0a".
        StringBuilder builder = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            // Get the unsigned value of the byte as an int
            int x = ((int) b) & 0xff;
            // Get the first (most significant) hex digit
            builder.append("0123456789abcdef".charAt(x / 16));
            // Get the second (least significant) hex digit
            builder.append("0123456789abcdef".charAt(x % 16));
        }
        return builder.toString();
    }

    public static int nameValueLength(NameValuePair nvp) {
        if (nvp == null) return 0;
        int len = nvp.getName().length();
        String value = nvp.getValue();
        if (value != null) {
            // The 3 covers the '=' and the two quotes writeQuoted may add; escape backslashes are
            // not counted, so this is a capacity hint. E.g. name "q" with value "0.5" gives 7.
            len += value.length() + 3;
        }
        return len;
    }

    public static void writeNameValue(HeaderWriter w, NameValuePair nvp, boolean quote) {
        Asserts.notNull("Name / value pair", nvp);
        w.ensureCapacity(nameValueLength(nvp));
        w.appendText(nvp.getName());
        String value = nvp.getValue();
        // A null value writes the bare name with no '='.
        if (value != null) {
            w.appendChar('=');
            writeQuoted(w, value, quote);
        }
    }

    public static boolean isBlank(CharSequence str) {
        if (str == null) return true;
        // Null, empty or all-whitespace input counts as blank.
        for (int i = 0; i < str.length(); ++i) {
            if (!Character.isWhitespace(str.charAt(i))) return false;
        }
        return true;
    }

    public static byte[] readBytes(int count, InputStream stream) throws IOException {
        byte[] bytes = new byte[count];

        int nextOffset=0;
        // read may return fewer bytes than asked, so the loop keeps filling from nextOffset; a
        // count of 0 returns an empty array without reading.
        while (nextOffset < count) {
            int n = stream.read(bytes, nextOffset, count-nextOffset);
            nextOffset += n;
            // A negative result means the stream ended before count bytes arrived.
            if (n < 0) throw new IllegalStateException("Not enough bytes to read: " + count);
        }

        return bytes;
    }

    /**
     * Decompresses exactly bytesToReadCompressed bytes of zlib data into an array of
     * bytesToReadExpanded bytes, which is returned whole even if fewer bytes were expanded.
     */
    public static byte[] inflate(FileInputStream inputStream, int bytesToReadCompressed, int bytesToReadExpanded) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] outputBuffer = new byte[bytesToReadExpanded];
            // Input is fed in chunks of up to 2 KiB; e.g. 5000 compressed bytes are read as 2048,
            // 2048, then 904.
            byte[] inputBuffer = new byte[2 * 1024];
            int totalBytesExpanded = 0;
            int totalBytesRead = 0;

            // The loop stops once the deflate data ends, a preset dictionary is required, or every
            // compressed byte has been consumed.
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < bytesToReadCompressed) {
                // The last chunk asks only for what is left of the block, so no byte after it is read.
                if (inputBuffer.length > bytesToReadCompressed - totalBytesRead) inputBuffer = new byte[bytesToReadCompressed - totalBytesRead];
                int bytesRead = inputStream.read(inputBuffer);

                // The stream ended before all compressed bytes were read.
                if (bytesRead < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + totalBytesRead + " bytes. Expected " + bytesToReadCompressed + " bytes");
                }

                inflater.setInput(inputBuffer, 0, bytesRead);

                try {
                    // Each call is limited to the room left in outputBuffer, so expanded data
                    // never goes past bytesToReadExpanded.
                    totalBytesExpanded += inflater.inflate(outputBuffer, totalBytesExpanded, bytesToReadExpanded - totalBytesExpanded);
                    totalBytesRead += bytesRead;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            // This throws when the deflate data ended or asked for a dictionary before the whole
            // block was read.
            if (totalBytesRead != bytesToReadCompressed) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + bytesToReadCompressed + " actual=" + totalBytesRead);
            }
            // This throws when every compressed byte was read yet the end of the deflate data was
            // not reached.
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return outputBuffer;
        } finally {
            // Ending the Inflater frees its native memory on success and on every failure path.
            inflater.end();
        }
    }

    // Warning this reads a max of 8 bytes currently.
    public static long readLittleEndian(int byteCount, InputStream stream) throws IOException {
        byte[] bytes = CodecUtils.readBytes(byteCount, stream);
        long value = 0;

        for (int offset=0; offset < byteCount; offset++) {
            // The mask keeps the byte unsigned; byte k is shifted left by 8k bits, so {0x34, 0x12}
            // gives 0x1234.
            long thisByte = bytes[offset] & 0xFF;
            value += thisByte << ( offset * 8 );
        }

        return value;
    }

    public static void writeLittleEndian(ByteArrayOutputStream stream, long value, int byteCount) throws IOException {
        byte[] bytes = new byte[byteCount];

        for (int i = 0; i < byteCount; i++) {
            // The lowest byte goes first; e.g. value 0x1234 with byteCount 2 gives {0x34, 0x12},
            // and bits above byteCount*8 are dropped.
            bytes[i] = (byte) ((value >> (i * 8)) & 0xFF);
        }

        stream.write(bytes);
    }

    public static void writeShort(ByteArrayOutputStream stream, int value) throws IOException {
        // Writes the low 16 bits of value as two little-endian bytes.
        writeLittleEndian(stream, value, 2);
    }

}
