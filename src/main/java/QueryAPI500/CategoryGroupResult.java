package QueryAPI500;

/**
 * Holds category group-by results per field, with one slot per depth under each field. Slots are
 * filled in order and fieldCount_ marks how many are in use.
 */
public class CategoryGroupResult {
	public int fieldCount_;
	public ResultCategoryGroupField resultCategoryGroupField_[];

	//------------------------------------------------------------------------
	public CategoryGroupResult() {
		fieldCount_ = 0;
		// All field slots are built up front, so unused entries are never null. Only the first
		// fieldCount_ slots count as live.
		resultCategoryGroupField_ = new ResultCategoryGroupField[Const.MAX_CATEGORYGROUPBY_FIELD_NUM];
		for (int i = 0; i < Const.MAX_CATEGORYGROUPBY_FIELD_NUM; i++) {
			resultCategoryGroupField_[i] = new ResultCategoryGroupField();
		}
	}

	//------------------------------------------------------------------------
	int allocResultCategory(String fieldName_, int depth, int count_) {
		if (fieldName_ == null)
			return -1;
		if (count_ < 0 || count_ > Const.MAX_RECV_BUFFER_SIZE)
			return -1;

		int fieldIdx = getFieldIndex(fieldName_);
		if (fieldIdx < 0) {
			if (fieldCount_ >= resultCategoryGroupField_.length)
				return -1;
			fieldIdx = fieldCount_++;
		}

		if (depth < 0 || depth >= resultCategoryGroupField_[fieldIdx].depthDataList_.length)
			return -1;

		if (resultCategoryGroupField_[fieldIdx].fieldName_ == null) {
			resultCategoryGroupField_[fieldIdx].fieldName_ = fieldName_;
		}

		// The list is sized only once per depth, so a later call with a different count_ keeps the
		// first size.
		if (resultCategoryGroupField_[fieldIdx].depthDataList_[depth].resultCategoryList_ == null) {
			resultCategoryGroupField_[fieldIdx].depthDataList_[depth].resultCategoryList_ = new ResultCategory[count_];
			for (int i = 0; i < count_; i++) {
				resultCategoryGroupField_[fieldIdx].depthDataList_[depth].resultCategoryList_[i] = new ResultCategory();
			}
		}

		return 0;
	}

	//------------------------------------------------------------------------
	int addResult(int fieldIdx, int depth_, String cname_, int count_) {
		if (fieldIdx < 0 || fieldIdx >= fieldCount_)
			return -1;
		if (depth_ < 0 || depth_ >= resultCategoryGroupField_[fieldIdx].depthDataList_.length)
			return -1;
		ResultCategoryGroupPerDepth perDepth = resultCategoryGroupField_[fieldIdx].depthDataList_[depth_];
		if (perDepth.resultCategoryList_ == null
				|| perDepth.categoryCount_ < 0
				|| perDepth.categoryCount_ >= perDepth.resultCategoryList_.length)
			return -1;

		// register the depth the first time it is used
		if (resultCategoryGroupField_[fieldIdx].depthDataList_[depth_].categoryCount_ == 0) {
			resultCategoryGroupField_[fieldIdx].depthCount_++;
			resultCategoryGroupField_[fieldIdx].depthDataList_[depth_].depth_ = depth_;
		}
		int rankIdx = resultCategoryGroupField_[fieldIdx].depthDataList_[depth_].categoryCount_++;

		resultCategoryGroupField_[fieldIdx].depthDataList_[depth_].resultCategoryList_[rankIdx].cname_ = cname_;
		resultCategoryGroupField_[fieldIdx].depthDataList_[depth_].resultCategoryList_[rankIdx].count_ = count_;

		return 0;
	}

	//------------------------------------------------------------------------
	int getFieldIndex(String fieldName) {
		for (int i = 0; i < fieldCount_; i++) {
			// A null fieldName throws here, and callers of getField/getDepth/getCategory must pass
			// a non-null name.
			if (fieldName.equals(resultCategoryGroupField_[i].fieldName_)) {
				return i;
			}
		}
		return -1;
	}

	//------------------------------------------------------------------------
	ResultCategoryGroupField getField(String fieldName) {
		ResultCategoryGroupField ret = null;
		int fieldIdx = getFieldIndex(fieldName);
		if (fieldIdx < 0)
			return null;

		ret = resultCategoryGroupField_[fieldIdx];
		return ret;
	}

	//------------------------------------------------------------------------
	ResultCategoryGroupPerDepth getDepth(String fieldName, int i) {
		ResultCategoryGroupPerDepth ret = null;
		ResultCategoryGroupField ret2 = null;
		if ((ret2 = getField(fieldName)) == null)
			return null;

		if (i < 0 || i >= ret2.depthDataList_.length)
			return null;

		ret = ret2.depthDataList_[i];
		return ret;
	}

	//------------------------------------------------------------------------
	ResultCategory getCategory(String fieldName, int depth, int index) {
		ResultCategory ret = null;
		ResultCategoryGroupPerDepth ret2 = null;
		if ((ret2 = getDepth(fieldName, depth)) == null)
			return null;

		// Only ranks already filled by addResult are returned, even when the allocated list is
		// larger.
		if (index < 0 || ret2.categoryCount_ <= index)
			return null;

		if (ret2.resultCategoryList_ == null || index >= ret2.resultCategoryList_.length)
			return null;

		ret = ret2.resultCategoryList_[index];
		return ret;
	}
}
