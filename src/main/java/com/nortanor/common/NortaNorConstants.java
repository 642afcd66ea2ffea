/*
 * Gathers the map keys, status words, message codes and small numeric codes that the rest of the
 * program shares, all as public static final fields with literal values and no methods. Callers
 * read them by class name, and nothing here runs or changes after class loading. Several values
 * are shared by more than one name, such as "transId", "payment" and "FAILED", so equals treats
 * those names as the same. Values that differ only in letter case, such as "completed" and
 * "COMPLETED", never match each other. Every field is a constant expression whose value is copied
 * into each class that reads it, so a changed value only reaches classes that are rebuilt.
 */
package com.nortanor.common;

/**
 * Every member is a static field, so reading one needs no instance. The int and short fields can
 * be compared with ==, but the String fields must be compared with equals, because a string taken
 * from parsed input is a separate object from the literal held here.
 */
public class NortaNorConstants {

    /* generic Params */
    public static final String INITIATOR = "initiator";
    /**
     * Key lookups are exact, so "clientIP" read with the key "clientIp" finds nothing. UUID2
     * ("uuid2") and UUID ("uuid", further down) are distinct keys.
     */
    public static final String MSISDN = "msisdn";
    public static final String LANGUAGE = "language";
    public static final String PARENT = "parent";
    public static final String TARGET = "target";
    public static final String DEBTOR = "debtor";
    public static final String CREDITOR = "creditor";
    public static final String PASSWORD = "password";
    public static final String MAC = "mac";
    public static final String SIGNATURE = "signature";
    public static final String CHANNEL = "channel";
    public static final String VERSION = "version";
    public static final String CLIENT_IP = "clientIP";
    public static final String CARD_MASK = "cardMask";
    public static final String UUID2 = "uuid2";

    /**
     * This is a SQL column type of 16 bytes, which is exactly the width of a 128-bit UUID value.
     */
    public static final String BINARY16 = "BINARY(16)";
    /**
     * "UTF-8" is a standard charset name, accepted by Charset.forName and String.getBytes(String).
     */
    public static final String UTF8 = "UTF-8";
    /**
     * The pattern uses 24-hour HH and carries no zone, so parsing or formatting with it uses
     * whatever time zone the formatter is set to. MM is month and mm is minute.
     */
    public static final String DATE_FORMAT_TRANS = "yyyy-MM-dd HH:mm:ss";
    /**
     * SSS adds milliseconds and Z adds a numeric offset such as +0700. This is the only pattern
     * here that records the zone in the text.
     */
    public static final String DATE_FORMAT_OUTPUT = "dd-MM-yyyy HH:mm:ss.SSSZ";
    /**
     * This is an IANA zone id, which sits at a fixed UTC+7. It must be set on a formatter
     * explicitly; the patterns above do not carry it.
     */
    public static final String TIME_ZONE = "Asia/Ho_Chi_Minh";
    /**
     * hh is a 12-hour clock and needs the a marker to tell morning from afternoon, and the
     * marker's text depends on the formatter's locale. The " - " and "/" are copied literally, and
     * yy keeps only two year digits, so this text cannot be parsed back to a full year reliably.
     */
    public static final String DATE_FORMAT_OUTPUT_TRANS = "hh:mm a - dd/MM/yy";
    /**
     * This pattern is date only, so parsing with it yields midnight of that day in the formatter's
     * zone.
     */
    public static final String DATE_FORMAT = "dd-MM-yyyy";
    /**
     * This is the single character U+FEFF, the Unicode byte order mark. It is invisible when
     * printed, so a string that contains it looks like one without it, but equals returns false.
     */
    public static final String REMOVE_CHAR = "\uFEFF";
    /**
     * Every MSGCODE_ value below is seven characters long: the separator, five digits and the
     * separator again. For example, "#30014#".length() is 7.
     */
    public static final int MSGCODE_LENGTH = 7;
    /**
     * Splitting a code on this separator keeps the leading empty piece and drops the trailing one.
     * For example, "#30014#".split("#") gives ["", "30014"], so the digits are at index 1.
     */
    public static final String MSGCODE_SEPERATOR = "#";
    /**
     * All MSGCODE_ values are distinct, so a code string identifies exactly one constant.
     */
    public static final String MSGCODE_CASHIN_VPASS = "#10001#";
    public static final String MSGCODE_CASHIN_PAY_VPASS = "#10002#";
    public static final String MSGCODE_CASHOUT_VPASS = "#10003#";
    public static final String MSGCODE_SETTLEMENT_VPASS = "#10004#";
    public static final String MSGCODE_PAY2GROUP = "#20001#";
    public static final String MSGCODE_REFUND_GROUP = "#20002#";
    public static final String MSGCODE_CASHIN_CITI = "#30001#";
    public static final String MSGCODE_CASHOUT_CITI = "#30002#";
    public static final String MSGCODE_PAY_CITI = "#30003#";
    public static final String MSGCODE_CASHIN_VCARD = "#30011#";
    public static final String MSGCODE_CASHOUT_VCARD = "#30012#";
    public static final String MSGCODE_PAY_VCARD = "#30013#";
    public static final String MSGCODE_CASHOUT_BANK = "#30014#";
    public static final String MSGCODE_CASHOUT_ROLLBACK = "#30015#";
    public static final String MSGCODE_REQUEST_MONEY = "#40001#";
    public static final String MSGCODE_PAY_QRCODE_POS = "#40002#";
    public static final String MSGCODE_PAY_CREDIT_CARD = "#40003#";
    public static final String MSGCODE_REFUND_CREDIT_CARD = "#40004#";
    /**
     * Matching is by exact value, so this code's place in the list has no effect, even though its
     * digits begin like the 1000x codes.
     */
    public static final String MSGCODE_PAY_BILL_VTVCAB = "#10009#";
    public static final String MSGCODE_CASHIN_PROMOTION = "#50001#";
    public static final String MSGCODE_CASHOUT_PROMOTION = "#50002#";

    /**
     * VN ("vn") and VI ("vi") are different strings, so code that should accept either has to test
     * both.
     */
    public static final String EN = "en";
    public static final String VN = "vn";
    public static final String VI = "vi";

    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";

    /**
     * These are three distinct ints, 0 to 2. A value outside that range matches none of them.
     */
    public static final int MODE_ALL = 0;
    public static final int MODE_ODD = 1;
    public static final int MODE_EVEN = 2;

    /**
     * These source names are uppercase words, unlike the lowercase keys around them, so case must
     * match exactly when they are compared.
     */
    public static final String AVC = "AVC";
    public static final String VCARD = "VCARD";

    public static final String VPASS = "VPASS";
    public static final String CITI = "CITI";
    public static final String PROMOTION = "PROMOTION";
    public static final String CARD_BRAND = "cardBrand";
    public static final String REQMONEY = "REQMONEY";
    public static final String WEB = "WEB";
    public static final String POSPAY = "POSPAY";


    /**
     * These two values use snake_case, while most keys in this class use camelCase.
     */
    public static final String VPASS_SETTLEMENT = "vpass_settlement";
    public static final String IZ_BILLING_SYSTEM = "iz_billing_system";
    public static final String ACCESS_TOKEN = "accessToken";
    public static final String AMOUNT = "amount";
    public static final String TRANS_ID = "transId";
    public static final String MERCHANT_REF = "merchantRef";
    public static final String PERCENTAGE = "percentage";
    public static final String POINT = "point";
    public static final String RECVBANKID = "recvBankId";
    public static final String RECVACCID = "recvAcctId";
    public static final String CAMPAIGN_ID = "campaignId";
    public static final String PROMOTION_ID = "promotionId";
    public static final String AGENT_GROUP_ID = "agentGroupId";
    public static final String START_DATE = "startDate";
    public static final String END_DATE = "endDate";

    /**
     * Four status-like keys differ from each other: "ResponseStatus" here, "status", "statusCode"
     * and STATUS_CODE's "status_code". Reading with the wrong one returns nothing.
     */
    public static final String RESPONSE_STATUS = "ResponseStatus";
    public static final String STATUS = "status";
    public static final String RETURN_CODE = "ReturnCode";
    public static final String RESPONSE_STATUS_CODE = "statusCode";
    public static final String RESPONSE_DATA = "responseData";
    public static final String REQUEST_DATA = "requestData";
    public static final String MESSAGE = "message";
    public static final String NORTANOR_ID = "nortanor-id";
    public static final String NORTANOR_AUTH = "nortanor-auth";
    public static final String CARD_TYPE = "cardType";
    public static final String UUID = "uuid";
    public static final String CARD_UUID = "cardUuid";
    /**
     * "Host" and "Authorization" are standard HTTP header names. HTTP treats header names
     * case-insensitively, unlike the map keys elsewhere in this class.
     */
    public static final String HOST = "Host";
    public static final String AUTHORIZATION = "Authorization";
    public static final String CLIENT_ISRACARD = "isracard";
    public static final String CLIENT_CITI = "citi";
    public static final String CLIENT_TRANZILA = "tranzila";
    public static final String CITI_DEBIT_CARD = "Citi Debit Card";

    public static final String CURRENCY = "currency";
    public static final String CODE = "code";
    public static final String DESCRIPTION = "description";
    public static final String NAME = "name";
    public static final String FULL_NAME = "fullName";
    public static final String IDENTIFIER = "identifier";
    public static final String ID_NUMBER = "idNumber";
    public static final String ID_NUMBER_TYPE = "idNumberType";

    public static final String EMAIL = "email";
    public static final String ADDRESS = "address";

    public static final String CONTACT_PHONE = "contactPhone";
    public static final String CONTACT_EMAIL = "contactEmail";

    /**
     * The value "dob" does not repeat the field name, so stored data carrying this key has to be
     * traced by its value.
     */
    public static final String BIRTHDAY = "dob";
    public static final String VALID_DATE = "validDate";
    public static final String NATIONALITY = "nationality";
    public static final String TAX_ID = "taxId";
    public static final String COMPANY_NAME = "companyName";
    public static final String COMPANY_DESC = "companyDesc";
    public static final String COUNTRY = "country";
    public static final String MPIN = "mpin";
    public static final String ROLES = "roles";
    public static final String FUNCTIONS = "functions";
    public static final String POS_PREFIX = "posprefix";
    public static final String DEFAULT_PASSWORD = "defaultpw";
    public static final String NUMBER = "number";
    public static final String POS_LIST = "poslist";
    public static final String INDEX = "index";

    /**
     * This has the same value, "groupName", as GROUP_NAME, so both names read the same entry.
     */
    public static final String PARAM_GROUP_NAME = "groupName";

    /* card info*/
    public static final String BENEFICIARY_UUID = "beneficiaryUuid";
    public static final String BENEFICIARY_TYPE = "beneficiaryType";
    public static final String DENOMINATION_UUID = "denominationUuid";
    public static final String MIN_PER_TRANS = "minPerTrans";
    public static final String MAX_PER_TRANS = "maxPerTrans";
    public static final String MAX_PER_DAY = "maxPerDay";
    public static final String MAX_PER_MONTH = "maxPerMonth";

    /* Provider */
    public static final String BANK = "bank";
    public static final String VCB = "vcb";
    public static final String VCB_PG = "vcbPg";
    public static final String VIETIN = "vtb";
    public static final String SHB = "shb";
    public static final String CREDIT_CARD = "creditcard";
    public static final String PAYMENT = "payment";
    public static final String GROUP = "group";
    public static final String API = "api";
    public static final String TOLL = "toll";
    public static final String CASHIN = "cashin";
    public static final String CASHOUT = "cashout";
    public static final String LINKED = "linked";
    /**
     * These are short values. Comparing one with an int such as 1 widens it and works, but storing
     * an int expression back into a short needs a cast.
     */
    public static final short LINK_BANK = 1;
    public static final short UNLINK_BANK = 0;
    /**
     * This is the string "0", while OK is the int 0. "0".equals(0) is false, so the two cannot
     * stand in for each other.
     */
    public static final String UM_SUCCESS_STATUS = "0";

    public static final String CONTRACT_NUM = "contractNum";
    public static final String CONTRACT_TYPE = "contractType";
    public static final String CONTRACT_DATE = "contractDate";
    public static final String TAX_NUM = "taxNum";
    public static final String EFFECT_DATE = "effectDate";

    // Transaction status param
    public static final String STATUS_CODE = "status_code";
    /**
     * "completed" is lowercase here, while PAYMENT_DOC_COMPLETED and AUTH_COMPLETED are
     * "COMPLETED", so these never compare equal.
     */
    public static final String COMPLETED = "completed";
    public static final String SUCCESS = "success";
    /**
     * FAILED_UM, FAILED and AUTH_FAIL all hold "FAILED", whereas PAYMENT_DOC_FAIL holds "FAIL" and
     * STATUS_FAILED holds "Failed".
     */
    public static final String SUCCESSFUL_UM = "SUCCESSFUL";
    public static final String FAILED_UM = "FAILED";
    public static final String RECORED = "recorded";
    public static final String CASHIN_STATUS = "cashinStatus";
    public static final String CASHIN_RESPONSE = "cashinResponse";
    /**
     * CASHIN_FAIL and OK are ints, distinct from every string status in this class.
     */
    public static final int CASHIN_FAIL = 50001;
    public static final int OK = 0;


    /**
     * CASHIN_CREDIT_CARD and PAY_CREDIT_CARD hold the same values as TYPE_CASHINCC and TYPE_PAYCC,
     * so either name of each pair matches the same data.
     */
    public static final String CASHIN_CREDIT_CARD = "cashincc";
    public static final String LOAN_CREDIT_CARD = "loancc";
    public static final String PAY_CREDIT_CARD = "paycc";
    public static final String PAY_CREDIT_CARD_TO_GROUP = "payccgroup";
    public static final String REFUND_CREDIT_CARD = "refundcc";

    /**
     * "Refunded" here, REFUNDED's "REFUNDED" and REFUND's "refund" are three different strings
     * under equals.
     */
    public static final String STATUS_REFUNDED = "Refunded";
    public static final String STATUS_FAILED = "Failed";
    public static final String NORTANOR_MASTER_CARD = "onefincard";
    public static final String POS_SALE = "posSale";
    public static final String POS_SALE_CARD = "posSaleCard";
    public static final String FAILED = "FAILED";

    // FCM
    public static final String TITLE = "title";
    public static final String BODY = "body";
    public static final String DATA = "data";
    public static final String RECEIVERS = "receivers";
    public static final String TITLE_EN = "titleEn";
    /**
     * The code and parameter keys here are "smscode" and "smsparam", not MSG_CODE's "msgCode" or
     * MSG_PARAMS's "msgParams", so the two pairs address different entries.
     */
    public static final String TITLE_CODE = "titlecode";
    public static final String MESSAGE_CODE = "smscode";
    public static final String MESSAGE_PARAM = "smsparam";

    // transaction history
    public static final String TRANSACTION_TYPE = "transType";
    public static final String TRANSACTION_STATUS = "transStatus";

    public static final String TIMESTAMP = "timestamp";

    public static final String BALANCE = "balance";
    public static final String CASHBACK = "cashback";
    public static final String MAX_MEBEFICIARY = "maxBeneficiary";

    /**
     * BANK_CASHIN and BANK_CASHOUT equal TYPE_BANKCASHIN and TYPE_BANKCASHOUT.
     */
    public static final String BANK_CASHIN = "bankcashin";
    public static final String BANK_CASHOUT = "bankcashout";
    public static final String PAY_MERCHANT = "paymerchant";
    public static final String PAY2GROUP = "pay2group";
    public static final String REFUNDGROUP = "refundgroup";

    public static final String CASHIN_VPASS = "cashinvpass";
    public static final String CASHIN_VPASS_PAY = "cashinvpasspay";
    public static final String CASHOUT_VPASS = "cashoutvpass";
    public static final String CASHIN_PROMOTION = "cashinpromotion";
    public static final String CASHOUT_PROMOTION = "cashoutpromotion";
    public static final String PAY_VPASS = "payvpass";
    public static final String ADMIN_PAY = "adminpay";
    public static final String REQUEST_MONEY = "requestmoney";
    public static final String REQUEST_MONEY_CONFIRM = "requestmoneyconfirm";
    public static final String PAY_POS = "paypos";
    /**
     * PAY_PAYMENT, PAYMENT and TYPE_PAYMENT all hold "payment", so they match the same data.
     */
    public static final String PAY_PAYMENT = "payment";
    public static final String ADD_MONEY = "addmoney";

    public static final String CASHIN_CITI = "cashinciti";
    public static final String CASHOUT_CITI = "cashoutciti";
    public static final String PAY_CITI = "payciti";

    public static final String CASHIN_VCARD = "cashinvcard";
    public static final String CASHOUT_VCARD = "cashoutvcard";
    public static final String PAY_VCARD = "payvcard";

    /**
     * "agent" here is lowercase, while AGENT holds "AGENT", so the two never compare equal.
     */
    public static final String AGENT_OBJECT = "agent";

    public static final String FROM = "from";
    public static final String TO = "to";
    public static final String TRANSTYPE = "type";
    public static final String TRANSSTATUS = "status";
    /**
     * TRANSID, TRANS_ID and PARAM_TRANS_ID all hold "transId", and TRANSSTATUS holds the same
     * "status" as STATUS.
     */
    public static final String TRANSID = "transId";
    public static final String DATETIME = "dateTime";

    public static final String ACCOUNT_ID = "accountId";
    /**
     * This equals PARAM_GROUP_ID; both hold "groupId".
     */
    public static final String GROUPID = "groupId";
    public static final String REQMONEY_ID = "reqMoneyId";
    public static final String WEB_USER_ID = "webUserId";
    public static final String CARD_TRANS_ID = "cardTransId";

    public static final String CATEGORY = "category";
    /**
     * These category words are uppercase, so a lowercase "agent" does not match AGENT.
     */
    public static final String SUBSCRIBER = "SUBSCRIBER";
    public static final String AGENT = "AGENT";
    public static final String POS = "POS";
    public static final String TRANS = "trans";
    public static final String TOTAL_AMOUNT = "totalAmount";
    public static final String TOTAL_REFUND = "totalRefund";

    public static final String PARAMS = "params";
    public static final String FEE = "fee";
    public static final String SENDER = "sender";
    public static final String TOKEN = "token";
    public static final String RECIPIENT = "recipient";
    public static final String NOTIFY_TYPE = "notify_type";
    public static final String REFUND = "refund";
    /**
     * This value is hyphenated, "sale-complete", unlike the camelCase keys nearby.
     */
    public static final String SALE_COMPLETED = "sale-complete";

    public static final String ACTION = "action";
    /**
     * The action values are lowercase words, and "resetpin" has no separator, so input must use
     * exactly that form.
     */
    public static final String ACTION_SAVE = "save";
    public static final String ACTION_QUERY = "query";
    public static final String ACTION_CHECK = "check";
    public static final String ACTION_DELETE = "delete";
    public static final String ACTION_DISABLE = "disable";
    public static final String ACTION_ENABLE = "enable";
    public static final String ACTION_RESET_PIN = "resetpin";
    public static final String ACTION_SMS = "sms";

    public static final String POS_REFERENCE = "posref";
    public static final String MERCHANT_ID = "merchantId";
    public static final String PROVIDER_ID = "providerId";


    /**
     * DELETE holds the same value as SCOPE_DELETE. STOPPED is uppercase while AGENT_STOPPED is
     * "stopped".
     */
    public static final String INIT = "INIT";
    public static final String ACTIVE = "ACTIVE";
    public static final String DELETE = "DELETE";
    public static final String STOPPED = "STOPPED";

    public static final String ERROR_DETAILS = "error_details";
    public static final String STATUS_ERROR_DETAILS = "status_error_details";

    /**
     * This holds the same value as CATEGORY, "category".
     */
    public static final String AGENT_CATEGORY = "category";
    public static final String AGENT_REGISTERED = "registered";
    public static final String AGENT_ACTIVE = "active";
    public static final String AGENT_STOPPED = "stopped";
    public static final String AGENT_SUSPENDED = "suspended";
    public static final String AGENT_FROZEN = "frozen";
    /**
     * These values are AGENT_ values joined by ";". For example,
     * "registered;active;stopped".split(";") gives three pieces equal to AGENT_REGISTERED,
     * AGENT_ACTIVE and AGENT_STOPPED.
     */
    public static final String AGENT_REGISTERED_ACTIVE = "registered;active";
    public static final String AGENT_REGISTERED_ACTIVE_STOPPED = "registered;active;stopped";

    /**
     * This is an int code, so it never equals the string "#10001#".
     */
    public static final int ACCESS_DENIED = 10001;
    /**
     * This value is "DELETEED", which differs from DELETE's "DELETE", so the two never match each
     * other.
     */
    public static final String DELETED = "DELETEED";
    public static final String GIFT = "GIFT";

    // for payslip in HR
    public static final String PAY_SERVICE = "PAY";//service type: payslip
    /**
     * These contract and salary words are uppercase and are compared exactly.
     */
    public static final String SALARY_NET = "NET";
    public static final String SALARY_GROSS = "GROSS";
    public static final String CONTRACT_FULL_TIME = "FULL_TIME";
    public static final String CONTRACT_PART_TIME = "PART_TIME";

    /**
     * These are three distinct ints, 0 to 2.
     */
    public static final int MONEY_SALARY = 0;
    public static final int MONEY_BONUS = 1;
    public static final int MONEY_OTHER_FEES = 2;
    /**
     * PAYMENT_DOC_PROCESSING equals PROCESSING and AUTH_PROCESSING. PAYMENT_DOC_FAIL is "FAIL",
     * not "FAILED".
     */
    public static final String PAYSLIP_PAID = "PAID";
    public static final String PAYMENT_DOC_COMPLETED = "COMPLETED";
    public static final String PAYMENT_DOC_PROCESSING = "PROCESSING";
    public static final String PAYMENT_DOC_FAIL = "FAIL";
    public static final String PAYMENT_DOC_ROLLBACKED = "ROLLBACKED";

    //Log Level
    public static final String LOG_FATAL = "FATAL";
    /**
     * The level values are uppercase words and are matched exactly.
     */
    public static final String LOG_ERROR = "ERROR";
    public static final String LOG_WARNING = "WARNING";
    public static final String LOG_INFO = "INFO";
    public static final String COMPONENT = "component";
    public static final String PARTNER = "partner";

    //Reconciliation Params
    public static final String NORTANOR_TRANS_ID = "nortanorTransId";
    /**
     * The reconciliation keys pair the prefixes "nortanor", "um" and "partner" with Id, Status or
     * Type, so each side of a comparison reads its own entry.
     */
    public static final String NORTANOR_TRANS_STATUS = "nortanorTransStatus";
    public static final String NORTANOR_TRANS_TYPE = "nortanorTransType";
    public static final String UM_TRANS_ID = "umTransId";
    public static final String UM_TRANS_STATUS = "umTransStatus";
    public static final String UM_TRANS_TYPE = "umTransType";
    public static final String PARTNER_TRANS_ID = "partnerTransId";
    public static final String PARTNER_TRANS_STATUS = "partnerTransStatus";
    public static final String TRANS_DATE = "transDate";
    public static final String PARTNER_ID = "partnerId";
    public static final String LABEL = "label";
    public static final String VALUE = "value";
    public static final String AUTHORITIES = "authorities";
    public static final String USER_NAME = "user_name";
    public static final String CLIENT_ID = "client_id";
    public static final String ROLE_ID = "roleId";
    public static final String FUNCTION_ID = "functionId";
    public static final String ACCOUNTS = "accounts";
    public static final String MERCHANTS = "merchants";

    /**
     * The PARAM_ values repeat AMOUNT, GROUPID and TRANS_ID, so both names of each pair read the
     * same entry.
     */
    public static final String PARAM_AMOUNT = "amount";
    public static final String PARAM_REASON = "reason";
    public static final String PARAM_GROUP_ID = "groupId";
    public static final String PARAM_TRANS_ID = "transId";

    //Complaints
    public static final String OPEN = "OPEN";
    /**
     * PROCESSING shares its value with PAYMENT_DOC_PROCESSING and AUTH_PROCESSING.
     */
    public static final String PROCESSING = "PROCESSING";
    public static final String SOLVED = "SOLVED";
    public static final String CLOSED = "CLOSED";
    public static final String REJECTED = "REJECTED";

    /**
     * These names are lowercase and hyphenated, and all of them begin with "nortanor-".
     */
    public static final String NORTANOR_API = "nortanor-api";
    public static final String NORTANOR_BANK = "nortanor-bank";
    public static final String NORTANOR_CARD = "nortanor-card";
    public static final String NORTANOR_GROUP = "nortanor-group";
    public static final String NORTANOR_FCM = "nortanor-fcm";
    public static final String NORTANOR_BUS = "nortanor-bus";
    public static final String NORTANOR_POS = "nortanor-pos";
    public static final String NORTANOR_RESOURCE = "nortanor-resource";
    public static final String NORTANOR_TOLL = "nortanor-toll";
    public static final String NORTANOR_PROMOTION = "nortanor-promotion";

    //Request Money constants
    public static final String REQUESTING = "REQUESTING";
    /**
     * TIMEOUT equals AUTH_TIMEOUT. REFUNDED ("REFUNDED") differs from STATUS_REFUNDED
     * ("Refunded").
     */
    public static final String ACCEPTED = "ACCEPTED";
    public static final String TIMEOUT = "TIMEOUT";
    public static final String REFUNDED = "REFUNDED";
    public static final String CANCELED = "CANCELED";

    /**
     * Only TRANS_VALID is 0, so a check for != TRANS_VALID catches all three other outcomes, 1 to
     * 3.
     */
    public static final int TRANS_VALID = 0;
    public static final int TRANS_NOT_FOUND = 1;
    public static final int TRANS_EXCEED_LIMIT_DAY = 2;
    public static final int TRANS_EXCEED_LIMIT_MONTH = 3;

    /**
     * The same short means different states in different sets. 0 is stopped for POS and pending
     * for USER, and FUNC_SYSTEM is also 0, so a value has to be read against its own set.
     */
    public static final short POS_ACTIVE = 1;
    public static final short POS_STOPPED = 0;
    public static final String APPROVAL = "approval";
    public static final short USER_PENDING = 0;
    public static final short USER_ACTIVE = 1;
    public static final short USER_STOPPED = 2;
    public static final short USER_DELETED = 3;
    public static final short FUNC_ACTIVE = 1;
    public static final short FUNC_STOPPED = 2;
    public static final short FUNC_SYSTEM = 0;

    /**
     * These are three distinct shorts, 0 to 2, with PARTY_NONE at 0.
     */
    public static final short PARTY_NONE = 0;
    public static final short PARTY_DEBTOR = 1;
    public static final short PARTY_CREDITOR = 2;

    /**
     * These run from 1 to 4 with no 0, so a default short of 0 matches none of them.
     */
    public static final short PROMOTION_PERCENTAGE = 1;
    public static final short PROMOTION_FIX_AMOUNT = 2;
    public static final short PLUS_POINT = 3;
    public static final short COUPON = 4;

    public static final String PRIORITY = "priority";
    public static final String VEHICLE_DESC = "vehicleDesc";
    /**
     * PRIORITY_VEHICLE is an int, while the shorts above are narrower. Comparing the two widens
     * the short.
     */
    public static final int PRIORITY_VEHICLE = 1;

    /**
     * MONEY_TRANS is 1 and NOTIFICATION_TRANS is 0.
     */
    public static final short MONEY_TRANS = 1;
    public static final short NOTIFICATION_TRANS = 0;

    /*
     * Transaction type
     * */
    public static final String TYPE_NONE = "none";
    /**
     * Several TYPE_ values equal other fields. TYPE_CASHIN equals CASHIN, TYPE_CASHOUT equals
     * CASHOUT, TYPE_ROLLBACK equals ROLLBACK and TYPE_REQUESTMONEY equals REQUEST_MONEY.
     */
    public static final String TYPE_P2P = "p2p";
    public static final String TYPE_PAYMENT = "payment";
    public static final String TYPE_BILLPAY = "billpay";
    public static final String TYPE_CASHIN = "cashin";
    public static final String TYPE_CASHOUT = "cashout";
    public static final String TYPE_MERCHANT_CASHIN = "merchantcashin";
    public static final String TYPE_BANKCASHIN = "bankcashin";
    public static final String TYPE_BANKCASHOUT = "bankcashout";
    public static final String TYPE_ROLLBACK = "rollback";
    public static final String TYPE_CHECKOUT_PAYMENT = "checkout_payment";
    public static final String TYPE_TOPUP = "topup";
    public static final String TYPE_SELF_TOPUP = "self_topup";
    public static final String TYPE_PAYCC = "paycc";
    public static final String TYPE_CASHINCC = "cashincc";
    public static final String TYPE_REQUESTMONEY = "requestmoney";
    public static final String TYPE_SALARY_PAYMENT = "salary_payment";

    public static final String TYPE_GOV_PAYMENT = "gov_payment";
    public static final String TYPE_TAX_REFUND = "tax_refund";
    public static final String TYPE_HEALTH_REFUND = "health_refund";

    /**
     * The stored value is "eadjustment", so it must be matched through this constant rather than
     * rebuilt from the word "adjustment".
     */
    public static final String TYPE_ADJUSTMENT = "eadjustment";


    // Report Params
    public static final String TOTAL_VPASS_BALANCE = "vpassBalance";
    /**
     * These report keys do not repeat their field names; for example, TOTAL_AMOUNT_PROCESSED reads
     * "amountProcessed".
     */
    public static final String TOTAL_VPASS_TRANSACTION =  "vpassTrans";
    public static final String TOTAL_WALLET_TRANSACTION = "walletTrans";
    public static final String TOTAL_AMOUNT_PROCESSED = "amountProcessed";
    public static final String MEMBERS = "members";
    public static final String MASTER_MERCHANT = "masterMerchant";

    // For VCB Payment Provider
    public static final int VCB_OK = 201;
    /**
     * These are ints, so they are compared with == against numeric results, not against strings.
     */
    public static final int VCB_AUTH_OK = 200;
    public static final int VCB_TIMEOUT = 100;

    /**
     * These values are lowercase. ROLLBACK equals TYPE_ROLLBACK.
     */
    public static final String PENDING = "pending";
    public static final String APPROVED = "approved";
    public static final String ROLLBACK = "rollback";
    public static final String CREATED = "created";

    //Card state
    public static final String VCB_AUTHORIZATION_REQUIRED = "authorization_required";
    /**
     * These card-state values are lowercase snake_case words.
     */
    public static final String VCB_DELETED = "deleted";

    //param address
    public static final String ADD_LINE1 = "line1";
    /**
     * The address part keys use lowercase or camelCase, as in "countryCode".
     */
    public static final String ADD_LINE2 = "line2";
    public static final String ADD_DISTRICT = "district";
    public static final String ADD_PROVINCE = "province";
    public static final String ADD_COUNTRY_CODE = "countryCode";


    /**
     * The VCB_ keys use snake_case, such as "ref_id", unlike most camelCase keys in this class.
     */
    public static final String VCB_STATE = "state";
    public static final String VCB_CREATE_TIME = "create_time";
    public static final String VCB_UPDATE_TIME = "update_time";
    public static final String VCB_MOBILE = "mobile";
    public static final String VCB_ID = "id";
    public static final String VCB_REF_ID = "ref_id";
    public static final String VCB_FIRST_NAME = "first_name";
    public static final String VCB_LAST_NAME = "last_name";
    public static final String VCB_AUTHORIZATION = "authorization";
    public static final String MONTH = "month";
    public static final String YEAR = "year";
    public static final String NORTANOR_TYPE = "nortanorType";

    public static final String LOGO = "logo";
    public static final String BANK_TRANS_ID = "bankTransId";
    /**
     * VCB_EXPIRE_MONTH ("expire_month") differs from EXPMONTH ("expmonth") and MONTH ("month"), so
     * these are three separate keys.
     */
    public static final String VCB_EXPIRE_MONTH = "expire_month";
    public static final String VCB_EXPIRE_YEAR = "expire_year";
    public static final String VCB_ICVV = "icvv";

    /**
     * VCB_ACTIVE holds "active", the same value as AGENT_ACTIVE.
     */
    public static final String VCB_VERIFY_CARD_SEND_OTP = "verify_card_send_otp";
    public static final String VCB_VERIFY_OTP_PAY = "verify_otp_pay";
    public static final String VCB_USER_REGISTER = "user_register";
    public static final String VCB_USER_AUTHORIZATION= "user_authorization";
    public static final String VCB_INSTRUMENT_REGISTER = "instrument_register";
    public static final String VCB_INSTRUMENT_AUTHORIZATION = "instrument_authorization";
    public static final String VCB_INSTRUMENT_DEACTIVE = "instrument_deactive";
    public static final String VCB_INACTIVE = "inactive";
    public static final String VCB_ACTIVE = "active";
    public static final String OTP = "otp";
    public static final String QRCODE = "qrcode";

    //For Viettinbank
    public static final String VIETIN_TOKEN_ISSUER = "token_issuer";
    /**
     * These operation names are lowercase snake_case words.
     */
    public static final String VIETIN_VERIFY_PIN = "verify_pin";
    public static final String VIETIN_TOKEN_REVOKE = "token_revoke";
    public static final String VIETIN_TOKEN_REFRESH = "token_refresh";
    public static final String VIETIN_REGISTER_ONLINE_PAY = "register_online_pay";
    public static final String VIETIN_TRANSACTION_INQUIRY = "transaction_inquiry";
    public static final String VIETIN_PROVIDER_INQUIRY = "provider_inquiry";

    /**
     * VIETIN_WEB holds "WEB", the same value as WEB.
     */
    public static final String VIETIN_MOBILE = "MOBILE";
    public static final String VIETIN_WEB = "WEB";
    public static final String VIETIN_SMS = "SMS";

    //Response code
    public static final String VIETIN_OK = "00";
    /**
     * These codes are strings with leading zeros. Integer.parseInt("03") gives 3 and loses the
     * zero, so they are compared as strings.
     */
    public static final String VIETIN_NOT_REGISTER_ONLINE_PAY = "03";
    public static final String VIETIN_INVALID_SIGNATURE = "89";
    public static final String VIETIN_OTP_REQUIRED = "20";


    public static final String MSG_CODE  = "msgCode";
    public static final String MSG_PARAMS = "msgParams";

    public static final String GROUP_NAME = "groupName";
    public static final String GROUP_DISTRICT = "groupDist";
    public static final String ACTION_STATUS = "actionStatus";
    public static final String ACTION_MESSAGE = "actionMessage";
    public static final String VEHICLE_TYPE = "vehicleType";
    public static final String REQUEST_ID = "requestId";

    /**
     * SCOPE_DELETE holds the same value as DELETE.
     */
    public static final String SCOPE_CREATE = "CREATE";
    public static final String SCOPE_READ = "READ";
    public static final String SCOPE_UPDATE = "UPDATE";
    public static final String SCOPE_DELETE = "DELETE";

    // For authentication status
    public static final String AUTH_PROCESSING = "PROCESSING";
    /**
     * AUTH_FAIL is "FAILED", the same value as FAILED and FAILED_UM.
     */
    public static final String AUTH_COMPLETED = "COMPLETED";
    public static final String AUTH_FAIL = "FAILED";
    public static final String AUTH_TIMEOUT = "TIMEOUT";

    // For Tranzila Payment Provider
    public static final String CCNO = "ccno";
    /**
     * The Tranzila keys mix cases, as in "TranzilaPW" and "cardissuer", and are matched character
     * for character.
     */
    public static final String SUPPLIER = "supplier";
    public static final String TRANZILA_PW = "TranzilaPW";
    public static final String TRANZILA_TK = "TranzilaTK";
    public static final String CARD_ISSUER = "cardissuer";
    public static final String TRAN_MODE = "tranmode";
    public static final String SUM = "sum";
    public static final String EXPDATE = "expdate";
    public static final String EXPMONTH = "expmonth";
    public static final String EXPYEAR = "expyear";
    public static final String CRED_TYPE = "cred_type";
    public static final String MYID = "myid";
    /**
     * These keys start with a capital letter, so "response" would not read RESPONSE ("Response").
     */
    public static final String CONFIRMATION_CODE = "ConfirmationCode";
    public static final String RESPONSE = "Response";
    public static final String TEMPREF = "Tempref";
    public static final String RESPONSE_SOURCE = "Responsesource";
    public static final String RESPONSE_CVV = "Responsecvv";
    public static final String RESPONSE_ID = "Responseid";
    public static final String CARDTYPE = "cardtype";

    // For tranzila pay endpoint with beneficiary
    public static final String TZ_PARENT = "tz_parent";
    /**
     * These keys are short lowercase words, such as "ts".
     */
    public static final String BENID = "benid";
    public static final String CONTACT = "contact";
    public static final String TS = "ts";


    //Toll response
    public static final String RESP_STATUS = "respStatus";
    /**
     * This is the three-character string "000", so it does not equal UM_SUCCESS_STATUS ("0").
     */
    public static final String SUCCESS_CODE = "000";
    /**
     * The key is matched exactly as spelled here, "respDesciption".
     */
    public static final String RESP_DESC = "respDesciption";

    //Roles
    public static final String ROLE_ADMIN = "ADMIN";
    /**
     * The role names are uppercase words with no prefix.
     */
    public static final String ROLE_USER = "USER";

}
