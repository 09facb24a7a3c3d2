package com.cyretor.du.base.module.utils;

/**
 * 圆形数组的相关util
 * 根据当前所在数组中的位置，找到该相对项
 */
public class CircularArrayUtils {


    /**
     * 查找一个数的前一项：整形数组
     *
     * @param array        数组
     * @param first        数值
     * @param defaultValue 默认值
     * @param isCycle      是否是圆形数组，
     *                     true：将第1项的前一项看成是最后一项,last项的后面一项为first项
     *                     false:没有前一项
     */
    public static int previousInt(int[] array, int first, int defaultValue, boolean isCycle) {
        // Unlike the generic previous, which returns defaultValue for an empty array, the
        // primitive versions reject an empty array. A null array fails here with a
        // NullPointerException.
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return previous(ObjectUtils.toBoxedIntegerArray(array), first, defaultValue, isCycle).intValue();
    }

    /**
     * 查找一个数的前一项：长整形数组
     *
     * @param array        数组
     * @param first        数值
     * @param defaultValue 默认值
     * @param isCycle      是否是圆形数组，
     *                     true：将第1项的前一项看成是最后一项,last项的后面一项为first项
     *                     false:没有前一项
     */
    public static long previousLong(long[] array, long first, long defaultValue, boolean isCycle) {
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return previous(ObjectUtils.toBoxedLongArray(array), first, defaultValue, isCycle).longValue();
    }


    /**
     * 查找一个数的前一项：泛型数组
     *
     * @param array        数组
     * @param first        数值
     * @param defaultValue 默认值，如果数组为空或者没有该项，那么将获取的对象。
     * @param isCycle      是否是圆形数组，
     *                     true：将第1项的前一项看成是最后一项,last项的后面一项为first项
     *                     false:第一项没有前一项
     * @param <V>          数据类型
     */
    public static <V> V previous(V[] array, V first, V defaultValue, boolean isCycle) {
        // Only the first match is used. In {1, 2, 1, 3}, the item before 1 is always looked up
        // from index 0. With isCycle, {5, 6, 7} gives 7 before 5; without it, defaultValue is
        // returned. For a one-item array with isCycle, the item itself is returned.
        if (isEmpty(array)) {
            return defaultValue;
        }
        int result = -1;
        for (int i = 0; i < array.length; i++) {
            if (ObjectUtils.equalsNullSafe(first, array[i])) {
                result = i;
                break;
            }
        }
        if (result == -1) {
            //不是数组中的项
            return defaultValue;
        }
        // Index 0 is the only position without a left neighbour, so it is the only case where
        // isCycle matters.
        if (result == 0) {
            if (isCycle) {
                //是规则数组中的第一项
                return array[array.length - 1];
            } else {
                //不需要圆形数组，则没有前一项
                return defaultValue;
            }
        } else {
            //处于中间项
            return array[result - 1];
        }

    }


    /**
     * 查找一个数的前一项：泛型数组
     *
     * @param array   数组
     * @param first   数值
     * @param isCycle 是否是圆形数组，
     *                true：将第1项的前一项看成是最后一项,last项的后面一项为first项
     *                false:第一项没有前一项
     * @param <V>     数据类型
     */
    public static <V> V previous(V[] array, V first, boolean isCycle) {
        return previous(array, first, null, isCycle);
    }


    /**
     * 查找一个数的后一项：整形数组
     *
     * @param array        数组
     * @param first        数值
     * @param defaultValue 默认值
     * @param isCycle      是否是圆形数组，
     *                     true：将last项的后一项看成是第一项,first为last项的后一项
     *                     false:last项没有后一项
     */
    public static int nextInt(int[] array, int first, int defaultValue, boolean isCycle) {
        // Same rule as previousInt: an empty array throws here, while the generic next would
        // return defaultValue.
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return next(ObjectUtils.toBoxedIntegerArray(array), first, defaultValue, isCycle).intValue();
    }

    /**
     * 查找一个数的后一项：长整形数组
     *
     * @param array        数组
     * @param first        数值
     * @param defaultValue 默认值
     * @param isCycle      是否是圆形数组，
     *                     true：将last项的后一项看成是第一项,first为last项的后一项
     *                     false:last项没有后一项
     */
    public static long nextLong(long[] array, long first, long defaultValue, boolean isCycle) {
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return next(ObjectUtils.toBoxedLongArray(array), first, defaultValue, isCycle).longValue();
    }


    /**
     * 查找一个数的后一项：泛型数组
     *
     * @param array        数组
     * @param first        数值
     * @param defaultValue 默认值，如果数组为空或者没有该项，那么将获取的对象。
     * @param isCycle      是否是圆形数组，
     *                     true：将last项的后一项看成是第一项,first为last项的后一项
     *                     false:last项没有后一项
     * @param <V>          数据类型
     */
    public static <V> V next(V[] array, V first, V defaultValue, boolean isCycle) {
        // This mirrors previous. In {5, 6, 7} the item after 7 is 5 with isCycle, otherwise
        // defaultValue. If a value appears more than once, only its first occurrence is used.
        if (isEmpty(array)) {
            return defaultValue;
        }
        int result = -1;
        for (int i = 0; i < array.length; i++) {
            if (ObjectUtils.equalsNullSafe(first, array[i])) {
                result = i;
                break;
            }
        }
        if (result == -1) {
            //不是数组中的项
            return defaultValue;
        }
        // The last index is the only position without a right neighbour, so it is the only case
        // where isCycle matters.
        if (result == array.length - 1) {
            if (isCycle) {
                //是规则数组中的最后一项
                return array[0];
            } else {
                //不需要圆形数组，则没有后一项
                return defaultValue;
            }
        } else {
            //处于中间项
            return array[result + 1];
        }
    }


    /**
     * 查找一个数的后一项：泛型数组
     *
     * @param array   数组
     * @param first   数值
     * @param isCycle 是否是圆形数组，
     *                true：将last项的后一项看成是第一项,first为last项的后一项
     *                false:last项没有后一项
     * @param <V>     数据类型
     */
    public static <V> V next(V[] array, V first, boolean isCycle) {
        return next(array, first, null, isCycle);
    }


    /**
     * 判断数组是否为空
     *
     * @param array 数组
     * @return boolean
     */
    public static <V> boolean isEmpty(V[] array) {
        // A null array and a zero-length array are treated alike.
        if (array == null || array.length == 0) {
            return true;
        } else {
            return false;
        }
    }


}
