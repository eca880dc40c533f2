package QueryAPI500;

/*******************************************************************************

	RelatedCollection class
	A collection merged into a target: its document fields renamed for the
	merge, and its result total.

*******************************************************************************/
public class RelatedCollection {
	private String sId_;
	/**
	 * These arrays run in parallel: index i maps field pFields_[i] to the merged name
	 * pMergeFields_[i], and nCount_ slots are used.
	 */
	private String pMergeFields_[] = new String[Const.MAX_DOCUMENT_FIELD_NUM];
	private String pFields_[] = new String[Const.MAX_DOCUMENT_FIELD_NUM];
	private int nCount_;
	private int nResultTotalCount_;

	public void setId(String sId) { sId_ = sId; }
	public String getId() { return sId_; }

	/**
	 * Document field sField of this collection is shown as sMergeField; -1 when full.
	 */
	public int addMergeField(String sMergeField, String sField) {
		// When full, this returns -1 and the mappings stay unchanged.
		if (nCount_ >= Const.MAX_DOCUMENT_FIELD_NUM)
			return -1;

		pMergeFields_[nCount_] = sMergeField;
		pFields_[nCount_] = sField;
		nCount_ ++;

		return 0;
	}

	/**
	 * The merged name of the first mapping for sField, or null when it has none.
	 */
	public String getMergeField(String sField) {
		// This is a linear search where the first match wins, so a second mapping for the same
		// sField is never returned.
		for (int i = 0; i < nCount_; i ++) {
			if (pFields_[i].compareTo(sField) == 0) {
				return pMergeFields_[i];
			}
		}
		return null;
	}

	/**
	 * Filled from the merge totals of a search packet; in the tests, 120 for "news_kr".
	 */
	public void setResultTotalCount(int nResultTotalCount) { nResultTotalCount_ = nResultTotalCount; }
	public int getResultTotalCount() { return nResultTotalCount_; }
}
