/*
 * Parses strings into numbers and booleans leniently, with fallback defaults, and converts string
 * lists or arrays to and from a JSON array string. stringSerialize and stringInflate share one
 * encoding: null as the text "null", an empty collection as the empty string, and anything else as
 * a JSON array.
 */
package com.peltadex.utils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ParseUtils {

    /**
     * Null or malformed input returns defaultValue, because parseLong throws NumberFormatException
     * in both cases.
     */
    public static long getLong(String value, long defaultValue) {
        try{
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Like getLong, parseInt throws NumberFormatException for null or malformed text, so both
     * return defaultValue.
     */
    public static int getInt(String value, int defaultValue) {
        try{
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Catches every Exception because Float.parseFloat throws NullPointerException, not
     * NumberFormatException, for null.
     */
    public static float getFloat(String value, float defaultValue) {
        try{
          return Float.parseFloat(value);
        } catch (Exception e){
            return defaultValue;
        }
    }

    /**
     * "1" gives true, and any other value goes to Boolean.parseBoolean. For example, "TRUE" gives
     * true, while "0", "yes" and null give false.
     */
    public static boolean getBoolean(String value, boolean defaultValue){
        if(value != null && value.equals("1")){
            return true;
        }

        boolean bool = defaultValue;
        try{
            bool = Boolean.parseBoolean(value);
        } catch (Exception e){

        }
        return bool;
    }

    /**
     * For example, the list a, b becomes the JSON text ["a","b"]. Null becomes "null" and an empty
     * list becomes "", which stringInflate turns back into null and an empty array.
     */
    public static String stringSerialize(List<String> from) {
        String ret;
        if(from == null){
            ret = "null";
        } else if(from.size() == 0){
            ret = "";
        } else {
            JSONArray array = new JSONArray(from);
            ret = array.toString();
        }
        return ret;
    }

    public static String stringSerialize(final String[] from) {
        String ret;
        if (from == null) {
            ret = "null";
        } else if (from.length == 0) {
            ret = "";
        } else {
            // The array is wrapped as a list so the list overload does the JSON encoding.
            final List<String> fromArray = Arrays.asList(from);
            ret = stringSerialize(fromArray);
        }
        return ret;
    }

    /**
     * The inverse of stringSerialize; text that is not a valid JSON array also gives null.
     */
    public static String[] stringInflate(final String from) {
        String[] ret = null;
        if (from == null || "null".equals(from)) {
            ret = null;
        } else if ("".equals(from)) {
            ret = new String[0];
        } else {
            try {
                final JSONArray array = new JSONArray(from);
                ret = new String[array.length()];
                for (int i =0, len = ret.length; i < len; i++) {
                    ret[i] = array.optString(i, null);
                }
            } catch (JSONException e) {
                ret = null;
            }
        }
        return ret;
    }
}
