package com.pb.spectrum.smartdq.matching.common.datastore;

import com.pb.spectrum.component.api.index.elasticsearch.Client;

import java.util.List;
import java.util.Map;

/**
 * The client can only be supplied through setClient; no constructor takes one.
 */
public class SmartDQDataStoreImpl implements SmartDQDataStore {

	private Client client;

	public Client getClient() {
		return client;
	}

	public void setClient(Client client) {
		this.client = client;
	}

	@Override
	public void createIndex(List<ESFieldSchema> fieldList) throws SmartDQDataStoreException {

	}


	@Override
	public void indexDocument(Map<String, Object> dataMap) throws SmartDQDataStoreException {

	}

	@Override
	public String getIndexName() {
		return null;
	}

	@Override
	public String getTypeName() {
		return null;
	}

	@Override
	public long getIndexedDocumentCount() {
		return 0;
	}

	@Override
	public IndexConfiguration getIndexConfiguration() {
		return null;
	}

	@Override
	public void deleteIndex() throws SmartDQDataStoreException {

	}

	@Override
	public void refreshIndex() {

	}


	@Override
	public void close() throws InterruptedException {

	}

	@Override
	public void flush() {

	}

	@Override
	public void updateIndexedDocCount(long indexedCount) {

	}

	@Override
	public void updateReplicas() {

	}

	@Override
	public boolean isIndexExists() {
		return false;
	}
}
