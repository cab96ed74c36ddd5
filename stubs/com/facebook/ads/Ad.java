// Stand-in for the Audience Network SDK (an outside ad service): only what this app calls.
package com.facebook.ads;

/** An ad that a listener hears about. */
public interface Ad {
}
