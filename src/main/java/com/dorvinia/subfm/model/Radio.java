/*
 * Radio record with an id and a cover that may be null.
 */
package com.dorvinia.subfm.model;

public class Radio {
	public long id;
	public Cover cover;
}
