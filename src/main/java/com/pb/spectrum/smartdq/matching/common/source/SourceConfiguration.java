package com.pb.spectrum.smartdq.matching.common.source;

import com.pb.spectrum.iosdk.datasource.DataSourceReaderConfiguration;

import java.util.Map;

public interface SourceConfiguration {
    DataSourceReaderConfiguration createDataSourceConfiguration();

    void addProperty(String key, Object value);

    Map<String, Object> getProperties();

    /**
     * Provide mechanism to read only first x rows of a file.
     *
     * @return maximum number of records to read from the file.
     */
    default int maxRows() {
        // Default cap of 20000 rows; implementations override this to read more or fewer.
        return 20000;
    }
}
