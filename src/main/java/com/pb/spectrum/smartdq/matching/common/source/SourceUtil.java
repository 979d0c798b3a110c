package com.pb.spectrum.smartdq.matching.common.source;

import com.pb.spectrum.iosdk.datasource.util.SeparatorUtil;

import java.util.Map;

public class SourceUtil {

    public static String KEY_ENCODING = "encoding";
    public static String KEY_FIRST_ROW_HEADER = "firstRowAsHeader";
    public static String KEY_ENABLE_TYPE_DETECTION = "enableTypeDetection";
    public static String KEY_SKIP_MALFORMED = "skipMalformedRecords";
    public static String KEY_RECORD_SEPARATOR = "recordSeparator";
    public static String KEY_DELIMITER = "delimiter";
    public static String KEY_RECORD_TYPE = "recordType";
    public static String KEY_QUALIFIER = "textQualifier";
    public static String VALUE_DELIMITED = "DELIMITED";
    public static String FILE_SCHEMA_FILE_URL = "fileURL";
    public static String VALUE_NONE = "NONE";
    public static String KEY_COLUMNS = "columns";
    public static String FILE_NAME = "fileName";
    public static String PROFILING_PROPERTY = "Profiling";

    public static String VALUE_RECORD_SEPARATOR_DEFAULT = "DEFAULT";

    public static Character getTextQualifier(Map<String, Object> fileSchemaMap) {
        return fileSchemaMap.get(KEY_QUALIFIER).equals(VALUE_NONE) ? '\u0000' : ((String)fileSchemaMap.get(KEY_QUALIFIER)).charAt(0);
    }

    public static String getLineSeparator(Map<String, Object> fileSchemaMap) {
        return fileSchemaMap.get(KEY_RECORD_SEPARATOR).equals(VALUE_RECORD_SEPARATOR_DEFAULT) ? "" : SeparatorUtil.lineSeparatorToString((String) fileSchemaMap.get(KEY_RECORD_SEPARATOR));
    }
}
