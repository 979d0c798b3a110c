package com.pb.spectrum.iosdk.datasource;

import java.util.List;

/**
 * Stand-in for the I/O SDK's reader configuration, which no registry serves: the fields to read.
 */
public class DataSourceReaderConfiguration {
	private List<Field> fields;

	public List<Field> getFields() {
		return fields;
	}

	public void setFields(List<Field> fields) {
		this.fields = fields;
	}
}
