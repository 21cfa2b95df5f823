/*
 * Single-method callback whose implementers put their exit handling in onExit, which takes and
 * returns nothing.
 */
package com.zenlanor.cma.clauncher.exitdialog;

public interface ExitCallback {

    void onExit();
}
