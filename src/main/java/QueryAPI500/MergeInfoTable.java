/*
 * Top-level registry of merge settings keyed by target collection id, each entry backed by a
 * MergeCollection. A target and its related collections must first be registered through
 * addMergeCollection. The other add and set methods look up that target (and, where needed, the
 * related collection) and return a negative code when it is missing. Group-by merge fields are
 * created inside the target's MergeCollection the first time their name is used.
 */
package QueryAPI500;

/*******************************************************************************

	MergeInfoTable class

*******************************************************************************/
public class MergeInfoTable {
	private MergeCollection pMergeCollections_[] =
		new MergeCollection[Const.MAX_COLLECTION_NUM];
	private int nCount_;

	public MergeInfoTable() {
		init(Const.MAX_COLLECTION_NUM);
	}

	public void clear() {
		init(nCount_);
	}

	public int size() { return nCount_; }

	/**
	 * Finds or creates the target, then returns addRelatedCollection's code. The table-full check
	 * runs before the lookup, so once MAX_COLLECTION_NUM targets exist, even an existing target
	 * returns -1. That is the same value addRelatedCollection uses for a full list.
	 */
	public int addMergeCollection(String sTargetCollectionId, String sRelatedCollectionId) {
		MergeCollection pMergeCollection = null;
		int n;

		if (nCount_ >= Const.MAX_COLLECTION_NUM) {
			return -1;
		}
		if (sTargetCollectionId == null || sRelatedCollectionId == null) {
			return -2;
		}
		if ((n = getIndex(sTargetCollectionId)) >= 0) {
			pMergeCollection = pMergeCollections_[n];
		} else {
			if ((pMergeCollections_[nCount_] = new MergeCollection()) == null) {
				return -3;
			}
			pMergeCollection = pMergeCollections_[nCount_];
			pMergeCollection.setId(sTargetCollectionId);
			nCount_ ++;
		}

		return pMergeCollection.addRelatedCollection(sRelatedCollectionId);
	}

	/**
	 * Returns -1 if any argument is null, -2 for an unknown target, and -3 for an unknown related
	 * collection. Otherwise it returns RelatedCollection.addMergeField's result; note the merge
	 * field name is passed first and the source field second.
	 */
	public int addMergeDocumentField(String sTargetCollectionId,
										String sField,
										String sRelatedCollectionId,
										String sMergeField	) {
		int n;
		MergeCollection pMergeCollection = null;
		RelatedCollection pRelatedCollection = null;

		if (sTargetCollectionId == null || sField == null ||
			sRelatedCollectionId == null || sMergeField == null	) {
			return -1;
		}
		if ((n = getIndex(sTargetCollectionId)) < 0) {
			return -2;
		}
		pMergeCollection = pMergeCollections_[n];
		if ((pRelatedCollection = pMergeCollection.getRelatedCollectionById(sRelatedCollectionId)) == null) {
			return -3;
		}
		
		return pRelatedCollection.addMergeField(sMergeField, sField);
	}

	/**
	 * Returns null at any failed step, otherwise whatever RelatedCollection.getMergeField gives
	 * for sField.
	 */
	public String getMergeDocumentField(String sCollectionId,
										   String sRelatedCollectionId,
										   String sField	) {
		int n = 0;
		MergeCollection pMergeCollection = null;
		RelatedCollection pRelatedCollection = null;

		if (sCollectionId == null || sRelatedCollectionId == null || sField == null) {
			return null;
		}
		if ((n = getIndex(sCollectionId)) < 0) {
			return null;
		}
		pMergeCollection = pMergeCollections_[n];
		if ((pRelatedCollection = pMergeCollection.getRelatedCollectionById(sRelatedCollectionId)) == null) {
			return null;
		}

		return pRelatedCollection.getMergeField(sField);
	}

	public MergeCollection getMergeCollection(int nIndex) {
		if (0 <= nIndex && nIndex < nCount_) {
			return pMergeCollections_[nIndex];
		} else {
			return null;
		}
	}

	/**
	 * Same search as getIndex, but returns the object itself or null.
	 */
	public MergeCollection getMergeCollectionById(String sCollectionId) {
		MergeCollection pMergeCollection = null;

		if (sCollectionId == null) {
			return null;
		}
		for (int i = 0; i < nCount_; i ++) {
			pMergeCollection = pMergeCollections_[i];
			if (pMergeCollection.getId().compareTo(sCollectionId) == 0) {
				return pMergeCollection;
			}
		}
		return null;
	}

	/**
	 * Returns -1 for an unknown or null target, since getIndex is negative for both, -2 for an
	 * unknown related collection, and 0 once the total is stored.
	 */
	public int setResultTotalCountInMerge(	String sTargetCollectionId,
											String sRelatedCollectionId,
												int nResultTotalCount	) {
		int i = 0;
		MergeCollection pMergeCollection = null;
		RelatedCollection pRelatedCollection = null;
		
		if ((i = getIndex(sTargetCollectionId)) < 0) {
			return -1;
		}
		pMergeCollection = pMergeCollections_[i];
		if ((pRelatedCollection = pMergeCollection.getRelatedCollectionById(sRelatedCollectionId)) == null) {
			return -2;
		}
		pRelatedCollection.setResultTotalCount(nResultTotalCount);

		return 0;
	}

	/**
	 * For example, two calls with the same target and group-by name g, one with a field from
	 * collection A and one from B, create one merge field g at index 0 holding two pairs. Returns
	 * -1 for an unknown target, -2 when the group-by list is full, and -3 when the pair list is
	 * full. A repeated pair returns 0.
	 */
	public int addMergeMultiGroupByField(	String sTargetCollectionId,
											String sMultiGroupByField,
											String sFieldCollectionId,
											String sField		) {
		int i = 0;

		MergeCollection pMergeCollection = null;
		int nMergeFieldIndex = 0;
		
		if ((i = getIndex(sTargetCollectionId)) < 0) {
			return -1;
		}
		pMergeCollection = pMergeCollections_[i];

		if ( (nMergeFieldIndex = pMergeCollection.getIndexMultiGroupByMergeField(sMultiGroupByField)) < 0 ) {
			if ( (nMergeFieldIndex = pMergeCollection.createMultiGroupByMergeField(sMultiGroupByField)) < 0 )
				return -2;
		}

		if ( pMergeCollection.getMultiGroupByMergeField(nMergeFieldIndex).addCollectionField(sFieldCollectionId, sField) < 0 )
			return -3;

		return 0;
	}

	/**
	 * Same find-or-create flow as addMergeMultiGroupByField, applied to the target's category
	 * group-by fields, with the same return codes.
	 */
	public int addMergeCategoryGroupByField(	String sTargetCollectionId,
												String sCategoryGroupByField,
												String sFieldCollectionId,
												String sField		) {
		int i = 0;

		MergeCollection pMergeCollection = null;
		int nMergeFieldIndex = 0;
		
		if ((i = getIndex(sTargetCollectionId)) < 0) {
			return -1;
		}
		pMergeCollection = pMergeCollections_[i];

		if ( (nMergeFieldIndex = pMergeCollection.getIndexCategoryGroupByMergeField(sCategoryGroupByField)) < 0 ) {
			if ( (nMergeFieldIndex = pMergeCollection.createCategoryGroupByMergeField(sCategoryGroupByField)) < 0 )
				return -2;
		}

		if ( pMergeCollection.getCategoryGroupByMergeField(nMergeFieldIndex).addCollectionField(sFieldCollectionId, sField) < 0 )
			return -3;

		return 0;
	}

	/**
	 * Returns -1 for null and -2 for an unknown id; callers treat any negative value as not found.
	 */
	public int getIndex(String sCollectionId) {
		if (sCollectionId == null) {
			return -1;
		}
		for (int i = 0; i < nCount_; i ++) {
			if (pMergeCollections_[i].getId().compareTo(sCollectionId) == 0) {
				return i;
			}
		}
		return -2;
	}

	/**
	 * Nulls only the first nCount slots, which are the only ones appends can have filled.
	 */
	private void init(int nCount) {
		for (int i = 0; i < nCount; i ++) {
			pMergeCollections_[i] = null;
		}
		nCount_ = 0;
	}
}
