/*
 * Room maps each field to a column of the forms table through its getter and setter. Every column
 * but the generated id is a nullable string, and each DraftDAO update statement writes only its
 * own subset of them.
 */
package in.gov.dravevik.bloapp.languagetransliteration.db;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A form saved part way as a local draft: one delimited record per wizard page (state, personal,
 * application), the last page saved (stepseq) and the links of the uploaded documents. A draft is
 * found again by applicant name, draft date and form type; a reference holds one draft only.
 */
@Entity(tableName = "forms", indices = {@Index(value = "reference", unique = true)})
public class DraftForm {

    // Left at 0 on a new draft so Room assigns the next value on insert; the newest draft has the
    // highest id.
    @PrimaryKey(autoGenerate = true)
    private int id;
    // One of find's three exact-match keys, with date and formtype.
    private String name;
    private String state;
    private String personal;
    private String application;
    // Written together with application by each DraftDAO update other than updatePersonal.
    private String stepseq;
    private String formtype;
    // The unique index makes DraftDAO.insert drop a second draft with the same reference. Null
    // references do not collide, since SQLite allows repeated NULLs in a unique index.
    private String reference;
    // Plain text, so find matches only the same string; the same day written another way is a
    // different key.
    private String date;
    private String flag;
    // flag and epic, like name and state, are set only through insert; no DraftDAO update changes
    // them.
    private String epic;
    // Written only by updateSOR. Likewise, photoLOST is written only by updateIOR and
    // photoDISABILITY only by updateROM.
    private String photoSOR;
    // photo1 to photo6 and photo8 are written by updateCOE; there is no photo7 column.
    private String photo1;
    private String photo2;
    private String photo3;
    private String photo4;
    private String photo5;
    private String photo6;
    private String photo8;
    private String photoLOST;
    private String photoDISABILITY;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getPersonal() { return personal; }
    public void setPersonal(String personal) { this.personal = personal; }
    public String getApplication() { return application; }
    public void setApplication(String application) { this.application = application; }
    public String getStepseq() { return stepseq; }
    public void setStepseq(String stepseq) { this.stepseq = stepseq; }
    public String getFormtype() { return formtype; }
    public void setFormtype(String formtype) { this.formtype = formtype; }
    public String getReference() { return reference; }
    public void setReference(String reference) { this.reference = reference; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getFlag() { return flag; }
    public void setFlag(String flag) { this.flag = flag; }
    public String getEpic() { return epic; }
    public void setEpic(String epic) { this.epic = epic; }
    public String getPhotoSOR() { return photoSOR; }
    public void setPhotoSOR(String photoSOR) { this.photoSOR = photoSOR; }
    public String getPhoto1() { return photo1; }
    public void setPhoto1(String photo1) { this.photo1 = photo1; }
    public String getPhoto2() { return photo2; }
    public void setPhoto2(String photo2) { this.photo2 = photo2; }
    public String getPhoto3() { return photo3; }
    public void setPhoto3(String photo3) { this.photo3 = photo3; }
    public String getPhoto4() { return photo4; }
    public void setPhoto4(String photo4) { this.photo4 = photo4; }
    public String getPhoto5() { return photo5; }
    public void setPhoto5(String photo5) { this.photo5 = photo5; }
    public String getPhoto6() { return photo6; }
    public void setPhoto6(String photo6) { this.photo6 = photo6; }
    public String getPhoto8() { return photo8; }
    public void setPhoto8(String photo8) { this.photo8 = photo8; }
    public String getPhotoLOST() { return photoLOST; }
    public void setPhotoLOST(String photoLOST) { this.photoLOST = photoLOST; }
    public String getPhotoDISABILITY() { return photoDISABILITY; }
    public void setPhotoDISABILITY(String photoDISABILITY) { this.photoDISABILITY = photoDISABILITY; }
}
