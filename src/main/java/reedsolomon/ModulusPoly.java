/*
 * Polynomial over the ModulusGF field, with coefficients stored highest degree first. The
 * constructor strips leading zeros, so the array length minus one is the degree and the zero
 * polynomial is exactly {0}; isZero, getDegree and getCoefficient rely on that. addOrSubtract,
 * both multiply methods and subtract return new polynomials. Methods taking two polynomials first
 * check that they share a field. evaluateAt uses Horner's rule.
 */
package reedsolomon;

public final class ModulusPoly {
    public final ModulusGF field;
    public final int[] coefficients;

    /**
     * An empty array is rejected. For example, {0, 0, 5, 1} becomes {5, 1}, meaning 5x + 1, and
     * {0, 0} becomes {0}.
     */
    public ModulusPoly(ModulusGF field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[] { 0 };
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // The caller's array is kept without copying when it has no leading zero.
            this.coefficients = coefficients;
        }
    }

    /**
     * Counts from the end because the array runs highest degree first, so degree 0 is the constant
     * term. A degree above getDegree gives a negative index and throws.
     */
    public int getCoefficient(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * a = 0 returns the constant, and a = 1 sums the coefficients. Otherwise Horner's rule
     * applies: {2, 3, 4} at a = 5 gives (2*5+3)*5+4 = 69.
     */
    public int evaluateAt(int a) {
        if (a == 0) {
            return getCoefficient(0);
        }
        ModulusGF field = this.field;
        int[] coefficients = this.coefficients;
        if (a == 1) {
            int result = 0;
            for (int coefficient : coefficients) {
                result = field.add(result, coefficient);
            }
            return result;
        }
        int result = coefficients[0];
        int size = coefficients.length;
        for (int i = 1; i < size; i++) {
            result = field.add(field.multiply(a, result), coefficients[i]);
        }
        return result;
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    /**
     * Correct only because the constructor removes leading zeros, so a non-zero polynomial never
     * starts with 0.
     */
    public boolean isZero() {
        return coefficients[0] == 0;
    }

    /**
     * Adds coefficient by coefficient mod 929. ModulusGF does not override equals, so both
     * polynomials must use the same field object.
     */
    public ModulusPoly addOrSubtract(ModulusPoly other) {
        ModulusGF field = other.field;
        if (!this.field.equals(field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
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
        // The arrays are aligned at the low-degree end. For example, larger {1, 2, 3} and smaller
        // {4, 5} give lengthDiff 1 and the result {1, 6, 8}.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
        }

        // Going through the constructor drops leading zeros left when top terms cancel.
        return new ModulusPoly(field, sumDiff);
    }

    /**
     * Schoolbook product, where term i of one and term j of the other add into product[i+j]. For
     * example, {1, 1} times {1, 1} gives {1, 2, 1}.
     */
    public ModulusPoly multiply(ModulusPoly other) {
        ModulusGF field = other.field;
        if (!this.field.equals(field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero() || other.isZero()) {
            return this.field.zero;
        }
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        int[] product = new int[aLength + bLength - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                product[i + j] = field.add(product[i + j], field.multiply(aCoeff, bCoefficients[j]));
            }
        }
        return new ModulusPoly(field, product);
    }

    /**
     * scalar must lie in 0..928, because field.multiply uses it to index logTable. 0 returns the
     * shared zero, and 1 returns this same object.
     */
    public ModulusPoly multiply(int scalar) {
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int size = coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new ModulusPoly(field, product);
    }

    public ModulusPoly subtract(ModulusPoly other) {
        ModulusGF field = other.field;
        if (!this.field.equals(field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        // Negation mod 929 maps 5 to 924. The final % keeps 0 as 0 instead of 929.
        int[] negatedCoefficients = new int[other.coefficients.length];
        for (int i = 0; i < negatedCoefficients.length; i++) {
            // additive inverse modulo 929
            negatedCoefficients[i] = (929 - other.coefficients[i]) % 929;
        }
        return addOrSubtract(new ModulusPoly(other.field, negatedCoefficients));
    }

    /**
     * Writes the highest degree first and skips zero terms. A coefficient of 1 is printed only for
     * the constant. For example, {3, 0, 1, 5} gives "3x^3 + x + 5", and the zero polynomial gives
     * an empty string.
     */
    public String toString() {
        // The capacity is only an estimate: it is 0 for degree 0, and the builder grows as needed.
        StringBuilder result = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    result.append(coefficient);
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
