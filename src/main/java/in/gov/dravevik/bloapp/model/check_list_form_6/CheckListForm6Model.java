/*
 * Holds one form-6 check-list record as a mutable bean that can be written with Java
 * serialization. Most values are Strings, four workflow values are ints, and several ArrayLists
 * hold option labels, option codes and section entries. Each accessor reads or assigns one field
 * with no validation, parsing or link to other fields, so callers choose every value's format and
 * keep related fields consistent. Fields are package-private, so classes in the same package can
 * read or write them without going through the accessors.
 */
package in.gov.dravevik.bloapp.model.check_list_form_6;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Default Java serialization writes every non-transient field here, the lists included. No
 * serialVersionUID is declared, so the JVM derives one from the class structure. Adding, removing
 * or retyping a field changes that value, and bytes written before the change then fail to read
 * back with InvalidClassException.
 */
public class CheckListForm6Model implements Serializable {

    /**
     * Identifiers such as form6Id and referenceNumber are kept as text, so leading zeros survive:
     * "0042" stays "0042", where Integer.parseInt would give 42. Like every String field here,
     * they are null on a new instance until a setter or a same-package class assigns them.
     */
    String form6Id;
    String mobileNumber;
    String createdBy;
    String modifiedBy;
    String referenceNumber;
    /**
     * isDraft is a String, not a boolean, and this class gives its content no meaning. Any test of
     * it happens in callers. Before it is set, getIsDraft().equals(...) throws
     * NullPointerException, while a literal's equals(getIsDraft()) simply returns false.
     */
    String isDraft;
    String firstName;
    String middleName;
    String lastName;
    /**
     * The fields ending in SameOrNot hold one free-text answer per checked section. Nothing ties
     * them to the detail fields they describe, so setting personalDetailsSameOrNot leaves
     * firstName, lastName and the other personal fields as they were.
     */
    String personalDetailsSameOrNot;
    String familyDetailsSameOrNot;
    String disabilityDetailsSameOrNot;
    String addressSameOrNot;
    String selfOrOtherMember;
    String validationOfAadhar;
    String consentToLinkAadhar;
    String email;
    String authenticationSameOrNot;
    String residingInIndia;
    String firstTimeVoter;
    /**
     * Several accessors come before the field they use. Java resolves instance fields across the
     * whole class body, so the order of members in this file has no effect on behaviour and can be
     * rearranged freely.
     */
    public String getCitizenshipTypeCat() {
        return citizenshipTypeCat;
    }

    public void setCitizenshipTypeCat(String citizenshipTypeCat) {
        this.citizenshipTypeCat = citizenshipTypeCat;
    }

    /**
     * citizenshipTypeCat and citizenshipType are separate fields. Writing one leaves the other
     * unchanged, and no code here derives either from the other.
     */
    String citizenshipTypeCat;
    String uncollectableSir;

    public String getUncollectableSir() {
        return uncollectableSir;
    }

    public void setUncollectableSir(String uncollectableSir) {
        this.uncollectableSir = uncollectableSir;
    }

    public String getIsExistingElector() {
        return isExistingElector;
    }

    public void setIsExistingElector(String isExistingElector) {
        this.isExistingElector = isExistingElector;
    }
    String isExistingElector;
    /**
     * dateOfBirthSameOrNot is a separate answer from dob. Setting either one leaves the other
     * untouched.
     */
    String dateOfBirthSameOrNot;

    public String getPrvsEpic() {
        return prvsEpic;
    }

    public void setPrvsEpic(String prvsEpic) {
        this.prvsEpic = prvsEpic;
    }
    /**
     * prvsEpic sits alongside preEpicNo and prevEpicExists, and all three are assigned
     * independently. Setting prevEpicExists does not clear or fill either number field.
     */
    String prvsEpic;
    public String getAnxDSignUrl() {
        return anxDSignUrl;
    }

    public void setAnxDSignUrl(String anxDSignUrl) {
        this.anxDSignUrl = anxDSignUrl;
    }
    /**
     * Fields ending in Url store whatever text the setter receives. This class does not check that
     * the text forms a valid URL or that anything can be fetched from it.
     */
    String anxDSignUrl;
    /**
     * dob is text with no enforced format. If values were stored as dd-MM-yyyy, String.compareTo
     * would put "02-01-2000" before "10-12-1999" even though it is the later date, so date
     * ordering needs parsing first.
     */
    String dob;

    public String getCitizenshipType() {
        return citizenshipType;
    }

    public void setCitizenshipType(String citizenshipType) {
        this.citizenshipType = citizenshipType;
    }

    public String getCtDocOfFatherUrl() {
        return ctDocOfFatherUrl;
    }

    public void setCtDocOfFatherUrl(String ctDocOfFatherUrl) {
        this.ctDocOfFatherUrl = ctDocOfFatherUrl;
    }

    public String getCtDocOfMotherUrl() {
        return ctDocOfMotherUrl;
    }

    public void setCtDocOfMotherUrl(String ctDocOfMotherUrl) {
        this.ctDocOfMotherUrl = ctDocOfMotherUrl;
    }

    public String getCtDocOfSelfUrl() {
        return ctDocOfSelfUrl;
    }

    public void setCtDocOfSelfUrl(String ctDocOfSelfUrl) {
        this.ctDocOfSelfUrl = ctDocOfSelfUrl;
    }

    public String getCtDocTypeForFather() {
        return ctDocTypeForFather;
    }

    public void setCtDocTypeForFather(String ctDocTypeForFather) {
        this.ctDocTypeForFather = ctDocTypeForFather;
    }

    public String getCtDocTypeForMother() {
        return ctDocTypeForMother;
    }

    public void setCtDocTypeForMother(String ctDocTypeForMother) {
        this.ctDocTypeForMother = ctDocTypeForMother;
    }

    public String getCtDocTypeForSelf() {
        return ctDocTypeForSelf;
    }

    public void setCtDocTypeForSelf(String ctDocTypeForSelf) {
        this.ctDocTypeForSelf = ctDocTypeForSelf;
    }

    public String getIsParentsIndian() {
        return isParentsIndian;
    }

    public void setIsParentsIndian(String isParentsIndian) {
        this.isParentsIndian = isParentsIndian;
    }

    /**
     * The father, mother and self citizenship fields form six independent strings, a document type
     * and a document URL for each person. A type can be set without its URL and the other way
     * round; nothing here pairs them.
     */
    String citizenshipType;
    String ctDocOfFatherUrl;
    String ctDocOfMotherUrl;
    String ctDocOfSelfUrl;
    String ctDocTypeForFather;
    String ctDocTypeForMother;
    String ctDocTypeForSelf;
    String isParentsIndian;



    /**
     * The int accessors return primitives, so the getter cannot yield null. A value never assigned
     * reads as 0.
     */
    public int getProcessMasterId() {
        return processMasterId;
    }

    public void setProcessMasterId(int processMasterId) {
        this.processMasterId = processMasterId;
    }

    public int getFormProcessingId() {
        return formProcessingId;
    }

    public void setFormProcessingId(int formProcessingId) {
        this.formProcessingId = formProcessingId;
    }

    public int getCurrentStatusId() {
        return currentStatusId;
    }

    public void setCurrentStatusId(int currentStatusId) {
        this.currentStatusId = currentStatusId;
    }

    public int getWorkflowConfigId() {
        return workflowConfigId;
    }

    public void setWorkflowConfigId(int workflowConfigId) {
        this.workflowConfigId = workflowConfigId;
    }

    /**
     * These four ints start at 0, which is also a legal value. A new instance returns 0 from
     * getWorkflowConfigId(), and the bean cannot tell "never set" from "set to 0". The String
     * fields differ here, since they start as null.
     */
    int processMasterId;
    int formProcessingId;
    int currentStatusId;
    int workflowConfigId;
    /**
     * isReinitiated is text like isDraft. Any comparison against a marker value is done by
     * callers.
     */
    String isReinitiated;

    public String getIsReinitiated() {
        return isReinitiated;
    }

    public void setIsReinitiated(String isReinitiated) {
        this.isReinitiated = isReinitiated;
    }

    public String getPersonalDetailsSameOrNot() {
        return personalDetailsSameOrNot;
    }

    public void setPersonalDetailsSameOrNot(String personalDetailsSameOrNot) {
        this.personalDetailsSameOrNot = personalDetailsSameOrNot;
    }

    public String getAuthenticationSameOrNot() {
        return authenticationSameOrNot;
    }

    public void setAuthenticationSameOrNot(String authenticationSameOrNot) {
        this.authenticationSameOrNot = authenticationSameOrNot;
    }

    public String getDateOfBirthSameOrNot() {
        return dateOfBirthSameOrNot;
    }

    public void setDateOfBirthSameOrNot(String dateOfBirthSameOrNot) {
        this.dateOfBirthSameOrNot = dateOfBirthSameOrNot;
    }

    public String getAddressSameOrNot() {
        return addressSameOrNot;
    }

    public void setAddressSameOrNot(String addressSameOrNot) {
        this.addressSameOrNot = addressSameOrNot;
    }

    public String getFamilyDetailsSameOrNot() {
        return familyDetailsSameOrNot;
    }

    public void setFamilyDetailsSameOrNot(String familyDetailsSameOrNot) {
        this.familyDetailsSameOrNot = familyDetailsSameOrNot;
    }

    public String getDisabilityDetailsSameOrNot() {
        return disabilityDetailsSameOrNot;
    }

    public void setDisabilityDetailsSameOrNot(String disabilityDetailsSameOrNot) {
        this.disabilityDetailsSameOrNot = disabilityDetailsSameOrNot;
    }

    /**
     * Accessor names follow the field spelling exactly, so getAcNAme and setAcNAme give the
     * JavaBeans property name acNAme. Renaming the field or the pair changes that property name
     * for anything that looks properties up by name.
     */
    public String getAcNAme() {
        return acNAme;
    }

    public void setAcNAme(String acNAme) {
        this.acNAme = acNAme;
    }

    public String getPcNo() {
        return pcNo;
    }

    public void setPcNo(String pcNo) {
        this.pcNo = pcNo;
    }

    public String getPcName() {
        return pcName;
    }

    public void setPcName(String pcName) {
        this.pcName = pcName;
    }

    /**
     * acNAme, pcNo and pcName are independent of assemblyName and asmblyConstituencyNo. Setting
     * one never updates another.
     */
    String acNAme;
    String pcNo;
    String pcName;

    /**
     * disabilityPercentage is stored as text, so "40" and "40%" are both accepted. A caller doing
     * arithmetic must parse it, and Integer.parseInt("40%") throws NumberFormatException.
     */
    public String getDisabilityPercentage() {
        return disabilityPercentage;
    }

    public void setDisabilityPercentage(String disabilityPercentage) {
        this.disabilityPercentage = disabilityPercentage;
    }

    String disabilityPercentage;

    public String getCurrentRelEpic() {
        return currentRelEpic;
    }

    public void setCurrentRelEpic(String currentRelEpic) {
        this.currentRelEpic = currentRelEpic;
    }

    String currentRelEpic;

    /**
     * ageProofOthers and addressProofOthers are separate free-text fields. Nothing here requires
     * them to be set, or to be empty, based on ageProofType or any address proof type.
     */
    public String getAgeProofOthers() {
        return ageProofOthers;
    }

    public void setAgeProofOthers(String ageProofOthers) {
        this.ageProofOthers = ageProofOthers;
    }

    String ageProofOthers;

    public String getAddressProofOthers() {
        return addressProofOthers;
    }

    public void setAddressProofOthers(String addressProofOthers) {
        this.addressProofOthers = addressProofOthers;
    }

    String addressProofOthers;

    /**
     * typeOfRelation, applicantRlnWithMember, currRelRelation, currentRelRelationship and
     * relationDesc are five separate fields. None is computed from another, so each must be
     * assigned on its own.
     */
    public String getTypeOfRelation() {
        return typeOfRelation;
    }

    public void setTypeOfRelation(String typeOfRelation) {
        this.typeOfRelation = typeOfRelation;
    }

    String typeOfRelation;
    public String getPrevAcNo() {
        return prevAcNo;
    }

    public void setPrevAcNo(String prevAcNo) {
        this.prevAcNo = prevAcNo;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    /**
     * Permanent and current address proofs each have a type field and a document field. Neither
     * pair is cross-checked, and setting one pair leaves the other pair as it was.
     */
    public String getPrmntAddressProofDocument() {
        return prmntAddressProofDocument;
    }

    public void setPrmntAddressProofDocument(String prmntAddressProofDocument) {
        this.prmntAddressProofDocument = prmntAddressProofDocument;
    }

    /**
     * disabilityTypeVi, disabilityTypeSh, disabilityTypeLocomotor and disabilityTypeOthers are
     * separate strings. Setting more than one at a time is neither prevented nor detected here.
     */
    public String getDisabilityTypeVi() {
        return disabilityTypeVi;
    }

    public void setDisabilityTypeVi(String disabilityTypeVi) {
        this.disabilityTypeVi = disabilityTypeVi;
    }

    public String getDisabilityTypeSh() {
        return disabilityTypeSh;
    }

    public void setDisabilityTypeSh(String disabilityTypeSh) {
        this.disabilityTypeSh = disabilityTypeSh;
    }

    public String getCurrentAddressProofType() {
        return currentAddressProofType;
    }

    public void setCurrentAddressProofType(String currentAddressProofType) {
        this.currentAddressProofType = currentAddressProofType;
    }

    public String getCurrentAddressProofDocument() {
        return currentAddressProofDocument;
    }

    public void setCurrentAddressProofDocument(String currentAddressProofDocument) {
        this.currentAddressProofDocument = currentAddressProofDocument;
    }

    public String getPrmntAddressProofType() {
        return prmntAddressProofType;
    }

    public void setPrmntAddressProofType(String prmntAddressProofType) {
        this.prmntAddressProofType = prmntAddressProofType;
    }

    String isVip;
    String prmntAddressProofDocument;
    String disabilityTypeVi;
    String disabilityTypeSh;
    String currentAddressProofType;
    String currentAddressProofDocument;
    String prmntAddressProofType;

    public String getNationalityProof() {
        return nationalityProof;
    }

    public void setNationalityProof(String nationalityProof) {
        this.nationalityProof = nationalityProof;
    }

    String nationalityProof;
    public String getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    /**
     * The scanned checklist and page fields hold only the string a caller supplies. This class
     * does not load, decode or check what that string refers to.
     */
    public String getScannedChecklist1() {
        return scannedChecklist1;
    }

    public void setScannedChecklist1(String scannedChecklist1) {
        this.scannedChecklist1 = scannedChecklist1;
    }

    public String getScannedChecklist2() {
        return scannedChecklist2;
    }

    public void setScannedChecklist2(String scannedChecklist2) {
        this.scannedChecklist2 = scannedChecklist2;
    }

    public String getNameChangeDoc() {
        return nameChangeDoc;
    }

    public void setNameChangeDoc(String nameChangeDoc) {
        this.nameChangeDoc = nameChangeDoc;
    }

    public String getPreEpicNo() {
        return preEpicNo;
    }

    public void setPreEpicNo(String preEpicNo) {
        this.preEpicNo = preEpicNo;
    }

    public String getPrevHouseNo() {
        return prevHouseNo;
    }

    public void setPrevHouseNo(String prevHouseNo) {
        this.prevHouseNo = prevHouseNo;
    }

    /**
     * prevHouseNo and prevHouseNoV1 are two distinct fields with their own accessors. The bean
     * does not choose or merge between them.
     */
    public String getPrevHouseNoV1() {
        return prevHouseNoV1;
    }

    public void setPrevHouseNoV1(String prevHouseNoV1) {
        this.prevHouseNoV1 = prevHouseNoV1;
    }

    public String getPrevStreetArea() {
        return prevStreetArea;
    }

    public void setPrevStreetArea(String prevStreetArea) {
        this.prevStreetArea = prevStreetArea;
    }

    public String getPrevVillage() {
        return prevVillage;
    }

    public void setPrevVillage(String prevVillage) {
        this.prevVillage = prevVillage;
    }

    public String getPrevPostOffice() {
        return prevPostOffice;
    }

    public void setPrevPostOffice(String prevPostOffice) {
        this.prevPostOffice = prevPostOffice;
    }

    /**
     * The pin code is text with no length or digit check, so "12" and "ABCDEF" are stored as
     * given.
     */
    public String getPrevPinCode() {
        return prevPinCode;
    }

    /**
     * Returns the stored list itself, not a copy. Calling add on the result changes this model's
     * contents directly, with no setter call needed.
     */
    public ArrayList<String> getSectionNameAndNumber() {
        return sectionNameAndNumber;
    }

    /**
     * Stores the caller's reference. Two models given the same list share its contents. Passing
     * null replaces the initial empty list, and a later loop over getSectionNameAndNumber() then
     * throws NullPointerException.
     */
    public void setSectionNameAndNumber(ArrayList<String> sectionNameAndNumber) {
        this.sectionNameAndNumber = sectionNameAndNumber;
    }

    /**
     * These Root elements go through Java serialization with the rest of the object. If Root is
     * not Serializable, writing a model whose list is non-empty throws NotSerializableException.
     */
    public ArrayList<SectionNumberModel.Root> getSectionNameAndNumberModel() {
        return sectionNameAndNumberModel;
    }

    public void setSectionNameAndNumberModel(ArrayList<SectionNumberModel.Root> sectionNameAndNumberModel) {
        this.sectionNameAndNumberModel = sectionNameAndNumberModel;
    }

    public void setPrevPinCode(String prevPinCode) {
        this.prevPinCode = prevPinCode;
    }

    public String getPrevDistrictNo() {
        return prevDistrictNo;
    }

    public void setPrevDistrictNo(String prevDistrictNo) {
        this.prevDistrictNo = prevDistrictNo;
    }

    /**
     * formSubmissionMode, formSubmissionChannel, formSubmissionPlace and formSubmissionDate are
     * set one by one. No call fills them together.
     */
    public String getFormSubmissionMode() {
        return formSubmissionMode;
    }

    public void setFormSubmissionMode(String formSubmissionMode) {
        this.formSubmissionMode = formSubmissionMode;
    }

    public String getFormSubmissionChannel() {
        return formSubmissionChannel;
    }

    public void setFormSubmissionChannel(String formSubmissionChannel) {
        this.formSubmissionChannel = formSubmissionChannel;
    }

    /**
     * modifiedDttm and creationDttm are plain strings. Nothing here stamps them with a time, so
     * they change only when their setters are called.
     */
    public String getModifiedDttm() {
        return modifiedDttm;
    }

    public void setModifiedDttm(String modifiedDttm) {
        this.modifiedDttm = modifiedDttm;
    }

    /**
     * The L1 and L2 variants are fields of their own. Setting applicantRelativeSurname leaves
     * applicantRelativeSurnameL1 and applicantRelativeSurnameL2 unchanged, and the reverse also
     * holds.
     */
    public String getApplicantRelativeSurnameL1() {
        return applicantRelativeSurnameL1;
    }

    public void setApplicantRelativeSurnameL1(String applicantRelativeSurnameL1) {
        this.applicantRelativeSurnameL1 = applicantRelativeSurnameL1;
    }

    public String getApplicantRelativeSurnameL2() {
        return applicantRelativeSurnameL2;
    }

    public void setApplicantRelativeSurnameL2(String applicantRelativeSurnameL2) {
        this.applicantRelativeSurnameL2 = applicantRelativeSurnameL2;
    }

    /**
     * adharLinkedMobileNumber, mobileNumber and relativeMobile are three unrelated fields. Copying
     * one number into another is left to callers.
     */
    public String getAdharLinkedMobileNumber() {
        return adharLinkedMobileNumber;
    }

    public void setAdharLinkedMobileNumber(String adharLinkedMobileNumber) {
        this.adharLinkedMobileNumber = adharLinkedMobileNumber;
    }

    public String getEpicNumberFamilyMember() {
        return epicNumberFamilyMember;
    }

    public void setEpicNumberFamilyMember(String epicNumberFamilyMember) {
        this.epicNumberFamilyMember = epicNumberFamilyMember;
    }

    public String getFamilOrNeighbourAadharNumber() {
        return familOrNeighbourAadharNumber;
    }

    public void setFamilOrNeighbourAadharNumber(String familOrNeighbourAadharNumber) {
        this.familOrNeighbourAadharNumber = familOrNeighbourAadharNumber;
    }

    /**
     * ageAtFormSubmission is not computed from dob or formSubmissionDate. Updating either of those
     * leaves the stored age as it was.
     */
    public String getAgeAtFormSubmission() {
        return ageAtFormSubmission;
    }

    public void setAgeAtFormSubmission(String ageAtFormSubmission) {
        this.ageAtFormSubmission = ageAtFormSubmission;
    }

    public String getLastNameL2() {
        return lastNameL2;
    }

    public void setLastNameL2(String lastNameL2) {
        this.lastNameL2 = lastNameL2;
    }

    public String getApplicantRelativeNameL1() {
        return applicantRelativeNameL1;
    }

    public void setApplicantRelativeNameL1(String applicantRelativeNameL1) {
        this.applicantRelativeNameL1 = applicantRelativeNameL1;
    }

    public String getApplicantRelativeNameL2() {
        return applicantRelativeNameL2;
    }

    public void setApplicantRelativeNameL2(String applicantRelativeNameL2) {
        this.applicantRelativeNameL2 = applicantRelativeNameL2;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
    /**
     * The disability certificate and type fields are all separate from disability and
     * disabilityCertAttached. None of them is derived here.
     */
    String disabilityTypeLocomotor;
    String disabilityTypeOthers;
    String disabilityCertificate;
    /**
     * The lists are created empty when the object is built. On a new instance
     * getRelationList().size() is 0 rather than a null result, unlike the String fields.
     */
    ArrayList<String> relationList = new ArrayList<>();
    /**
     * The class does not keep label lists and code lists in step. If relationList holds 3 entries
     * and relationListCode holds 2, reading the code at index 2 throws IndexOutOfBoundsException.
     * Index pairing depends on callers filling both lists in the same order.
     */
    ArrayList<String> relationListCode = new ArrayList<>();
    /**
     * addressPoofList and addressPoofListCode keep this spelling in their accessors too. Code
     * elsewhere must use getAddressPoofList and setAddressPoofList as written.
     */
    ArrayList<String> addressPoofList = new ArrayList<>();
    ArrayList<String> addressPoofListCode = new ArrayList<>();
    ArrayList<String> ageProofList = new ArrayList<>();
    ArrayList<String> ageProofListCode = new ArrayList<>();
    ArrayList<String> sectionNameAndNumber = new ArrayList<>();
    /**
     * sectionNameAndNumberModel and sectionNameAndNumber are two separate lists. Adding to one
     * leaves the other at its old size.
     */
    ArrayList<SectionNumberModel.Root> sectionNameAndNumberModel = new ArrayList<>();



    public String getDisabilityTypeLocomotor() {
        return disabilityTypeLocomotor;
    }

    public void setDisabilityTypeLocomotor(String disabilityTypeLocomotor) {
        this.disabilityTypeLocomotor = disabilityTypeLocomotor;
    }

    public String getDisabilityTypeOthers() {
        return disabilityTypeOthers;
    }

    public void setDisabilityTypeOthers(String disabilityTypeOthers) {
        this.disabilityTypeOthers = disabilityTypeOthers;
    }

    public String getDisabilityCertificate() {
        return disabilityCertificate;
    }

    public void setDisabilityCertificate(String disabilityCertificate) {
        this.disabilityCertificate = disabilityCertificate;
    }

    public String getPrmntLocality() {
        return prmntLocality;
    }

    public void setPrmntLocality(String prmntLocality) {
        this.prmntLocality = prmntLocality;
    }

    public String getPrmntVillageOrTown() {
        return prmntVillageOrTown;
    }

    public void setPrmntVillageOrTown(String prmntVillageOrTown) {
        this.prmntVillageOrTown = prmntVillageOrTown;
    }

    public String getPrmntPostOffice() {
        return prmntPostOffice;
    }

    public void setPrmntPostOffice(String prmntPostOffice) {
        this.prmntPostOffice = prmntPostOffice;
    }

    public String getCurrentPostOfficeL1() {
        return currentPostOfficeL1;
    }

    public void setCurrentPostOfficeL1(String currentPostOfficeL1) {
        this.currentPostOfficeL1 = currentPostOfficeL1;
    }

    public String getCurrentPostOfficeL2() {
        return currentPostOfficeL2;
    }

    public void setCurrentPostOfficeL2(String currentPostOfficeL2) {
        this.currentPostOfficeL2 = currentPostOfficeL2;
    }

    public String getCurrentPinCode() {
        return currentPinCode;
    }

    public void setCurrentPinCode(String currentPinCode) {
        this.currentPinCode = currentPinCode;
    }

    public String getPrmntHouseNumberL1() {
        return prmntHouseNumberL1;
    }

    public void setPrmntHouseNumberL1(String prmntHouseNumberL1) {
        this.prmntHouseNumberL1 = prmntHouseNumberL1;
    }

    public String getPrmntHouseNumberL2() {
        return prmntHouseNumberL2;
    }

    public void setPrmntHouseNumberL2(String prmntHouseNumberL2) {
        this.prmntHouseNumberL2 = prmntHouseNumberL2;
    }

    public String getPrmntLocalityL1() {
        return prmntLocalityL1;
    }

    public void setPrmntLocalityL1(String prmntLocalityL1) {
        this.prmntLocalityL1 = prmntLocalityL1;
    }

    public String getPrmntLocalityL2() {
        return prmntLocalityL2;
    }

    public void setPrmntLocalityL2(String prmntLocalityL2) {
        this.prmntLocalityL2 = prmntLocalityL2;
    }

    public String getSelfOrOtherMember() {
        return selfOrOtherMember;
    }

    public void setSelfOrOtherMember(String selfOrOtherMember) {
        this.selfOrOtherMember = selfOrOtherMember;
    }

    /**
     * serialNumber, partNumber and sectionNo are text, so numeric ordering needs parsing. For
     * example "10".compareTo("9") is negative, which puts "10" first.
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getApplicantRelativeName() {
        return applicantRelativeName;
    }

    public void setApplicantRelativeName(String applicantRelativeName) {
        this.applicantRelativeName = applicantRelativeName;
    }

    public String getApplicantRelativeSurname() {
        return applicantRelativeSurname;
    }

    public void setApplicantRelativeSurname(String applicantRelativeSurname) {
        this.applicantRelativeSurname = applicantRelativeSurname;
    }

    public String getFirstNameL1() {
        return firstNameL1;
    }

    public void setFirstNameL1(String firstNameL1) {
        this.firstNameL1 = firstNameL1;
    }

    public String getFirstNameL2() {
        return firstNameL2;
    }

    public void setFirstNameL2(String firstNameL2) {
        this.firstNameL2 = firstNameL2;
    }

    public String getLastNameL1() {
        return lastNameL1;
    }

    public void setLastNameL1(String lastNameL1) {
        this.lastNameL1 = lastNameL1;
    }

    public String getAsmblyConstituencyNo() {
        return asmblyConstituencyNo;
    }

    public void setAsmblyConstituencyNo(String asmblyConstituencyNo) {
        this.asmblyConstituencyNo = asmblyConstituencyNo;
    }

    public String getStateCd() {
        return stateCd;
    }

    public void setStateCd(String stateCd) {
        this.stateCd = stateCd;
    }

    public String getApplicantRlnWithMember() {
        return applicantRlnWithMember;
    }

    public void setApplicantRlnWithMember(String applicantRlnWithMember) {
        this.applicantRlnWithMember = applicantRlnWithMember;
    }

    /**
     * aadharRefNo and aadharNumber are independent. Setting one neither fills nor clears the
     * other.
     */
    public String getAadharRefNo() {
        return aadharRefNo;
    }

    public void setAadharRefNo(String aadharRefNo) {
        this.aadharRefNo = aadharRefNo;
    }

    public String getCurrentAddressTehL1() {
        return currentAddressTehL1;
    }

    public void setCurrentAddressTehL1(String currentAddressTehL1) {
        this.currentAddressTehL1 = currentAddressTehL1;
    }

    public String getCurrentAddressTehL2() {
        return currentAddressTehL2;
    }

    public void setCurrentAddressTehL2(String currentAddressTehL2) {
        this.currentAddressTehL2 = currentAddressTehL2;
    }

    public String getBirthStateName() {
        return birthStateName;
    }

    public void setBirthStateName(String birthStateName) {
        this.birthStateName = birthStateName;
    }

    public String getRelativeMobile() {
        return relativeMobile;
    }

    public void setRelativeMobile(String relativeMobile) {
        this.relativeMobile = relativeMobile;
    }

    public String getRelativeEmail() {
        return relativeEmail;
    }

    public void setRelativeEmail(String relativeEmail) {
        this.relativeEmail = relativeEmail;
    }

    public String getCurrentRelFullName() {
        return currentRelFullName;
    }

    public void setCurrentRelFullName(String currentRelFullName) {
        this.currentRelFullName = currentRelFullName;
    }

    public String getCurrentRelRelationship() {
        return currentRelRelationship;
    }

    public void setCurrentRelRelationship(String currentRelRelationship) {
        this.currentRelRelationship = currentRelRelationship;
    }

    public String getCurrentAddressTehTalMan() {
        return currentAddressTehTalMan;
    }

    public void setCurrentAddressTehTalMan(String currentAddressTehTalMan) {
        this.currentAddressTehTalMan = currentAddressTehTalMan;
    }

    public String getAssemblyName() {
        return assemblyName;
    }

    public void setAssemblyName(String assemblyName) {
        this.assemblyName = assemblyName;
    }

    public String getGenderDesc() {
        return genderDesc;
    }

    public void setGenderDesc(String genderDesc) {
        this.genderDesc = genderDesc;
    }

    public String getRelationDesc() {
        return relationDesc;
    }

    public void setRelationDesc(String relationDesc) {
        this.relationDesc = relationDesc;
    }

    public String getCurrRelRelation() {
        return currRelRelation;
    }

    public void setCurrRelRelation(String currRelRelation) {
        this.currRelRelation = currRelRelation;
    }

    /**
     * declVillage, declState and declDistrict are separate from the birth place fields. No code
     * here copies values between the two groups.
     */
    public String getDeclVillage() {
        return declVillage;
    }

    public void setDeclVillage(String declVillage) {
        this.declVillage = declVillage;
    }

    public String getDeclState() {
        return declState;
    }

    public void setDeclState(String declState) {
        this.declState = declState;
    }

    public String getDeclDistrict() {
        return declDistrict;
    }

    public void setDeclDistrict(String declDistrict) {
        this.declDistrict = declDistrict;
    }

    public String getAgeDecl() {
        return ageDecl;
    }

    public void setAgeDecl(String ageDecl) {
        this.ageDecl = ageDecl;
    }

    public String getScannedFromPage1() {
        return scannedFromPage1;
    }

    public void setScannedFromPage1(String scannedFromPage1) {
        this.scannedFromPage1 = scannedFromPage1;
    }

    public String getScannedFromPage2() {
        return scannedFromPage2;
    }

    public void setScannedFromPage2(String scannedFromPage2) {
        this.scannedFromPage2 = scannedFromPage2;
    }

    public String getScannedFromPage3() {
        return scannedFromPage3;
    }

    public void setScannedFromPage3(String scannedFromPage3) {
        this.scannedFromPage3 = scannedFromPage3;
    }

    public String getApplicantGender() {
        return applicantGender;
    }

    public void setApplicantGender(String applicantGender) {
        this.applicantGender = applicantGender;
    }

    public String getConsentToLinkAadhar() {
        return consentToLinkAadhar;
    }

    public void setConsentToLinkAadhar(String consentToLinkAadhar) {
        this.consentToLinkAadhar = consentToLinkAadhar;
    }

    public String getAadharNumber() {
        return aadharNumber;
    }

    public void setAadharNumber(String aadharNumber) {
        this.aadharNumber = aadharNumber;
    }

    public String getValidationOfAadhar() {
        return validationOfAadhar;
    }

    public void setValidationOfAadhar(String validationOfAadhar) {
        this.validationOfAadhar = validationOfAadhar;
    }

    public String getResidingInIndia() {
        return residingInIndia;
    }

    public void setResidingInIndia(String residingInIndia) {
        this.residingInIndia = residingInIndia;
    }

    public String getFirstTimeVoter() {
        return firstTimeVoter;
    }

    public void setFirstTimeVoter(String firstTimeVoter) {
        this.firstTimeVoter = firstTimeVoter;
    }

    public String getShiftingFromConstituency() {
        return shiftingFromConstituency;
    }

    public void setShiftingFromConstituency(String shiftingFromConstituency) {
        this.shiftingFromConstituency = shiftingFromConstituency;
    }

    /**
     * currentAddressSameAsPermanentAddress only records the answer. Setting it does not copy the
     * prmnt fields into the current fields, and each group keeps what was assigned to it.
     */
    public String getCurrentAddressSameAsPermanentAddress() {
        return currentAddressSameAsPermanentAddress;
    }

    public void setCurrentAddressSameAsPermanentAddress(String currentAddressSameAsPermanentAddress) {
        this.currentAddressSameAsPermanentAddress = currentAddressSameAsPermanentAddress;
    }

    public String getCurrentStateCd() {
        return currentStateCd;
    }

    public void setCurrentStateCd(String currentStateCd) {
        this.currentStateCd = currentStateCd;
    }

    public String getCurrentDistrictCd() {
        return currentDistrictCd;
    }

    public void setCurrentDistrictCd(String currentDistrictCd) {
        this.currentDistrictCd = currentDistrictCd;
    }

    public String getCurrentLocalityL2() {
        return currentLocalityL2;
    }

    public void setCurrentLocalityL2(String currentLocalityL2) {
        this.currentLocalityL2 = currentLocalityL2;
    }

    public String getCurrentVillageOrTownL1() {
        return currentVillageOrTownL1;
    }

    public void setCurrentVillageOrTownL1(String currentVillageOrTownL1) {
        this.currentVillageOrTownL1 = currentVillageOrTownL1;
    }

    public String getCurrentVillageOrTownL2() {
        return currentVillageOrTownL2;
    }

    public void setCurrentVillageOrTownL2(String currentVillageOrTownL2) {
        this.currentVillageOrTownL2 = currentVillageOrTownL2;
    }

    /**
     * disability is assigned independently of every disability type field and of
     * disabilityPercentage. No consistency between them is checked here.
     */
    public String getDisability() {
        return disability;
    }

    public void setDisability(String disability) {
        this.disability = disability;
    }

    public String getFormSubmissionPlace() {
        return formSubmissionPlace;
    }

    public void setFormSubmissionPlace(String formSubmissionPlace) {
        this.formSubmissionPlace = formSubmissionPlace;
    }

    public String getFormSubmissionDate() {
        return formSubmissionDate;
    }

    public void setFormSubmissionDate(String formSubmissionDate) {
        this.formSubmissionDate = formSubmissionDate;
    }

    public String getCurrentPostOffice() {
        return currentPostOffice;
    }

    public void setCurrentPostOffice(String currentPostOffice) {
        this.currentPostOffice = currentPostOffice;
    }

    public String getCurrentHouseNumberL1() {
        return currentHouseNumberL1;
    }

    public void setCurrentHouseNumberL1(String currentHouseNumberL1) {
        this.currentHouseNumberL1 = currentHouseNumberL1;
    }

    public String getCurrentHouseNumberL2() {
        return currentHouseNumberL2;
    }

    public void setCurrentHouseNumberL2(String currentHouseNumberL2) {
        this.currentHouseNumberL2 = currentHouseNumberL2;
    }

    public String getCurrentLocalityL1() {
        return currentLocalityL1;
    }

    public void setCurrentLocalityL1(String currentLocalityL1) {
        this.currentLocalityL1 = currentLocalityL1;
    }

    public String getCurrentHouseNumber() {
        return currentHouseNumber;
    }

    public void setCurrentHouseNumber(String currentHouseNumber) {
        this.currentHouseNumber = currentHouseNumber;
    }

    public String getCurrentLocality() {
        return currentLocality;
    }

    public void setCurrentLocality(String currentLocality) {
        this.currentLocality = currentLocality;
    }

    public String getCurrentVillageOrTown() {
        return currentVillageOrTown;
    }

    public void setCurrentVillageOrTown(String currentVillageOrTown) {
        this.currentVillageOrTown = currentVillageOrTown;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCurrentAddressStayDate() {
        return currentAddressStayDate;
    }

    public void setCurrentAddressStayDate(String currentAddressStayDate) {
        this.currentAddressStayDate = currentAddressStayDate;
    }

    public String getPrmntStateCd() {
        return prmntStateCd;
    }

    public void setPrmntStateCd(String prmntStateCd) {
        this.prmntStateCd = prmntStateCd;
    }

    public String getPrmntDistrictCd() {
        return prmntDistrictCd;
    }

    public void setPrmntDistrictCd(String prmntDistrictCd) {
        this.prmntDistrictCd = prmntDistrictCd;
    }

    public String getPrmntHouseNumber() {
        return prmntHouseNumber;
    }

    public void setPrmntHouseNumber(String prmntHouseNumber) {
        this.prmntHouseNumber = prmntHouseNumber;
    }

    public String getBirthDistrictName() {
        return birthDistrictName;
    }

    public void setBirthDistrictName(String birthDistrictName) {
        this.birthDistrictName = birthDistrictName;
    }

    public String getPrmntPostOfficeL2() {
        return prmntPostOfficeL2;
    }

    public void setPrmntPostOfficeL2(String prmntPostOfficeL2) {
        this.prmntPostOfficeL2 = prmntPostOfficeL2;
    }

    public String getPrmntPinCode() {
        return prmntPinCode;
    }

    public void setPrmntPinCode(String prmntPinCode) {
        this.prmntPinCode = prmntPinCode;
    }

    public String getPhotograph() {
        return photograph;
    }

    public void setPhotograph(String photograph) {
        this.photograph = photograph;
    }

    public String getPrmntVillageOrTownL1() {
        return prmntVillageOrTownL1;
    }

    public void setPrmntVillageOrTownL1(String prmntVillageOrTownL1) {
        this.prmntVillageOrTownL1 = prmntVillageOrTownL1;
    }

    public String getPrmntVillageOrTownL2() {
        return prmntVillageOrTownL2;
    }

    public void setPrmntVillageOrTownL2(String prmntVillageOrTownL2) {
        this.prmntVillageOrTownL2 = prmntVillageOrTownL2;
    }

    public String getPrmntPostOfficeL1() {
        return prmntPostOfficeL1;
    }

    public void setPrmntPostOfficeL1(String prmntPostOfficeL1) {
        this.prmntPostOfficeL1 = prmntPostOfficeL1;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getDistrictCd() {
        return districtCd;
    }

    public void setDistrictCd(String districtCd) {
        this.districtCd = districtCd;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getSectionNo() {
        return sectionNo;
    }

    public void setSectionNo(String sectionNo) {
        this.sectionNo = sectionNo;
    }

    public String getCreationDttm() {
        return creationDttm;
    }

    public void setCreationDttm(String creationDttm) {
        this.creationDttm = creationDttm;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getForm6Id() {
        return form6Id;
    }

    public void setForm6Id(String form6Id) {
        this.form6Id = form6Id;
    }

    /**
     * disabilityCertAttached and disabilityCertificate are separate. One can be set while the
     * other stays null.
     */
    public String getDisabilityCertAttached() {
        return disabilityCertAttached;
    }

    public void setDisabilityCertAttached(String disabilityCertAttached) {
        this.disabilityCertAttached = disabilityCertAttached;
    }

    public String getOrdinaryResDate() {
        return ordinaryResDate;
    }

    public void setOrdinaryResDate(String ordinaryResDate) {
        this.ordinaryResDate = ordinaryResDate;
    }

    public String getDeclrBirthDocName() {
        return declrBirthDocName;
    }

    public void setDeclrBirthDocName(String declrBirthDocName) {
        this.declrBirthDocName = declrBirthDocName;
    }

    public String getAgeProofType() {
        return ageProofType;
    }

    public void setAgeProofType(String ageProofType) {
        this.ageProofType = ageProofType;
    }

    public String getAgeProofDocument() {
        return ageProofDocument;
    }

    public void setAgeProofDocument(String ageProofDocument) {
        this.ageProofDocument = ageProofDocument;
    }

    public String getApplicantDate() {
        return applicantDate;
    }

    public void setApplicantDate(String applicantDate) {
        this.applicantDate = applicantDate;
    }

    public String getPrevStateCode() {
        return prevStateCode;
    }

    public void setPrevStateCode(String prevStateCode) {
        this.prevStateCode = prevStateCode;
    }

    public String getBirthVillage() {
        return birthVillage;
    }

    public void setBirthVillage(String birthVillage) {
        this.birthVillage = birthVillage;
    }

    public String getBirthDistrictNo() {
        return birthDistrictNo;
    }

    public void setBirthDistrictNo(String birthDistrictNo) {
        this.birthDistrictNo = birthDistrictNo;
    }

    public String getBirthStateCd() {
        return birthStateCd;
    }

    public void setBirthStateCd(String birthStateCd) {
        this.birthStateCd = birthStateCd;
    }

    public String getPrevEpicExists() {
        return prevEpicExists;
    }

    public void setPrevEpicExists(String prevEpicExists) {
        this.prevEpicExists = prevEpicExists;
    }

    /**
     * Like every list getter here, this returns the live list, so changes made through it show up
     * in this model at once.
     */
    public ArrayList<String> getRelationListCode() {
        return relationListCode;
    }

    public void setRelationListCode(ArrayList<String> relationListCode) {
        this.relationListCode = relationListCode;
    }

    public ArrayList<String> getAddressPoofListCode() {
        return addressPoofListCode;
    }

    public void setAddressPoofListCode(ArrayList<String> addressPoofListCode) {
        this.addressPoofListCode = addressPoofListCode;
    }

    public ArrayList<String> getAgeProofListCode() {
        return ageProofListCode;
    }

    public void setAgeProofListCode(ArrayList<String> ageProofListCode) {
        this.ageProofListCode = ageProofListCode;
    }

    public ArrayList<String> getRelationList() {
        return relationList;
    }

    /**
     * Replacing relationList leaves relationListCode holding its previous contents. A caller
     * swapping option sets must call both setters to keep indexes aligned.
     */
    public void setRelationList(ArrayList<String> relationList) {
        this.relationList = relationList;
    }

    public ArrayList<String> getAddressPoofList() {
        return addressPoofList;
    }

    public void setAddressPoofList(ArrayList<String> addressPoofList) {
        this.addressPoofList = addressPoofList;
    }

    public ArrayList<String> getAgeProofList() {
        return ageProofList;
    }

    public void setAgeProofList(ArrayList<String> ageProofList) {
        this.ageProofList = ageProofList;
    }

    /**
     * This block declares the fields behind most accessors above. As instance fields without
     * initialisers, each starts as null.
     */
    String relationDesc;
    String relativeMobile;
    String relativeEmail;
    String currentRelFullName;
    String currentRelRelationship;
    String asmblyConstituencyNo;
    String aadharNumber;
    String formSubmissionDate;
    String formSubmissionPlace;
    String prevDistrictNo;
    String prevStateCode;
    String prevAcNo;
    String prevEpicExists;
    String prevHouseNo;
    String prevHouseNoV1;
    String prevPinCode;
    String prevPostOffice;
    String prevStreetArea;
    String prevVillage;
    String stateCd;
    String stateName;
    String preEpicNo;
    String aadharRefNo;
    String adharLinkedMobileNumber;
    String ageAtFormSubmission;
    String ageDecl;
    String ageProofDocument;
    String ageProofType;
    String applicantDate;
    String applicantGender;
    String applicantRelativeName;
    String applicantRelativeNameL1;
    String applicantRelativeNameL2;
    String applicantRelativeSurname;
    String applicantRelativeSurnameL1;
    String applicantRelativeSurnameL2;
    String applicantRlnWithMember;
    String assemblyName;
    String birthDistrictName;
    String birthDistrictNo;
    String birthStateCd;
    String birthStateName;
    String birthVillage;
    String creationDttm;
    String currRelRelation;
    String currentAddressSameAsPermanentAddress;
    String currentAddressStayDate;
    String currentAddressTehL1;
    String currentAddressTehL2;
    String currentAddressTehTalMan;
    String currentDistrictCd;
    String currentHouseNumber;
    String currentHouseNumberL1;
    String currentHouseNumberL2;
    String currentLocality;
    String currentLocalityL1;
    String currentLocalityL2;
    String currentPinCode;
    String currentPostOffice;
    String currentPostOfficeL1;
    String currentPostOfficeL2;
    String currentStateCd;
    String currentVillageOrTown;
    String currentVillageOrTownL1;
    String currentVillageOrTownL2;
    String declDistrict;
    String declState;
    String declVillage;
    String declrBirthDocName;
    String disability;
    String disabilityCertAttached;
    String districtCd;
    String districtName;
    String epicNumberFamilyMember;
    String familOrNeighbourAadharNumber;
    String firstNameL1;
    String firstNameL2;
    String lastNameL1;
    String lastNameL2;
    String modifiedDttm;
    String nameChangeDoc;
    String ordinaryResDate;
    String partNumber;
    String photograph;
    String prmntDistrictCd;
    String prmntHouseNumber;
    String prmntHouseNumberL1;
    String prmntHouseNumberL2;
    String prmntLocality;
    String prmntLocalityL1;
    String prmntLocalityL2;
    String prmntPinCode;
    String prmntPostOffice;
    String prmntPostOfficeL1;
    String prmntPostOfficeL2;
    String prmntStateCd;
    String prmntVillageOrTown;
    String prmntVillageOrTownL1;
    String prmntVillageOrTownL2;
    String scannedChecklist1;
    String scannedChecklist2;
    String scannedFromPage1;
    String scannedFromPage2;
    String scannedFromPage3;
    String sectionNo;
    String serialNumber;
    String shiftingFromConstituency;

    /**
     * The visa, ordinary-residence and outside-India answers are free text like the other
     * SameOrNot fields. None of them changes another field.
     */
    public String getVisaSameOrNot() {
        return visaSameOrNot;
    }

    public void setVisaSameOrNot(String visaSameOrNot) {
        this.visaSameOrNot = visaSameOrNot;
    }

    public String getOrdinaryResidenceSameOrNot() {
        return ordinaryResidenceSameOrNot;
    }

    public void setOrdinaryResidenceSameOrNot(String ordinaryResidenceSameOrNot) {
        this.ordinaryResidenceSameOrNot = ordinaryResidenceSameOrNot;
    }

    public String getOutSideIndiaSameOrNot() {
        return outSideIndiaSameOrNot;
    }

    public void setOutSideIndiaSameOrNot(String outSideIndiaSameOrNot) {
        this.outSideIndiaSameOrNot = outSideIndiaSameOrNot;
    }

    public String getApplicantVerifiedDetailsConfirm() {
        return applicantVerifiedDetailsConfirm;
    }

    public void setApplicantVerifiedDetailsConfirm(String applicantVerifiedDetailsConfirm) {
        this.applicantVerifiedDetailsConfirm = applicantVerifiedDetailsConfirm;
    }

    public String getApplicationObjection() {
        return applicationObjection;
    }
    String visaSameOrNot;
    String ordinaryResidenceSameOrNot;
    String outSideIndiaSameOrNot;
    String applicantVerifiedDetailsConfirm;
    /**
     * applicationObjectionReason is not tied to applicationObjection. A reason can be stored while
     * the objection field is null, and clearing the objection leaves the reason as it was.
     */
    String applicationObjection;

    public void setApplicationObjection(String applicationObjection) {
        this.applicationObjection = applicationObjection;
    }

    public String getApplicationObjectionReason() {
        return applicationObjectionReason;
    }

    public void setApplicationObjectionReason(String applicationObjectionReason) {
        this.applicationObjectionReason = applicationObjectionReason;
    }

    String applicationObjectionReason;

    /**
     * These declarations back accessors defined much earlier in the class. Their position here has
     * no effect.
     */
    String formSubmissionMode;
    String formSubmissionChannel;

    String genderDesc;

    public String getDeathCertificate() {
        return deathCertificate;
    }

    public void setDeathCertificate(String deathCertificate) {
        this.deathCertificate = deathCertificate;
    }

    /**
     * deathCertificate is stored text like the other document fields. Nothing here reads or checks
     * what it refers to.
     */
    String deathCertificate;

}
