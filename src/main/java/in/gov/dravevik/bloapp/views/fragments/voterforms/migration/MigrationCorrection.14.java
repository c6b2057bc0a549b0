package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import android.view.View;
import android.widget.AdapterView;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.utils.Logger;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

/**
 * Fragment for the migration and correction form. It listens to spinner selection, focus and touch
 * on its inputs, and insertData turns the form state into submitMap for submission.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {
    ArrayList<String> gendercode;
    private ArrayList<String> relationcode;
    private int relationtypepos;
    private ArrayList<String> districtcodeac;
    private int districtposinac;
    private String iorapivalue;

    private ArrayList<String> correctdistrictcodeac;
    private int correctdistrictposinac;

    String referenceNumber;
    private String sectionNumber;
    private String corapi, sorapi, romapi, iorapi, disabilityVIapi, disabilitySHapi, disabilityLMapi, cb1Api, cb2Api, cb3Api, cb4Api, cb5Api, cb6Api, cb7Api, cb8Api, pedob;
    private String elastic, idNumber, elasticPart, blopartnumber, blodistrictcode, blostatecode, bloassemcode, firstnameAppname, lastnameAppname, documentDisabilityAvailibility, issueType, applicationType;
    private String referencelinkSOR, referencelinkFIR, referencerlinkcoe1, referencerlinkcoe2, referencerlinkcoe3, referencerlinkcoe4, referencerlinkcoe5, referencerlinkcoe6, referencerlinkcoe8, referencelinkdisability;
    private String docnamespinnercode, docgenderspinnercode, docdobagespinnercode, docrelationtypespinnercode, docrelationnamespinnercode, docaddressspinnercode, addproofspinnercode;
    private String prvsPartNumber, prvsSLNo, prvsAcNo;
    /**
     * Document-slot flags. doc4 marks slot 1 (supportDocDLN, typeOfDoc, otherTypeOfDoc), doc marks
     * slot 2 (keys ending in 2), doc1 marks slot 3 and doc2 marks slot 4. Each checked correction
     * takes the first slot whose flag is false and then sets that flag. The order cb1 to cb6
     * therefore decides which proof lands in which slot.
     */
    private boolean doc, doc1, doc2, doc4;

    private String referenceLinkImage;
    private String pEserialNumber;
    private String relationType;
    private String penameregional, perelativename, perelativenameregional, pegender, pedistrictcd, pestatecd;
    private String orginalage, orghouseno, orgstreet, orgvillage;
    private String disabilityType1, disabilityType2, disabilityType3, disabilityType4, otherDisability;
    private String orGender;
    private int genderpos;

    private BloFragmentMigrationCorrectionBinding binding;

    /**
     * Keys put with a null value stay in this HashMap as entries holding null, which is distinct
     * from a key never put.
     */
    HashMap<String, Object> submitMap;
    private String aadharType;
    private String mobileType;
    private String emailType;
    /**
     * simpleDateFormat4 parses dates as typed in the form, and simpleDateFormat5 formats them for
     * submitMap.
     */
    SimpleDateFormat simpleDateFormat4, simpleDateFormat5;
    private String appfor;

    /**
     * Collects the form state into submitMap according to the selected application type
     * and clears the inputs that belong to the other application types.
     */
    public void insertData() {

        // String.valueOf turns a null reference into the text "null", so one test covers both a
        // missing value and the literal text "null". These three fields treat a single space as
        // empty, while pedistrictcd below treats the empty string as empty.
        if (String.valueOf(orgvillage).equals("null") || String.valueOf(orgvillage).equals(" ")) {
            orgvillage = null;
        }
        if (String.valueOf(orghouseno).equals("null") || String.valueOf(orghouseno).equals(" ")) {
            orghouseno = null;
        }
        if (String.valueOf(orgstreet).equals("null") || String.valueOf(orgstreet).equals(" ")) {
            orgstreet = null;
        }
        if (String.valueOf(pedistrictcd).equals("null") || String.valueOf(pedistrictcd).equals("")) {
            pedistrictcd = null;
        }
        // A result of 0 is taken to mean no usable age from the date, so the stored orginalage is
        // parsed instead. If that parse also fails, the error is only logged, age stays 0, and 0
        // is what cb3 submits.
        int age = calculateage();
        if (age == 0) {
            try {
                age = Integer.parseInt(orginalage);
            } catch (Exception e) {
                Logger.d("Migration Correction Insert Data", e.getMessage());
            }
        }
        if (binding.radiogroupAadharDetails.getCheckedRadioButtonId() == binding.AadhaarNumber.getId()) {
            aadharType = "AADHAR";
        } else if (binding.radiogroupAadharDetails.getCheckedRadioButtonId() == binding.notFurnish.getId()) {
            aadharType = "NOT FURNISH";
        } else {
            aadharType = "NONE";
        }
        if (binding.radiogroupMobileNumber.getCheckedRadioButtonId() == binding.SelfNumber.getId()) {
            mobileType = "SELF";
        } else if (binding.radiogroupMobileNumber.getCheckedRadioButtonId() == binding.fatherNumber.getId()) {
            mobileType = "OTHER";
        } else {
            mobileType = "NONE";
        }
        if (binding.radiogroupEmail.getCheckedRadioButtonId() == binding.selfemail.getId()) {
            emailType = "SELF";
        } else if (binding.radiogroupEmail.getCheckedRadioButtonId() == binding.fatherEmail.getId()) {
            emailType = "OTHER";
        } else {
            emailType = "NONE";
        }
        if (binding.radiogroupSubmitApplication.getCheckedRadioButtonId() == binding.SOR.getId()) {
            applicationType = "Shifting of Residence";
        } else if (binding.radiogroupSubmitApplication.getCheckedRadioButtonId() == binding.COR.getId()) {
            applicationType = "Correction of Entries in Existing Electoral Roll";
        } else if (binding.radiogroupSubmitApplication.getCheckedRadioButtonId() == binding.IOR.getId()) {
            applicationType = "Issue of Replacement EPIC without correction";
        } else {
            // Any other state, including no selection in the group, is reported as the disability
            // request.
            applicationType = "Request for marking as Person with Disability";
        }
        if (binding.documentDisabilityRadio.getCheckedRadioButtonId() == binding.yes.getId()) {
            documentDisabilityAvailibility = "Yes";
            // Several steps write supportDocDLN, and the map keeps only the last write. The
            // disability document put here is replaced by the FIR link when Lost is chosen, by the
            // first correction proof when a correction is checked, and by referencelinkSOR in the
            // Shifting of Residence block.
            submitMap.put("supportDocDLN", referencelinkdisability);
        } else {
            documentDisabilityAvailibility = "No";
        }
        if (binding.IORradio.getCheckedRadioButtonId() == binding.lost.getId()) {
            issueType = "Lost";
            iorapivalue = "LST";
            submitMap.put("supportDocDLN", referencelinkFIR);
        } else if (binding.IORradio.getCheckedRadioButtonId() == binding.destroyed.getId()) {
            issueType = "Destroyed due to reason beyond control like floods, fire, other natural disaster etc.";
            iorapivalue = "DRBCF";
        } else if (binding.IORradio.getCheckedRadioButtonId() == binding.Multi.getId()) {
            issueType = "Multilated";
            iorapivalue = "MTLD";
        } else {
            // With no reason chosen, reasonForReplaceEpic is sent as null by the COR and IOR
            // blocks.
            iorapivalue = null;
            issueType = "";
        }
        if (binding.cb1.isChecked()) {
            cb1Api = "Y";
            doc4 = true;

            submitMap.put("supportDocDLN", referencerlinkcoe1);
            submitMap.put("typeOfDoc", docnamespinnercode);
            if (docnamespinnercode.equals("OTHRS")) {
                submitMap.put("otherTypeOfDoc", binding.nameOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
            }
            submitMap.put("firstName", binding.CorrectNameET.getText().toString().trim().replaceAll(" +", " "));
            // Only the exact texts "" and "null" become null. Any other text is trimmed and runs
            // of spaces are collapsed, so "A   B " becomes "A B".
            if (binding.CorrectSurnameET.getText().toString().equals("null") || binding.CorrectSurnameET.getText().toString().equals("")) {
                submitMap.put("lastName", null);
            } else {
                submitMap.put("lastName", binding.CorrectSurnameET.getText().toString().trim().replaceAll(" +", " "));
            }

            submitMap.put("firstNameL1", binding.CorrectNameOfficialET.getText().toString().trim().replaceAll(" +", " "));
            if (binding.CorrectSurnameOfficialET.getText().toString().equals("null") || binding.CorrectSurnameOfficialET.getText().toString().equals("")) {
                submitMap.put("lastNameL1", null);
            } else {
                submitMap.put("lastNameL1", binding.CorrectSurnameOfficialET.getText().toString().trim().replaceAll(" +", " "));
            }
        } else {
            if (Objects.equals(penameregional, null)) {
                submitMap.put("firstNameL1", null);
                submitMap.put("lastNameL1", null);
            } else {
                // The local array shadows the field. The regional name is split on whitespace: the
                // first token becomes firstNameL1 and the second becomes lastNameL1. For example,
                // "A B C" gives "A" and "B", and the third token is not sent. A single-token name
                // sends lastNameL1 as null.
                String penameregional[] = this.penameregional.split("\\s+");
                submitMap.put("firstNameL1", penameregional[0].replaceAll(" +", " ").equals("null") ? null : penameregional[0].replaceAll(" +", " "));
                submitMap.put("lastNameL1", (penameregional.length < 2 || penameregional[1].replaceAll(" +", " ").equals("null")) ? null : penameregional[1].replaceAll(" +", " "));
            }
            submitMap.put("firstName", (firstnameAppname != null && !firstnameAppname.equals("null") && !firstnameAppname.equals("")) ? firstnameAppname.trim().replaceAll(" +", " ") : null);
            submitMap.put("lastName", (lastnameAppname != null && !lastnameAppname.equals("null") && !lastnameAppname.equals("")) ? lastnameAppname.trim().replaceAll(" +", " ") : null);
        }
        if (binding.cb2.isChecked()) {
            cb2Api = "Y";

            // Only the codes M, F and T are mapped. Any other code leaves pegender at its previous
            // value, which is then submitted.
            if (gendercode.get(genderpos).equals("M")) {
                pegender = "M";
            }
            if (gendercode.get(genderpos).equals("F")) {
                pegender = "F";
            }
            if (gendercode.get(genderpos).equals("T")) {
                pegender = "T";
            }
            // When cb1 is checked it always takes slot 1, so the gender step only needs to test
            // doc4. If name and gender are both checked, the gender proof goes to slot 2.
            if (!doc4) {
                doc4 = true;

                submitMap.put("supportDocDLN", referencerlinkcoe2);
                submitMap.put("typeOfDoc", docgenderspinnercode);
                if (docgenderspinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc", binding.genderOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else {
                doc = true;
                submitMap.put("supportDocDLN2", referencerlinkcoe2);
                submitMap.put("typeOfDoc2", docgenderspinnercode);
                if (docgenderspinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc2", binding.genderOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            }

            submitMap.put("gender", pegender);
            // orGender keeps the displayed spinner text, while gender in the map holds the
            // one-letter code.
            orGender = binding.genderSpinnerMig.getSelectedItem().toString();

        } else {
            submitMap.put("gender", pegender);
        }
        if (binding.cb3.isChecked()) {
            cb3Api = "Y";

            // Example: with only gender and date of birth checked, gender takes slot 1 and this
            // proof goes to slot 2. With name, gender and date of birth all checked, this proof
            // goes to slot 3.
            if (!doc4) {
                doc4 = true;

                submitMap.put("supportDocDLN", referencerlinkcoe3);
                submitMap.put("typeOfDoc", docdobagespinnercode);
                if (docdobagespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc", binding.dobOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!doc) {
                doc = true;
                submitMap.put("supportDocDLN2", referencerlinkcoe3);
                submitMap.put("typeOfDoc2", docdobagespinnercode);
                if (docdobagespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc2", binding.dobOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else {
                doc1 = true;
                submitMap.put("supportDocDLN3", referencerlinkcoe3);
                submitMap.put("typeOfDoc3", docdobagespinnercode);
                if (docdobagespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc3", binding.dobOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            }
            // simpleDateFormat4 reads the typed date and simpleDateFormat5 writes the submitted
            // form. If the text does not parse, the exception is only logged and dateOfBirth keeps
            // whatever the map already held.
            try {
                Date date = simpleDateFormat4.parse(binding.CorrectDobageET.getText().toString());
                String mysqlDate = simpleDateFormat5.format(date);
                submitMap.put("dateOfBirth", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }


            // Here age is an int computed from the date, while the other paths put orginalage as a
            // String. The map holds Object, so it accepts both types.
            submitMap.put("age", age);
        } else {
            // pedob must not be null here, because equals is called on it directly. The same holds
            // for prvsSLNo, prvsAcNo, perelativename, perelativenameregional, pestatecd,
            // relationType, elastic and the spinner code fields wherever they are read.
            submitMap.put("dateOfBirth", (!pedob.equals("") && !pedob.equals("null")) ? pedob : null);
            submitMap.put("age", orginalage);
        }
        if (binding.cb4.isChecked()) {
            cb4Api = "Y";

            if (!doc4) {
                doc4 = true;

                submitMap.put("supportDocDLN", referencerlinkcoe4);
                submitMap.put("typeOfDoc", docrelationtypespinnercode);
                if (docrelationtypespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc", binding.rlnTypeOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!doc) {
                doc = true;
                submitMap.put("supportDocDLN2", referencerlinkcoe4);
                submitMap.put("typeOfDoc2", docrelationtypespinnercode);
                if (docrelationtypespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc2", binding.rlnTypeOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!doc1) {
                doc1 = true;
                submitMap.put("supportDocDLN3", referencerlinkcoe4);
                submitMap.put("typeOfDoc3", docrelationtypespinnercode);
                if (docrelationtypespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc3", binding.rlnTypeOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else {
                doc2 = true;
                submitMap.put("supportDocDLN4", referencerlinkcoe4);
                submitMap.put("typeOfDoc4", docrelationtypespinnercode);
                if (docrelationtypespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc4", binding.rlnTypeOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            }
            // relationtypepos must be a valid index into relationcode.
            submitMap.put("relationType", relationcode.get(relationtypepos));

        }
        if (binding.cb5.isChecked()) {
            cb5Api = "Y";

            // The first-name fields map only the literal "null" to null, so an empty box is sent
            // as an empty string. The surname fields also map empty text to null.
            submitMap.put("relativeName", binding.CorrectRelationFirstNameET.getText().toString().trim().replaceAll(" +", " ").equals("null") ? null : binding.CorrectRelationFirstNameET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("relativeSurname", (binding.CorrectRelationSurNameET.getText().toString().equals("null") || binding.CorrectRelationSurNameET.getText().toString().equals("")) ? null : binding.CorrectRelationSurNameET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("relativeNameRegional", binding.CorrectRelationFirstOfficialNameET.getText().toString().trim().replaceAll(" +", " ").equals("null") ? null : binding.CorrectRelationFirstOfficialNameET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("relativeSurnameRegional", (binding.CorrectRelationOfficialSurNameET.getText().toString().equals("null") || binding.CorrectRelationOfficialSurNameET.getText().toString().equals("")) ? null : binding.CorrectRelationOfficialSurNameET.getText().toString().trim().replaceAll(" +", " "));

            if (!doc4) {
                doc4 = true;
                submitMap.put("supportDocDLN", referencerlinkcoe5);
                submitMap.put("typeOfDoc", docrelationnamespinnercode);
                if (docrelationnamespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc", binding.rlnNameOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!doc) {
                doc = true;
                submitMap.put("supportDocDLN2", referencerlinkcoe5);
                submitMap.put("typeOfDoc2", docrelationnamespinnercode);
                if (docrelationnamespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc2", binding.rlnNameOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!doc1) {
                doc1 = true;
                submitMap.put("supportDocDLN3", referencerlinkcoe5);
                submitMap.put("typeOfDoc3", docrelationnamespinnercode);
                if (docrelationnamespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc3", binding.rlnNameOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!doc2) {
                doc2 = true;
                submitMap.put("supportDocDLN4", referencerlinkcoe5);
                submitMap.put("typeOfDoc4", docrelationnamespinnercode);
                if (docrelationnamespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc4", binding.rlnNameOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            }

        }
        if (binding.cb6.isChecked()) {
            cb6Api = "Y";

            submitMap.put("houseNumber", binding.CorrectHouseET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("localityOrStreet", binding.CorrectStreetETCoe.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("villageOrTown", binding.CorrectVillageETCoe.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("talukaOrTehsilOrMandal", binding.CorrectTehsilETCoe.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("postOffice", binding.CorrectPostofficeETCoe.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("houseNumberL1", binding.CorrectHouseOfficialET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("localityL1", binding.CorrectStreetOfficialETCoe.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("villageOrTownL1", binding.CorrectVillageOfficialETCoe.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("postOfficeL1", binding.CorrectPostofficeOfficialETCoe.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("talukaOrTehsilOrMandalL1", binding.CorrectTehsilOfficialETCoe.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("pinCode", binding.CorrectPincodeETCoe.getText().toString().trim().replaceAll(" +", " "));
            // correctdistrictposinac must be a valid index into correctdistrictcodeac, or get
            // throws.
            submitMap.put("districtCd", correctdistrictcodeac.get(correctdistrictposinac));
            // replace removes every occurrence of "null" inside the text, not only a whole-value
            // "null". For example, "null A" becomes " A", and the trim below turns it into "A".
            if (perelativename.contains("null")) {
                perelativename = perelativename.replace("null", "");
            }
            if (perelativenameregional.contains("null")) {
                perelativenameregional = perelativenameregional.replace("null", "");
            }
            if (pestatecd.equals(" ") || pestatecd.equals("")) {
                submitMap.put("prvsStateCd", null);
            } else {
                submitMap.put("prvsStateCd", pestatecd);
            }
            if (pedistrictcd != null && !pedistrictcd.equals("") && !pedistrictcd.equals(" ")) {
                submitMap.put("prvsDistrictCd", pedistrictcd);
            } else {
                submitMap.put("prvsDistrictCd", null);
            }
            submitMap.put("relativeName", perelativename.trim().replaceAll(" +", " ").equals("null") ? null : perelativename.trim().replaceAll(" +", " "));
            submitMap.put("relativeNameRegional", perelativenameregional.trim().replaceAll(" +", " ").equals("null") ? null : perelativenameregional.trim().replaceAll(" +", " "));
            submitMap.put("prvsPartNo", (prvsPartNumber != null && !prvsPartNumber.equals("null") && !prvsPartNumber.equals("")) ? prvsPartNumber : null);
            submitMap.put("prvsSlNo", (prvsSLNo.equals("null") || prvsSLNo.equals("")) ? null : prvsSLNo);
            submitMap.put("prvsAcNo", (prvsAcNo.equals("null") || prvsAcNo.equals("")) ? null : prvsAcNo);
            submitMap.put("prvsStateCd", pestatecd);
            submitMap.put("prvsDistrictCd", pedistrictcd);
            System.out.println("doc1 " + doc4 + doc1 + doc + doc2);
            // The address proof goes into the first document slot not taken by the other corrections.
            if (!doc4) {

                // These branches write a slot without setting its flag, because no later step in
                // this method reads the flags.
                submitMap.put("supportDocDLN", referencerlinkcoe6);
                submitMap.put("typeOfDoc", docaddressspinnercode);
                if (docaddressspinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc", binding.addrOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!doc) {

                submitMap.put("supportDocDLN2", referencerlinkcoe6);
                submitMap.put("typeOfDoc2", docaddressspinnercode);
                if (docaddressspinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc2", binding.addrOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!doc1) {

                submitMap.put("supportDocDLN3", referencerlinkcoe6);
                submitMap.put("typeOfDoc3", docaddressspinnercode);
                if (docaddressspinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc3", binding.addrOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!doc2) {

                submitMap.put("supportDocDLN4", referencerlinkcoe6);
                submitMap.put("typeOfDoc4", docaddressspinnercode);
                if (docaddressspinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc4", binding.addrOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            }
        } else {
            // Without an address correction, the original address parts are sent. They are null
            // when the checks at the top of the method found "null" or a single space. districtCd
            // falls back to blodistrictcode.
            submitMap.put("houseNumber", orghouseno);
            submitMap.put("localityOrStreet", orgstreet);
            submitMap.put("villageOrTown", orgvillage);
            submitMap.put("districtCd", blodistrictcode);
        }
        if (binding.cb7.isChecked()) {
            cb7Api = "Y";
            submitMap.put("mobileNumber", binding.CorrectMobileET.getText().toString());
        } else {
            // mobileNumber is null unless cb7 is checked, regardless of the contact number chosen
            // below.
            submitMap.put("mobileNumber", null);
        }
        // The number box goes to mobileNumberSelf or to mobileNumberOfRelative, depending on the
        // radio choice. With neither chosen, neither key is written.
        if (binding.SelfNumber.isChecked()) {
            if (binding.numberET.getText().toString().equals("") || binding.numberET.getText().toString().equals("null")) {
                submitMap.put("mobileNumberSelf", null);
            } else {
                submitMap.put("mobileNumberSelf", binding.numberET.getText().toString());
            }
        } else if (binding.fatherNumber.isChecked()) {
            if (binding.numberET.getText().toString().equals("") || binding.numberET.getText().toString().equals("null")) {
                submitMap.put("mobileNumberOfRelative", null);
            } else {
                submitMap.put("mobileNumberOfRelative", binding.numberET.getText().toString());
            }
        }
        // The same rule as for the number: with neither email option chosen, no email key is
        // written.
        if (binding.selfemail.isChecked()) {
            if (binding.emailET.getText().toString().equals("") || binding.emailET.getText().toString().equals("null")) {
                submitMap.put("emaildSelf", null);
            } else {
                submitMap.put("emaildSelf", binding.emailET.getText().toString().trim().replaceAll(" +", " "));
            }
        } else if (binding.fatherEmail.isChecked()) {
            if (binding.emailET.getText().toString().equals("") || binding.emailET.getText().toString().equals("null")) {
                submitMap.put("emaildRelative", null);
            } else {
                submitMap.put("emaildRelative", binding.emailET.getText().toString().trim().replaceAll(" +", " "));
            }
        }
        if (binding.cb8.isChecked()) {
            cb8Api = "Y";
            submitMap.put("photogragh", (referencerlinkcoe8.equals("null") || referencerlinkcoe8.equals("")) ? null : referencerlinkcoe8);
        }
        if (binding.Locomotive.isChecked()) {
            disabilityLMapi = "Y";
        }
        if (binding.Visual.isChecked()) {
            disabilityVIapi = "Y";
        }
        if (binding.DeafDumb.isChecked()) {
            disabilitySHapi = "Y";
        }
        // The text of otherET is saved into otherDisability before the box is cleared. This is why
        // the disability block at the end submits otherDisability and not the box text.
        if (binding.Other.isChecked()) {
            otherDisability = binding.otherET.getText().toString();
            disabilityType1 = "";
            disabilityType2 = "";
            disabilityType3 = "";
            disabilityType4 = "";
            binding.otherET.getText().clear();
        }

        // Each application-type block runs only when its own button is checked. It resets the
        // inputs that belong to the other types, then writes the shared keys, overwriting values
        // put earlier in this method. The correction flags cb1Api to cb8Api were already read
        // above, so unchecking the boxes here does not change this submission.
        if (binding.SOR.isChecked()) {
            binding.cb1.setChecked(false);
            binding.cb2.setChecked(false);
            binding.cb3.setChecked(false);
            binding.cb4.setChecked(false);
            binding.cb5.setChecked(false);
            binding.cb6.setChecked(false);
            binding.cb7.setChecked(false);
            binding.cb8.setChecked(false);
            binding.CorrectNameET.getText().clear();
            binding.CorrectSurnameET.getText().clear();
            binding.docNameSpinner.setSelection(0);
            binding.chooseFileName3.setText("");
            binding.docGenderSpinner.setSelection(0);
            binding.chooseFileName2.setText("");
            binding.CorrectDobageET.getText().clear();
            binding.docDobageSpinner.setSelection(0);
            binding.chooseFileName4.setText("");
            binding.RelationTypeSpinner.setSelection(0);
            binding.docRelationTypeSpinner.setSelection(0);
            binding.chooseFileName5.setText("");
            binding.CorrectRelationFirstNameET.getText().clear();
            binding.CorrectRelationSurNameET.getText().clear();
            binding.docRelationNameSpinner.setSelection(0);
            binding.chooseFileName6.setText("");
            binding.CorrectHouseET.getText().clear();
            binding.CorrectStreetETCoe.getText().clear();
            binding.CorrectVillageETCoe.getText().clear();
            binding.CorrectPostofficeETCoe.getText().clear();
            binding.CorrectPincodeETCoe.getText().clear();
            binding.CorrectTehsilETCoe.getText().clear();
            binding.CorrectStateEtCoe.getText().clear();
            binding.docAddressSpinner.setSelection(0);
            binding.chooseFileName7.setText("");
            binding.CorrectMobileET.getText().clear();
            binding.chooseCorrectPhotoName.setText("");
            binding.IORradio.clearCheck();
            binding.Locomotive.setChecked(false);
            binding.Visual.setChecked(false);
            binding.DeafDumb.setChecked(false);
            binding.Other.setChecked(false);
            binding.otherET.getText().clear();
            issueType = "";
            documentDisabilityAvailibility = "";
            binding.chooseFileName10.setText("");
            binding.chooseFileName9Size.setText("");
            submitMap.put("applicationFor", appfor);
            // aadharRefNo is written only when the Aadhaar option is chosen and Not Furnish is
            // not. Otherwise the key keeps whatever the map already held.
            if (binding.AadhaarNumber.isChecked() && !binding.notFurnish.isChecked()) {
                submitMap.put("aadharRefNo", idNumber);
            } else {
                Logger.d("AADHAR INSERTION IN SUBMISSION", "NOT FETCHED FROM ELASTIC NEITHER ENTERED MNUALLY.");
            }
            // districtposinac must be a valid index into districtcodeac. This replaces any
            // districtCd written by the correction steps.
            submitMap.put("districtCd", districtcodeac.get(districtposinac));
            submitMap.put("epicNumber", binding.epicNumberET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("shiftingOfResidence", sorapi);
            submitMap.put("entriesCorrectionInEroll", corapi);
            submitMap.put("replacementOfEpic", iorapi);
            submitMap.put("markingOfPwd", romapi);
            // This replaces every supportDocDLN written by the earlier steps.
            submitMap.put("supportDocDLN", referencelinkSOR);
            submitMap.put("houseNumber", binding.houseET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("localityOrStreet", binding.streetET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("villageOrTown", binding.villageET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("talukaOrTehsilOrMandal", binding.tehsilET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("postOffice", binding.postofficeET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("houseNumberL1", binding.houseOfficialET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("localityL1", binding.streetOfficialET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("villageOrTownL1", binding.villageOfficialET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("postOfficeL1", binding.postofficeOfficialET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("talukaOrTehsilOrMandalL1", binding.tehsilOfficialET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("pinCode", binding.pincodeET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("serialNumber", pEserialNumber);
            // Single-letter relation codes are mapped to four-letter codes, and any other value is
            // sent unchanged. The field itself is overwritten, so a later call sees the mapped
            // code and passes it through as is.
            if (relationType.equals("F")) {
                relationType = "FTHR";
            } else if (relationType.equals("M")) {
                relationType = "MTHR";
            } else if (relationType.equals("H")) {
                relationType = "HSBN";
            } else if (relationType.equals("W")) {
                relationType = "WIFE";
            } else if (relationType.equals("L")) {
                relationType = "OTHR";
            }
            submitMap.put("relationType", relationType);
            // Only the exact text "YES" selects elasticPart; any other non-null value falls back
            // to blopartnumber.
            if (elastic.equals("YES")) {
                submitMap.put("partNumber", elasticPart);
            } else {
                submitMap.put("partNumber", blopartnumber);
            }
            submitMap.put("stateCd", blostatecode);
            submitMap.put("assemblyNo", bloassemcode);
            submitMap.put("dateOfBirth", (!pedob.equals("") && !pedob.equals("null")) ? pedob : null);
            submitMap.put("age", orginalage);
            submitMap.put("gender", pegender);
            submitMap.put("firstName", (firstnameAppname != null && !firstnameAppname.equals("null") && !firstnameAppname.equals("")) ? firstnameAppname.trim().replaceAll(" +", " ") : null);
            submitMap.put("lastName", (lastnameAppname != null && !lastnameAppname.equals("null") && !lastnameAppname.equals("")) ? lastnameAppname.trim().replaceAll(" +", " ") : null);
            submitMap.put("correctionOfName", cb1Api);
            submitMap.put("correctionOfAddress", cb6Api);
            submitMap.put("correctionOfDob", cb3Api);
            // correctionOfAge is always "N" in all four application-type blocks.
            submitMap.put("correctionOfAge", "N");
            submitMap.put("correctionOfGender", cb2Api);
            submitMap.put("correctionOfRelation", cb4Api);
            submitMap.put("correctionOfRelative", cb5Api);
            submitMap.put("correctionOfPhotograpgh", cb8Api);
            submitMap.put("formSubmissionPlace", binding.PlaceET.getText().toString().trim().replaceAll(" +", " "));
            // formSubmissionDate and applicantDate are both taken from decDateET. A date that
            // fails to parse leaves both keys holding any earlier value.
            try {
                Date date = simpleDateFormat4.parse(binding.decDateET.getText().toString());
                String mysqlDate = simpleDateFormat5.format(date);
                submitMap.put("formSubmissionDate", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }

            try {
                Date date = simpleDateFormat4.parse(binding.decDateET.getText().toString());
                String mysqlDate = simpleDateFormat5.format(date);
                submitMap.put("applicantDate", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }

            submitMap.put("formSubmissionMode", "ONLINE");
            submitMap.put("formSubmissionChannel", "GARUDA");
            submitMap.put("epicOfFamilyMember", null);
            submitMap.put("referenceNumber", referenceNumber);
            submitMap.put("isDraft", "N");
            submitMap.put("correctionOfMobile", cb7Api);
            submitMap.put("typeOfDoc", addproofspinnercode);
            if (addproofspinnercode.equals("OTHRS")) {
                submitMap.put("otherTypeOfDoc", binding.OtherAddProof.getText().toString().trim().replaceAll(" +", " "));
            }
            submitMap.put("sectionNo", sectionNumber);
            submitMap.put("prvsAcNo", (prvsAcNo.equals("null") || prvsAcNo.equals("")) ? null : prvsAcNo);

            submitMap.put("prvsStateCd", pestatecd);
            submitMap.put("prvsDistrictCd", pedistrictcd);
            // This is the same cleanup as in the address correction. It is repeated because that
            // step runs only when cb6 is checked.
            if (perelativename.contains("null")) {
                perelativename = perelativename.replace("null", "");
            }
            if (perelativenameregional.contains("null")) {
                perelativenameregional = perelativenameregional.replace("null", "");
            }
            // Both " " and "" are sent as null. This replaces the unconditional write of
            // prvsStateCd just above.
            if (pestatecd.equals(" ") || pestatecd.equals("")) {
                submitMap.put("prvsStateCd", null);
            } else {
                submitMap.put("prvsStateCd", pestatecd);
            }
            if (pedistrictcd != null && !pedistrictcd.equals("") && !pedistrictcd.equals(" ")) {
                submitMap.put("prvsDistrictCd", pedistrictcd);
            } else {
                submitMap.put("prvsDistrictCd", null);
            }
            // dob carries pedob unchanged, including "" or "null" text, while dateOfBirth above
            // maps those to null.
            submitMap.put("dob", pedob);
            submitMap.put("relativeName", (perelativename != null && !perelativename.equals("null") && !perelativename.equals("")) ? perelativename.trim().replaceAll(" +", " ") : null);
            submitMap.put("relativeNameRegional", (perelativenameregional != null && !perelativenameregional.equals("null") && !perelativenameregional.equals("")) ? perelativenameregional.trim().replaceAll(" +", " ") : null);
            submitMap.put("prvsPartNo", (prvsPartNumber != null && !prvsPartNumber.equals("null") && !prvsPartNumber.equals("")) ? prvsPartNumber : null);
            submitMap.put("prvsSlNo", (prvsSLNo.equals("null") || prvsSLNo.equals("")) ? null : prvsSLNo);

            submitMap.put("applicantName", binding.nameApplicantET.getText().toString());
            submitMap.put("disabilityVI", disabilityVIapi);
            submitMap.put("disabilitySH", disabilitySHapi);
            submitMap.put("disabilityLM", disabilityLMapi);
            submitMap.put("isReinitiate", "N");

            // referenceLinkImage must not be null. This replaces any photograph link written by
            // cb8.
            submitMap.put("photogragh", (referenceLinkImage.equals("null") || referenceLinkImage.equals("")) ? null : referenceLinkImage);

        }
        // This block keeps the corrected values written by the cb steps above. It clears only the
        // residence and disability inputs.
        if (binding.COR.isChecked()) {

            binding.houseET.getText().clear();
            binding.streetET.getText().clear();
            binding.villageET.getText().clear();
            binding.pincodeET.getText().clear();
            binding.tehsilET.getText().clear();
            binding.StateSOREt.getText().clear();
            binding.chooseFileName.setText("");

            binding.IORradio.clearCheck();
            binding.Locomotive.setChecked(false);
            binding.Visual.setChecked(false);
            binding.DeafDumb.setChecked(false);
            binding.Other.setChecked(false);
            binding.otherET.getText().clear();
            documentDisabilityAvailibility = "";
            issueType = "";
            binding.chooseFileName10.setText("");
            binding.chooseFileName9Size.setText("");
            submitMap.put("applicationFor", appfor);
            if (binding.AadhaarNumber.isChecked() && !binding.notFurnish.isChecked()) {
                submitMap.put("aadharRefNo", idNumber);
            } else {
                Logger.d("AADHAR INSERTION IN SUBMISSION", "NOT FETCHED FROM ELASTIC NEITHER ENTERED MANUALLY.");
            }
            submitMap.put("epicNumber", binding.epicNumberET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("shiftingOfResidence", sorapi);
            submitMap.put("entriesCorrectionInEroll", corapi);
            submitMap.put("replacementOfEpic", iorapi);
            submitMap.put("markingOfPwd", romapi);
            submitMap.put("serialNumber", pEserialNumber);
            if (elastic.equals("YES")) {
                submitMap.put("partNumber", elasticPart);
            } else {
                submitMap.put("partNumber", blopartnumber);
            }
            submitMap.put("stateCd", blostatecode);
            submitMap.put("assemblyNo", bloassemcode);
            submitMap.put("correctionOfName", cb1Api);
            submitMap.put("correctionOfAddress", cb6Api);
            submitMap.put("correctionOfDob", cb3Api);
            submitMap.put("correctionOfAge", "N");
            submitMap.put("correctionOfGender", cb2Api);
            submitMap.put("correctionOfRelation", cb4Api);
            submitMap.put("correctionOfRelative", cb5Api);
            submitMap.put("correctionOfPhotograpgh", cb8Api);
            submitMap.put("reasonForReplaceEpic", iorapivalue);
            submitMap.put("epicOfFamilyMember", null);
            submitMap.put("formSubmissionPlace", binding.PlaceET.getText().toString());
            try {
                Date date = simpleDateFormat4.parse(binding.decDateET.getText().toString());
                String mysqlDate = simpleDateFormat5.format(date);
                submitMap.put("formSubmissionDate", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }
            try {
                Date date = simpleDateFormat4.parse(binding.decDateET.getText().toString());
                String mysqlDate = simpleDateFormat5.format(date);
                submitMap.put("applicantDate", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }
            submitMap.put("formSubmissionMode", "ONLINE");
            submitMap.put("formSubmissionChannel", "GARUDA");
            submitMap.put("referenceNumber", referenceNumber);
            submitMap.put("isDraft", "N");
            submitMap.put("correctionOfMobile", cb7Api);
            submitMap.put("sectionNo", sectionNumber);
            submitMap.put("applicantName", binding.nameApplicantET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("disabilityVI", disabilityVIapi);
            submitMap.put("disabilitySH", disabilitySHapi);
            submitMap.put("disabilityLM", disabilityLMapi);
            submitMap.put("isReinitiate", "N");
        }
        // All correction inputs are reset here, and the original name, address, date of birth and
        // age are written over any values the cb steps put in the map.
        if (binding.IOR.isChecked()) {

            binding.houseET.getText().clear();
            binding.streetET.getText().clear();
            binding.villageET.getText().clear();
            binding.pincodeET.getText().clear();
            binding.tehsilET.getText().clear();
            binding.StateSOREt.getText().clear();
            binding.chooseFileName.setText("");
            binding.cb1.setChecked(false);
            binding.cb2.setChecked(false);
            binding.cb3.setChecked(false);
            binding.cb4.setChecked(false);
            binding.cb5.setChecked(false);
            binding.cb6.setChecked(false);
            binding.cb7.setChecked(false);
            binding.cb8.setChecked(false);
            binding.CorrectNameET.getText().clear();
            binding.CorrectSurnameET.getText().clear();
            binding.docNameSpinner.setSelection(0);
            binding.chooseFileName3.setText("");
            binding.docGenderSpinner.setSelection(0);
            binding.chooseFileName2.setText("");
            binding.CorrectDobageET.getText().clear();
            binding.docDobageSpinner.setSelection(0);
            binding.chooseFileName4.setText("");
            binding.RelationTypeSpinner.setSelection(0);
            binding.docRelationTypeSpinner.setSelection(0);
            binding.chooseFileName5.setText("");
            binding.CorrectRelationFirstNameET.getText().clear();
            binding.CorrectRelationSurNameET.getText().clear();
            binding.docRelationNameSpinner.setSelection(0);
            binding.chooseFileName6.setText("");
            binding.CorrectHouseET.getText().clear();
            binding.CorrectStreetETCoe.getText().clear();
            binding.CorrectVillageETCoe.getText().clear();
            binding.CorrectPostofficeETCoe.getText().clear();
            binding.CorrectPincodeETCoe.getText().clear();
            binding.CorrectTehsilETCoe.getText().clear();
            binding.CorrectStateEtCoe.getText().clear();
            binding.docAddressSpinner.setSelection(0);
            binding.chooseFileName7.setText("");
            binding.CorrectMobileET.getText().clear();
            binding.chooseCorrectPhotoName.setText("");
            binding.Locomotive.setChecked(false);
            binding.Visual.setChecked(false);
            binding.DeafDumb.setChecked(false);
            binding.Other.setChecked(false);
            binding.otherET.getText().clear();
            documentDisabilityAvailibility = "";
            binding.chooseFileName10.setText("");
            binding.chooseFileName9Size.setText("");

            submitMap.put("applicationFor", appfor);

            if (binding.AadhaarNumber.isChecked() && !binding.notFurnish.isChecked()) {
                submitMap.put("aadharRefNo", idNumber);
            } else {
                Logger.d("AADHAR INSERTION IN SUBMISSION", "NOT FETCHED FROM ELASTIC NEITHER ENTERED MANUALLY.");
            }
            submitMap.put("firstName", (firstnameAppname != null && !firstnameAppname.equals("null") && !firstnameAppname.equals("")) ? firstnameAppname.trim().replaceAll(" +", " ") : null);
            submitMap.put("lastName", (lastnameAppname != null && !lastnameAppname.equals("null") && !lastnameAppname.equals("")) ? lastnameAppname.trim().replaceAll(" +", " ") : null);
            submitMap.put("houseNumber", (orghouseno != null && !orghouseno.equals("null") && !orghouseno.equals("")) ? orghouseno.trim().replaceAll(" +", " ") : null);
            submitMap.put("localityOrStreet", (orgstreet != null && !orgstreet.equals("null") && !orgstreet.equals("")) ? orgstreet.trim().replaceAll(" +", " ") : null);
            submitMap.put("villageOrTown", (orgvillage != null && !orgvillage.equals("null") && !orgvillage.equals("")) ? orgvillage.trim().replaceAll(" +", " ") : null);
            submitMap.put("dateOfBirth", (!pedob.equals("") && !pedob.equals("null")) ? pedob : null);
            submitMap.put("age", orginalage);
            submitMap.put("epicNumber", binding.epicNumberET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("shiftingOfResidence", sorapi);
            submitMap.put("entriesCorrectionInEroll", corapi);
            submitMap.put("replacementOfEpic", iorapi);
            submitMap.put("markingOfPwd", romapi);
            submitMap.put("gender", pegender);
            submitMap.put("serialNumber", pEserialNumber);
            if (elastic.equals("YES")) {
                submitMap.put("partNumber", elasticPart);
            } else {
                submitMap.put("partNumber", blopartnumber);
            }
            submitMap.put("stateCd", blostatecode);
            submitMap.put("districtCd", blodistrictcode);
            submitMap.put("assemblyNo", bloassemcode);
            submitMap.put("correctionOfName", cb1Api);
            submitMap.put("correctionOfAddress", cb6Api);
            submitMap.put("correctionOfDob", cb3Api);
            submitMap.put("correctionOfAge", "N");
            submitMap.put("correctionOfGender", cb2Api);
            submitMap.put("correctionOfRelation", cb4Api);
            submitMap.put("correctionOfRelative", cb5Api);
            submitMap.put("correctionOfPhotograpgh", cb8Api);
            submitMap.put("reasonForReplaceEpic", iorapivalue);
            submitMap.put("formSubmissionPlace", binding.PlaceET.getText().toString());
            try {
                Date date = simpleDateFormat4.parse(binding.decDateET.getText().toString());
                String mysqlDate = simpleDateFormat5.format(date);
                submitMap.put("formSubmissionDate", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }
            try {
                Date date = simpleDateFormat4.parse(binding.decDateET.getText().toString());
                String mysqlDate = simpleDateFormat5.format(date);
                submitMap.put("applicantDate", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }

            submitMap.put("formSubmissionMode", "ONLINE");
            submitMap.put("formSubmissionChannel", "GARUDA");
            submitMap.put("referenceNumber", referenceNumber);
            submitMap.put("epicOfFamilyMember", null);
            submitMap.put("isDraft", "N");
            submitMap.put("correctionOfMobile", cb7Api);
            submitMap.put("sectionNo", sectionNumber);
            submitMap.put("applicantName", binding.nameApplicantET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("relativeName", perelativename.trim().replaceAll(" +", " ").equals("null") ? null : perelativename.trim().replaceAll(" +", " "));
            submitMap.put("relativeNameRegional", perelativenameregional.trim().replaceAll(" +", " ").equals("null") ? null : perelativenameregional.trim().replaceAll(" +", " "));
            submitMap.put("disabilityVI", disabilityVIapi);
            submitMap.put("disabilitySH", disabilitySHapi);
            submitMap.put("disabilityLM", disabilityLMapi);

            submitMap.put("isReinitiate", "N");
        }
        // Like the replacement block, this sends the original particulars. It also adds the
        // disability percentage and, when chosen, the other-disability text.
        if (binding.ROM.isChecked()) {

            binding.houseET.getText().clear();
            binding.streetET.getText().clear();
            binding.pincodeET.getText().clear();
            binding.tehsilET.getText().clear();
            binding.StateSOREt.getText().clear();
            binding.chooseFileName.setText("");
            binding.cb1.setChecked(false);
            binding.cb2.setChecked(false);
            binding.cb3.setChecked(false);
            binding.cb4.setChecked(false);
            binding.cb5.setChecked(false);
            binding.cb6.setChecked(false);
            binding.cb7.setChecked(false);
            binding.cb8.setChecked(false);
            binding.CorrectNameET.getText().clear();
            binding.CorrectSurnameET.getText().clear();
            binding.docNameSpinner.setSelection(0);
            binding.chooseFileName3.setText("");
            binding.docGenderSpinner.setSelection(0);
            binding.chooseFileName2.setText("");
            binding.CorrectDobageET.getText().clear();
            binding.docDobageSpinner.setSelection(0);
            binding.chooseFileName4.setText("");
            binding.RelationTypeSpinner.setSelection(0);
            binding.docRelationTypeSpinner.setSelection(0);
            binding.chooseFileName5.setText("");
            binding.CorrectRelationFirstNameET.getText().clear();
            binding.CorrectRelationSurNameET.getText().clear();
            binding.docRelationNameSpinner.setSelection(0);
            binding.chooseFileName6.setText("");
            binding.CorrectHouseET.getText().clear();
            binding.CorrectStreetETCoe.getText().clear();
            binding.CorrectVillageETCoe.getText().clear();
            binding.CorrectPostofficeETCoe.getText().clear();
            binding.CorrectPincodeETCoe.getText().clear();
            binding.CorrectTehsilETCoe.getText().clear();
            binding.CorrectStateEtCoe.getText().clear();
            binding.docAddressSpinner.setSelection(0);
            binding.chooseFileName7.setText("");
            binding.CorrectMobileET.getText().clear();
            binding.chooseCorrectPhotoName.setText("");
            binding.IORradio.clearCheck();
            issueType = "";

            submitMap.put("applicationFor", appfor);

            if (binding.AadhaarNumber.isChecked() && !binding.notFurnish.isChecked()) {
                submitMap.put("aadharRefNo", idNumber);
            } else {
                Logger.d("AADHAR INSERTION IN SUBMISSION", "NOT FETCHED FROM ELASTIC NEITHER ENTERED MNUALLY.");
            }
            submitMap.put("firstName", (firstnameAppname != null && !firstnameAppname.equals("null") && !firstnameAppname.equals("")) ? firstnameAppname.trim().replaceAll(" +", " ") : null);
            submitMap.put("lastName", (lastnameAppname != null && !lastnameAppname.equals("null") && !lastnameAppname.equals("")) ? lastnameAppname.trim().replaceAll(" +", " ") : null);
            submitMap.put("houseNumber", (orghouseno != null && !orghouseno.equals("null") && !orghouseno.equals("")) ? orghouseno.trim().replaceAll(" +", " ") : null);
            submitMap.put("localityOrStreet", (orgstreet != null && !orgstreet.equals("null") && !orgstreet.equals("")) ? orgstreet.trim().replaceAll(" +", " ") : null);
            submitMap.put("villageOrTown", (orgvillage != null && !orgvillage.equals("null") && !orgvillage.equals("")) ? orgvillage.trim().replaceAll(" +", " ") : null);
            submitMap.put("dateOfBirth", (!pedob.equals("") && !pedob.equals("null")) ? pedob : null);
            submitMap.put("age", orginalage);
            submitMap.put("serialNumber", pEserialNumber);
            submitMap.put("epicNumber", binding.epicNumberET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("shiftingOfResidence", sorapi);
            submitMap.put("entriesCorrectionInEroll", corapi);
            submitMap.put("replacementOfEpic", iorapi);
            submitMap.put("markingOfPwd", romapi);
            submitMap.put("gender", pegender);
            if (elastic.equals("YES")) {
                submitMap.put("partNumber", elasticPart);
            } else {
                submitMap.put("partNumber", blopartnumber);
            }
            submitMap.put("stateCd", blostatecode);
            submitMap.put("districtCd", blodistrictcode);
            submitMap.put("assemblyNo", bloassemcode);

            submitMap.put("correctionOfName", cb1Api);
            submitMap.put("correctionOfAddress", cb6Api);
            submitMap.put("correctionOfDob", cb3Api);
            submitMap.put("correctionOfAge", "N");
            submitMap.put("correctionOfGender", cb2Api);
            submitMap.put("correctionOfRelation", cb4Api);
            submitMap.put("correctionOfRelative", cb5Api);
            submitMap.put("correctionOfPhotograpgh", cb8Api);
            submitMap.put("epicOfFamilyMember", null);
            // The percentage is sent as the raw box text, without trimming or conversion to a
            // number.
            submitMap.put("percentOfDisability", binding.percentageET.getText().toString());
            submitMap.put("formSubmissionPlace", binding.PlaceET.getText().toString().trim().replaceAll(" +", " "));
            try {
                Date date = simpleDateFormat4.parse(binding.decDateET.getText().toString());
                String mysqlDate = simpleDateFormat5.format(date);
                submitMap.put("formSubmissionDate", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }
            try {
                Date date = simpleDateFormat4.parse(binding.decDateET.getText().toString());
                String mysqlDate = simpleDateFormat5.format(date);
                submitMap.put("applicantDate", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }

            submitMap.put("formSubmissionMode", "ONLINE");
            submitMap.put("formSubmissionChannel", "GARUDA");
            submitMap.put("referenceNumber", referenceNumber);
            submitMap.put("isDraft", "N");
            submitMap.put("correctionOfMobile", cb7Api);
            submitMap.put("sectionNo", sectionNumber);
            submitMap.put("applicantName", binding.nameApplicantET.getText().toString());
            submitMap.put("relativeName", perelativename.trim().replaceAll(" +", " ").equals("null") ? null : perelativename.trim().replaceAll(" +", " "));
            submitMap.put("relativeNameRegional", perelativenameregional.trim().replaceAll(" +", " ").equals("null") ? null : perelativenameregional.trim().replaceAll(" +", " "));
            submitMap.put("disabilityVI", disabilityVIapi);
            submitMap.put("disabilitySH", disabilitySHapi);
            submitMap.put("disabilityLM", disabilityLMapi);
            // otherDisability is used because otherET was already cleared when Other was read
            // above.
            if (binding.Other.isChecked()) {
                submitMap.put("disabilityOthers", otherDisability);
            }

            submitMap.put("isReinitiate", "N");
        }


    }

}
