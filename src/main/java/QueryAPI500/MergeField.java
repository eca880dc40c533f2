/*
 * Names one merged field and lists the (collection id, field) pairs that feed it, held in two
 * parallel arrays where index i of each forms one pair. Pairs are appended up to
 * MAX_COLLECTION_NUM, skipped when already present, and found by a linear exact-match search on
 * both parts.
 */
package QueryAPI500;

/*******************************************************************************

	MergeField class

*******************************************************************************/
public class MergeField {
	private String sId_;
	private String pCollectionIds_[] = new String[Const.MAX_COLLECTION_NUM];
	private String pFields_[] = new String[Const.MAX_COLLECTION_NUM];
	private int nCount_;

	public MergeField() {
		init(Const.MAX_COLLECTION_NUM);
	}

	public void clear() {
		// Only the first nCount_ slots can be filled, so clearing those plus the id empties the
		// object.
		init(nCount_);
	}

	public void init(int nMaxCollectionCount) {
		sId_ = null;
		for (int i = 0; i < nMaxCollectionCount; i ++) {
			pCollectionIds_[i] = null;
			pFields_[i] = null;
		}
		nCount_ = 0;
	}

	public void setId(String sId) { sId_ = sId; }
	public String getId() { return sId_; }

	public int getCount() { return nCount_; }

	/**
	 * Returns 0 whether the pair is added or already present, and -1 when the arrays are full. The
	 * full check runs first, so a repeated pair on a full field also gets -1.
	 */
	public int addCollectionField(String sCollectionId, String sField) {
		int i = 0;

		if (nCount_ >= Const.MAX_COLLECTION_NUM)
			return -1;

		if ((i = getIndex(sCollectionId, sField)) < 0) {
			i = nCount_;
			pCollectionIds_[i] = sCollectionId;
			pFields_[i] = sField;
			nCount_ ++;
		}
		
		return 0;
	}
	
	public String getCollectionId(int nIndex) {
		String sCollectionId = null;

		if (0 <= nIndex && nIndex < nCount_)
			sCollectionId = pCollectionIds_[nIndex];

		return sCollectionId;
	}
	
	public String getField(int nIndex) {
		String sField = null;

		if (0 <= nIndex && nIndex < nCount_)
			sField = pFields_[nIndex];

		return sField;
	}
	
	/**
	 * Returns -1 if either argument is null and -2 if the pair is absent. Both parts must match,
	 * so the same field name under another collection counts as a separate pair.
	 */
	public int getIndex(String sCollectionId, String sField) {
		if (sCollectionId == null)
			return -1;

		if (sField == null)
			return -1;

		for (int i = 0; i < nCount_; i ++) {
			if (pCollectionIds_[i].compareTo(sCollectionId) == 0 &&
					pFields_[i].compareTo(sField) == 0) {
				return i;
			}
		}

		return -2;
	}
}
