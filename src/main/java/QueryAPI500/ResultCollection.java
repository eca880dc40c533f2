/*
 * Each instance builds its six result objects up front, and the getters hand out those same
 * objects, so the parser fills them in place and callers read them there; none of the six result
 * getters returns null.
 */
package QueryAPI500;

/**
 * One decoded collection of a result: its id, optional alias and the result objects that
 * Result fills for it.
 */
public class ResultCollection {
	private String sId_;
	/**
	 * Null unless the packet names an alias; once it is set, Result.getResultCollectionByName
	 * finds the collection by the alias and no longer by its id.
	 */
	private String sAlias_;

	private MorphemeAnalysisResult	morphemeAnalysisResult_ = new MorphemeAnalysisResult();
	private PropertyField			propertyField_ = new PropertyField();
	private MultiGroupResult		multiGroupResult_ = new MultiGroupResult();
	private CategoryGroupResult		categoryGroupResult_ = new CategoryGroupResult();
	private GroupResult				groupResult_ = new GroupResult();
	/**
	 * Stays empty when the packet carries grouped results, which go to groupResult_ instead.
	 */
	private DocumentSet				documentSet_ = new DocumentSet();

	public void setId(String sId) { sId_ = sId; }
	public String getId() { return sId_; }

	public void setAlias(String sAlias) { sAlias_ = sAlias; }
	public String getAlias() { return sAlias_; }

	public MorphemeAnalysisResult getMorphemeAnalysisResult() { return morphemeAnalysisResult_; }
	public PropertyField getPropertyField() { return propertyField_; }
	public MultiGroupResult getMultiGroupResult() { return multiGroupResult_; }
	public CategoryGroupResult getCategoryGroupResult() { return categoryGroupResult_; }
	public GroupResult getGroupResult() { return groupResult_; }
	public DocumentSet getDocumentSet() { return documentSet_; }
}
