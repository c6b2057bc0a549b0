package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.appcompat.app.AlertDialog;

import in.gov.dravevik.bloapp.CommomUtility;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.utils.SharedPref;
import in.gov.dravevik.bloapp.views.activity.LoginActivity;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import java.util.ArrayList;

public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {



    private BloFragmentMigrationCorrectionBinding binding; ///layout view

    private ArrayList<String> gender;
    ArrayList<String> gendercode;
    private ArrayAdapter<String> genderadapter;
    private ArrayList<String> relation;
    private ArrayList<String> relationcode;
    private ArrayAdapter<String> relationadapter;
     CommomUtility commonUtilClass;
    private String pegender;
    private String atkband;
    private String rtkband;
    private String atkn_bnd;
    private String rtkn_bnd;
    private String token;
    private String shiftingImage;
    private String referenceLinkImage;
    private String elastic;
    private String refreshToken;

    String referenceNumber;
    AlertDialog alertDialog;


   /**
    * Fetches a form 8 reference number, then loads gender and relation data in turn. On a 401 it
    * refreshes the token once and repeats the whole call with the new token.
    */
   private void getreferencenumberform8(String first, String last, String authToken, String mobnumermig) {


        // "8" is the form type sent with the request.
        commonUtilClass.getreferencenumberform8(getContext(), first, last, "8", atkn_bnd, rtkn_bnd, authToken, mobnumermig, new CommomUtility.GetReferenceNumberForm8ResCallback() {
            @Override
            public void onRefreshRes(int code, String jobNumber) {

                // On success, jobNumber holds the new reference number. On other codes it is shown
                // as the error text.
                if (code == 200) {

                    referenceNumber = jobNumber;

                    // An empty shiftingImage means there is no image, so the image reference is
                    // left unchanged.
                    if (!shiftingImage.equals("")) {

                        // When elastic is "YES", the image reference is fetched for the new
                        // reference number. Otherwise the stored value is used directly as the
                        // link.
                        if (elastic.equals("YES")) {

                            gettingImageReference(referenceNumber);

                        } else {

                            referenceLinkImage = shiftingImage;

                        }

                    }
                    // The token goes in as the second argument, which getGender sends as the auth
                    // token.
                    getGender(last, authToken);

                    alertDialog.dismiss();

                } else if (code == 401) {

                    // The progress dialog is closed as soon as the refresh answers, whatever the
                    // outcome.
                    commonUtilClass.getRefreshToken(getContext(), refreshToken, new CommomUtility.OnRefreshCallBack() {
                        @Override
                        public void onRefreshRes(int code, String accesstoken, String refreshToken) {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + code);
                            // A 401 or 400 from the refresh means the session cannot be renewed.
                            // Confirming the message clears the login and locale flags and opens
                            // the login screen.
                            if (code == 401 || code == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                    }
                                });
                            } else {


                                // Both tokens are saved before the retry, so later calls also use
                                // the renewed session.
                                token = "Bearer " + accesstoken;
                                SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accesstoken);
                                getreferencenumberform8(first, last, token, mobnumermig);

                            }

                        }
                    });

                } else {


                    showdialog2("Error ", jobNumber);

                }


            }
        });
    }


    /**
     * Second step of the chain started by getreferencenumberform8: fills the gender spinner, then
     * calls getRelation. The second argument carries the auth token, so on a 401 the retry
     * replaces it with the refreshed token.
     */
    private void getGender(String first, String last) {


        commonUtilClass.getGender(first, last, atkband, rtkband, getContext(), new CommomUtility.GenderResCallback() {
            @Override
            public void onGenderResCallback(int code, ArrayList<String> pyGender, ArrayList<String> code1) {


                if (code == 401) {

                    commonUtilClass.getRefreshToken(getContext(), refreshToken, new CommomUtility.OnRefreshCallBack() {
                        @Override
                        public void onRefreshRes(int code, String accesstoken, String refreshToken) {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + code);
                            if (code == 401 || code == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                    }
                                });
                            } else {


                                token = "Bearer " + accesstoken;
                                SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accesstoken);
                                getGender(first, token);

                            }

                        }
                    });

                } else {

                    gender = pyGender;
                    gendercode = code1;

                    genderadapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, gender);
                    genderadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww
                    // Removes the voter's current gender from the choices so that only a different
                    // gender can be picked. The code at the same index is removed too, keeping
                    // gender and gendercode aligned position for position.
                    if (pegender.equals("M")) {
                        // The position has to be read before the adapter removal, because the
                        // entry is gone afterwards.
                        int spinnerPosition = genderadapter.getPosition("MALE");
                        genderadapter.remove("MALE");
                        int spinnerPositions = spinnerPosition;
                        gendercode.remove(spinnerPositions);
                    }
                    if (pegender.equals("F")) {
                        int spinnerPosition = genderadapter.getPosition("FEMALE");
                        genderadapter.remove("FEMALE");
                        int spinnerPositions = spinnerPosition;
                        gendercode.remove(spinnerPositions);
                    }
                    if (pegender.equals("T")) {
                        int spinnerPosition = genderadapter.getPosition("THIRD GENDER");
                        genderadapter.remove("THIRD GENDER");
                        int spinnerPositions = spinnerPosition;
                        gendercode.remove(spinnerPositions);
                    }
                    binding.genderSpinnerMig.setAdapter(genderadapter);

                    // Preselects whatever option comes first once the current gender has been
                    // removed.
                    binding.genderSpinnerMig.setSelection(0);

                    // Relation data is loaded only after gender succeeds, so the two spinners fill
                    // in this order.
                    getRelation(first,last);


                }


            }
        });
    }


    /**
     * Last step of the chain: fills the relation type spinner. relation and relationcode come from
     * the same response and share positions.
     */
    private void getRelation(String first, String last) {


        commonUtilClass.getRelation(first, last, atkband, rtkband, getContext(), new CommomUtility.RelationResCallback() {
            @Override
            public void onRelationResCallback(int code, ArrayList<String> py_relation, ArrayList<String> code1) {

                if (code == 401) {

                    commonUtilClass.getRefreshToken(getContext(), refreshToken, new CommomUtility.OnRefreshCallBack() {
                        @Override
                        public void onRefreshRes(int code, String accesstoken, String refreshToken) {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + code);
                            if (code == 401 || code == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                    }
                                });
                            } else {


                                token = "Bearer " + accesstoken;
                                SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accesstoken);
                                // On retry, the refreshed token takes the place of the second
                                // argument, just as in getGender.
                                getRelation(first, token);

                            }

                        }
                    });

                } else {

                    relation = py_relation;
                    relationcode = code1;

                    relationadapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, relation);
                    relationadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww

                    binding.RelationTypeSpinner.setAdapter(relationadapter);
                    binding.RelationTypeSpinner.setSelection(0);

                }
            }
        });
    }


}
