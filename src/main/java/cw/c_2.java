/*
 * Base type for subjects: an lv.c_2 source that also implements e_2, so it can receive the values
 * it emits.
 */
package cw;

import lv.e_2;

public abstract class c_2<T> extends lv.c_2<T> implements e_2<T> {
}
