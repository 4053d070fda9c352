/*
 * Does arithmetic in binary finite fields using precomputed power and logarithm tables, and holds
 * shared fields built from several primitive polynomials. The constructor fills expTable with
 * successive powers of 2 reduced by the primitive, then inverts it into logTable. multiply and
 * inverse turn products into index sums on these tables. GaloisPolynomial uses these tables and
 * zeroPoly.
 */
package galois;

public final class GaloisField {

    public static final GaloisField FIELD_4201_4096 = new GaloisField(4201, 4096, 1);       // x^12 + x^6 + x^5 + x^3 + 1

    public static final GaloisField FIELD_1033_1024 = new GaloisField(1033, 1024, 1);       // x^10 + x^3 + 1

    public static final GaloisField FIELD_67_64 = new GaloisField(67, 64, 1);               // x^6 + x + 1

    public static final GaloisField FIELD_19_16 = new GaloisField(19, 16, 1);               // x^4 + x + 1

    public static final GaloisField FIELD_285_256 = new GaloisField(285, 256, 0);           // x^8 + x^4 + x^3 + x^2 + 1

    public static final GaloisField FIELD_301_256 = new GaloisField(301, 256, 1);           // x^8 + x^5 + x^3 + x^2 + 1

    public static final GaloisField FIELD_DEFAULT_256 = FIELD_301_256;
    public static final GaloisField FIELD_DEFAULT_64 = FIELD_67_64;

    public final int size;
    public final int primitive;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zeroPoly;
    public final GaloisPolynomial onePoly;

    public GaloisField(int primitive, int size, int generatorBase) {

        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;

        this.expTable = new int[size];
        this.logTable = new int[size];

        // Build the exponent table by repeated doubling, reduced by the primitive polynomial
        int val = 1;

        for (int n = 0; n < size; n++) {

            expTable[n] = val;
            // For GF(16) with primitive 19 the table runs 1, 2, 4, 8; then 16 becomes (16 ^ 19) &
            // 15 = 3, giving 3, 6, 12, 11 and so on until entry 15 returns to 1.
            val *= 2;

            if (val >= size) {
                val = (val ^ primitive) & (size - 1);
            }
        }

        // Stopping before size - 1 keeps logTable[1] at 0 rather than size - 1. logTable[0] stays
        // 0 and has no meaning, so callers must rule out zero first, as multiply and inverse do.
        for (int x = 0; x < size - 1; x++) {
            logTable[expTable[x]] = x;
        }

        this.zeroPoly = new GaloisPolynomial(this, new int[]{0});
        this.onePoly = new GaloisPolynomial(this, new int[]{1});
    }

    public final GaloisPolynomial buildMonomial(int degree, int coefficient) {

        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return zeroPoly;
        }

        // The coefficient goes first and degree zeros follow, so buildMonomial(2, 5) is {5, 0, 0},
        // meaning 5x^2.
        final int[] coefficients = new int[degree + 1];

        coefficients[0] = coefficient;

        return new GaloisPolynomial(this, coefficients);
    }

    public final int inverse(int a) {

        if (a == 0) {
            throw new ArithmeticException();
        }

        final int logA = logTable[a];
        // In GF(16), inverse(3) uses log 4 to read expTable[11] = 14, and 3 times 14 gives 1.
        final int inverseExponent = size - logA - 1;

        return expTable[inverseExponent];
    }

    public final int multiply(int a, int b) {

        if (a == 0 || b == 0) {
            return 0;
        }

        // Reducing modulo size - 1 keeps the sum inside the table; in GF(16), multiply(3, 5) adds
        // logs 4 and 8 to read expTable[12] = 15.
        final int logSum = (logTable[a] + logTable[b]) % (size - 1);

        return expTable[logSum];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
