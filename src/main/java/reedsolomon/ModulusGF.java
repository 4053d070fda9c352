/*
 * Builds exponent and logarithm tables for integers modulo 929 from powers of 3, and then does
 * multiplication and inversion by table lookup. INSTANCE shares one set of tables. zero and one
 * are the constant polynomials that ModulusPoly returns from its shortcuts.
 */
package reedsolomon;

/**
 * Arithmetic in the prime field GF(929).
 */
public final class ModulusGF {
    public static final ModulusGF INSTANCE = new ModulusGF();
    private static final int size = 929;
    private static final int primitive = 3;

    public final int[] expTable = new int[size];
    public final int[] logTable = new int[size];
    public final ModulusPoly zero;
    public final ModulusPoly one;

    /**
     * expTable[i] is 3^i mod 929, giving 1, 3, 9, 27, and so on. The second loop stops at index
     * 927, so expTable[928] (which is 1 again) does not overwrite logTable[1]. logTable[0] stays
     * 0.
     */
    public ModulusGF() {
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x = (x * primitive) % size;
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new ModulusPoly(this, new int[] { 0 });
        one = new ModulusPoly(this, new int[] { 1 });
    }

    public final int add(int a, int b) {
        // Inputs in 0..928 keep the sum below 1857, so a single % gives a field element.
        return (a + b) % size;
    }

    /**
     * Uses 3^(928 - log a), the power that brings the exponent back to 928, where 3^928 is 1. For
     * example, inverse(3) is expTable[927]. Zero has no logarithm and is rejected.
     */
    public final int inverse(int referent) {
        if (referent == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - 1 - logTable[referent]];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // The log sum can reach 1854. Exponents repeat every 928 steps, so it is reduced mod 928
        // before the lookup.
        int logSum = logTable[a] + logTable[b];
        return expTable[logSum % (size - 1)];
    }

}
