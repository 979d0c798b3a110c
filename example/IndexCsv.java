/*
 * Reads the CSV named by the first argument and prints the reader fields that
 * FileSourceConfiguration builds from its header line. It then creates a SmartDQDataStoreImpl
 * index on a new in-memory Client, turns each later line into a document, and scrolls the rows
 * back out. The header's columns drive every step: they become the source's column list, the index
 * fields and the document keys. The order matters: createIndex comes before any indexDocument, and
 * close and refreshIndex come before the count and the scroll, because the Client shows written
 * documents to search only after a refresh.
 */
import com.pb.spectrum.component.api.index.elasticsearch.Client;
import com.pb.spectrum.component.api.persistence.index.search.Search;
import com.pb.spectrum.iosdk.datasource.Field;
import com.pb.spectrum.smartdq.matching.common.datastore.ESDataType;
import com.pb.spectrum.smartdq.matching.common.datastore.ESFieldSchema;
import com.pb.spectrum.smartdq.matching.common.datastore.IndexConfiguration;
import com.pb.spectrum.smartdq.matching.common.datastore.SmartDQDataStoreImpl;
import com.pb.spectrum.smartdq.matching.common.datastore.SmartDQESScroller;
import com.pb.spectrum.smartdq.matching.common.source.FileSourceConfiguration;
import com.pb.spectrum.smartdq.matching.common.source.SourceUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes the CSV file given on the command line, indexes its rows on the in-memory Client and
 * reads them back. Run after the build: java -cp target/classes example/IndexCsv.java FILE.csv
 */
public class IndexCsv {

	public static void main(String[] args) throws Exception {
		// With no argument, args[0] throws ArrayIndexOutOfBoundsException.
		File file = new File(args[0]);
		List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		// Column names come from splitting the first line at each comma, and an empty file makes
		// lines.get(0) throw.
		List<String> columns = Arrays.asList(lines.get(0).split(","));

		FileSourceConfiguration source = new FileSourceConfiguration();
		// The path must be a URL such as file:/data/in/cust.csv, because
		// FileSourceConfigurationTest shows that a plain path makes createDataSourceConfiguration
		// throw IllegalArgumentException.
		source.setFilePath(file.toURI().toString());
		source.addProperty(SourceUtil.KEY_ENCODING, "UTF-8");
		source.addProperty(SourceUtil.KEY_DELIMITER, ",");
		source.addProperty(SourceUtil.KEY_QUALIFIER, "\"");
		// LF is a separator name, and the reader receives it as "\n".
		source.addProperty(SourceUtil.KEY_RECORD_SEPARATOR, "LF");
		source.addProperty(SourceUtil.KEY_FIRST_ROW_HEADER, true);
		source.addProperty(SourceUtil.KEY_COLUMNS, columns);
		for (Field field : source.createDataSourceConfiguration().getFields()) {
			System.out.println("field " + field.getName() + ": " + field.getType());
		}

		String indexName = "customers";
		IndexConfiguration indexConfiguration = new IndexConfiguration();
		indexConfiguration.setIndexName(indexName);
		// The type name here is customerstype, and the Client refuses bulk writes under any other
		// type.
		indexConfiguration.setTypeName(indexName + "type");
		Client client = new Client();
		SmartDQDataStoreImpl dataStore = new SmartDQDataStoreImpl();
		dataStore.setClient(client);
		dataStore.setIndexConfiguration(indexConfiguration);
		List<ESFieldSchema> fieldList = new ArrayList<>();
		for (String column : columns) {
			fieldList.add(new ESFieldSchema(column, ESDataType.TYPE_STRING, true, true));
		}
		// The Client is new and has no index, so the error the data store gives for an existing
		// index cannot happen here.
		dataStore.createIndex(fieldList);
		for (String line : lines.subList(1, lines.size())) {
			// The limit of -1 keeps trailing empty fields, so a line "7,," gives three values;
			// without it, values[i] would throw for that row.
			String[] values = line.split(",", -1);
			// A LinkedHashMap keeps header order, and the Client copies fields in entry order, so
			// printed rows list columns as the header does.
			Map<String, Object> document = new LinkedHashMap<>();
			for (int i = 0; i < columns.size(); i++) {
				document.put(columns.get(i), values[i]);
			}
			dataStore.indexDocument(document);
		}
		dataStore.close();
		dataStore.refreshIndex();
		System.out.println("indexed " + dataStore.getIndexedDocumentCount() + " rows");

		// getScrollData collects every refreshed row across the Client's 100-row pages, with each
		// value as text.
		for (Map<String, String> row : new SmartDQESScroller(client, new Search(), indexName).getScrollData()) {
			System.out.println(row);
		}
	}
}
