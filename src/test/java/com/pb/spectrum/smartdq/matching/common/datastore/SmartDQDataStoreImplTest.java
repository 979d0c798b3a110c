/*
 * Runs SmartDQDataStoreImpl against the in-memory Client. Before each test a fresh Client gets
 * index cust, with type custtype, batch size 7 and no replicas, so no state passes between tests.
 * The tests cover indexing and scrolling back, replica updates, and the errors for creating an
 * existing index or deleting a missing one.
 */
package com.pb.spectrum.smartdq.matching.common.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pb.spectrum.component.api.index.elasticsearch.Client;
import com.pb.spectrum.component.api.persistence.index.search.Search;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

public class SmartDQDataStoreImplTest {

	private Client client;
	private SmartDQDataStoreImpl dataStore;

	@Before
	public void createIndex() throws Exception {
		client = new Client();
		IndexConfiguration configuration = new IndexConfiguration();
		configuration.setIndexName("cust");
		configuration.setTypeName("custtype");
		// 250 is not a multiple of 7 (35 × 7 = 245, leaving 5), so the count of 250 below also
		// covers documents past the last full batch.
		configuration.setBatchSize(7);
		configuration.setNumberOfReplicas(0);
		dataStore = new SmartDQDataStoreImpl();
		dataStore.setClient(client);
		dataStore.setIndexConfiguration(configuration);
		dataStore.createIndex(Arrays.asList(new ESFieldSchema("id", ESDataType.TYPE_INT, false, true),
				new ESFieldSchema("name", ESDataType.TYPE_STRING, true, true)));
	}

	@Test
	public void documentsIndexedInBatchesAreScrolledBack() throws Exception {
		assertTrue(dataStore.isIndexExists());
		// The Client keeps the mapping by field name, and TYPE_INT is stored as the type integer.
		assertEquals("integer", client.getMapping("cust").get("id").get("type"));
		for (int id = 0; id < 250; id++) {
			Map<String, Object> document = new HashMap<>();
			document.put("id", id);
			document.put("name", "name" + id);
			dataStore.indexDocument(document);
		}
		// close and refreshIndex come before counting, because the Client's search sees only
		// refreshed documents.
		dataStore.close();
		dataStore.refreshIndex();
		assertEquals(250, dataStore.getIndexedDocumentCount());

		// The Client pages 100 rows at a time, so these 250 rows arrive in pages of 100, 100 and
		// 50.
		List<Map<String, String>> rows = new SmartDQESScroller(client, new Search(), "cust").getScrollData();
		Set<String> names = new HashSet<>();
		for (Map<String, String> row : rows) {
			// Values come back as text, so the row with id 7 must have name name7.
			assertEquals("name" + row.get("id"), row.get("name"));
			names.add(row.get("name"));
		}
		// 250 distinct names show that no row was lost or repeated across the pages.
		assertEquals(250, names.size());
	}

	@Test
	public void replicasAreSetFromConfiguration() {
		dataStore.getIndexConfiguration().setNumberOfReplicas(2);
		// The replica count is set on the configuration and reaches the Client's index through
		// updateReplicas.
		dataStore.updateReplicas();
		assertEquals(2, client.getNumberOfReplicas("cust"));
	}

	@Test
	public void existingOrMissingIndexIsAnError() throws Exception {
		try {
			// The index from setup already exists, so this must throw SmartDQDataStoreException;
			// any other exception fails the test.
			dataStore.createIndex(Arrays.asList(new ESFieldSchema("id", ESDataType.TYPE_INT, false, true)));
			fail("created twice");
		} catch (SmartDQDataStoreException expected) {
		}
		dataStore.deleteIndex();
		assertFalse(dataStore.isIndexExists());
		try {
			// The index is gone now, so a second delete must throw as well.
			dataStore.deleteIndex();
			fail("deleted twice");
		} catch (SmartDQDataStoreException expected) {
		}
	}
}
