/*
 * Callback that is told the index of a newly chosen navigation tab.
 */
package com.dorvinia.subfm.Sub.views;

public interface NavTabListener {
	void onTabSelected(int index);
}
