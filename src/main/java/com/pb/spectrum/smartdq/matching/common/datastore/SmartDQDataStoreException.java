/*
 * Checked exception raised by data store operations, with constructors taking a message, a cause,
 * or both.
 */
package com.pb.spectrum.smartdq.matching.common.datastore;

public class SmartDQDataStoreException extends Exception {
	private static final long serialVersionUID = 1L;

	public SmartDQDataStoreException(String message) {
		super(message);
	}

	public SmartDQDataStoreException(Throwable cause) {
		super(cause);
	}

	public SmartDQDataStoreException(String message, Throwable cause) {
		super(message, cause);
	}
}
