package com.ixrotra.new_notebook_1662.common;

import android.app.Application;

/**
 * The application. MyMainFragment hands these values to the privacy and terms screens; this build
 * names no document server, so both addresses are empty and those screens show their own text.
 */
public class App extends Application {

    public static String channel = "official";
    public static String privacyUrl = "";
    public static String termsUrl = "";
}
