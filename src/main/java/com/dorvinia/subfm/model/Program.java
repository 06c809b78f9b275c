package com.dorvinia.subfm.model;

public class Program {
	public long id;
	public String name;
	/** In seconds. */
	public int duration;
	/** In epoch milliseconds. */
	public long createTime;
	public String imageUrl;
	/**
	 * Looked up in RadioStorage; an unknown id gives the default cover.
	 */
	public long radioId;
}
