/*
 * Gathers package-wide limits and protocol numbers: the library version, caps on results,
 * collections and fields, buffer sizes, and the request type numbers. Each result type reuses the
 * number of its request, so a reply can be matched to its request kind by equality.
 */
package QueryAPI500;

//---------------------------------------------------------------------------
public class Const {
    static final String VERSION_STR = "5.0.0";
    static final int VERSION_NUM = 5000;
    
    static final int MAX_RESULT_NUM = 1000;
    static final int MAX_UID_NUM = 1000;
    static final int MAX_CHARSET_NUM = 9;
    
    static final int MAX_COLLECTION_NUM = 64;
    static final int MAX_SEARCH_FIELD_NUM = 32;
    static final int MAX_SORT_FIELD_NUM = 128;
    static final int MAX_DOCUMENT_FIELD_NUM = 256;
    static final int MAX_MULTIGROUPBY_FIELD_NUM = 256;
    
    static final int MAX_CATEGORYGROUPBY_FIELD_NUM = 256;
    static final int MAX_CATEGORY_DEPTH = 32;
    
    static final int MAX_CATEGORY_QUERY_NUM = 10;

    static final int BASIC_BUFFER_SIZE = 10240;
    static final int DUMMY_SIZE_PER_COLLECTION = 2048;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; CategoryGroupResult also uses this as the upper bound
     * on a category count.
     */
    static final int MAX_RECV_BUFFER_SIZE = 10 * 1024 * 1024;

    static final int MAX_QUERYSET_SIZE = 100;
    /**
     * Largest signed 32-bit int, equal to Integer.MAX_VALUE; the unsigned limit below is 2^32 - 1
     * and needs a long to hold it.
     */
    static final int MAX_INT_VALUE = 2147483647;
    static final long MAX_UNSIGNED_INT_VALUE = 4294967295L;
    
    //---------- disable/enable
    static final int INT_TRUE = 1;
    /**
     * Flags are passed as ints, with 1 for on and 0 for off.
     */
    static final int INT_FALSE = 0;
    
    //---------- request
    static final int SEARCH_QUERY_REQUEST = 1;
    static final int UID_REQUEST = 2;
    static final int MORPHEME_ANALYSIS_REQUEST = 3;
    static final int RECENT_QUERY_LIST_REQUEST = 4;
    static final int DUPLICATE_DOCUMENTS_REQUEST = 5;
    static final int REJECT_QUERY_REQUEST = 6;

    //---------- response
    static final int SEARCH_QUERY_RESULT = SEARCH_QUERY_REQUEST;
    static final int UID_RESULT = UID_REQUEST;
    static final int MORPHEME_ANALYSIS_RESULT = MORPHEME_ANALYSIS_REQUEST;
    static final int RECENT_QUERY_LIST_RESULT = RECENT_QUERY_LIST_REQUEST;
    static final int DUPLICATE_DOCUMENTS_RESULT = DUPLICATE_DOCUMENTS_REQUEST;
    static final int REJECT_QUERY_RESULT = REJECT_QUERY_REQUEST;

    //---------- constant string
    static final String CONST_EMPTY_STR = "";
    static final String NO_ERR_STR = "No error";

}
