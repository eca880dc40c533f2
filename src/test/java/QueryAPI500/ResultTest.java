/*
 * Builds packets byte by byte with Packet and checks each Result parse method. Each returns the
 * number of bytes consumed: the full packet length on success, and a negative code for a short
 * packet, an unknown charset or an overflowing query list. The search cases also check merged
 * field names, aliases, grouped results and a collection that reports an error.
 */
package QueryAPI500;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class ResultTest {
	private Result result = new Result();
	private ErrorManager errorManager = new ErrorManager();

	/** Suggested query none, merge info none, then the collection count and offsets. */
	private static Packet searchHeader(int nCollectionCount) {
		// A search packet opens with a suggested-query flag and a merge-target count, both zero
		// here, then a one-byte collection count and one four-byte offset per collection.
		Packet p = new Packet().b(0).b(0).b(nCollectionCount);
		for (int i = 0; i < nCollectionCount; i++) p.i4(0);
		return p;
	}

	/** No morphemes, property group, multi group or category group. */
	private static Packet noGroups(Packet p) {
		// One zero byte each for morphemes, property group and multi group, then a four-byte zero
		// category group count.
		return p.b(0).b(0).b(0).i4(0);
	}

	@Test
	public void searchResultDecodesEveryPart() {
		MergeInfoTable mergeInfoTable = new MergeInfoTable();
		mergeInfoTable.addMergeCollection("news", "news_kr");
		mergeInfoTable.addMergeDocumentField("news", "TITLE_KR", "news_kr", "TITLE");

		// In order, the packet holds: the suggested query; merge target news with news_kr totaling
		// 120; one collection offset; the header of news aliased all; two morpheme pairs; a
		// property range 100 to 5000 with 2 subranges, 100 to 1000 with 7 and 1000 to 5000 with 3;
		// one multi group pair; category group CATEGORY holding sports 5 and music 2; group flag
		// 0, count 1 and total 42; then the document.
		byte[] packet = new Packet()
			.b(1).s("search engine")
			.b(1).s("news").b(1).s("news_kr").i4(120)
			.b(1).i4(0)
			.collection("news", "all")
			.b(2).s("search").s("NNG").s("engine").s("NNP")
			.b(1).i4(100).i4(5000).i4(2).i4(100).i4(1000).i4(7).i4(1000).i4(5000).i4(3)
			.b(1).s("WRITER").s("kim^3")
			.i4(1).s("CATEGORY").i4(1).i4(1).i4(2).s("sports").i4(5).s("music").i4(2)
			.b(0).i4(1).i4(42)
			.document(7, "news_kr", 0, "TITLE_KR", "hello", "BODY", "text")
			.bytes();

		assertEquals(packet.length, result.parseSearchQueryResult(packet, "UTF-8", mergeInfoTable, errorManager));
		assertEquals("search engine", result.getSuggestedQuery());
		// The merge totals land in the caller's MergeInfoTable, not in result.
		assertEquals(120, mergeInfoTable.getMergeCollectionById("news").getRelatedCollectionById("news_kr").getResultTotalCount());

		ResultCollection collection = result.getResultCollectionByName("all");
		assertNull("an aliased collection is found by its alias only", result.getResultCollectionByName("news"));

		MorphemeAnalysisResult morphemes = collection.getMorphemeAnalysisResult();
		assertEquals(2, morphemes.getCount());
		assertEquals("engine", morphemes.getWord(1));
		assertEquals("NNP", morphemes.getTag(1));

		Property property = collection.getPropertyField().getProperty(1);
		// Index 1 is the second subrange written, 1000 to 5000 with 3 documents.
		assertEquals(2, collection.getPropertyField().getPropertyCount());
		assertEquals(1000, property.getMinValue());
		assertEquals(5000, property.getMaxValue());
		assertEquals(3, property.getDocumentCount());

		assertEquals("kim^3", collection.getMultiGroupResult().getFieldValue("WRITER"));

		// The categories are written sports then music, so the call with 1 and 1 returns the
		// second one.
		ResultCategory category = collection.getCategoryGroupResult().getCategory("CATEGORY", 1, 1);
		assertEquals("music", category.cname_);
		assertEquals(2, category.count_);

		DocumentSet documentSet = collection.getDocumentSet();
		assertEquals(42, documentSet.getTotalDocumentCount());
		Document document = documentSet.getDocument(0);
		assertEquals(7, document.getUid());
		// The document came as TITLE_KR from news_kr; the merge table maps it to TITLE, and the
		// received name no longer answers.
		assertEquals("hello", document.getFieldValue("TITLE"));
		assertNull(document.getFieldValue("TITLE_KR"));
		assertEquals("text", document.getFieldValue("BODY"));
	}

	@Test
	public void uidResultDecodesDocuments() {
		// A uid packet starts at the collection count and offset; after the header come two zero
		// bytes, then the document count and total.
		byte[] packet = new Packet().b(1).i4(0).collection("news", null).b(0).b(0)
			.i4(1).i4(1).document(11, "news", 0, "TITLE", "t").bytes();

		assertEquals(packet.length, result.parseUidResult(packet, "UTF-8", new MergeInfoTable(), errorManager));
		Document document = result.getResultCollectionByName("news").getDocumentSet().getDocument(0);
		assertEquals(11, document.getUid());
		assertEquals("searcher1", document.getSearcherId());
	}

	@Test
	public void morphemeAnalysisResultDecodesPairs() {
		// Here the header is followed directly by the morpheme pair count and its pairs.
		byte[] packet = new Packet().b(1).i4(0).collection("news", null).b(1).s("engine").s("NNG").bytes();

		assertEquals(packet.length, result.parseMorphemeAnalysisResult(packet, "UTF-8", errorManager));
		MorphemeAnalysisResult morphemes = result.getResultCollectionByName("news").getMorphemeAnalysisResult();
		assertEquals("engine", morphemes.getWord(0));
		assertEquals("NNG", morphemes.getTag(0));
	}

	@Test
	public void recentQueryListIsDecodedUpToItsCap() {
		// The recent query list is just a four-byte count and that many strings.
		byte[] packet = new Packet().i4(2).s("first").s("second").bytes();
		assertEquals(packet.length, result.parseRecentQueryListResult(packet, "UTF-8", errorManager));
		assertEquals("second", result.getRecentQuerySet().getQuery(1));

		// QuerySet holds 100 queries here, so the 101st fails the parse while the first 100 stay
		// stored.
		Packet tooMany = new Packet().i4(101);
		for (int i = 0; i < 101; i++) tooMany.s("q" + i);
		Result other = new Result();
		assertTrue(other.parseRecentQueryListResult(tooMany.bytes(), "UTF-8", errorManager) < 0);
		assertEquals(100, other.getRecentQuerySet().getCount());
	}

	@Test
	public void duplicateDocumentsKeepFieldNamesAsReceived() {
		byte[] packet = new Packet().b(1).i4(0).collection("news", null).b(0).b(0)
			.i4(1).i4(1).document(5, "news_kr", 3, "TITLE_KR", "t").bytes();

		// This parse takes no MergeInfoTable, so TITLE_KR keeps its received name.
		assertEquals(packet.length, result.parseDuplicateDocumentsResult(packet, "UTF-8", errorManager));
		Document document = result.getResultCollectionByName("news").getDocumentSet().getDocument(0);
		assertEquals(3, document.getDuplicateDocumentCount());
		assertEquals("t", document.getFieldValue("TITLE_KR"));
	}

	@Test
	public void stringResultBecomesTheBody() {
		byte[] packet = new Packet().s("plain body").bytes();
		assertEquals(packet.length, result.parseStringResult(packet, "UTF-8", errorManager));
		assertEquals("plain body", result.getBody());
	}

	@Test
	public void groupFlagFillsGroupResult() {
		// Group flag 1 is followed by 2, 2 and 5; each group then brings its own document count
		// and total before its documents.
		Packet p = noGroups(searchHeader(1).collection("news", null)).b(1).i4(2).i4(2).i4(5);
		p.i4(1).i4(3).document(1, "news", 0);
		p.i4(1).i4(2).document(2, "news", 0);
		byte[] packet = p.bytes();

		assertEquals(packet.length, result.parseSearchQueryResult(packet, "UTF-8", new MergeInfoTable(), errorManager));
		GroupResult groupResult = result.getResultCollectionByName("news").getGroupResult();
		assertEquals(2, groupResult.getGroupCount());
		assertEquals(2, groupResult.getDocumentSet(1).getDocument(0).getUid());
		// Grouped documents go only to the group result, leaving the plain document set empty.
		assertEquals(0, result.getResultCollectionByName("news").getDocumentSet().getDocumentCount());
	}

	@Test
	public void erroredCollectionIsRecordedAndSkipped() {
		// The first collection's header carries error 1023 and its message, and nothing more of
		// that collection follows; the second collection is complete.
		Packet p = searchHeader(2).s("broken").b(0).b(0).i4(1023).s("parse failed");
		noGroups(p.collection("news", null)).b(0).i4(1).i4(1).document(9, "news", 0);
		byte[] packet = p.bytes();

		// A collection error does not fail the parse: the rest of the packet is still read.
		assertEquals(packet.length, result.parseSearchQueryResult(packet, "UTF-8", new MergeInfoTable(), errorManager));
		assertEquals(1023, errorManager.getCollectionError("broken"));
		assertEquals("parse failed", errorManager.getCollectionErrorMsg("broken"));
		assertEquals(0, errorManager.getCollectionError("news"));
		assertEquals(9, result.getResultCollectionByName("news").getDocumentSet().getDocument(0).getUid());
	}

	@Test
	public void truncatedPacketOrUnknownCharsetGivesNegativeCode() {
		byte[] packet = noGroups(searchHeader(1).collection("news", null)).b(0).i4(1).i4(1).document(9, "news", 0, "TITLE", "cut short").bytes();
		// Dropping the last three bytes ends the packet inside the final field value.
		byte[] truncated = Arrays.copyOf(packet, packet.length - 3);
		assertTrue(result.parseSearchQueryResult(truncated, "UTF-8", new MergeInfoTable(), errorManager) < 0);

		// An unknown charset name also yields a negative code rather than an exception.
		assertTrue(new Result().parseStringResult(new Packet().s("body").bytes(), "NO-SUCH-CHARSET", errorManager) < 0);
	}
}
