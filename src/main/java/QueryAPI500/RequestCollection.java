/*
 * Holds the per-collection part of a search request: the collection id and optional alias, one uid
 * with its searcher id, a bounded list of uid/searcher pairs, the nested option objects, ranking
 * settings, a list of ranking fields with scores, a rank range and a duplicate-check flag. The
 * nested option objects are created once with the instance and handed out by reference, so callers
 * configure them in place through the getters. init() clears the scalar settings and the uid and
 * ranking arrays. It leaves the nested option objects as they are.
 */
package QueryAPI500;

public class RequestCollection {
	
	private String id_;
	private String alias_;
	
	private int				nUid_;
	private String			searcherId_;
	private int				nUidCount_;
	private long			uids_[];
	/**
	 * Parallel to uids_: the searcher id stored at index i belongs to the uid at the same index,
	 * and both are written together by addUid.
	 */
	private String          searcherIds_[];

	/**
	 * These option objects are never reassigned, so every getter below returns the same instance
	 * for the life of this request.
	 */
	private PageInfo		pageInfo_ = new PageInfo();
	private QueryAnalyzer	queryAnalyzer_ = new QueryAnalyzer();
	private SortField		sortField_ = new SortField();
	private SearchField		searchField_ = new SearchField();
	private DocumentField	documentField_ = new DocumentField();
	private DateRange		dateRange_ = new DateRange();
	private Query			query_ = new Query();
	private GroupBy			groupBy_ = new GroupBy();
	private MultiGroupBy	multiGroupBy_ = new MultiGroupBy();
	private CategoryGroupBy	categoryGroupBy_ = new CategoryGroupBy();
	private PropertyGroup	propertyGroup_ = new PropertyGroup();
	private Boost           boost_ = new Boost();
	
	
	private String				rankingType_;
	private String				rankingOption_;
	private int					nRankingPercent_;
	/**
	 * Ranking field names and their scores are parallel arrays of 128 slots; only the first
	 * nRankingFieldCount_ entries are reported by the index getters.
	 */
	private String				pRankingFields_[];
	private int					nRankingScores_[];
	private int					nRankingFieldCount_;
	private int					nMinRank_;
	private int					nMaxRank_;
	private boolean				bCheckDuplicate_;
	private SortField			duplicateDetectionCriterionField_;


	/**
	 * The arrays must exist before init() runs, because init() writes into them rather than
	 * allocating them.
	 */
	public RequestCollection()
	{
		uids_ =  new long[Const.MAX_UID_NUM];
		searcherIds_ = new String[Const.MAX_UID_NUM];
		pRankingFields_ = new String[128];
		nRankingScores_ = new int[128];
		duplicateDetectionCriterionField_ = new SortField();
		init();
	}
	
	/**
	 * Restores a reusable instance to its empty state, with no alias, zero uid count, no ranking
	 * fields and a rank range of 0..0 so hasRankRange() is false.
	 */
	public void init()
	{
		int i;
		
		id_ = null;
		alias_ = null;
		nUid_ = 0;
		searcherId_ = null;
		nUidCount_ = 0;
		for (i=0;i<Const.MAX_UID_NUM;i++) {
			uids_[i] = 0;
		}
		rankingType_ = null;
		rankingOption_ = null;
		nRankingPercent_ = 0;
		for(i=0;i<128;i++) {
			pRankingFields_[i] = null;
			nRankingScores_[i] = 0;
		}
		nRankingFieldCount_ = 0;
		nMinRank_ = 0;
		nMaxRank_ = 0;
		bCheckDuplicate_ = false;
	}
	
	public void setId(String id) {
		id_ = id;
	}

	public String getId() {
		return id_;
	}

	public boolean hasAlias() {
		if ( alias_ != null ) return true;
		return false;
	}
	
	public void setAlias(String alias) {
		alias_ = alias;
	}

	public String getAlias() {
		return alias_;
	}

	public PageInfo getPageInfo() {
		return pageInfo_;
	}
	
	public QueryAnalyzer getQueryAnalyzer() {
		return queryAnalyzer_;
	}
	
	public SortField getSortField() {
		return sortField_;
	}
	
	public SearchField getSearchField() {
		return searchField_;
	}
	
	public DocumentField getDocumentField() {
		return documentField_;
	}
	
	public DateRange getDateRange()	{
		return dateRange_;
	}
	
	public Query getQuery() {
		return query_;
	}
	
	public GroupBy getGroupBy()	{
		return groupBy_;
	}
	
	public MultiGroupBy getMultiGroupBy()	{
		return multiGroupBy_;
	}
	
	public CategoryGroupBy getCategoryGroupBy()	{
		return categoryGroupBy_;
	}
	
	public PropertyGroup getPropertyGroup()	{
		return propertyGroup_;
	}
	
	public Boost getBoost()	{
		return boost_;
	}
	
	public SortField getDuplicateDetectionCriterionField() {
		return duplicateDetectionCriterionField_;
	}
	
	public void setUid(int nUid, String searcherId) {
		nUid_ = nUid;
		searcherId_ = searcherId;
	}

	public int getUid() {
		return nUid_;
	}

	public String getSearcherId() {
		return searcherId_;
	}
	
	public int getUidCount() {
		return nUidCount_;
	}
	
	/**
	 * Appends at index nUidCount_ and then advances it; once Const.MAX_UID_NUM pairs are held,
	 * further pairs are dropped without any signal to the caller.
	 */
	public void addUid(long uid, String searcherId) {
		if ( nUidCount_ >= Const.MAX_UID_NUM ) return;
		uids_[nUidCount_]=uid;
		searcherIds_[nUidCount_++]=searcherId;
	}
	
	public long getUidByIndex(int nIndex) {
		// Out-of-range indexes, including any index while the list is empty, yield -1 instead of
		// throwing.
		if ( nIndex < 0 || nIndex >= nUidCount_ ) return -1;
		return uids_[nIndex];
	}
	
	public String getSearcherIdByIndex(int nIndex) {
		if ( nIndex < 0 || nIndex >= nUidCount_ ) return null;
		return searcherIds_[nIndex];
	}
	
	public boolean hasRankRange() {
		// A range counts only when the minimum is non-negative and the maximum is positive:
		// setRankRange(0, 10) passes, while the initial 0..0 or setRankRange(5, 0) does not.
		if ( nMinRank_ >= 0 && nMaxRank_ > 0 ) return true;
		return false;
	}
	
	public int setRankingInfo(String pRankingType, String pRankingOption, int nRankingPercent)	{
		rankingType_ = pRankingType;
		rankingOption_ = pRankingOption;
		nRankingPercent_ = nRankingPercent;
		
		return 0;
	}

	public String getRankingType() {
		return rankingType_;
	}
	
	public String getRankingOption() {
		return rankingOption_;
	}

	public int getRankingPercent()	{
		return nRankingPercent_;
	}
	
	public int getRankingFieldCount() {
		return nRankingFieldCount_;
	}
	
	/**
	 * Only the count is reset; old slot contents stay until overwritten, but the index getters
	 * stop reporting them.
	 */
	public void initRankingField() {
		nRankingFieldCount_ = 0;
	}

	/**
	 * Returns -1 and leaves the list unchanged once 128 fields are held. Otherwise it returns 0.
	 */
	public int addRankingField(String pRankingField, int nRankingScore) {
		if ( nRankingFieldCount_ >= pRankingFields_.length ) return -1;
		pRankingFields_[nRankingFieldCount_] = pRankingField;
		nRankingScores_[nRankingFieldCount_] = nRankingScore;
		nRankingFieldCount_++;
		
		return 0;
	}
	
	public String getRankingField(int nIndex) {
		if ( nIndex < 0 || nIndex >= nRankingFieldCount_ ) return null;
		return pRankingFields_[nIndex];
	}

	public int getRankingScore(int nIndex)	{
		// Returns 0 for an index outside the held fields, so a missing entry reads the same as a
		// stored score of 0.
		if ( nIndex < 0 || nIndex >= nRankingFieldCount_ ) return 0;
		return nRankingScores_[nIndex];
	}

	public void setRankRange(int nMinRank, int nMaxRank) {
		nMinRank_ = nMinRank;
		nMaxRank_ = nMaxRank;
	}
	
	public int getMinRank() {
		return nMinRank_;
	}
	
	public int getMaxRank()	{
		return nMaxRank_;
	}
	
	/**
	 * Nothing in this class clears the flag except init().
	 */
	public void setCheckDuplicate() {
		bCheckDuplicate_ = true;
	}
	
	public boolean isCheckDuplicate() {
		return bCheckDuplicate_;
	}
}
