package com.pb.spectrum.iosdk.datasource;

/**
 * Stand-in for the I/O SDK's reader field, which no registry serves: a field's name and type.
 */
public class Field {
	private String name;
	private String type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
