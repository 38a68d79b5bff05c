/*
 * Converts a positive int to Roman numerals by greedily taking the largest value that fits, with
 * subtractive pairs listed as values of their own. For example, 1994 takes M, CM, XC and IV to
 * give "MCMXCIV", and zero or a negative number gives an empty string.
 */
package com.torteren.secondmoveliveproject.utils;

public class TextExtractUtils {
    private static final int[] VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] SYMBOLS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    /** Roman numerals for family levels, e.g. 4 gives "IV". */
    public static String intToRoman(int num) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < VALUES.length; i++) {
            for (; num >= VALUES[i]; num -= VALUES[i]) {
                sb.append(SYMBOLS[i]);
            }
        }
        return sb.toString();
    }
}
