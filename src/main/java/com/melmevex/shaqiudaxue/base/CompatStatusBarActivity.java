package com.melmevex.shaqiudaxue.base;

/**
 * Base of the screens that take BaseActivity's status bar, push, analytics and keep-alive handling
 * as they stand. Fragments cast their host to BaseActivity (getStatusBarHeight), so this stays one.
 */
public class CompatStatusBarActivity extends BaseActivity {
}
