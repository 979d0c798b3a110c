/*
 * Describes a delimited text file as a data source: a URL path plus a property map with encoding,
 * delimiter, qualifier, record separator, header flag and column names.
 * createDataSourceConfiguration turns these into a CSV stream reader configuration whose columns
 * are all typed as strings, and getFileConfigurationProperties flattens the scalar properties into
 * strings and adds fixed delimited-file settings. Both read the same map, so every property they
 * cast must be present with the expected type.
 */
package com.pb.spectrum.smartdq.matching.common.source;

import com.pb.spectrum.iosdk.datasource.DataSourceReaderConfiguration;
import com.pb.spectrum.iosdk.datasource.Field;
import com.pb.spectrum.iosdk.datasource.stream.CSVStreamDataSourceReaderConfiguration;
import com.pb.spectrum.smartdq.matching.common.datastore.ESDataType;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileSourceConfiguration implements SourceConfiguration, Serializable {

    private String fileName;
    private String filePath;
    private SourceType sourceType;
    private Map<String, Object> properties = new HashMap<>();

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public Map<String, Object> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, Object> properties) {
        this.properties = properties;
    }

    @Override
    public void addProperty(String propertyName, Object propertyValue) {
        // Adds to the map given by setProperties, or to the empty one the object starts with.
        properties.put(propertyName, propertyValue);
    }

    /**
     * Reader settings are built first, so a missing or mistyped property throws there before the
     * column list is read.
     */
    @Override
    public DataSourceReaderConfiguration createDataSourceConfiguration() {
        DataSourceReaderConfiguration dataSourceReaderConfiguration = getReaderConfig();
        dataSourceReaderConfiguration.setFields(getFields());
        return dataSourceReaderConfiguration;
    }

    /**
     * The columns property must be a List of Strings; the cast is unchecked, so a wrong element
     * type fails only inside the loop with ClassCastException, and a missing entry throws
     * NullPointerException. Each column becomes a string field in list order, e.g. ["name","city"]
     * gives two string fields.
     */
    public List<Field> getFields() {
        List<Field> fieldList = new ArrayList<>();
        List<String> columnList = (List<String>) properties.get(SourceUtil.KEY_COLUMNS);

        // TODO any other type in auto detection can be added
        for (String column : columnList) {
            Field field = new Field();
            field.setName(column);
            field.setType(ESDataType.TYPE_STRING);

            fieldList.add(field);
        }

        return fieldList;
    }

    /**
     * Preconditions: encoding, delimiter, text qualifier and record separator must be present. The
     * delimiter must be a non-empty String, and only its first character is used. firstRowAsHeader
     * must be a Boolean, and filePath a URL.
     */
    private DataSourceReaderConfiguration getReaderConfig() {
        CSVStreamDataSourceReaderConfiguration csvReaderConfiguration = new CSVStreamDataSourceReaderConfiguration();

        csvReaderConfiguration.setEncoding(String.valueOf(properties.get(SourceUtil.KEY_ENCODING)));
        csvReaderConfiguration.setDelimiter(((String) properties.get(SourceUtil.KEY_DELIMITER)).charAt(0));
        // getTextQualifier maps "NONE" to the null character and otherwise takes the first
        // character; getLineSeparator maps "DEFAULT" to an empty string.
        csvReaderConfiguration.setTextQualifier(SourceUtil.getTextQualifier(properties));
        csvReaderConfiguration.setLineSeparator(SourceUtil.getLineSeparator(properties));
        csvReaderConfiguration.setSkipFirstRow((Boolean) properties.get(SourceUtil.KEY_FIRST_ROW_HEADER));
        // Uses the interface default of 20000 rows, as this class does not override maxRows.
        csvReaderConfiguration.setMaxRows(maxRows());

        try {
            // String.valueOf turns a null path into "null", which has no protocol, so a missing
            // path also ends in the IllegalArgumentException below.
            csvReaderConfiguration.setUrl(new URL(String.valueOf(filePath)));
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("File path is not a URL: " + filePath, e);
        }

        csvReaderConfiguration.setStrictlyEnforceColumnCount(true);

        return csvReaderConfiguration;
    }

    /**
     * Copies every property except lists and maps in its toString form, so the columns list is
     * left out; a null value throws NullPointerException. The fixed entries are written after the
     * copy, so they replace stored properties with the same keys.
     */
    public Map<String, String> getFileConfigurationProperties() {
        Map<String, String> fileConfigurationProperties = new HashMap<>();
        for (Map.Entry<String, Object> property : properties.entrySet()) {
            if (!(property.getValue() instanceof List || property.getValue() instanceof Map)) {
                fileConfigurationProperties.put(property.getKey(), property.getValue().toString());
            }
        }

        // Recomputes and stores fileName as the text after the last slash, e.g.
        // "file:/data/in/people.csv" gives "people.csv"; a path with no slash is used whole, and a
        // null path throws.
        fileName = filePath.substring(filePath.lastIndexOf('/') + 1, filePath.length());

        fileConfigurationProperties.put(SourceUtil.KEY_ENABLE_TYPE_DETECTION, "false");
        fileConfigurationProperties.put(SourceUtil.KEY_SKIP_MALFORMED, "true");

        fileConfigurationProperties.put(SourceUtil.KEY_RECORD_TYPE, SourceUtil.VALUE_DELIMITED);

        fileConfigurationProperties.put(SourceUtil.FILE_SCHEMA_FILE_URL, filePath);

        fileConfigurationProperties.put(SourceUtil.FILE_NAME,fileName);
        return fileConfigurationProperties;
    }

}
