// Stand-in for AndroidAutoSize's CustomAdapt (not served here): only the two methods
// Clock3Activity overrides. Nothing in this build reads them; no screen adaptation is applied.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** True to scale on screen width, false to scale on screen height. */
    boolean isBaseOnWidth();

    /** Design size in dp along the chosen side. */
    float getSizeInDp();
}
