/*
 * Checks that RequestCollection returns the settings it was given, that init clears them, and that
 * the uid and ranking-field lists stop at 1000 and 128 entries.
 */
package QueryAPI500;

import static org.junit.Assert.*;

import org.junit.Test;

public class RequestCollectionTest {
	private RequestCollection request = new RequestCollection();

	@Test
	public void holdsQueryPageAndRankingSettings() {
		request.setId("news");
		request.getQuery().setPrefixQuery("<TITLE:contains:engine>", 2);
		request.getPageInfo().set(20, 10);
		request.addUid(77L, "searcher1");
		request.setRankRange(0, 10);

		assertTrue(request.getQuery().hasQuery());
		assertEquals(2, request.getQuery().getJoinOperator());
		assertEquals(20, request.getPageInfo().getStart());
		assertEquals(10, request.getPageInfo().getCount());
		assertEquals(77L, request.getUidByIndex(0));
		assertEquals("searcher1", request.getSearcherIdByIndex(0));
		assertTrue(request.hasRankRange());

		request.init();
		assertNull(request.getId());
		assertEquals(0, request.getUidCount());
	}

	@Test
	public void uidsAndRankingFieldsStopAtTheirCaps() {
		// The 1001st addUid is not stored: the count stays at 1000, and the first 1000 uids are
		// kept in order.
		for (int i = 0; i < 1001; i++) request.addUid(i, "s");
		assertEquals(1000, request.getUidCount());
		assertEquals(999L, request.getUidByIndex(999));

		for (int i = 0; i < 128; i++) assertEquals(0, request.addRankingField("F" + i, i));
		// Unlike addUid, a full ranking-field list is reported through the -1 return.
		assertEquals(-1, request.addRankingField("F128", 128));
		assertEquals(128, request.getRankingFieldCount());
	}
}
