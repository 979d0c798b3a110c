package com.pb.spectrum.smartdq.matching.common.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pb.spectrum.iosdk.datasource.stream.CSVStreamDataSourceReaderConfiguration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class FileSourceConfigurationTest {

	private static SourceConfiguration describe(String textQualifier, String recordSeparator) {
		FileSourceConfiguration configuration = new FileSourceConfiguration();
		configuration.setFilePath("file:/data/in/cust.csv");
		configuration.addProperty(SourceUtil.KEY_ENCODING, "UTF-8");
		configuration.addProperty(SourceUtil.KEY_DELIMITER, ";|");
		configuration.addProperty(SourceUtil.KEY_QUALIFIER, textQualifier);
		configuration.addProperty(SourceUtil.KEY_RECORD_SEPARATOR, recordSeparator);
		configuration.addProperty(SourceUtil.KEY_FIRST_ROW_HEADER, true);
		configuration.addProperty(SourceUtil.KEY_COLUMNS, Arrays.asList("id", "name"));
		return configuration;
	}

	@Test
	public void newSourceDescribedThroughAddPropertyBuildsCsvReader() {
		CSVStreamDataSourceReaderConfiguration reader = (CSVStreamDataSourceReaderConfiguration) describe("NONE",
				"DEFAULT").createDataSourceConfiguration();
		assertEquals("name", reader.getFields().get(1).getName());
		assertEquals("string", reader.getFields().get(1).getType());
		assertEquals(';', reader.getDelimiter());
		assertEquals(Character.valueOf('\u0000'), reader.getTextQualifier());
		assertEquals("", reader.getLineSeparator());
		assertTrue(reader.isSkipFirstRow());
		assertEquals(20000, reader.getMaxRows());
		assertEquals("/data/in/cust.csv", reader.getUrl().getPath());
	}

	@Test
	public void qualifierAndRecordSeparatorAreRead() {
		CSVStreamDataSourceReaderConfiguration reader = (CSVStreamDataSourceReaderConfiguration) describe("\"",
				"LF").createDataSourceConfiguration();
		assertEquals(Character.valueOf('"'), reader.getTextQualifier());
		assertEquals("\n", reader.getLineSeparator());
	}

	@Test(expected = IllegalArgumentException.class)
	public void filePathThatIsNoUrlIsRefused() {
		FileSourceConfiguration configuration = (FileSourceConfiguration) describe("NONE", "LF");
		configuration.setFilePath("/data/in/cust.csv");
		configuration.createDataSourceConfiguration();
	}

	@Test
	public void propertiesAreFlattenedWithFixedEntriesLast() {
		FileSourceConfiguration configuration = new FileSourceConfiguration();
		configuration.setFilePath("file:/data/in/cust.csv");
		Map<String, Object> properties = new HashMap<>();
		properties.put(SourceUtil.KEY_DELIMITER, ",");
		properties.put(SourceUtil.KEY_FIRST_ROW_HEADER, true);
		properties.put(SourceUtil.KEY_COLUMNS, Arrays.asList("id", "name"));
		properties.put(SourceUtil.KEY_ENABLE_TYPE_DETECTION, true);
		configuration.setProperties(properties);

		Map<String, String> flattened = configuration.getFileConfigurationProperties();
		assertEquals(",", flattened.get(SourceUtil.KEY_DELIMITER));
		assertEquals("true", flattened.get(SourceUtil.KEY_FIRST_ROW_HEADER));
		assertFalse(flattened.containsKey(SourceUtil.KEY_COLUMNS));
		assertEquals("false", flattened.get(SourceUtil.KEY_ENABLE_TYPE_DETECTION));
		assertEquals("cust.csv", flattened.get(SourceUtil.FILE_NAME));
		assertEquals("cust.csv", configuration.getFileName());
		assertEquals("file:/data/in/cust.csv", flattened.get(SourceUtil.FILE_SCHEMA_FILE_URL));
	}
}
