/*
 * Cover art as two image references, a thumbnail and the original.
 */
package com.dorvinia.subfm.model;

public class Cover {
	public Image thumb;
	public Image original;
}
