/*
 * Multiplies values by 1000 and logs elapsed times when timing is on.
 */
package com.solrinex.api.utils;

public class UnitUtils{

    final static long MILLISECONDS_IN_A_SECOND = 1000L;

    /**
     * Read once at class load from the logger's debug state; enableTiming can only turn it on.
     */
    private static boolean TIMING = Logger.isDebugEnabled();

    /**
     * For example 3 gives 3000; very large values overflow long silently.
     */
    public static long toMs(long value){
        return (value * MILLISECONDS_IN_A_SECOND);
    }

    /**
     * took is a start time from System.currentTimeMillis, and the log shows now minus that.
     */
    public static void took(String the, long took){
        if(TIMING){
            Logger.d("telly:timing", String.format("%s took %d ms.", the, (System.currentTimeMillis() - took)));
        }
    }

    public static void enableTiming(){
        TIMING = true;
    }

}
