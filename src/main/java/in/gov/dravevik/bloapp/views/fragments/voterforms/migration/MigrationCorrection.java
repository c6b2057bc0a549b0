package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.gson.JsonArray;

import in.gov.dravevik.bloapp.CommomUtility;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.viewmodel.MigrationViewModel;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Fragment for the migration correction form. It holds the constant keys, labels and
 * values used by the form, together with the state fields that store spinner choices,
 * documents, API values and submission data.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {


    private BloFragmentMigrationCorrectionBinding binding;
    /**
     * Created once with the device's current time, default time zone and locale. Being final, the
     * same instance is reused, so any field set on it stays set for later reads.
     */
    final Calendar myCalendar = Calendar.getInstance();
    MigrationViewModel viewModel;


    /**
     * Primitive flags start as false until code sets them.
     */
    private boolean doc, doc1, doc2, doc4;
    private ArrayList<String> districtNameac, districtcodeac;
    private ArrayList<String> correctdistrictNameac,correctdistrictcodeac;
    private ArrayAdapter<String> adapterdistrict, correctadapterdistrict, genderadapter ;
    private int districtposinac;
    /**
     * Spinner positions start at 0, which is the first adapter item, until a selection is stored.
     */
    private int addproofpos, correctdistrictposinac, genderpos;
    private String addproofspinnercode;
    private String blodistrictcode, blostatecode, blopartnumber, docgenderspinnercode, docnamespinnercode, docaddressspinnercode, docdobagespinnercode, referencerlinkcoe1, referencerlinkcoe2, referencerlinkcoe3,referencerlinkcoe4,referencerlinkcoe5,referencerlinkcoe6, referencerlinkcoe8;
    private String cb1Api,cb2Api,cb3Api,cb4Api,cb5Api,cb6Api,cb7Api,cb8Api;
    private String corapi, iorapi, romapi, sorapi, disabilityVIapi, disabilitySHapi, disabilityLMapi;
    private int docgenderspinnerpos, docnamespinnerpos, docaddressspinnerpos, docdobagespinnerpos;
    private String docrelationtypespinnercode, docrelationnamespinnercode, bloassemcode, bloOutput, prvsSLNo, atkband, atkn_bnd, rlnName, rlnType, correctiontype, applicationType;
    private int docrelationtypespinnerpos, docrelationnamespinnerpos;
    private String addrDoc, nameDoc, genderDoc, dobDoc, dobQualifyingDate, pseAcNO, psePartNO, pEserialNumber, pEaddress, referenceLinkImage, referencelinkFIR, form8ShiOutWitCorRepMar, shiftingImage, relationType, prvsAcNo, otherDisability, referencelinkSOR, iorapivalue, referencelinkdisability;
    private ArrayList<String> gender, relation, relationcode;
    ArrayList<String> gendercode;
    private String disabilityType1, disabilityType2, disabilityType3, disabilityType4, documentDisabilityAvailibility;
    private int relationtypepos,indexepic;
    private String firstnameAppname, lastnameAppname, appfor, applicantname, pedistrictcd, pestatecd;
    String referenceNumber;

    //Regional Language Fields Variables
    private String pegenderregional, penameregional, peaddressregional, partLang;

    private String issueType, flag, pedob,rtkn_bnd,rtkband;
    private String pegender;

    private String perelativename, perelativenameregional, idNumber;
    private String orEpicNumber, orginalage, application, orGender,orghouseno,orghousenoreg,orgvillage,orgstreet;
    private byte[] byteArray;
    private Uri imageshifting;

    // token

    private String token,preferredUsername,refreshToken;
    /**
     * AndroidX requires launchers to be registered before the fragment is started. Registering
     * later throws IllegalStateException, so all of these must be set up during creation.
     */
    ActivityResultLauncher<Intent> activityResultLauncher, activityResultLauncher1, activityResultLauncher2, activityResultLauncher33,
            activityResultLauncher3,activityResultLauncher5,activityResultLauncher7,activityResultLauncher6,activityResultLauncher9, activityResultLauncher4;

    // fused location
    FusedLocationProviderClient fusedLocationProviderClient;

    private LocationRequest locationRequest;

    AlertDialog alertDialog ;
    private String cb1, cb2, cb3, cb4, cb5, cb6, cb7,cb8;

    /**
     * Starts at 0 for each new fragment instance.
     */
    int checkboxcounter;
    /**
     * These are boxed Booleans, so each one is null until assigned. Using one in a condition or
     * unboxing it before then throws NullPointerException.
     */
    Boolean c1, c2, c3, c4, c5, c6, c7, c8;

    CommomUtility commonUtilClass;
    /**
     * A repeated key replaces the earlier value. HashMap also accepts null keys and values, so a
     * missing field can still be put without an error.
     */
    HashMap<String, Object> submitMap;
    private String base64element, sectionNumber;
    private String elastic;
    private String elasticPart;
    private String mobileType,aadharType,mobilenumberVerified, emailType;
    private String prvsPartNumber;
    private String msg;
    String draftdate;
    String filepathimg;
    String delimeter;
    /**
     * Keys are compared as exact, case-sensitive text. The quoted value is what matters, not the
     * constant's name, so changing a value changes the key that is written or read.
     */
    private static final String IS_REINITIATE = "isReinitiate";
    private static final String IS_DRAFT = "isDraft";
    private static final String SECTION_NO = "sectionNo";
    private static final String ADDRESS = "ADDRESS";
    private static final String DOB_AGE = "DOB/AGE";
    private static final String DATE_OF_BIRTH = "dateOfBirth";
    private static final String GENDER12 = "GENDER";
    private static final String AADHAR = "AADHAR";
    private static final String MOBILE_NUMBER = "MOBILE NUMBER";
    private static final String FIRST_NAME_L_R = "firstNameL1";
    private static final String LAST_NAME_L_R = "lastNameL1";
    private static final String FIRST_NAME = "firstName";
    private static final String LAST_NAME = "lastName";
    private static final String REFERENCE_NUMBER = "referenceNumber";
    private static final String SUPPORT_DOC_DLN = "supportDocDLN";
    private static final String TYPE_OF_DOC = "typeOfDoc";
    private static final String FORM_SUBMISSION_PLACE = "formSubmissionPlace";
    private static final String FORM_SUBMISSION_DATE = "formSubmissionDate";
    private static final String ONLINE = "ONLINE";
    private static final String FORM_SUBMISSION_MODE = "formSubmissionMode";
    private static final String FORM_SUBMISSION_CHANNEL = "formSubmissionChannel";
    private static final String SUPPORT_DOC_DLN_2 = "supportDocDLN2";
    private static final String TYPE_OF_DOC_2 = "typeOfDoc2";
    private static final String SUPPORT_DOC_DLN_3 = "supportDocDLN3";
    private static final String TYPE_OF_DOC_3 = "typeOfDoc3";
    private static final String SUPPORT_DOC_DLN_4 = "supportDocDLN4";
    private static final String TYPE_OF_DOC_4 = "typeOfDoc4";
    private static final String ENTRIES_CORRECTION_IN_EROLL = "entriesCorrectionInEroll";
    private static final String CORRECTION_OF_NAME = "correctionOfName";
    private static final String CORRECTION_OF_AGE = "correctionOfAge";
    private static final String CORRECTION_OF_DOB = "correctionOfDob";
    private static final String CORRECTION_OF_GENDER = "correctionOfGender";
    private static final String CORRECTION_OF_RELATIVE = "correctionOfRelative";
    private static final String CORRECTION_OF_RELATION = "correctionOfRelation";
    private static final String CORRECTION_OF_ADDRESS = "correctionOfAddress";
    /**
     * The key text is spelled exactly as quoted. Any side that reads this key must use the same
     * spelling.
     */
    private static final String CORRECTION_OF_PHOTOGRAPGH = "correctionOfPhotograpgh";
    private static final String CORRECTION_OF_MOBILE = "correctionOfMobile";
    private static final String APPLICANT_DATE = "applicantDate";
    private static final String APPLICANT_NAME = "applicantName";
    private static final String APPLICATION_FOR = "applicationFor";
    private static final String ASSEMBLY_NO = "assemblyNo";
    private static final String PART_NUMBER = "partNumber";
    private static final String SERIAL_NUMBER = "serialNumber";
    private static final String EPIC_OF_FAMILY_MEMBER = "epicOfFamilyMember";
    /**
     * Unlike the camelCase keys above, this value is uppercase with a space. It must be matched
     * exactly as written.
     */
    private static final String RELATION_TYPE = "RELATION TYPE";
    private static final String RELATIVE_NAME = "relativeName";
    private static final String RELATIVE_NAME_REGIONAL = "relativeNameRegional";
    private static final String REPLACEMENT_OF_EPIC = "replacementOfEpic";
    private static final String SHIFTING_OF_RESIDENCE1 = "shiftingOfResidence";
    private static final String MARKING_OF_PWD = "markingOfPwd";
    private static final String DISABILITY_VI = "disabilityVI";
    private static final String DISABILITY_SH = "disabilitySH";
    private static final String DISABILITY_LM = "disabilityLM";
    private static final String MIGRATION_CORRECTION = "migration Correction";
    JsonArray epicDetailsArray;
    String english_code;
    private static final String PRVS_STATE_CD = "prvsStateCd";
    private static final String PRVS_DISTRICT_CD = "prvsDistrictCd";
    private static final String STATE_CD = "stateCd";
    private static final String DISTRICT_CD = "districtCd";

    private static final String SELECT_RELATION_TYPE = "Select Relation Type";
    /**
     * This constant holds only the message text for the third-gender relation rule. It enforces
     * nothing by itself.
     */
    private static final String FATHER_OR_MOTHER_PLEASE_SELECT_CORRECT_RELATION_TYPE = "If gender is third gender then relation type should be Father or Mother. Please select correct relation type.";
    private static final String ERROR_MSG_1 = "error msg1";
    private static final String THIRD_GENDER = "THIRD GENDER";
    private static final String FEMALE = "FEMALE";
    private static final String OTHER = "OTHER";
    private static final String GENDERJSON = "gender";

    private static final String NAME = "NAME";
    private static final String AADHAR_REF_NO = "aadharRefNo";
    /**
     * The value is "BLOAPP". Code using this constant gets that text whatever the constant is
     * called.
     */
    private static final String GARUDA = "BLOAPP";
    private static final String MULTILATED = "Multilated";
    private static final String DESTROYED_DUE_TO_REASON_BEYOND_CONTROL_LIKE_FLOODS_FIRE_OTHER_NATURAL_DISASTER_ETC = "Destroyed due to reason beyond control like floods, fire, other natural disaster etc.";
    private static final String NOT_FURNISH = "NOT FURNISH";
    private static final String ANY_OTHER_DOCUMENT = "Any Other Document";


    private static final String TAKE_PHOTO = "Take Photo";
    private static final String CHOOSE_FROM_GALLERY = "Choose from Gallery";
    private static final String CANCEL = "Cancel";
    private static final String ALERT = "Alert";
    private static final String CHOOSE_PDF_FROM_GALLERY = "Choose PDF from Gallery";
    private static final String CHOOSE_FILE = "Choose File";
    private static final String CONTENT = "CONTENT";
    private static final String APPLICATION_PDF = "application/pdf";
    private static final String REQUEST_FOR_MARKING_AS_PERSON_WITH_DISABILITY = "Request for marking as Person with Disability";
    private static final String PHOTO = "PHOTO";
    private static final String CORRECTION_OF_ENTRIES_IN_EXISTING_ELECTORAL_ROLL = "Correction of Entries in Existing Electoral Roll";
    /**
     * This is a SimpleDateFormat pattern with two-digit day and month and a four-digit year. Day 5
     * of month 3 formats as "05/03/" followed by the four-digit year. Parsing with it also expects
     * slashes.
     */
    private static final String DDMMYY = "dd/MM/yyyy";
    private static final String CAN_T_OBTAIN_FILE_NAME_CURSOR_IS_EMPTY = "Can't obtain file name, cursor is empty";
    private static final String PLEASE_SELECT_THE_CORRECT_FORMAT_OF_FILE = "Please Select the correct format of file";
    private static final String ISSUE_OF_REPLACEMENT_EPIC_WITHOUT_CORRECTION = "Issue of Replacement EPIC without correction";
    private static final String ADD_PHOTO = "Add Photo!";
    private static final String OTHERS_PLEASE_SPECIFY = "Others (Please Specify)";
    private static final String COLORCD = "#99000000";
    private static final String COLORCD2 = "#D9D9D9";
    private static final String COLORCD3 = "#000000";
    private static final String COLORCD4 = "#1C77FF";
    /**
     * This is wording only. The size limit in the text is not tied to any number in this class, so
     * the two can drift apart.
     */
    private static final String PDF_SIZE_EXCEEDED_3_MB_LIMIT = "PDF size exceeded 3MB limit.";
    /**
     * This is wording only. The 2MB in the text has no numeric value behind it here.
     */
    private static final String IMAGE_SIZE_EXCEEDED_2_MB_LIMIT = "Image size exceeded 2MB limit.";
    private static final String AADHAR_INSERTION_IN_SUBMISSION = "AADHAR INSERTION IN SUBMISSION";
    private static final String SESSION_TOKEN_EXPIRED_PLEASE_LOGIN = "Session token expired please Login";
    private static final String SHIFTING_OF_RESIDENCE = "Shifting of Residence";
    private static final String RELATION_NAME = "RELATION NAME";
    private static final String SELECT_GENDER = "Select Gender";
    private static final String OBJECTSTORAGE = "objectstorage";
    private static final String PLEASE_ENTER_CORRECT_HOUSE_NUMBER = "Please enter Correct House Number";
    private static final String PLEASE_ENTER_CORRECT_VILLAGE_NAME = "Please enter Correct Village Name";
    private static final String PLEASE_ENTER_CORRECT_STREET_NAME = "Please enter Correct Street Name";
    private static final String SELECT_STATE= "Select State";
    private static final String SELECT_DISTRICT= "Select District";

    private static final String SELECT_ADDRESS_PROOF = "Select Address Proof";
    private static final String SELECT_DOCUMENT_TYPE = "Select Document type";
    private static final String LOCALITY_OR_STREET = "localityOrStreet";
    private static final String VILLAGE_OR_TOWN = "villageOrTown";
    private static final String HOUSE_NUMBER = "houseNumber";
    private View currentSelectedView;
    private ArrayAdapter<String> relationadapter;

    private static final String SELECT_VILLAGE = "Select Village";


    private String mSTATECODE;

    OkHttpClient okHttpClient;
    Retrofit retrofit;
    Retrofit.Builder builder;
    /**
     * SimpleDateFormat keeps internal state and is not thread-safe. Each instance should be used
     * from one thread at a time.
     */
    SimpleDateFormat format;
    /**
     * Stays null until assigned. Formatting a null Date with SimpleDateFormat throws.
     */
    Date subdate;
    String submitdate;
    /**
     * This field has the same thread-safety limit as format, and so does the field below.
     */
    SimpleDateFormat simpleDateFormat4;
    SimpleDateFormat simpleDateFormat5;

}
