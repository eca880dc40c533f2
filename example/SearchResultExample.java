import java.io.ByteArrayOutputStream;

import QueryAPI500.Document;
import QueryAPI500.DocumentSet;
import QueryAPI500.ErrorManager;
import QueryAPI500.MergeInfoTable;
import QueryAPI500.Result;

/**
 * A caller of the library: it writes one search-result packet as the search server would, then
 * decodes it with Result and reads the documents back under their merged field names.
 */
public class SearchResultExample {
	/**
	 * Every helper appends to this one buffer, so the order of calls in main is the byte order of
	 * the packet.
	 */
	static ByteArrayOutputStream out = new ByteArrayOutputStream();

	/**
	 * Each string is its UTF-8 bytes and then a zero byte, which matches the "UTF-8" charset
	 * passed to the parser.
	 */
	static void str(String s) throws Exception { out.write(s.getBytes("UTF-8")); out.write(0); }
	/**
	 * Writes four bytes, highest first, the order Conv.bytesToInt reads back. For example, 165
	 * becomes 00 00 00 A5.
	 */
	static void int4(int n) { for (int i = 24; i >= 0; i -= 8) out.write(n >> i); }

	static void document(int uid, String sCollectionId, String sTitleField, String sTitle) throws Exception {
		int4(uid); int4(20261212); int4(1024);			// uid, date, size
		str("http://docs/" + uid); str(sCollectionId); str("searcher1");
		int4(0);										// duplicate documents
		out.write(1); str(sTitleField); str(sTitle);	// one field
	}

	public static void main(String[] args) throws Exception {
		MergeInfoTable mergeInfoTable = new MergeInfoTable();
		mergeInfoTable.addMergeCollection("news", "news_kr");
		mergeInfoTable.addMergeCollection("news", "news_en");
		// Both mappings rename to "TITLE", so each document's title is read under that one name
		// whichever collection it came from.
		mergeInfoTable.addMergeDocumentField("news", "TITLE_KR", "news_kr", "TITLE");
		mergeInfoTable.addMergeDocumentField("news", "HEADLINE", "news_en", "TITLE");

		out.write(1); str("search engine");				// suggested query
		out.write(1); str("news"); out.write(2);		// merge totals of target "news"
		str("news_kr"); int4(120);
		str("news_en"); int4(45);
		// The count byte is followed by one four-byte offset per collection.
		out.write(2); int4(0); int4(0);					// two collections and their offsets
		str("news"); out.write(1); str("all_news"); out.write(0);
		int4(0);										// no error
		out.write(0); out.write(0); out.write(0); int4(0);	// no morphemes, property, multi or category groups
		out.write(0); int4(2); int4(165);				// a document set of 2 documents out of 165
		document(7, "news_kr", "TITLE_KR", "Introducing search");
		document(9, "news_en", "HEADLINE", "Search engines explained");
		// "blog" carries error 1023 and a message instead of a body. The parser records it in
		// errorManager and reads nothing more for it.
		str("blog"); out.write(0); out.write(0);
		int4(1023); str("[ERROR] Can't parse result packet.");

		Result result = new Result();
		ErrorManager errorManager = new ErrorManager();
		// On success this returns the number of bytes consumed, so it should equal out.size().
		// Failure gives a negative code.
		int nStatus = result.parseSearchQueryResult(out.toByteArray(), "UTF-8", mergeInfoTable, errorManager);
		System.out.println("decoded " + nStatus + " of " + out.size() + " bytes");
		System.out.println("suggested query: " + result.getSuggestedQuery());
		for (String sRelated : new String[] {"news_kr", "news_en"}) {
			System.out.println("total in " + sRelated + ": "
				+ mergeInfoTable.getMergeCollectionById("news").getRelatedCollectionById(sRelated).getResultTotalCount());
		}

		// An aliased collection is found by its alias; looking it up by "news" gives null.
		DocumentSet documentSet = result.getResultCollectionByName("all_news").getDocumentSet();
		for (int i = 0; i < documentSet.getDocumentCount(); i++) {
			Document document = documentSet.getDocument(i);
			System.out.println("document " + document.getUid() + " from " + document.getCollectionId()
				+ ": TITLE=" + document.getFieldValue("TITLE"));
		}
		System.out.println("blog error " + errorManager.getCollectionError("blog") + ": "
			+ errorManager.getCollectionErrorMsg("blog"));
	}
}
