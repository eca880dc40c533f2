/*
 * Checks MergeInfoTable's field mappings between the target news and the related news_kr, and the
 * codes returned when either collection is unknown.
 */
package QueryAPI500;

import static org.junit.Assert.*;

import org.junit.Test;

public class MergeInfoTableTest {
	private MergeInfoTable table = new MergeInfoTable();

	@Test
	public void mapsDocumentAndGroupByFields() {
		assertEquals(0, table.addMergeCollection("news", "news_kr"));
		assertEquals(0, table.addMergeDocumentField("news", "TITLE_KR", "news_kr", "TITLE"));
		// This lookup goes from the merged name back to the related collection's own field.
		assertEquals("TITLE", table.getMergeDocumentField("news", "news_kr", "TITLE_KR"));
		assertNull(table.getMergeDocumentField("news", "news_kr", "BODY"));

		assertEquals(0, table.addMergeMultiGroupByField("news", "WRITER", "news_kr", "AUTHOR"));
		// The group-by lookups run the other way: the related field gives the merged name.
		assertEquals("WRITER", table.getMergeCollectionById("news").getMergeFieldMultiGroupBy("news_kr", "AUTHOR"));

		assertEquals(0, table.addMergeCategoryGroupByField("news", "SECTION", "news_kr", "CATEGORY"));
		assertEquals("SECTION", table.getMergeCollectionById("news").getMergeFieldCategoryGroupBy("news_kr", "CATEGORY"));
	}

	@Test
	public void documentFieldNeedsKnownTargetAndRelatedCollection() {
		table.addMergeCollection("news", "news_kr");
		// -2 is returned for an unknown target and -3 for a related collection not added under it;
		// neither call adds a mapping.
		assertEquals(-2, table.addMergeDocumentField("blog", "TITLE_KR", "news_kr", "TITLE"));
		assertEquals(-3, table.addMergeDocumentField("news", "TITLE_KR", "news_en", "TITLE"));
		assertNull(table.getMergeDocumentField("news", "news_en", "TITLE_KR"));
	}
}
