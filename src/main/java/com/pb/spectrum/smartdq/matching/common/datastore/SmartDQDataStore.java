/*
 * Declares an index-backed store: create the index from field schemas, add documents, then flush
 * or close to push pending documents out. The other methods read names, counts and existence,
 * delete or refresh the index, or apply the replica count.
 */
package com.pb.spectrum.smartdq.matching.common.datastore;

import java.util.List;
import java.util.Map;

public interface SmartDQDataStore {

	public void createIndex(List<ESFieldSchema> fieldList) throws SmartDQDataStoreException;

	public void indexDocument(Map<String, Object> dataMap) throws SmartDQDataStoreException;

	public String getIndexName();

	public String getTypeName();

	public long getIndexedDocumentCount();

	public IndexConfiguration getIndexConfiguration();

	public void deleteIndex() throws SmartDQDataStoreException;

	public void refreshIndex();

	public void close() throws InterruptedException;

	public void flush();

	void updateIndexedDocCount(long indexedCount);

	void updateReplicas();

	boolean isIndexExists();
}
