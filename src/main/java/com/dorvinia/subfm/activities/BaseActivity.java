/*
 * Activity subclass that adds no fields or behaviour of its own.
 */
package com.dorvinia.subfm.activities;

import android.app.Activity;

public class BaseActivity extends Activity {
}
