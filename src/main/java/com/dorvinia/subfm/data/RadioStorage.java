/*
 * Keeps radios in memory by id; saving an id that is already stored replaces the older radio, and
 * an unknown id reads as null.
 */
package com.dorvinia.subfm.data;

import com.dorvinia.subfm.model.Radio;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RadioStorage {
	private final Map<Long, Radio> radios = new ConcurrentHashMap<>();

	public Radio getRadio(long id) {
		return radios.get(id);
	}

	public void saveRadio(Radio radio) {
		radios.put(radio.id, radio);
	}
}
