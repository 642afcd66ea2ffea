/*
 * Holds message code strings, each equal to its field name with the underscore written as a
 * hyphen, shared as constants.
 */
package com.nortanor.common;

public class MessageUtil {
    public static final String MSG_01 = "MSG-01";
    public static final String MSG_02 = "MSG-02";
    public static final String MSG_03 = "MSG-03";
    public static final String MSG_04 = "MSG-04";
    public static final String MSG_05 = "MSG-05";
    public static final String MSG_06 = "MSG-06";
    public static final String MSG_07 = "MSG-07";
    public static final String MSG_08 = "MSG-08";
    public static final String MSG_09 = "MSG-09";
    public static final String MSG_10 = "MSG-10";
    /**
     * The only code outside the 01 to 10 run.
     */
    public static final String MSG_99 = "MSG-99";
}
