/*
 * Stores the category group-by results of a reply as a fixed table of fields, each with one slot
 * per depth holding a ranked list of category names and counts. A caller first calls
 * allocResultCategory to register a field name and size the list for one depth. It then calls
 * addResult with that field's index to fill rank slots in order, and getField, getDepth and
 * getCategory read the results back by field name. The int methods return -1 on failure and 0 on
 * success, and the lookups return null for a name, depth or rank out of range.
 */
package QueryAPI500;

public class CategoryGroupResult {
	/**
	 * Number of leading entries of resultCategoryGroupField_ in use; getFieldIndex searches only
	 * these, and a new field takes the next index.
	 */
	public int fieldCount_;
	public ResultCategoryGroupField resultCategoryGroupField_[];

	//------------------------------------------------------------------------
	public CategoryGroupResult() {
		fieldCount_ = 0;
		// Every slot is built up front, so entries past fieldCount_ are empty objects rather than
		// null.
		resultCategoryGroupField_ = new ResultCategoryGroupField[Const.MAX_CATEGORYGROUPBY_FIELD_NUM];
		for (int i = 0; i < Const.MAX_CATEGORYGROUPBY_FIELD_NUM; i++) {
			resultCategoryGroupField_[i] = new ResultCategoryGroupField();
		}
	}

	//------------------------------------------------------------------------
	int allocResultCategory(String fieldName, int depth, int count) {
		if (fieldName == null)
			return -1;
		// The count sizes an array below, so it is capped at Const.MAX_RECV_BUFFER_SIZE. A count
		// of 0 is accepted and gives an empty list, which addResult will then refuse to fill.
		if (count < 0 || count > Const.MAX_RECV_BUFFER_SIZE)
			return -1;

		int fieldIdx = getFieldIndex(fieldName);
		// A name not yet seen claims the next free slot; once all
		// Const.MAX_CATEGORYGROUPBY_FIELD_NUM (256) slots are taken, new names return -1.
		if (fieldIdx < 0) {
			if (fieldCount_ >= resultCategoryGroupField_.length)
				return -1;
			fieldIdx = fieldCount_++;
		}

		if (depth < 0 || depth >= resultCategoryGroupField_[fieldIdx].depthDataList_.length)
			return -1;

		if (resultCategoryGroupField_[fieldIdx].fieldName_ == null) {
			resultCategoryGroupField_[fieldIdx].fieldName_ = fieldName;
		}

		// The list is sized only once per depth, so a later call with a different count keeps the
		// first size.
		if (resultCategoryGroupField_[fieldIdx].depthDataList_[depth].resultCategoryList_ == null) {
			resultCategoryGroupField_[fieldIdx].depthDataList_[depth].resultCategoryList_ = new ResultCategory[count];
			for (int i = 0; i < count; i++) {
				resultCategoryGroupField_[fieldIdx].depthDataList_[depth].resultCategoryList_[i] = new ResultCategory();
			}
		}

		return 0;
	}

	//------------------------------------------------------------------------
	int addResult(int fieldIdx, int depth, String cname, int count) {
		// fieldIdx is the position allocResultCategory assigned, as getFieldIndex reports it; only
		// registered fields are accepted.
		if (fieldIdx < 0 || fieldIdx >= fieldCount_)
			return -1;
		if (depth < 0 || depth >= resultCategoryGroupField_[fieldIdx].depthDataList_.length)
			return -1;
		ResultCategoryGroupPerDepth perDepth = resultCategoryGroupField_[fieldIdx].depthDataList_[depth];
		// Rejects a depth that allocResultCategory never sized and a list that is already full, so
		// a rank index never passes the count given at allocation.
		if (perDepth.resultCategoryList_ == null
				|| perDepth.categoryCount_ < 0
				|| perDepth.categoryCount_ >= perDepth.resultCategoryList_.length)
			return -1;

		// register the depth the first time it is used
		if (perDepth.categoryCount_ == 0) {
			resultCategoryGroupField_[fieldIdx].depthCount_++;
			resultCategoryGroupField_[fieldIdx].depthDataList_[depth].depth_ = depth;
		}
		// Ranks fill in call order: with a list sized 3, three calls write slots 0, 1 and 2, and a
		// fourth call returns -1.
		int rankIdx = resultCategoryGroupField_[fieldIdx].depthDataList_[depth].categoryCount_++;

		resultCategoryGroupField_[fieldIdx].depthDataList_[depth].resultCategoryList_[rankIdx].cname_ = cname;
		resultCategoryGroupField_[fieldIdx].depthDataList_[depth].resultCategoryList_[rankIdx].count_ = count;

		return 0;
	}

	//------------------------------------------------------------------------
	int getFieldIndex(String fieldName) {
		for (int i = 0; i < fieldCount_; i++) {
			// Names match by exact, case-sensitive equality over the registered fields only, and
			// the first match wins.
			if (fieldName.equals(resultCategoryGroupField_[i].fieldName_)) {
				return i;
			}
		}
		return -1;
	}

	//------------------------------------------------------------------------
	ResultCategoryGroupField getField(String fieldName) {
		int fieldIdx = getFieldIndex(fieldName);
		if (fieldIdx < 0)
			return null;

		return resultCategoryGroupField_[fieldIdx];
	}

	//------------------------------------------------------------------------
	ResultCategoryGroupPerDepth getDepth(String fieldName, int i) {
		ResultCategoryGroupField field = null;
		if ((field = getField(fieldName)) == null)
			return null;

		// Returns the depth slot even when nothing has been added to it, so a caller checks
		// categoryCount_ to tell which depths are in use.
		if (i < 0 || i >= field.depthDataList_.length)
			return null;

		return field.depthDataList_[i];
	}

	//------------------------------------------------------------------------
	ResultCategory getCategory(String fieldName, int depth, int index) {
		ResultCategoryGroupPerDepth perDepth = null;
		if ((perDepth = getDepth(fieldName, depth)) == null)
			return null;

		// index must be below the number of ranks added, not just below the list size, so slots
		// that were allocated but never filled stay hidden.
		if (index < 0 || perDepth.categoryCount_ <= index)
			return null;

		if (perDepth.resultCategoryList_ == null || index >= perDepth.resultCategoryList_.length)
			return null;

		return perDepth.resultCategoryList_[index];
	}
}
