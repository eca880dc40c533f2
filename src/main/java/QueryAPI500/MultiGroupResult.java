/*
 * Holds one row of a merged multi group-by result as field/value pairs in two parallel arrays,
 * capped at MAX_MULTIGROUPBY_FIELD_NUM.
 */
package QueryAPI500;

/*******************************************************************************

	MultiGroupResult class
	merge multi group by 질의에 대한 결과. 
	group by가 가능한 필드와 값들을 가지고 있다.

*******************************************************************************/
public class MultiGroupResult {
	private String[] fields_;
	private String[] values_;
	private int nFieldCount_;

	public MultiGroupResult() {
		fields_ = new String[Const.MAX_MULTIGROUPBY_FIELD_NUM];
		values_ = new String[Const.MAX_MULTIGROUPBY_FIELD_NUM];

		init();
	}

	/**
	 * Clears every slot, not just the used ones, so one instance can be reused for another row.
	 */
	public void init() {
		nFieldCount_ = 0;
		for (int i = 0; i < Const.MAX_MULTIGROUPBY_FIELD_NUM; i ++) {
			fields_[i] = null;
			values_[i] = null;
		}		
	}
	
	/**
	 * Returns -1 for a null field or value, -2 when full, and 0 after appending. Duplicates are
	 * not checked, so a repeated field adds a second pair that getFieldValue never reaches.
	 */
	public int addFieldValue(String sField, String sValue) {
		if (sField == null || sValue == null)
			return -1;
		
		if (nFieldCount_ >= Const.MAX_MULTIGROUPBY_FIELD_NUM)
			return -2;
		
		fields_[nFieldCount_] = sField;		
		values_[nFieldCount_++] = sValue;
		
		return 0;
	}
	
	/**
	 * Returns the value of the first matching field, or null when there is none.
	 */
	public String getFieldValue(String sField) {		
		for (int i = 0; i < nFieldCount_; i++) {
			if (fields_[i].compareTo(sField) == 0) {
				return values_[i];
			}
		}
		
		return null;
	}
}
