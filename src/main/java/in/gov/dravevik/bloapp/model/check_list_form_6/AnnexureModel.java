/*
 * Holds the answers and labels of one annexure checklist as a flat set of strings, read and
 * written only through plain getters and setters with no checks or derived values. A fresh
 * instance starts with these defaults: codes and code names empty, most reference fields null, the
 * yes/no flags "N", and both nationalities "Indian". No accessor depends on another, so fields may
 * be set in any order. Every field is a String, so default Java serialization writes the whole
 * state without custom handling.
 */
package in.gov.dravevik.bloapp.model.check_list_form_6;

import java.io.Serializable;

public class AnnexureModel implements Serializable {

    /**
     * Has no initializer, so unlike cat it is null until setChoice is called, and any comparison
     * on it needs a null guard.
     */
    String choice;
    String cat = "";


    /**
     * These five scenario flags start as empty strings, not "N" like flagYes and FlagNo, so an
     * unset scenario flag reads as empty.
     */
    String flagcat4scenerio1 = "";
    String flagcat4scenerio2 = "";
    String flagcat4scenerio3 = "";
    String flagcat3scenerio1 = "";
    String flagcat3scenerio2 = "";
    /**
     * These two are the only private fields; every other field is package-private, so code in this
     * package can read or change it directly and skip the accessors.
     */
    private String motherNationality = "Indian";
    private String fatherNationality = "Indian";


    /**
     * Eight code slots, each paired by number with a name field below; both sets start empty,
     * never null, so string methods on them are safe until a setter passes null.
     */
    String list1Code = "";
    String list2code = "";
    String list3code = "";
    String list4code = "";
    String list5code = "";
    String list6code = "";
    String list7code = "";
    String list8code = "";
    /**
     * Starts with a fixed caption instead of empty text, so there is something to show before a
     * signature is captured; the separate anxDSignUrl starts null.
     */
    String anxDSign = "BLO Sign";

    String list1CodeName = "";
    String list2codeName = "";
    String list3codeName = "";
    String list4codeName = "";
    String list5codeName = "";
    String list6codeName = "";
    String list7codeName = "";
    String list8codeName = "";


    /**
     * The references for lists 3 to 7 start null, while list2Ref starts empty, so readers must
     * check these for null before calling string methods on them.
     */
    String list3Ref = null;
    String list4Ref = null;
    String list5Ref = null;
    String list6ref = null;
    String list7ref = null;
    String anxDSignUrl = null;

    /**
     * Both start as "N", and nothing here keeps them exclusive, so setting one to another value
     * leaves the other unchanged.
     */
    String flagYes = "N";
    String FlagNo = "N";


    /**
     * This is the only reference field with an empty default rather than null.
     */
    String list2Ref = "";

    /**
     * Starts null like lists 3 to 7; there is no list 8 reference field, only its code and name.
     */
    String list1ref = null;


    public String getList2Ref() {
        return list2Ref;
    }

    public void setList2Ref(String list2Ref) {
        this.list2Ref = list2Ref;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getFlagcat4scenerio1() {
        return flagcat4scenerio1;
    }

    public void setFlagcat4scenerio1(String flagcat4scenerio1) {
        this.flagcat4scenerio1 = flagcat4scenerio1;
    }

    public String getFlagcat4scenerio2() {
        return flagcat4scenerio2;
    }

    public void setFlagcat4scenerio2(String flagcat4scenerio2) {
        this.flagcat4scenerio2 = flagcat4scenerio2;
    }

    public String getFlagcat4scenerio3() {
        return flagcat4scenerio3;
    }

    public void setFlagcat4scenerio3(String flagcat4scenerio3) {
        this.flagcat4scenerio3 = flagcat4scenerio3;
    }

    public String getFlagcat3scenerio1() {
        return flagcat3scenerio1;
    }

    public void setFlagcat3scenerio1(String flagcat3scenerio1) {
        this.flagcat3scenerio1 = flagcat3scenerio1;
    }

    public String getFlagcat3scenerio2() {
        return flagcat3scenerio2;
    }

    public void setFlagcat3scenerio2(String flagcat3scenerio2) {
        this.flagcat3scenerio2 = flagcat3scenerio2;
    }

    /**
     * Returns "Indian" unless a setter has replaced it, and the setter accepts null without
     * complaint.
     */
    public String getMotherNationality() {
        return motherNationality;
    }

    public void setMotherNationality(String motherNationality) {
        this.motherNationality = motherNationality;
    }

    public String getFatherNationality() {
        return fatherNationality;
    }

    public void setFatherNationality(String fatherNationality) {
        this.fatherNationality = fatherNationality;
    }

    public String getList1Code() {
        return list1Code;
    }

    public void setList1Code(String list1Code) {
        this.list1Code = list1Code;
    }

    public String getList2code() {
        return list2code;
    }

    public void setList2code(String list2code) {
        this.list2code = list2code;
    }

    public String getList3code() {
        return list3code;
    }

    public void setList3code(String list3code) {
        this.list3code = list3code;
    }

    public String getList4code() {
        return list4code;
    }

    public void setList4code(String list4code) {
        this.list4code = list4code;
    }

    public String getList5code() {
        return list5code;
    }

    public void setList5code(String list5code) {
        this.list5code = list5code;
    }

    public String getList6code() {
        return list6code;
    }

    public void setList6code(String list6code) {
        this.list6code = list6code;
    }

    public String getList7code() {
        return list7code;
    }

    public void setList7code(String list7code) {
        this.list7code = list7code;
    }

    public String getList8code() {
        return list8code;
    }

    public void setList8code(String list8code) {
        this.list8code = list8code;
    }

    public String getAnxDSign() {
        return anxDSign;
    }

    public void setAnxDSign(String anxDSign) {
        this.anxDSign = anxDSign;
    }

    public String getList1CodeName() {
        return list1CodeName;
    }

    public void setList1CodeName(String list1CodeName) {
        this.list1CodeName = list1CodeName;
    }

    public String getList2codeName() {
        return list2codeName;
    }

    public void setList2codeName(String list2codeName) {
        this.list2codeName = list2codeName;
    }

    public String getList3codeName() {
        return list3codeName;
    }

    public void setList3codeName(String list3codeName) {
        this.list3codeName = list3codeName;
    }

    public String getList4codeName() {
        return list4codeName;
    }

    public void setList4codeName(String list4codeName) {
        this.list4codeName = list4codeName;
    }

    public String getList5codeName() {
        return list5codeName;
    }

    public void setList5codeName(String list5codeName) {
        this.list5codeName = list5codeName;
    }

    public String getList6codeName() {
        return list6codeName;
    }

    public void setList6codeName(String list6codeName) {
        this.list6codeName = list6codeName;
    }

    public String getList7codeName() {
        return list7codeName;
    }

    public void setList7codeName(String list7codeName) {
        this.list7codeName = list7codeName;
    }

    public String getList8codeName() {
        return list8codeName;
    }

    public void setList8codeName(String list8codeName) {
        this.list8codeName = list8codeName;
    }

    public String getList3Ref() {
        return list3Ref;
    }

    public void setList3Ref(String list3Ref) {
        this.list3Ref = list3Ref;
    }

    public String getList4Ref() {
        return list4Ref;
    }

    public void setList4Ref(String list4Ref) {
        this.list4Ref = list4Ref;
    }

    public String getList5Ref() {
        return list5Ref;
    }

    public void setList5Ref(String list5Ref) {
        this.list5Ref = list5Ref;
    }

    public String getList6ref() {
        return list6ref;
    }

    public void setList6ref(String list6ref) {
        this.list6ref = list6ref;
    }

    public String getList7ref() {
        return list7ref;
    }

    public void setList7ref(String list7ref) {
        this.list7ref = list7ref;
    }

    /**
     * Returns null until set, unlike anxDSign, which has a caption default.
     */
    public String getAnxDSignUrl() {
        return anxDSignUrl;
    }

    public void setAnxDSignUrl(String anxDSignUrl) {
        this.anxDSignUrl = anxDSignUrl;
    }

    public String getFlagYes() {
        return flagYes;
    }

    public void setFlagYes(String flagYes) {
        this.flagYes = flagYes;
    }

    /**
     * Reads the capitalised field FlagNo, but through this getter the property still appears as
     * flagNo.
     */
    public String getFlagNo() {
        return FlagNo;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so this plain
     * assignment writes the field without needing this.
     */
    public void setFlagNo(String flagNo) {
        FlagNo = flagNo;
    }

    public String getList1ref() {
        return list1ref;
    }

    public void setList1ref(String list1ref) {
        this.list1ref = list1ref;
    }
}
