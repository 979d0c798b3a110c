/*
 * Holds the settings a data store reads: index and type names, shard and replica counts used when
 * creating the index, and batching parameters. Defaults are 5000 documents per batch, one shard,
 * one replica, three concurrent commits and a four-minute wait on close. No setter checks its
 * argument.
 */
package com.pb.spectrum.smartdq.matching.common.datastore;

public class IndexConfiguration {
	private String indexName;
	private String typeName;
	/**
	 * Documents are buffered until this many are queued; a value of one or less makes every added
	 * document trigger a commit at once.
	 */
	private int batchSize = 5000;
	private int numberOfShards = 1;
	private int numberOfReplicas = 1;
	/**
	 * Sizes the fixed thread pool created on the first flush; it must be at least one, or creating
	 * the pool throws IllegalArgumentException.
	 */
	private int concurrentBatchCommit = 3;
	private int batchCloseWaitTimeInMinutes = 4;

	public int getBatchCloseWaitTimeInMinutes() {
		return batchCloseWaitTimeInMinutes;
	}

	public void setBatchCloseWaitTimeInMinutes(int batchCloseWaitTimeInMinutes) {
		this.batchCloseWaitTimeInMinutes = batchCloseWaitTimeInMinutes;
	}

	public int getConcurrentBatchCommit() {
		return concurrentBatchCommit;
	}
	public void setConcurrentBatchCommit(int concurrentBatchCommit) {
		this.concurrentBatchCommit = concurrentBatchCommit;
	}
	public int getNumberOfShards() {
		return numberOfShards;
	}
	public void setNumberOfShards(int numberOfShards) {
		this.numberOfShards = numberOfShards;
	}
	public String getIndexName() {
		return indexName;
	}
	public void setIndexName(String indexName) {
		this.indexName = indexName;
	}
	public int getBatchSize() {
		return batchSize;
	}
	public void setBatchSize(int batchSize) {
		this.batchSize = batchSize;
	}
	public String getTypeName() {
		return typeName;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	public int getNumberOfReplicas() {
		return numberOfReplicas;
	}
	public void setNumberOfReplicas(int numberOfReplicas) {
		this.numberOfReplicas = numberOfReplicas;
	}
	
}
