/*
 * Collects the parts of one search query: a collection query, a prefix query with its join
 * operator, a filter query, and an authority query with its target field, collection and refer
 * field. It also keeps a list of category field/query pairs. Every setter marks the query as
 * present, which hasQuery() reports, while each per-part has method tests its stored string for
 * null.
 */
package QueryAPI500;

public class Query {
	private String sCollectionQuery_;
	private String sPrefixQuery_;
	private String sFilterQuery_;
	private String sAuthorityQuery_;
	private String sAuthTargetField_;
	private String sAuthCollection_;
	private String sAuthReferField_;
	private String[] sCategoryQueryField_;
	private String[] sCategoryQuery_;
	private int nCategoryQueryCount_;

	/**
	 * Set to 1 by init and changed only by setPrefixQuery.
	 */
	private int nJoinOperator_;

	private boolean bHasQuery_;

	public Query() { init(); }

	/**
	 * Allocates new category arrays on each call, so earlier category entries are dropped.
	 */
	public void init() {
		sCollectionQuery_ = null;
		sPrefixQuery_ = null;
		sFilterQuery_ = null;
		sAuthorityQuery_ = null;
		sCategoryQueryField_ = new String[Const.MAX_CATEGORY_QUERY_NUM];
		sCategoryQuery_ = new String[Const.MAX_CATEGORY_QUERY_NUM];
		nCategoryQueryCount_ = 0;
		nJoinOperator_ = 1;

		bHasQuery_ = false;
	}

	public boolean hasQuery() { return bHasQuery_; }
	public boolean hasCollectionQuery() {
		if (sCollectionQuery_ != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * bHasQuery_ becomes true even when sQuery is null. In that case hasQuery() is true while
	 * hasCollectionQuery() is false.
	 */
	public void setCollectionQuery(String sQuery) {
		sCollectionQuery_ = sQuery;
		if (bHasQuery_ == false) { bHasQuery_ = true; }
	}

	public String getCollectionQuery() { return sCollectionQuery_; }

	public boolean hasPrefixQuery() {
		if (sPrefixQuery_ != null) {
			return true;
		} else {
			return false;
		}
	}

	public void setPrefixQuery(String sQuery, int nJoinOperator) {
		sPrefixQuery_ = sQuery;
		nJoinOperator_ = nJoinOperator;
		if (bHasQuery_ == false) { bHasQuery_ = true; }
	}

	public String getPrefixQuery() { return sPrefixQuery_; }
	public int getJoinOperator() { return nJoinOperator_; }

	public boolean hasFilterQuery() {
		if (sFilterQuery_ != null) {
			return true;
		} else {
			return false;
		}
	}

	public void setFilterQuery(String sQuery) {
		sFilterQuery_ = sQuery;
		if (bHasQuery_ == false) { bHasQuery_ = true; }
	}

	public String getFilterQuery() { return sFilterQuery_; }

	public boolean hasAuthorityQuery() {
		if (sAuthorityQuery_ != null) {
			return true;
		} else {
			return false;
		}
	}

	public void setAuthorityQuery(	String sTargetField,
									String sCollection,
									String sReferField,
									String sQuery	) {
		sAuthorityQuery_ = sQuery;
		if (bHasQuery_ == false) { bHasQuery_ = true; }
		sAuthTargetField_ = sTargetField;
		sAuthCollection_ = sCollection;
		sAuthReferField_ = sReferField;
	}

	public String getAuthorityQuery() { return sAuthorityQuery_; }
	public String getAuthTargetField() { return sAuthTargetField_; }
	public String getAuthCollection() { return sAuthCollection_; }
	public String getAuthReferField() { return sAuthReferField_; }

	public int getCategoryQueryCount() { return nCategoryQueryCount_; }
	/**
	 * Callers must keep the count below MAX_CATEGORY_QUERY_NUM, the length of both arrays.
	 */
	public void addCategoryQuery(String sField, String sQuery) {
		sCategoryQueryField_[nCategoryQueryCount_] = sField;
		sCategoryQuery_[nCategoryQueryCount_] = sQuery;
		nCategoryQueryCount_ ++;
		if (bHasQuery_ == false) { bHasQuery_ = true; }
	}
	/**
	 * No range check, so use an index below getCategoryQueryCount().
	 */
	public String getCategoryQueryField(int nIndex) { return sCategoryQueryField_[nIndex]; }
	public String getCategoryQuery(int nIndex) { return sCategoryQuery_[nIndex]; }
}
