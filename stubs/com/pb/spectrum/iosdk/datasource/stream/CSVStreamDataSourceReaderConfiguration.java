package com.pb.spectrum.iosdk.datasource.stream;

import com.pb.spectrum.iosdk.datasource.DataSourceReaderConfiguration;

import java.net.URL;

/**
 * Stand-in for the I/O SDK's CSV reader configuration, which no registry serves: it keeps the
 * settings that the library gives it.
 */
public class CSVStreamDataSourceReaderConfiguration extends DataSourceReaderConfiguration {
	private String encoding;
	private char delimiter;
	private Character textQualifier;
	private String lineSeparator;
	private boolean skipFirstRow;
	private int maxRows;
	private URL url;
	private boolean strictlyEnforceColumnCount;

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public char getDelimiter() {
		return delimiter;
	}

	public void setDelimiter(char delimiter) {
		this.delimiter = delimiter;
	}

	public Character getTextQualifier() {
		return textQualifier;
	}

	public void setTextQualifier(Character textQualifier) {
		this.textQualifier = textQualifier;
	}

	public String getLineSeparator() {
		return lineSeparator;
	}

	public void setLineSeparator(String lineSeparator) {
		this.lineSeparator = lineSeparator;
	}

	public boolean isSkipFirstRow() {
		return skipFirstRow;
	}

	public void setSkipFirstRow(boolean skipFirstRow) {
		this.skipFirstRow = skipFirstRow;
	}

	public int getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public URL getUrl() {
		return url;
	}

	public void setUrl(URL url) {
		this.url = url;
	}

	public void setStrictlyEnforceColumnCount(boolean strictlyEnforceColumnCount) {
		this.strictlyEnforceColumnCount = strictlyEnforceColumnCount;
	}
}
