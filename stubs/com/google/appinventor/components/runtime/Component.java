// Stand-in for App Inventor's Component: what its components and screens are.
package com.google.appinventor.components.runtime;

public interface Component
{
}
