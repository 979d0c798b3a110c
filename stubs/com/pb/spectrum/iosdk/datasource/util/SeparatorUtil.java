package com.pb.spectrum.iosdk.datasource.util;

/**
 * Stand-in for the I/O SDK's separator helper, which no registry serves.
 */
public class SeparatorUtil {

	/**
	 * Turns the record separator names LF, CR and CRLF into their characters; any other text is
	 * taken as the separator itself.
	 */
	public static String lineSeparatorToString(String lineSeparator) {
		switch (lineSeparator) {
			case "LF":
				return "\n";
			case "CR":
				return "\r";
			case "CRLF":
				return "\r\n";
			default:
				return lineSeparator;
		}
	}
}
