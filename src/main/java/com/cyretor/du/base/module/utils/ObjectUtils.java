/*
 * Static helpers that compare objects while allowing null, and convert int and long arrays between
 * boxed and primitive form.
 */
package com.cyretor.du.base.module.utils;

/**
 * 对象工具类
 */
public class ObjectUtils {

    /**
     * 对象空安全比较
     *
     * @param o1  对象1
     * @param o2  对象2
     * @param <V> 对象类型
     * @return
     * 返回: int 一个负整数、0或正整数，因为o1小于、等于或大于o2。
     */
    public static <V> int compareNullSafe(V o1, V o2) {
        // Null sorts before any non-null value, and two nulls compare equal. Otherwise o1 must
        // implement Comparable, or the cast throws ClassCastException.
        if (o1 == null) {
            return (o2 == null ? 0 : -1);
        } else {
            if (o2 == null) {
                return 1;
            } else {
                return ((Comparable<V>) o1).compareTo(o2);
            }
        }
    }

    /**
     * 对象空安全相等比较
     *
     * @param o1 对象1
     * @param o2 对象2
     * @return
     * 返回: boolean 对象相等则返回true
     */
    public static boolean equalsNullSafe(Object o1, Object o2) {
        // The identity check settles the same-reference and both-null cases before equals is
        // called.
        return o1 == o2 || (o1 == null ? o2 == null : o1.equals(o2));
    }

    public static int[] toPrimitiveIntArray(Integer[] integers) {
        int[] ints = new int[integers.length];
        for (int i = 0; i < integers.length; i++) {
            // Unboxing a null element throws NullPointerException, as does a null array.
            ints[i] = integers[i];
        }
        return ints;
    }

    public static Integer[] toBoxedIntegerArray(int[] ints) {
        Integer[] integers = new Integer[ints.length];
        for (int i = 0; i < ints.length; i++) {
            integers[i] = ints[i];
        }
        return integers;
    }

    public static long[] toPrimitiveLongArray(Long[] longs) {
        long[] primitiveLongs = new long[longs.length];
        for (int i = 0; i < longs.length; i++) {
            primitiveLongs[i] = longs[i];
        }
        return primitiveLongs;
    }

    public static Long[] toBoxedLongArray(long[] primitiveLongs) {
        Long[] longs = new Long[primitiveLongs.length];
        for (int i = 0; i < primitiveLongs.length; i++) {
            longs[i] = primitiveLongs[i];
        }
        return longs;
    }
}
