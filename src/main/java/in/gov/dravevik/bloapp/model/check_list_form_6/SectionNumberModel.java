/*
 * Holds only the nested Root type, which has no fields and implements Serializable.
 */
package in.gov.dravevik.bloapp.model.check_list_form_6;

import java.io.Serializable;

/**
 * Section number entries of a checklist record. Root is one entry of
 * CheckListForm6Model's section list, serializable with it.
 */
public class SectionNumberModel {

    public static class Root implements Serializable {
    }
}
