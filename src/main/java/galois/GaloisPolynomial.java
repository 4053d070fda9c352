/*
 * Represents a polynomial over a GaloisField as an array of coefficients ordered from the highest
 * degree down, so index 0 is the leading term and the last index the constant. The constructor
 * strips leading zeros, which lets isZero, getDegree and getCoefficient read the array shape
 * directly. Addition and subtraction are the same XOR, and every product reduces coefficient pairs
 * through the field's multiply. Operations never modify an instance; they return a new one, or
 * this, the other operand, or the field's zeroPoly when a shortcut applies. Both operands must
 * share one field.
 */
package galois;

public final class GaloisPolynomial {

    public final GaloisField field;
    /**
     * Leading coefficient first; after construction the array is either {0} or starts with a
     * non-zero value.
     */
    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {

        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;

        // Strip leading zero coefficients
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public final GaloisPolynomial addOrSubtract(GaloisPolynomial other) {

        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero()) {
            return other;
        } else if (other.isZero()) {
            return this;
        }
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;

        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;

        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        // Coefficients are aligned by their constant ends: adding {1, 2, 3} and {5, 6} copies the
        // 1 and XORs the rest, giving {1, 7, 5}.
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }
        return new GaloisPolynomial(field, sumDiff);
    }

    public final int evaluateAt(int a) {

        if (a == 0) {
            // Just return the x^0 coefficient
            return getCoefficient(0);
        } else if (a == 1) {
            // Just the sum of the coefficients
            int result = 0;
            for (int coefficient : coefficients) {
                result ^= coefficient;
            }
            return result;
        } else {
            // Horner's rule from the leading coefficient; in GF(16), {1, 2, 3} at 2 gives 1, then
            // 2*1 ^ 2 = 0, then 2*0 ^ 3 = 3.
            int result = coefficients[0];
            int size = coefficients.length;
            for (int i = 1; i < size; i++) {
                result = field.multiply(a, result) ^ coefficients[i];
            }
            return result;
        }
    }

    public final int getCoefficient(int degree) {
        // Degree counts from the end of the array, so degree 0 is the last entry; a degree above
        // getDegree gives a negative index and throws.
        return coefficients[coefficients.length - 1 - degree];
    }

    public final int getDegree() {
        return coefficients.length - 1;
    }

    public final boolean isZero() {
        // This holds only because the constructor strips leading zeros: the zero polynomial is the
        // only one whose first entry is 0.
        return coefficients[0] == 0;
    }

    public final GaloisPolynomial multiplyByScalar(int scalar) {

        if (scalar == 0) {
            return field.zeroPoly;
        } else if (scalar == 1) {
            return this;
        }

        final int size = coefficients.length;
        final int[] product = new int[size];

        for (int i = 0; i < size; i++) {
            // Each coefficient is scaled where it stands, so the degree stays the same for any
            // non-zero scalar.
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GaloisPolynomial(field, product);
    }

    public final GaloisPolynomial multiply(GaloisPolynomial other) {

        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero() || other.isZero()) {
            return field.zeroPoly;
        }
        final int[] aCoefficients = this.coefficients;
        final int aLength = aCoefficients.length;
        final int[] bCoefficients = other.coefficients;
        final int bLength = bCoefficients.length;
        int[] product = new int[aLength + bLength - 1];

        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                // Terms i and j land at index i + j because both arrays count from the leading
                // end. XOR accumulates the cross terms, so {1, 1} times {1, 1} gives {1, 0, 1}.
                product[i + j] ^= field.multiply(aCoeff, bCoefficients[j]);
            }
        }
        return new GaloisPolynomial(field, product);
    }

    public final GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {

        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return field.zeroPoly;
        }

        final int size = coefficients.length;
        // The extra degree slots at the end stay 0, shifting every term up; {3, 1} with degree 2
        // and coefficient 1 becomes {3, 1, 0, 0}.
        final int[] product = new int[size + degree];

        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPolynomial(field, product);
    }

    @Override
    public String toString() {

        if (isZero()) {
            return "0";
        }
        StringBuilder result = new StringBuilder(8 * getDegree());

        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {

                if (coefficient < 0) {
                    if (degree == getDegree()) {
                        result.append("-");
                    } else {
                        result.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {

                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // Coefficients print as powers of the generator a via logTable: in GF(16) a
                    // coefficient of 3 prints as a^4, and a coefficient of 1 on a non-constant
                    // term is left out.
                    final int alphaPower = field.logTable[coefficient];

                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {

                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
