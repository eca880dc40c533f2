/*
 * Holds the client's error catalogue as paired constants: each integer code from 1001 to 1029 has
 * a matching message string whose name adds an _S suffix, and code 0 with "No error" stands for
 * success. The values are package-private, so only classes in this package can read them. The int
 * is what a caller compares and the string is what gets shown. No method here maps a code to its
 * message, so the pairing rests only on the naming.
 */
package QueryAPI500;

public class APIError {
    /**
     * Zero is the no-error value, and ErrorManager relies on it: it records a code through
     * setError only while its current code is still 0.
     */
    final static int NO_ERROR = 0;
    /**
     * Same text as Const.NO_ERR_STR, but the two are separate constants, so changing one leaves
     * the other as it was.
     */
    final static String NO_ERROR_S = "No error";

    /**
     * Limit codes 1001 to 1004 report counts over a cap, and each cap is written into its message
     * text, so changing a limit in Const does not change what these messages say.
     */
    final static int ERR_EXCEED_MAX_COLLECTION_NUM = 1001;
    final static String ERR_EXCEED_MAX_COLLECTION_NUM_S =
        "[ERROR] Number of selected collection can't exceed 64.";

    final static int ERR_EXCEED_MAX_SORT_FIELD_NUM = 1002;
    final static String ERR_EXCEED_MAX_SORT_FIELD_NUM_S =
        "[ERROR] Number of selected sort field can't exceed 128.";

    final static int ERR_EXCEED_MAX_SEARCH_FIELD_NUM = 1003;
    final static String ERR_EXCEED_MAX_SEARCH_FIELD_NUM_S =
        "[ERROR] Number of selected search field can't exceed 32.";

    final static int ERR_EXCEED_MAX_DOCUMENT_FIELD_NUM = 1004;
    final static String ERR_EXCEED_MAX_DOCUMENT_FIELD_NUM_S =
        "[ERROR] Number of selected document field can't exceed 128.";

    final static int ERR_INVALID_COLLECTION_NAME = 1005;
    final static String ERR_INVALID_COLLECTION_NAME_S =
        "[ERROR] Check the collection name again.";

    final static int ERR_INVALID_DOCUMENT_INDEX = 1006;
    final static String ERR_INVALID_DOCUMENT_INDEX_S =
        "[ERROR] Invalid result document index.";

    final static int ERR_INVALID_FIELD_NAME = 1007;
    final static String ERR_INVALID_FIELD_NAME_S =
        "[ERROR] Invalid result field name.";

    final static int ERR_INVALID_GROUP_INDEX = 1008;
    final static String ERR_INVALID_GROUP_INDEX_S =
        "[ERROR] Invalid result group index.";

    final static int ERR_INVALID_PROPERTY_INDEX = 1009;
    final static String ERR_INVALID_PROPERTY_INDEX_S =
        "[ERROR] Invalid result property index.";

    /**
     * 1010 and 1011 tell a missing (null) argument apart from one that is present but empty.
     */
    final static int ERR_NULL_ARGUMENT = 1010;
    final static String ERR_NULL_ARGUMENT_S =
        "[ERROR] Don't use null string as input parameter.";

    final static int ERR_EMPTY_ARGUMENT = 1011;
    final static String ERR_EMPTY_ARGUMENT_S =
        "[ERROR] Don't use empty string as input parameter.";

    final static int ERR_EXCEED_MAX_MULTI_GROUPBY_FIELD_NUM = 1012;
    final static String ERR_EXCEED_MAX_MULTI_GROUPBY_FIELD_NUM_S =
        "[ERROR] Number of selected multi groupby field can't exceed 128.";

    final static int ERR_EXCEED_MAX_UID_NUM = 1013;
    final static String ERR_EXCEED_MAX_UID_NUM_S =
        "[ERROR] Number of selected uid can't exceed 1000.";

    final static int ERR_CONNECT_SERVER_FAILED = 1014;
    final static String ERR_CONNECT_SERVER_FAILED_S =
        "[ERROR] Can't connect to search server. Check the IP, PORT, and search server.";

    final static int ERR_INVALID_CODEPAGE = 1015;
    final static String ERR_INVALID_CODEPAGE_S =
        "[ERROR] Not support encoding type.";

    final static int ERR_MEMORY_ALLOC_FAILED = 1016;
    final static String ERR_MEMORY_ALLOC_FAILED_S =
        "[ERROR] Can't allocate memory.";

    final static int ERR_INVALID_MODE_VALUE = 1017;
    final static String ERR_INVALID_MODE_VALUE_S =
        "[ERROR] Invalid mode value. Valid mode value is 0, 2 or 3.";

    /**
     * As the message states, this code asks the caller to set the code page before making the call
     * that failed.
     */
    final static int ERR_NOT_SET_CODEPAGE = 1018;
    final static String ERR_NOT_SET_CODEPAGE_S =
        "[ERROR] Call w3SetCodePage() function first.";

    /**
     * Codes 1019 to 1023 follow one exchange with the server in order: sending the request,
     * waiting, receiving the reply, checking its body length and parsing it. The code therefore
     * shows which stage failed.
     */
    final static int ERR_SEND_REQUEST_PACKET_FAILED = 1019;
    final static String ERR_SEND_REQUEST_PACKET_FAILED_S =
        "[ERROR] Can't send request packet to search server.";

    final static int ERR_RECEIVE_TIMEOUT = 1020;
    final static String ERR_RECEIVE_TIMEOUT_S =
        "[ERROR] Receive time out from search server.";

    final static int ERR_RECEIVE_RESULT_FAILED = 1021;
    final static String ERR_RECEIVE_RESULT_FAILED_S =
        "[ERROR] Can't receive result packet from search server.";

    final static int ERR_INVALID_RESULT_BODY_LENGTH = 1022;
    final static String ERR_INVALID_RESULT_BODY_LENGTH_S =
        "[ERROR] Invalid result body length.";

    final static int ERR_RESULT_PACKET_PARSE_FAILED = 1023;
    final static String ERR_RESULT_PACKET_PARSE_FAILED_S =
        "[ERROR] Can't parse result packet.";

    final static int ERR_CONNECTION_REJECTED = 1024;
    final static String ERR_CONNECTION_REJECTED_S =
        "[ERROR] Connection is rejected by search server's firewall.";

    final static int ERR_INVALID_INT_ARGUMENT = 1025;
    final static String ERR_INVALID_INT_ARGUMENT_S =
        "[ERROR] Invalid integer argument value.";
    /**
     * Unlike most codes here, this one marks a call-order rule: per its message, the
     * per-collection error calls belong after a wReceive*Result() call.
     */
    final static int ERR_CALL_AFTER_RECEIVE_RESULT = 1026;
    final static String ERR_CALL_AFTER_RECEIVE_RESULT_S =
        "[ERROR] Call wGetCollectionError() or wGetCollectionErrorInfo() after wReceive*Result() function.";

    final static int ERR_REQUEST_CATEGORY_GROUPBY_FIELD_NUM = 1027;
    final static String ERR_REQUEST_CATEGORY_GROUPBY_FIELD_NUM_S =
        "[ERROR] Too many CategoryGroupBy field or depthes, or using redundant field-depth";


    /**
     * The depth range named in the message, 1 to 32, matches Const.MAX_CATEGORY_DEPTH.
     */
    final static int ERR_CATEGORY_GROUPBY_DEPTH_NUM = 1028;
    final static String ERR_CATEGORY_GROUPBY_DEPTH_NUM_S =
        "[ERROR] Detph should be between 1 to 32";
        
    /**
     * The cap of 10 in the message matches Const.MAX_CATEGORY_QUERY_NUM.
     */
    final static int ERR_EXCEED_MAX_CATEGORY_QUERY_NUM = 1029;
    final static String ERR_EXCEED_MAX_CATEGORY_QUERY_NUM_S =
        "[ERROR] Number of selected category query can't exceed 10.";
        
} // APIError
