/*
 * Runs one scrolling search against an index and gathers every page of hits into a single
 * in-memory list. The first request uses a type name formed by appending "type" to the index name,
 * then each returned scroll id fetches the next page until an empty page comes back.
 */
package com.pb.spectrum.smartdq.matching.common.datastore;

import com.pb.spectrum.component.api.index.elasticsearch.Client;
import com.pb.spectrum.component.api.index.elasticsearch.search.SearchRequest;
import com.pb.spectrum.component.api.index.elasticsearch.search.SearchResults;
import com.pb.spectrum.component.api.persistence.index.search.Search;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SmartDQESScroller {
	private final  String _TYPE = "type";
	private Client client;
	private Search search ;
	private String indexName;
	
	public SmartDQESScroller(Client client , Search search , String indexName){
		this.client = client;
		this.search = search;
		this.indexName = indexName;
	}
	
	public List<Map<String ,String>> getScrollData(){
		
		List<Map<String ,String>> searchList = new ArrayList<>();
		SearchRequest searchRequest = new SearchRequest(indexName, indexName + _TYPE, search, true);
		SearchResults searchResults = client.search(searchRequest);
		
		// The do-while keeps the first page even when it is empty and always asks for one more
		// page; for pages of 3, 3 and 0 hits it returns 6 maps after three calls.
		do
		{
			List<Map<String, String>> candidates = searchResults.getCandidates();

			for (Map<String, String> searchResult : candidates)
			{
				searchList.add(searchResult);
			}
			searchResults = client.getScrollData(searchResults.getScrollId());

		}
		while (searchResults.getCandidates().size() != 0);
		
		
		
		return searchList;
	}
}
