package com.bumptech.glide;

/**
 * Values set at run time and read across the app: the CPA app's download url (a) and file name (b),
 * the recommend banner's image (d) and link (e), and the time of the last counted update check (f).
 */
public final class c_2 {
    public static String a = "";
    public static String b = "";
    public static String d = "";
    public static String e = "";
    public static long f;
}
