/*
 * Integer ids of the data-binding variables, passed to ViewDataBinding.setVariable to bind a
 * ViewModel into a layout.
 */
package com.talrenix.perfectface;

public class BR {
    public static final int _all = 0;

    public static final int item = 1;

    public static final int layout = 2;

    public static final int rv = 3;

    public static final int title = 4;

    public static final int vm = 5;
}
