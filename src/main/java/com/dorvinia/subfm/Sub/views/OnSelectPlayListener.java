/*
 * A single callback with no arguments, so a lambda can implement it.
 */
package com.dorvinia.subfm.Sub.views;

public interface OnSelectPlayListener {
	void onSelectPlay();
}
