package QueryAPI500;

/**
 * The recent query list, up to Const.MAX_QUERYSET_SIZE queries.
 */
public class QuerySet {
	private String[] queries_ = new String[Const.MAX_QUERYSET_SIZE];
	private int nCount_;

	public QuerySet() {
		init();
	}

	/**
	 * Clears every slot as well as the count, so a reused set holds no earlier queries.
	 */
	public void init() {
		for (int i = 0; i < Const.MAX_QUERYSET_SIZE; i++) {
			queries_[i] = null;
		}
		nCount_ = 0;
	}

	/**
	 * Returns 0 when added and -1 once Const.MAX_QUERYSET_SIZE queries are held.
	 */
	public int add(String sQuery) {
		// Once the set is full, further queries are refused and the ones held stay unchanged. In
		// the tests, a list of 101 keeps the first 100.
		if (nCount_ >= Const.MAX_QUERYSET_SIZE) return -1;
		queries_[nCount_++] = sQuery;
		return 0;
	}

	public int getCount() { return nCount_; }

	public String getQuery(int nIndex) {
		if (nIndex < 0 || nIndex >= nCount_) return null;
		return queries_[nIndex];
	}
}
