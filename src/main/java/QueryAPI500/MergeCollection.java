/*
 * Records, for one target collection, the related collections whose results merge into it, the
 * page window, and two lists of merge fields for multi group-by and category group-by. Each list
 * is a fixed-capacity array with its own counter. Entries are appended at the counter, found by a
 * linear exact-match id search, and never removed one at a time. clear() resets every list at
 * once.
 */
package QueryAPI500;

/*******************************************************************************

	MergeCollection class

*******************************************************************************/
public class MergeCollection {
	private String sId_;
	/**
	 * Slots 0 to nCount_-1 are filled, up to MAX_COLLECTION_NUM. Ids are kept unique by
	 * addRelatedCollection.
	 */
	private RelatedCollection pRelatedCollections_[] =
		new RelatedCollection[ Const.MAX_COLLECTION_NUM ];
	private int nCount_;
	private PageInfo pPageInfo_;

	// Hybrid Prism
	private MergeField multiGroupByMergeFields_[] = new MergeField[ Const.MAX_MULTIGROUPBY_FIELD_NUM ];
	private int nMultiGroupByMergeFieldCount_;
	private MergeField categoryGroupByMergeFields_[] = new MergeField[ Const.MAX_CATEGORYGROUPBY_FIELD_NUM ];
	private int nCategoryGroupByMergeFieldCount_;

	public MergeCollection() {
		pPageInfo_ = new PageInfo();
		// Full capacities are passed so every slot of every array starts out null.
		init(
			Const.MAX_COLLECTION_NUM,
			Const.MAX_MULTIGROUPBY_FIELD_NUM,
			Const.MAX_CATEGORYGROUPBY_FIELD_NUM	);
	}

	public void clear() {
		// Appends are contiguous, so only slots below the current counts can be non-null, and
		// nulling up to each count empties the array. The id is cleared as well, but pPageInfo_ is
		// not touched and keeps its start and count.
		init(nCount_, nMultiGroupByMergeFieldCount_, nCategoryGroupByMergeFieldCount_);
	}

	public void setId(String sId) { sId_ = sId; }
	public String getId() { return sId_; }

	public int size() { return nCount_; }

	/**
	 * Returns 0 both when the id is added and when it is already present, -1 when the array is
	 * full, and -2 for a null id. Capacity is checked before the duplicate search, so a repeated
	 * id on a full collection gets -1 rather than 0.
	 */
	public int addRelatedCollection(String sId) {
		int n;

		if (nCount_ >= Const.MAX_COLLECTION_NUM) {
			return -1;
		}
		if (sId == null) {
			return -2;
		}
		if ((n = getIndex(sId)) < 0) {
			// Any negative index means the id is new, and it takes the next free slot. For
			// example, with 3 entries it lands at index 3 and nCount_ becomes 4.
			n = nCount_;
			if ((pRelatedCollections_[n] = new RelatedCollection()) == null) {
				return -3;
			}
			pRelatedCollections_[n].setId(sId);
			nCount_ ++;
		}
		
		return 0;
	}

	public RelatedCollection getRelatedCollection(int nIndex) {
		// An out-of-range index, including any index on an empty collection, yields null rather
		// than an exception.
		if (0 <= nIndex && nIndex < nCount_) {
			return pRelatedCollections_[nIndex];
		} else {
			return null;
		}
	}

	public RelatedCollection getRelatedCollectionById(String sId) {
		int n;

		if ((n = getIndex(sId)) >= 0) {
			return pRelatedCollections_[n];
		} else {
			return null;
		}
	}
	
	public void setPageInfo(int nStart, int nCount) {
		pPageInfo_.set(nStart, nCount);
	}
	public int getResultStart() { return pPageInfo_.getStart(); }
	public int getResultCount() { return pPageInfo_.getCount(); }

	private void init(int nRelatedCollectionCount, int nMultiGroupByCount, int nCategoryCount) {
		sId_ = null;
		for (int i = 0; i < nRelatedCollectionCount; i ++) {
			pRelatedCollections_[i] = null;
		}		
		nCount_ = 0;

		for (int i = 0; i < nMultiGroupByCount; i ++)
			multiGroupByMergeFields_[i] = null;
		nMultiGroupByMergeFieldCount_ = 0;

		for (int i = 0; i < nCategoryCount; i ++)
			categoryGroupByMergeFields_[i] = null;
		nCategoryGroupByMergeFieldCount_ = 0;
	}

	/**
	 * Returns -1 for a null id and -2 for an unknown one; callers only test for a negative result.
	 * The comparison is exact through String.compareTo, so case matters.
	 */
	private int getIndex(String sId) {
		int i;

		if (sId == null) {
			return -1;
		}
		for (i = 0; i < nCount_; i ++) {
			if (pRelatedCollections_[i].getId().compareTo(sId) == 0) {
				return i;
			}
		}
		return -2;
	}


	//*********************************************************************************
	// For hybrid prism
	//*********************************************************************************
	public int getMultiGroupByMergeFieldCount() { return nMultiGroupByMergeFieldCount_; }
	
	/**
	 * Returns the slot of the first merge field with this id, or -1. sId must not be null because
	 * it is passed to String.compareTo.
	 */
	public int getIndexMultiGroupByMergeField(String sId) {
		int i;

		for (i = 0; i < nMultiGroupByMergeFieldCount_; i ++) {
			if (multiGroupByMergeFields_[i].getId().compareTo(sId) == 0) {
				return i;
			}
		}
		
		return -1;
	}
	
	public MergeField getMultiGroupByMergeField(int nMergeFieldIndex) {
		// No range check here, so the index should come from getIndexMultiGroupByMergeField or
		// createMultiGroupByMergeField.
		return multiGroupByMergeFields_[nMergeFieldIndex];
	}

	/**
	 * Appends without looking for an existing id; MergeInfoTable.addMergeMultiGroupByField looks
	 * the id up first. Returns the count before the increment as the new index (0 for the first
	 * field), or -1 when full.
	 */
	public int createMultiGroupByMergeField(String sId) {
		MergeField pMergeField = null;
		int nIndex = 0;

		if (nMultiGroupByMergeFieldCount_ >= Const.MAX_MULTIGROUPBY_FIELD_NUM )
			return -1;
		
		if ( (multiGroupByMergeFields_[nMultiGroupByMergeFieldCount_] = new MergeField()) == null )
			return -2;
		pMergeField = multiGroupByMergeFields_[nMultiGroupByMergeFieldCount_];
		pMergeField.setId(sId);
		nIndex = nMultiGroupByMergeFieldCount_ ++;

		return nIndex;
	}
	
	/**
	 * Reverse lookup that returns the id of the first multi group-by merge field containing the
	 * exact (collection, field) pair. Returns null when none does or when either argument is null.
	 */
	public String getMergeFieldMultiGroupBy(String sCollectionId, String sField) {
		MergeField pMergeField = null;
		int i;

		if (sCollectionId == null || sField == null)
			return null;

		for (i = 0; i < nMultiGroupByMergeFieldCount_; i ++) {
			pMergeField = multiGroupByMergeFields_[i];
			if (pMergeField.getIndex(sCollectionId, sField) >= 0)
				return pMergeField.getId();		
		}

		return null;
	}
	
	/**
	 * The category group-by methods below mirror the multi group-by ones, using the category array
	 * and its counter.
	 */
	public int getCategoryGroupByMergeFieldCount() { return nCategoryGroupByMergeFieldCount_; }
	
	public int getIndexCategoryGroupByMergeField(String sId) {
		int i;

		for (i = 0; i < nCategoryGroupByMergeFieldCount_; i ++) {
			if (categoryGroupByMergeFields_[i].getId().compareTo(sId) == 0) {
				return i;
			}
		}
		
		return -1;
	}
	
	public MergeField getCategoryGroupByMergeField(int nMergeFieldIndex) {
		return categoryGroupByMergeFields_[nMergeFieldIndex];
	}

	public int createCategoryGroupByMergeField(String sId) {
		MergeField pMergeField = null;
		int nIndex = 0;

		if (nCategoryGroupByMergeFieldCount_ >= Const.MAX_CATEGORYGROUPBY_FIELD_NUM )
			return -1;
		
		if ( (categoryGroupByMergeFields_[nCategoryGroupByMergeFieldCount_] = new MergeField()) == null )
			return -2;
		pMergeField = categoryGroupByMergeFields_[nCategoryGroupByMergeFieldCount_];
		pMergeField.setId(sId);
		nIndex = nCategoryGroupByMergeFieldCount_ ++;

		return nIndex;
	}
	
	public String getMergeFieldCategoryGroupBy(String sCollectionId, String sField) {
		MergeField pMergeField = null;
		int i;

		if (sCollectionId == null || sField == null)
			return null;

		for (i = 0; i < nCategoryGroupByMergeFieldCount_; i ++) {
			pMergeField = categoryGroupByMergeFields_[i];
			if (pMergeField.getIndex(sCollectionId, sField) >= 0)
				return pMergeField.getId();		
		}

		return null;
	}
}
