package com.pb.spectrum.component.api.index.elasticsearch;

import com.pb.spectrum.component.api.index.elasticsearch.search.SearchRequest;
import com.pb.spectrum.component.api.index.elasticsearch.search.SearchResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the search server's client, which no registry serves: it keeps its indexes in memory
 * in this process, and the server itself is not rebuilt. As on the server, written documents are
 * seen by search only after a refresh, and a search is read in pages by scroll id. Creating an
 * index that exists, or using one that doesn't, throws IllegalStateException.
 */
public class Client {
	private static final int PAGE_SIZE = 100;

	private final Map<String, Index> indexes = new HashMap<>();
	private final Map<String, List<Map<String, String>>> scrolls = new HashMap<>();
	private int lastScrollId;

	private static class Index {
		private String typeName;
		private Map<String, Map<String, Object>> mapping;
		private int numberOfReplicas;
		private final List<Map<String, Object>> written = new ArrayList<>();
		private final List<Map<String, Object>> refreshed = new ArrayList<>();
	}

	/**
	 * The mapping holds each field's settings by field name. Shards are kept in one list here.
	 */
	public synchronized void createIndex(String indexName, String typeName, Map<String, Map<String, Object>> mapping,
			int numberOfShards, int numberOfReplicas) {
		if (indexes.containsKey(indexName)) {
			throw new IllegalStateException("Index " + indexName + " already exists");
		}
		Index index = new Index();
		index.typeName = typeName;
		index.mapping = mapping;
		index.numberOfReplicas = numberOfReplicas;
		indexes.put(indexName, index);
	}

	public synchronized boolean indexExists(String indexName) {
		return indexes.containsKey(indexName);
	}

	public synchronized void deleteIndex(String indexName) {
		index(indexName);
		indexes.remove(indexName);
	}

	public synchronized void bulkIndex(String indexName, String typeName, List<Map<String, Object>> documents) {
		Index index = index(indexName);
		if (!index.typeName.equals(typeName)) {
			throw new IllegalStateException("Index " + indexName + " has no type " + typeName);
		}
		index.written.addAll(documents);
	}

	public synchronized void refresh(String indexName) {
		Index index = index(indexName);
		index.refreshed.addAll(index.written);
		index.written.clear();
	}

	public synchronized void updateReplicas(String indexName, int numberOfReplicas) {
		index(indexName).numberOfReplicas = numberOfReplicas;
	}

	public synchronized int getNumberOfReplicas(String indexName) {
		return index(indexName).numberOfReplicas;
	}

	public synchronized Map<String, Map<String, Object>> getMapping(String indexName) {
		return index(indexName).mapping;
	}

	/**
	 * Matches every refreshed document of the index and type, each as field name to text, and
	 * returns the first page.
	 */
	public synchronized SearchResults search(SearchRequest searchRequest) {
		Index index = index(searchRequest.getIndexName());
		List<Map<String, String>> hits = new ArrayList<>();
		if (index.typeName.equals(searchRequest.getTypeName())) {
			for (Map<String, Object> document : index.refreshed) {
				Map<String, String> hit = new LinkedHashMap<>();
				for (Map.Entry<String, Object> field : document.entrySet()) {
					hit.put(field.getKey(), String.valueOf(field.getValue()));
				}
				hits.add(hit);
			}
		}
		String scrollId = String.valueOf(++lastScrollId);
		scrolls.put(scrollId, hits);
		return getScrollData(scrollId);
	}

	/**
	 * Returns the next page of the search, and an empty one when none are left.
	 */
	public synchronized SearchResults getScrollData(String scrollId) {
		List<Map<String, String>> rest = scrolls.get(scrollId);
		if (rest == null) {
			throw new IllegalStateException("No scroll " + scrollId);
		}
		List<Map<String, String>> page = new ArrayList<>(rest.subList(0, Math.min(PAGE_SIZE, rest.size())));
		rest.subList(0, page.size()).clear();
		if (page.isEmpty()) {
			scrolls.remove(scrollId);
		}
		return new SearchResults(page, scrollId);
	}

	private Index index(String indexName) {
		Index index = indexes.get(indexName);
		if (index == null) {
			throw new IllegalStateException("No index " + indexName);
		}
		return index;
	}
}
