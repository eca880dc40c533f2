/*
 * Decodes packed binary search-engine replies into result collections, a suggested query, a
 * recent-query list or a plain string body. Each public parse method points the shared decoder at
 * the given bytes and charset, then calls private extract methods in the exact order the fields
 * appear in the stream. Every extract call advances the same read cursor, so reordering calls
 * would misread all later fields. Collections are appended to a fixed-size array by name and
 * looked up again by alias or id. Parse methods return a negative status on failure and otherwise
 * decode_.getSize(). Collection errors go to the ErrorManager.
 */
package QueryAPI500;

public class Result {
	
	private int				nCollectionCount_;
	/**
	 * Filled from index 0 by addResultCollection; only the first nCollectionCount_ slots hold
	 * collections, and the parse methods never clear them, so only init() empties the list.
	 */
	private ResultCollection[]	resultCollections_ = new ResultCollection[Const.MAX_COLLECTION_NUM];
	private String			body_;
	private QuerySet		recentQuerySet_;
	private String			suggestedQuery_;
	/**
	 * Single read cursor shared by all extract methods; each parse method re-targets it with set()
	 * before decoding.
	 */
	private Decode			decode_;
	
	public Result(){
		recentQuerySet_ = new QuerySet();
		decode_ = new Decode();

		init();
	}
	
	/**
	 * Resets collections, suggested query, body and the recent-query set while keeping the same
	 * decoder and QuerySet instances.
	 */
	public void init() {
		int i;
		nCollectionCount_ = 0;
		suggestedQuery_ = null;
		body_ = null;
		for( i=0; i<Const.MAX_COLLECTION_NUM; i++)	{
			resultCollections_[i] = null;
		}
		recentQuerySet_.init();
	}
	
	public String getBody() {
		return body_;
	}

	/**
	 * For each stored collection, an alias match wins; the id is compared only when that
	 * collection has no alias. So a collection stored with id "a" and alias "b" is found by "b"
	 * but not by "a". The first match in storage order is returned, or null.
	 */
	public ResultCollection getResultCollectionByName(String pName) {
		int  i;
		ResultCollection pResultCollection = null;
		String pAlias = null;
		String pId = null;
		
		if ( pName == null ) return null;
		
		for( i=0; i<nCollectionCount_; i++) {
			pAlias = resultCollections_[i].getAlias();
			pId = resultCollections_[i].getId();
			
			if ( pAlias != null && pAlias.compareTo(pName) == 0 ) 
			{
				pResultCollection = resultCollections_[i];
				break;
			}
			
			else 
			{
				if ( pAlias == null && pId != null && pId.compareTo(pName) == 0 )
				{
					pResultCollection = resultCollections_[i];
					break;
				}
			}
		}
		return pResultCollection;
	}
	
	public QuerySet getRecentQuerySet() {
		return recentQuerySet_;
	}
	
	public String getSuggestedQuery() {
		return suggestedQuery_;
	}
	
	/**
	 * Reads in order: the suggested-query flag and text, the merge block, a one-byte collection
	 * count, one 4-byte value per collection that is skipped, then for each collection its header,
	 * error code, morpheme, property, multi-group and category sections and a one-byte flag
	 * choosing grouped or plain documents.
	 */
	public int parseSearchQueryResult (byte[] pPackedResult, String charSet, MergeInfoTable pMergeInfoTable, ErrorManager pErrorManager) {
		
		int nCollectionCount;
		int nStatus;
		ResultCollection pResultCollection=null;
		
		nCollectionCount=0;
		nStatus=0;
		pResultCollection=null;
		
		try {
			decode_.set(pPackedResult);
			decode_.setCharSet(charSet);
			
			// Failing here returns -2 and failing on the merge block returns -3, so callers can
			// tell which leading section broke.
			if ( (nStatus=extractSuggestedQueryElement()) < 0 ) 
			{ 
				return (-2); 
			}
			
			if ( (nStatus=extractMergeCollectionElement(pMergeInfoTable)) < 0 )
			{ 
				return (-3); 
			}
			
			nCollectionCount = decode_.read1();
			
			
			for (int k=0; k<nCollectionCount; k++) 
			{
				// These 4-byte values are read only to move the cursor past them.
				decode_.read4();
			}

			for (int k=0; k<nCollectionCount; k++) 
			{
				pResultCollection = extractCollectionElement();
				// Null means the header could not be read or the collection could not be stored or
				// found; the whole parse stops with -3.
				if ( pResultCollection == null ) 
				{ 
					return (-3); 
				}
				
				nStatus = extractErrorElement(pResultCollection, pErrorManager);
				if ( nStatus < 0 )
				{
					// A -2 here means the collection reported an error that was recorded in the
					// ErrorManager; that collection's remaining sections are not read and the loop
					// moves on.
					if ( nStatus == -2) continue;
					return (nStatus);
				}
				
				nStatus = extractMorphemeAnalysisElement(pResultCollection);
				if (nStatus < 0) return (nStatus);
				
				nStatus = extractPropertyGroupElement(pResultCollection);
				if (nStatus < 0) return (nStatus);
				
				nStatus = extractMultiGroupElement(pResultCollection);
				if (nStatus < 0) return (nStatus);
				
				nStatus = extractCategoryGroupElement(pResultCollection);
				if (nStatus < 0) return (nStatus);
				
				// A flag of 1 means the documents come grouped; any other value means a single
				// document set.
				if ( decode_.read1() == 1) {
					nStatus = extractGroupResultElement(pResultCollection, pMergeInfoTable);
					if (nStatus < 0) return (nStatus);
				} else {
					nStatus = extractDocumentSetElement(pResultCollection, pMergeInfoTable);
					if (nStatus < 0) return (nStatus);
				}
			}

			return ( decode_.getSize());

		} catch(Exception e) {
			return (-1);
		}
	}
	
	/**
	 * Same collection loop as the search reply but with no suggested-query, merge, property,
	 * multi-group or category sections; the group flag byte is read and ignored, and the documents
	 * are always decoded as one document set.
	 */
	public int parseUidResult (byte[] pPackedResult, String charSet, MergeInfoTable pMergeInfoTable, ErrorManager pErrorManager) {
		int nCollectionCount;
		int nStatus;
		ResultCollection pResultCollection;
		
		nCollectionCount=0;
		nStatus=0;
		pResultCollection=null;
		
		try {
			decode_.set(pPackedResult);
			decode_.setCharSet(charSet);
			
			nCollectionCount = decode_.read1();
			
			for (int k=0; k<nCollectionCount; k++) 
			{
				decode_.read4();
			}

			for (int k=0; k<nCollectionCount; k++) 
			{
				pResultCollection = extractCollectionElement();
				if ( pResultCollection == null ) 
				{ 
					return (-2); 
				}
				
				nStatus = extractErrorElement(pResultCollection, pErrorManager);
				if ( nStatus < 0 ) 
				{
					if ( nStatus == -2) continue;
					return (nStatus);
				}
				
				nStatus = extractMorphemeAnalysisElement(pResultCollection);
				if (nStatus < 0) return (nStatus);
				
				decode_.read1();
				
				nStatus = extractDocumentSetElement(pResultCollection, pMergeInfoTable);
				if (nStatus < 0) return (nStatus);
			}

			return ( decode_.getSize());

		} catch(Exception e) {
			return (-1);
		}
	}

	/**
	 * Reads only the collection header, error code and morpheme words and tags of each collection.
	 */
	public int parseMorphemeAnalysisResult (byte[] pPackedResult, String charSet, ErrorManager pErrorManager) {
		int nCollectionCount;
		int nStatus;
		ResultCollection pResultCollection;
		
		nCollectionCount=0;
		nStatus=0;
		pResultCollection=null;
		
		try {
			decode_.set(pPackedResult);
			decode_.setCharSet(charSet);
			
			nCollectionCount = decode_.read1();
			
			for (int k=0; k<nCollectionCount; k++) 
			{
				decode_.read4();
			}

			for (int k=0; k<nCollectionCount; k++) 
			{
				pResultCollection = extractCollectionElement();
				if ( pResultCollection == null ) 
				{ 
					return (-2); 
				}
				
				nStatus = extractErrorElement(pResultCollection, pErrorManager);
				if ( nStatus < 0 ) 
				{
					if ( nStatus == -2) continue;
					return (nStatus);
				}
				
				nStatus = extractMorphemeAnalysisElement(pResultCollection);
				if (nStatus < 0) return (nStatus);
			}

			return ( decode_.getSize());

		} catch(Exception e) {
			return (-1);
		}
	}

	/**
	 * The reply is just a query list appended to recentQuerySet_; the ErrorManager is not used
	 * here.
	 */
	public int	parseRecentQueryListResult (byte[] pPackedResult, String charSet, ErrorManager pErrorManager) {
		
		int				nStatus=0;
		
		try {
			decode_.set(pPackedResult);
			decode_.setCharSet(charSet);
			
			if ((nStatus = extractQuerySetElement()) < 0) return(nStatus);
			
			return ( decode_.getSize());
			
		} catch (Exception e) {
			return (-1);
		}
	}
	
	/**
	 * Same layout as the uid reply, but the merge table is null so document field names are kept
	 * as received.
	 */
	public int parseDuplicateDocumentsResult(byte[] pPackedResult, String charSet, ErrorManager pErrorManager) {
		
		int nCollectionCount;
		int nStatus;
		ResultCollection pResultCollection;
		
		nCollectionCount=0;
		nStatus=0;
		pResultCollection=null;
		
		try {
			decode_.set(pPackedResult);
			decode_.setCharSet(charSet);
			
			nCollectionCount = decode_.read1();
			
			for (int k=0; k<nCollectionCount; k++) 
			{
				decode_.read4();
			}

			for (int k=0; k<nCollectionCount; k++) 
			{
				pResultCollection = extractCollectionElement();
				if ( pResultCollection == null ) 
				{ 
					return (-2); 
				}
				
				nStatus = extractErrorElement(pResultCollection, pErrorManager);
				if ( nStatus < 0 ) 
				{
					if ( nStatus == -2) continue;
					return (nStatus);
				}
				
				nStatus = extractMorphemeAnalysisElement(pResultCollection);
				if (nStatus < 0) return (nStatus);
				
				decode_.read1();

				nStatus = extractDocumentSetElement(pResultCollection, null);
				if (nStatus < 0) return (nStatus);
			}

			return (decode_.getSize());

		} catch(Exception e) {
			return (-1);
		}
	}
	
	/**
	 * The whole reply is one string stored as the body; any decoder exception yields -1.
	 */
	public int parseStringResult (byte[] pPackedResult, String charSet, ErrorManager pErrorManager) {
		try {
			decode_.set(pPackedResult);
			decode_.setCharSet(charSet);
			
			body_ = decode_.readString();
			
			return (decode_.getSize());
			
		} catch ( Exception e ) {
			return (-1);
		}
	
	}
	
	/**
	 * A null id or a full array means nothing is added; the caller then learns of it only through
	 * the later lookup.
	 */
	private void addResultCollection(String pId, String pAlias) {
		
		if ( pId == null ) return;
		if ( nCollectionCount_ >= Const.MAX_COLLECTION_NUM ) return;
		
		resultCollections_[nCollectionCount_] = new ResultCollection();
		if ( resultCollections_[nCollectionCount_] == null ) return;
		
		resultCollections_[nCollectionCount_].setId(pId);
		if ( pAlias != null ) resultCollections_[nCollectionCount_].setAlias(pAlias);
		nCollectionCount_++;
		return;
		
	}
	
	/**
	 * Header layout: id string, a one-byte alias flag with the alias string when the flag is 1,
	 * then one more byte that is read and discarded.
	 */
	private ResultCollection extractCollectionElement() {
		ResultCollection pResultCollection=null;
		
		String pId;
		String pAlias=null;
		String pName;
		
		pId=null;
		pName=null;

		try {
			pId = decode_.readString();
			
			if ( decode_.read1() == 1) {
				pAlias = decode_.readString();
			}
		
			decode_.read1();
			
			addResultCollection( pId, pAlias );
			
			// Looks the collection up by the same name getResultCollectionByName prefers, the
			// alias when present and otherwise the id. If an earlier collection has the same name,
			// that earlier one is returned.
			pName = (pAlias != null ? pAlias : pId);
			pResultCollection = getResultCollectionByName(pName);
		} catch( Exception e ) {
			return null;
		}

		return (pResultCollection);
	}
	
	/**
	 * Returns 0 for a zero code; a non-zero code is followed by a message string and yields -2,
	 * which callers treat as a skippable per-collection error.
	 */
	private int extractErrorElement(ResultCollection pResultCollection, ErrorManager pErrorManager) {
		int nValue=0;
		String pErrorMessage=null;
		
		try {
			nValue = decode_.read4();
			if ( nValue == 0) {
				return (0);
			} else { // error is occurred
				pErrorMessage = decode_.readString();
				pErrorManager.setCollectionError(pResultCollection.getId(), nValue, pErrorMessage);
				return (-2);
			}
		} catch(Exception e) {
			return (-1);
		}
		
	}
	
	/**
	 * A one-byte count of word and tag string pairs follows; a rejected add returns -2 and leaves
	 * earlier pairs in place.
	 */
	private int extractMorphemeAnalysisElement (ResultCollection pResultCollection) {
		
		int nCount=0;
		int nStatus=0;
		String pWord=null;
		String pTag=null;
		MorphemeAnalysisResult pMorphemeAnalysisResult=null;
		
		try {
			pMorphemeAnalysisResult = pResultCollection.getMorphemeAnalysisResult();
			
			nCount = decode_.read1();
			
			for (int i=0; i<nCount; i++) {
				pWord = decode_.readString();
				pTag = decode_.readString();
				
				if (pMorphemeAnalysisResult.add( pWord, pTag ) < 0 )
				{
					return (-2);
				}
			}
		} catch ( Exception e ) {
			return (-1);
		}
		
		return (0);
	}
	
	/**
	 * Three 4-byte values give group count, page number and page count; groups are created first,
	 * then each group's document set is decoded in turn from the stream.
	 */
	private int extractGroupResultElement( ResultCollection pResultCollection, MergeInfoTable pMergeInfoTable) {
		
		int i;
		int nGroupCount;
		int nPageNo;
		int nPageCount;
		int nStatus;
		int nDocumentSetIndex;
		DocumentSet pDocumentSet;
		GroupResult pGroupResult;
		
		i=0;
		nGroupCount=0;
		nPageNo=0;
		nPageCount=0;
		nStatus=0;
		nDocumentSetIndex=0;
		pDocumentSet=null;
		pGroupResult=null;
		
		try {
			pGroupResult = pResultCollection.getGroupResult();
			
			nGroupCount = decode_.read4();
			nPageNo = decode_.read4();
			nPageCount = decode_.read4();
			
			nStatus = pGroupResult.createGroups(nGroupCount, nPageNo, nPageCount);
			if ( nStatus < 0 )
			{
				return (-2);
			}
			
			for (i=0;i<nGroupCount;i++) {
				pDocumentSet = pGroupResult.getDocumentSet(nDocumentSetIndex++);
				
				if ( (nStatus=extractDocumentSet(pResultCollection.getId(), pDocumentSet, pMergeInfoTable)) < 0) 
				{
					return (-3);
				}
			}
		} catch(Exception e) {
			return (-1);
		}
		
		return (0);
	}
	
	/**
	 * Each set starts with a 4-byte document count and a 4-byte page count; documents are created
	 * up front and filled in index order.
	 */
	private int extractDocumentSet(String pResultCollectionId, DocumentSet pDocumentSet, MergeInfoTable pMergeInfoTable)
	{
		int		i;
		int 	nCount;
		int		nPageCount;
		int    	nStatus;
		int		nDocumentIndex;
		Document	pDocument;
		
		i=0;
		nCount=0;
		nPageCount=0;
		nStatus=0;
		nDocumentIndex=0;
		pDocument=null;
		
		try {
			nCount = decode_.read4();
			nPageCount = decode_.read4();
			
			nStatus = pDocumentSet.createDocuments(nCount, nPageCount);
			if ( nStatus < 0 )
			{
				return (-2);
			}
			
			for (i=0; i<nCount; i++)	{
				pDocument = pDocumentSet.getDocument(nDocumentIndex++);
				
				if ( (nStatus=extractDocumentElement( pResultCollectionId, pDocument, pMergeInfoTable )) < 0 ) return (-3);
			}
		} catch (Exception e) {
			return (-1);
		}
		
		return (0);
		
	}
	
	/**
	 * Per document: three 4-byte values (uid, date, size), the url, collection id and searcher id
	 * strings, the duplicate count, then a one-byte count of field name and value string pairs.
	 */
	private int extractDocumentElement (String pResultCollectionId, Document pDocument, MergeInfoTable pMergeInfoTable) {
		int		i;
		int 	nCount;
		String	pField=null;
		String	pUrl=null;
		String	pValue=null;
		String	pCollectionId=null;
		String	pSearcherId=null;
		String	pMergeField=null;
		int		nSize;
		long	uid;
		long	nDate;
		int		nStatus;
		
		i=0;
		nCount=0;
		pField=null;
		pUrl=null;
		pValue=null;
		pCollectionId=null;
		pSearcherId=null;
		nSize=0;
		uid=0;
		nDate=0;
		nStatus=0;
		
		try {
			uid = decode_.read4();
			
			nDate = decode_.read4();
			
			nSize = decode_.read4();
			
			pUrl = decode_.readString();
			pCollectionId = decode_.readString();
			pSearcherId = decode_.readString();
			
			pDocument.setCollectionId(pCollectionId);
			pDocument.setSearcherId(pSearcherId);
			
			pDocument.setBasicProperties(uid, nDate, pUrl, nSize);
			
			// Must run here because the duplicate count sits between the fixed properties and the
			// field list in the stream.
			extractDuplicateDocumentsElement(pDocument);
			
			nCount = decode_.read1();
			
			for(i=0; i<nCount; i++)	{

				pField = decode_.readString();
				pValue = decode_.readString();
				
				// Mapping is looked up with both the enclosing collection's id and the document's
				// own collection id, and only when both that id and a table are present.
				if ( pCollectionId != null && pMergeInfoTable != null )
				{
					// keep the original field name when no merge mapping exists
					pMergeField = pMergeInfoTable.getMergeDocumentField( pResultCollectionId, pCollectionId, pField);
					if ( pMergeField != null ) pField = pMergeField;
				}
				
				nStatus = pDocument.addFieldValue(pField, pValue);									
				if ( nStatus < 0 ) return (-2);
			}
		} catch (Exception e) {
			return (-1);
		}
		
		return (0);
	}
	
	private int extractDocumentSetElement(ResultCollection pResultCollection, MergeInfoTable pMergeInfoTable) {
		
		int nStatus;
		DocumentSet pDocumentSet;

		nStatus=0;
		pDocumentSet = null;
		
		try {
			pDocumentSet = pResultCollection.getDocumentSet();
			
			nStatus = extractDocumentSet(pResultCollection.getId(), pDocumentSet, pMergeInfoTable);
			if (nStatus < 0) return (-2);
		} catch (Exception e) {
			return (-1);
		}
		
		return (0);
	}
	
	/**
	 * Java evaluates arguments left to right, so the field name is read before its value string.
	 */
	private int extractMultiGroupElement (ResultCollection pResultCollection)	{
		int i;
		int nCount;
		int nStatus;
		MultiGroupResult pMultiGroupResult;
		String pField;
		
		i=0;
		nCount=0;
		nStatus=0;
		pMultiGroupResult = null;
		pField = null;
		
		try {
			pMultiGroupResult = pResultCollection.getMultiGroupResult();

			nCount = decode_.read1();

			for (i = 0; i<nCount; i++) {
				pField = decode_.readString();
				
				nStatus = pMultiGroupResult.addFieldValue(pField, decode_.readString());
				if (nStatus < 0) return (-2);
			}
		} catch (Exception e) {
			return (-1);
		}
		
		return (0);
	}
	

	
	/**
	 * Nested counts: fields, then depths per field, then categories per depth with a name and a
	 * 4-byte document count each. Counts above 100 fields, 100 depths or 1,000,000 categories are
	 * logged and rejected with -1 before any space is allocated.
	 */
	private int extractCategoryGroupElement (ResultCollection pResultCollection) {
		
		int nFieldCount;
		int nDepthCount;
		int nCategoryCount;
		CategoryGroupResult pCategoryGroupResult;
		
		nFieldCount=0;
		nDepthCount=0;
		nCategoryCount=0;
		pCategoryGroupResult = pResultCollection.getCategoryGroupResult();
		try {
			//fieldcount
			nFieldCount = decode_.read4();
			
			if(nFieldCount>100) {
				System.out.println("###WISENUT### CategoryGroupResult::fieldCount=" + nFieldCount);
				return -1;
			}

			for (int fieldIndex=0;fieldIndex<nFieldCount;fieldIndex++) {
				//field
				String pFieldName = decode_.readString();

				//depthcount
				nDepthCount = decode_.read4();

				if(nDepthCount>100) {
					System.out.println("###WISENUT### CategoryGroupResult::depthCount=" + nDepthCount);
					return -1;
				}

				for(int depthIndex=0;depthIndex<nDepthCount;depthIndex++) {
					int nDepth = decode_.read4(); //depth

					nCategoryCount = decode_.read4();

					if(nCategoryCount>1000000) {
						System.out.println("###WISENUT### CategoryGroupResult::categoryCount=" + nCategoryCount);
						return -1;
					}
					
					// Space for this depth's categories is reserved before they are added by field
					// index and depth.
					pCategoryGroupResult.allocResultCategory(pFieldName, nDepth, nCategoryCount);
					
					for (int i = 0; i < nCategoryCount; i++) {
						String pCategory = decode_.readString();
						int nDocumentCount = decode_.read4();

						pCategoryGroupResult.addResult(fieldIndex, nDepth, pCategory, nDocumentCount);
					}
				}
			}
		
		} catch (Exception e) {
			return -1;
		}

		return 0;
	}
	
	/**
	 * A leading byte of 0 means the section is absent and nothing more is read; otherwise come
	 * property type, price range level and sub-range count, then three 4-byte values per
	 * sub-range.
	 */
	private int extractPropertyGroupElement( ResultCollection pResultCollection) {
		
		int		i;
		int		nCount;
		int		nStatus;
		int		nPropertyType;
		int		nPriceRangeLevel;
		int		nSubRangeCount;
		int		nPropertyIndex;
		Property		pProperty;
		PropertyField	pPropertyField;
		
		i=0;
		nCount=0;
		nStatus=0;
		nPropertyType=0;
		nPriceRangeLevel=0;
		nSubRangeCount=0;
		nPropertyIndex=0;
		pProperty = null;
		pPropertyField = null;
		
		try {
			if ( decode_.read1() == 0 ) return (0);
			
			pPropertyField = pResultCollection.getPropertyField();
			
			nPropertyType = decode_.read4();
			nPriceRangeLevel = decode_.read4();
			
			nSubRangeCount = decode_.read4();
			
			pPropertyField.set(nPropertyType, nPriceRangeLevel);
			
			nStatus = pPropertyField.createProperties(nSubRangeCount);
			if (nStatus < 0) return (-2);
			
			for (i=0; i<nSubRangeCount; i++) {
				pProperty = pPropertyField.getProperty(nPropertyIndex++);
				if (pProperty == null) return (-3);

				// The three values are read left to right in argument order, matching their order
				// in the stream.
				pProperty.set(decode_.read4(), decode_.read4(), decode_.read4());
			}
		} catch (Exception e) {
			return (-1);
		}
		
		return (0);
	}

	/**
	 * The list length is a 4-byte count here, unlike the one-byte counts used by the collection
	 * sections.
	 */
	private int extractQuerySetElement() {
		int nCount=0;
		String pQuery=null;
		int nStatus=0;
		
		try {
			nCount = decode_.read4();
			
			for (int i=0; i<nCount; i++) {
				pQuery = decode_.readString();
				
				nStatus = recentQuerySet_.add( pQuery );
				if ( nStatus < 0 ) return (-2);
			}
		} catch (Exception e) {
			return (-1);
		}
		
		return (0);
	}

	private int extractSuggestedQueryElement()	{

		try {
			// Only a flag of 1 carries a query string; otherwise suggestedQuery_ keeps its current
			// value.
			if ( decode_.read1() == 1) {
				suggestedQuery_ = decode_.readString();
			}
		} catch (Exception e) {
			return (-1);
		}
		
		return (0);
	}
	
	private int extractDuplicateDocumentsElement(Document pDocument) {
		
		try {
			
			int nCount = decode_.read4();
			pDocument.setDuplicateDocumentCount(nCount);
			
		} catch (Exception e) {
			return (-1);
		}
		
		return (0);
	}
	
	/**
	 * A one-byte count of collections, each with an id and a one-byte count of field names, each
	 * followed by a 4-byte total stored in the merge table.
	 */
	private int extractMergeCollectionElement(MergeInfoTable pMergeInfoTable) {
		
		int nCount = 0;
		int nFieldCount = 0;

		String pCollectionId = null;
		String pFieldName = null;

		try {
			nCount = decode_.read1();

			for (int i=0; i<nCount; i++) {
				pCollectionId = decode_.readString();
				
				nFieldCount = decode_.read1();

				for (int j=0; j<nFieldCount; j++) {
					pFieldName = decode_.readString();
					pMergeInfoTable.setResultTotalCountInMerge(pCollectionId, pFieldName, decode_.read4());
				}
			}
		} catch (Exception e) {
			return (-1);
		}
		
		return (0);
	}
}
