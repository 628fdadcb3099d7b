// Stand-in for App Inventor's RuntimeErrorAlert: the alert dialog is printed to System.err.
package com.google.appinventor.components.runtime.util;

public class RuntimeErrorAlert
{
    public static void alert (Object context, String message, String title, String buttonText)
    {
        System.err.println(title + ": " + message + " [" + buttonText + "]");
    }
}
