/*
 * Collects public int constants, each named RESULT_ plus its own value, for other code to compare
 * against or switch on. The class holds no state or logic. Because these are compile-time
 * constants, javac copies each value into every class that reads it, so changing a value here
 * takes effect only after those classes are recompiled.
 */
package mvp;

/**
 * Every value in the class is distinct, so any set of these constants can serve as case labels in
 * one switch. A new constant that reused an existing number would make such a switch fail to
 * compile.
 */
public class ResultCodes {

    /**
     * The sequence starts at 10 and then jumps to 21. No constant covers 1 through 9 or 11 through
     * 20.
     */
    public static final int RESULT_10 = 10;
    /**
     * From 21 through 79 the numbers run without gaps, one constant per number. Nothing is
     * declared between 80 and 99.
     */
    public static final int RESULT_21 = 21;
    public static final int RESULT_22 = 22;
    public static final int RESULT_23 = 23;
    public static final int RESULT_24 = 24;
    public static final int RESULT_25 = 25;
    public static final int RESULT_26 = 26;
    public static final int RESULT_27 = 27;
    public static final int RESULT_28 = 28;
    public static final int RESULT_29 = 29;
    public static final int RESULT_30 = 30;
    public static final int RESULT_31 = 31;
    public static final int RESULT_32 = 32;
    public static final int RESULT_33 = 33;
    public static final int RESULT_34 = 34;
    public static final int RESULT_35 = 35;
    public static final int RESULT_36 = 36;
    public static final int RESULT_37 = 37;
    public static final int RESULT_38 = 38;
    public static final int RESULT_39 = 39;
    public static final int RESULT_40 = 40;
    public static final int RESULT_41 = 41;
    public static final int RESULT_42 = 42;
    public static final int RESULT_43 = 43;
    public static final int RESULT_44 = 44;
    public static final int RESULT_45 = 45;
    public static final int RESULT_46 = 46;
    public static final int RESULT_47 = 47;
    public static final int RESULT_48 = 48;
    public static final int RESULT_49 = 49;
    public static final int RESULT_50 = 50;
    public static final int RESULT_51 = 51;
    public static final int RESULT_52 = 52;
    public static final int RESULT_53 = 53;
    public static final int RESULT_54 = 54;
    public static final int RESULT_55 = 55;
    public static final int RESULT_56 = 56;
    public static final int RESULT_57 = 57;
    public static final int RESULT_58 = 58;
    public static final int RESULT_59 = 59;
    public static final int RESULT_60 = 60;
    public static final int RESULT_61 = 61;
    public static final int RESULT_62 = 62;
    public static final int RESULT_63 = 63;
    public static final int RESULT_64 = 64;
    public static final int RESULT_65 = 65;
    public static final int RESULT_66 = 66;
    public static final int RESULT_67 = 67;
    public static final int RESULT_68 = 68;
    public static final int RESULT_69 = 69;
    public static final int RESULT_70 = 70;
    public static final int RESULT_71 = 71;
    public static final int RESULT_72 = 72;
    public static final int RESULT_73 = 73;
    public static final int RESULT_74 = 74;
    public static final int RESULT_75 = 75;
    public static final int RESULT_76 = 76;
    public static final int RESULT_77 = 77;
    public static final int RESULT_78 = 78;
    public static final int RESULT_79 = 79;
    /**
     * Each use of this deprecated constant outside the class draws a javac warning. Its value
     * still compiles in and stays distinct from the rest.
     */
    @Deprecated
    public static final int RESULT_100 = 100;
    /**
     * After 101 the numbers skip 102 to 106, run from 107 to 121, skip 122, cover 123 to 125, skip
     * 126 and resume at 127.
     */
    public static final int RESULT_101 = 101;
    public static final int RESULT_107 = 107;
    public static final int RESULT_108 = 108;
    public static final int RESULT_109 = 109;
    public static final int RESULT_110 = 110;
    public static final int RESULT_111 = 111;
    public static final int RESULT_112 = 112;
    public static final int RESULT_113 = 113;
    public static final int RESULT_114 = 114;
    public static final int RESULT_115 = 115;
    public static final int RESULT_116 = 116;
    public static final int RESULT_117 = 117;
    public static final int RESULT_118 = 118;
    public static final int RESULT_119 = 119;
    public static final int RESULT_120 = 120;
    public static final int RESULT_121 = 121;
    public static final int RESULT_123 = 123;
    public static final int RESULT_124 = 124;
    public static final int RESULT_125 = 125;
    public static final int RESULT_127 = 127;
    public static final int RESULT_128 = 128;
    /**
     * The 4901 to 4905 block sits between 128 and 129 in declaration order. Callers refer to each
     * constant by name, so where it is declared has no effect on them.
     */
    public static final int RESULT_4901 = 4901;
    public static final int RESULT_4902 = 4902;
    public static final int RESULT_4903 = 4903;
    public static final int RESULT_4904 = 4904;
    public static final int RESULT_4905 = 4905;
    /**
     * 5001 to 5004 form the second four-digit block, again placed before the remaining three-digit
     * constants.
     */
    public static final int RESULT_5001 = 5001;
    public static final int RESULT_5002 = 5002;
    public static final int RESULT_5003 = 5003;
    public static final int RESULT_5004 = 5004;
    /**
     * Numbering resumes at 129 and runs without gaps to 146, the highest of the three-digit
     * constants.
     */
    public static final int RESULT_129 = 129;
    public static final int RESULT_130 = 130;
    public static final int RESULT_131 = 131;
    public static final int RESULT_132 = 132;
    public static final int RESULT_133 = 133;
    public static final int RESULT_134 = 134;
    public static final int RESULT_135 = 135;
    public static final int RESULT_136 = 136;
    public static final int RESULT_137 = 137;
    public static final int RESULT_138 = 138;
    public static final int RESULT_139 = 139;
    public static final int RESULT_140 = 140;
    public static final int RESULT_141 = 141;
    public static final int RESULT_142 = 142;
    public static final int RESULT_143 = 143;
    public static final int RESULT_144 = 144;
    public static final int RESULT_145 = 145;
    public static final int RESULT_146 = 146;
}
