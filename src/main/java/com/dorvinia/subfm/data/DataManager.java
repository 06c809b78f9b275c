/*
 * Holds one in-memory radio store, created along with it, in a public field.
 */
package com.dorvinia.subfm.data;

public final class DataManager {
	public final RadioStorage radioStorage = new RadioStorage();
}
