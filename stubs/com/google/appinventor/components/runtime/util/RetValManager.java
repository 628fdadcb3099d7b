// Stand-in for App Inventor's RetValManager: an error for the blocks editor goes to System.err.
package com.google.appinventor.components.runtime.util;

public class RetValManager
{
    public static void sendError (String error) { System.err.println(error); }
}
