/*
 * Image reference that carries only its URL.
 */
package com.dorvinia.subfm.model;

public class Image {
	public String url;
}
