/*
 * Checks ErrorManager's two kinds of error: the general error keeps the first setError until
 * clear, while a collection's error is replaced by each later set for that id, and an unknown id
 * reports NO_ERROR.
 */
package QueryAPI500;

import static org.junit.Assert.*;

import org.junit.Test;

public class ErrorManagerTest {
	/**
	 * JUnit builds a new instance for each test, so each test starts with an empty manager.
	 */
	private ErrorManager errorManager = new ErrorManager();

	@Test
	public void firstErrorWinsUntilClear() {
		errorManager.setError(APIError.ERR_NULL_ARGUMENT, APIError.ERR_NULL_ARGUMENT_S);
		errorManager.setError(APIError.ERR_RECEIVE_TIMEOUT, APIError.ERR_RECEIVE_TIMEOUT_S);
		assertEquals(APIError.ERR_NULL_ARGUMENT, errorManager.getError());
		assertEquals(APIError.ERR_NULL_ARGUMENT_S, errorManager.getErrorMsg());

		errorManager.clear();
		errorManager.setError(APIError.ERR_RECEIVE_TIMEOUT, APIError.ERR_RECEIVE_TIMEOUT_S);
		assertEquals(APIError.ERR_RECEIVE_TIMEOUT, errorManager.getError());
	}

	@Test
	public void keepsOneErrorPerCollection() {
		errorManager.setCollectionError("news", 1023, "first");
		errorManager.setCollectionError("blog", 1005, "other");
		errorManager.setCollectionError("news", 1021, "second");

		assertEquals(1021, errorManager.getCollectionError("news"));
		assertEquals("second", errorManager.getCollectionErrorMsg("news"));
		assertEquals(1005, errorManager.getCollectionError("blog"));
		assertEquals(APIError.NO_ERROR, errorManager.getCollectionError("shop"));

		// clear also drops the per-collection entries, so their message reads back null.
		errorManager.clear();
		assertNull(errorManager.getCollectionErrorMsg("news"));
	}
}
