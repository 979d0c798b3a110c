/*
 * Buffers documents in memory and hands each full batch to a thread pool that bulk-indexes it
 * through the client and then adds its size to a shared counter. The pool is created by the first
 * non-empty flush and shut down by close, which flushes the remainder first. indexDocument and
 * flush are synchronized on the store so the buffer swap happens under one lock, while the counter
 * is atomic because pool threads update it.
 */
package com.pb.spectrum.smartdq.matching.common.datastore;

import com.pb.spectrum.component.api.index.elasticsearch.Client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The client and the index configuration can only be supplied through setClient and
 * setIndexConfiguration; no constructor takes them. Documents are committed in batches of
 * batchSize, in the background, at most concurrentBatchCommit at once.
 */
public class SmartDQDataStoreImpl implements SmartDQDataStore {

	private Client client;
	private IndexConfiguration indexConfiguration;
	/**
	 * Guarded by this object's lock; flush replaces it with a new list instead of clearing it,
	 * because a pool thread is still reading the old one.
	 */
	private List<Map<String, Object>> batch = new ArrayList<>();
	private ExecutorService batchCommitExecutor;
	/**
	 * Read while commits may still be running, so it can lag behind the number of documents added.
	 */
	private final AtomicLong indexedDocumentCount = new AtomicLong();

	public Client getClient() {
		return client;
	}

	public void setClient(Client client) {
		this.client = client;
	}

	public void setIndexConfiguration(IndexConfiguration indexConfiguration) {
		this.indexConfiguration = indexConfiguration;
	}

	/**
	 * Builds one mapping entry per field, keyed by field name in list order; a repeated name
	 * overwrites the earlier settings. Only runtime exceptions from the client are wrapped.
	 */
	@Override
	public void createIndex(List<ESFieldSchema> fieldList) throws SmartDQDataStoreException {
		Map<String, Map<String, Object>> mapping = new LinkedHashMap<>();
		for (ESFieldSchema field : fieldList) {
			Map<String, Object> fieldMapping = new HashMap<>();
			fieldMapping.put("type", field.getType());
			fieldMapping.put("analyzed", field.isAnalyzed());
			fieldMapping.put("indexed", field.isIndexed());
			fieldMapping.put("analyzer", field.getFieldAnalyzer());
			mapping.put(field.getIndexFieldName(), fieldMapping);
		}
		try {
			client.createIndex(getIndexName(), getTypeName(), mapping, indexConfiguration.getNumberOfShards(),
					indexConfiguration.getNumberOfReplicas());
		} catch (RuntimeException e) {
			throw new SmartDQDataStoreException("Could not create index " + getIndexName(), e);
		}
	}


	/**
	 * With the default batch size of 5000, the 5000th call triggers flush and the buffer starts
	 * empty again; flush returns at once because the commit runs on a pool thread.
	 */
	@Override
	public synchronized void indexDocument(Map<String, Object> dataMap) throws SmartDQDataStoreException {
		batch.add(dataMap);
		if (batch.size() >= indexConfiguration.getBatchSize()) {
			flush();
		}
	}

	@Override
	public String getIndexName() {
		return indexConfiguration.getIndexName();
	}

	@Override
	public String getTypeName() {
		return indexConfiguration.getTypeName();
	}

	@Override
	public long getIndexedDocumentCount() {
		return indexedDocumentCount.get();
	}

	@Override
	public IndexConfiguration getIndexConfiguration() {
		return indexConfiguration;
	}

	@Override
	public void deleteIndex() throws SmartDQDataStoreException {
		try {
			client.deleteIndex(getIndexName());
		} catch (RuntimeException e) {
			throw new SmartDQDataStoreException("Could not delete index " + getIndexName(), e);
		}
	}

	@Override
	public void refreshIndex() {
		client.refresh(getIndexName());
	}


	/**
	 * Pending documents are committed before shutdown; awaitTermination's result is not checked,
	 * so close returns after at most the configured wait whether or not every commit has finished.
	 */
	@Override
	public void close() throws InterruptedException {
		flush();
		if (batchCommitExecutor != null) {
			batchCommitExecutor.shutdown();
			batchCommitExecutor.awaitTermination(indexConfiguration.getBatchCloseWaitTimeInMinutes(), TimeUnit.MINUTES);
		}
	}

	/**
	 * Commits the documents collected so far in the background; a failed commit is not counted.
	 */
	@Override
	public synchronized void flush() {
		if (batch.isEmpty()) {
			return;
		}
		// Created on first use so a store that never indexes starts no threads; flush must not run
		// after close, since the shut-down pool rejects new tasks.
		if (batchCommitExecutor == null) {
			batchCommitExecutor = Executors.newFixedThreadPool(indexConfiguration.getConcurrentBatchCommit());
		}
		final List<Map<String, Object>> documents = batch;
		batch = new ArrayList<>();
		// If bulkIndex throws, the exception ends that task on its pool thread and never reaches
		// the caller of flush or indexDocument.
		batchCommitExecutor.execute(() -> {
			client.bulkIndex(getIndexName(), getTypeName(), documents);
			updateIndexedDocCount(documents.size());
		});
	}

	/**
	 * Called from pool threads after each commit; addAndGet keeps concurrent additions from being
	 * lost.
	 */
	@Override
	public void updateIndexedDocCount(long indexedCount) {
		indexedDocumentCount.addAndGet(indexedCount);
	}

	@Override
	public void updateReplicas() {
		client.updateReplicas(getIndexName(), indexConfiguration.getNumberOfReplicas());
	}

	@Override
	public boolean isIndexExists() {
		return client.indexExists(getIndexName());
	}
}
