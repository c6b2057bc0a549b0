package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.appcompat.app.AlertDialog;

import in.gov.dravevik.bloapp.CommomUtility;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.utils.Logger;
import in.gov.dravevik.bloapp.utils.SharedPref;
import in.gov.dravevik.bloapp.views.activity.LoginActivity;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Correction and shifting form for a migrated elector. Each lookup (gender, relation, district)
 * runs through CommomUtility, and every lookup shares one pattern: a 401 result refreshes the
 * session once and repeats the same call with the new token.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * Each name list is index-aligned with its code list, so position i in a spinner maps to
     * position i in the matching code list.
     */
    private ArrayList<String> gender, relation, districtNameac, correctdistrictNameac, districtcodeac, correctdistrictcodeac, relationcode;
    ArrayList<String> gendercode;
    private ArrayAdapter<String> genderadapter, adapterdistrict, correctadapterdistrict, relationadapter;
    /**
     * Selected district positions, kept so the code at the same index in districtcodeac or
     * correctdistrictcodeac can be read back later.
     */
    private int districtposinac, correctdistrictposinac;

    /**
     * The referencerlinkcoe fields hold file references used to load previews of the supporting
     * documents for each corrected field.
     */
    private String token, atkband, rtkband, refreshToken,
            pegender, bloassemcode,
            referencerlinkcoe8, referencerlinkcoe1,
            referencerlinkcoe2, referencerlinkcoe3, referencerlinkcoe4, referencerlinkcoe5, referencerlinkcoe6;

    private BloFragmentMigrationCorrectionBinding binding;
    AlertDialog alertDialog;
    CommomUtility commonUtilClass;

    //API

    private void getDistrictOnAssembly1(String statecode, String posevtdata, String atk, String districposinat) {
        // Fills the corrected-district field only. Unlike getDistrictOnAssembly, it loads no
        // document preview.
        commonUtilClass.getDistrictOnAssembly(getContext(), statecode, posevtdata, atk, atkband, rtkband, (rcode, cordistrictNameArrayList, cordistrictcodeArrayList) -> {

            if (rcode == 401) {
                // The dialog is dismissed on every outcome, including before the retry, so a
                // retried call does not leave it open.
                commonUtilClass.getRefreshToken(getContext(), refreshToken, (resultRCode, accessToken, refreshToken1) -> {
                    alertDialog.dismiss();
                    System.out.println("zxnbchdbvfhvb " + resultRCode);
                    // Any refresh result other than 400 or 401 is treated as success. Both tokens
                    // are stored with the "Bearer " prefix and the call is repeated with that
                    // token as atk.
                    if (resultRCode != 401 && resultRCode != 400) {
                        token = "Bearer " + accessToken;
                        SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken1);
                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                        getDistrictOnAssembly1(statecode, posevtdata, token, districposinat);
                    } else {
                        // A rejected refresh ends the session: the login and locale flags are
                        // cleared before LoginActivity is opened.
                        commonUtilClass.showMessageOK(requireContext(),
                                "Session token expired please Login",
                                (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                });

                    }
                });
            } else {
                alertDialog.dismiss();
                correctdistrictNameac = cordistrictNameArrayList;
                correctdistrictcodeac = cordistrictcodeArrayList;

                correctadapterdistrict = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, correctdistrictNameac);
                binding.CorrectDistrictEtCoe.setAdapter(correctadapterdistrict);
                // AutoCompleteTextView treats any threshold of 0 or less as 1, so suggestions
                // appear after one typed character.
                binding.CorrectDistrictEtCoe.setThreshold(-1);
                if (!correctdistrictNameac.isEmpty()) {
                    // districposinat must parse as an int and index into the returned list. This
                    // parse is not inside a try block.
                    binding.CorrectDistrictEtCoe.setText(correctadapterdistrict.getItem(Integer.parseInt(districposinat)));
                    correctdistrictposinac = Integer.parseInt(districposinat);
                }
            }
        });
    }

    private void getRelation1(String statecode, String s, String relationselect) {
        commonUtilClass.getRelation(statecode, s, atkband, rtkband, getContext(), (resulterror, resultrelation, resultrelationcode) -> {


            // Same refresh-and-retry flow as the district lookup. The new token is passed as s,
            // the argument that carried the old one.
            if (resulterror == 401) {
                commonUtilClass.getRefreshToken(getContext(), refreshToken, (resultRCode, accessToken, refreshToken) -> {
                    alertDialog.dismiss();
                    System.out.println("zxnbchdbvfhvb " + resultRCode);
                    if (resultRCode != 401 && resultRCode != 400) {
                        token = "Bearer " + accessToken;
                        SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                        getRelation1(statecode, token, relationselect);
                    } else {
                        commonUtilClass.showMessageOK(requireContext(),
                                "Session token expired please Login",
                                (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                });

                    }
                });

            } else {
                System.out.println("sjdfjsnfn" + resulterror + String.valueOf(resultrelation));
                alertDialog.dismiss();
                relation = resultrelation;
                relationcode = resultrelationcode;
                relationadapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, relation);
                relationadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                binding.RelationTypeSpinner.setAdapter(relationadapter);
                // relationselect is the saved relation position. It must parse and fall within the
                // returned relation list.
                binding.RelationTypeSpinner.setSelection(Integer.parseInt(relationselect));
            }

        });
    }


    /**
     * Fills the residence district for a shifting request, then shows its supporting document.
     * passdetails[11] names that document, and passfileref is used to fetch it.
     */
    private void getDistrictOnAssembly(String statecode, String posevtdata, String atk, String districposinat, String[] passdetails, String passfileref) {

        commonUtilClass.getDistrictOnAssembly(getContext(), statecode, posevtdata, atk, atkband, rtkband, (rcode, sgdistrictNameArrayList, sgcodedistrictArrayList) -> {

            if (rcode == 401) {
                commonUtilClass.getRefreshToken(getContext(), refreshToken, (resultRCode, accessToken, refreshToken1) -> {
                    alertDialog.dismiss();
                    System.out.println("zxnbchdbvfhvb " + resultRCode);
                    if (resultRCode != 401 && resultRCode != 400) {
                        token = "Bearer " + accessToken;
                        SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken1);
                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                        getDistrictOnAssembly(statecode, posevtdata, token, districposinat, passdetails, passfileref);
                    } else {
                        commonUtilClass.showMessageOK(requireContext(),
                                "Session token expired please Login",
                                (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                });

                    }
                });
            } else {
                alertDialog.dismiss();
                districtNameac = sgdistrictNameArrayList;
                districtcodeac = sgcodedistrictArrayList;

                adapterdistrict = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, districtNameac);
                binding.DistrictSOREt.setAdapter(adapterdistrict);
                binding.DistrictSOREt.setThreshold(-1);
                if (!districtNameac.isEmpty()) {
                    binding.DistrictSOREt.setText(adapterdistrict.getItem(Integer.parseInt(districposinat)));
                    districtposinac = Integer.parseInt(districposinat);
                }
                // A PDF gets a fixed thumbnail instead of being fetched. Any other file is
                // downloaded for the preview.
                if (passdetails[11].contains(".pdf")) {
                    binding.preview.setImageResource(R.drawable.blo_pfd_thumbnail);
                } else {
                    getFileSOR(passfileref);
                }

            }
        });

    }

    /**
     * Loads the gender choices and restores the saved form state. For correction requests it then
     * chains the relation lookup, and for shifting requests the district lookup, so those calls
     * run only after genders arrive.
     */
    private void getGender1(String statecode, String s, int requestType, String[] passdetails, String passfileref) {
        commonUtilClass.getGender(statecode, s, atkband, rtkband, getContext(), (resulterror, resultgender, resultgendercode) -> {

            if (resulterror == 401) {
                commonUtilClass.getRefreshToken(getContext(), refreshToken, (resultRCode, accessToken, refreshToken) -> {
                    alertDialog.dismiss();
                    System.out.println("zxnbchdbvfhvb " + resultRCode);
                    if (resultRCode != 401 && resultRCode != 400) {
                        token = "Bearer " + accessToken;
                        SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                        getGender1(statecode, token, requestType, passdetails, passfileref);
                    } else {
                        commonUtilClass.showMessageOK(requireContext(),
                                "Session token expired please Login",
                                (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                });

                    }
                });

            } else {
                System.out.println("epic value.....xzhj");
                System.out.println("uIEI;Fweuio" + Arrays.toString(passdetails));
                alertDialog.dismiss();
                gender = resultgender;
                gendercode = resultgendercode;
                genderadapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, gender);
                genderadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // The elector's current gender is dropped from the choices, so a correction must
                // pick a different one. The position is read before the removal so the same index
                // can be removed from gendercode. The label must be in the list: a missing label
                // gives -1, which gendercode.remove rejects.
                if (pegender.equals("M")) {
                    int idx = genderadapter.getPosition("MALE");

                    // The adapter was built over the gender list itself, so this also shrinks
                    // gender and keeps it the same length as gendercode.
                    genderadapter.remove("MALE");
                    gendercode.remove(idx);
                }
                if (pegender.equals("F")) {
                    int idx = genderadapter.getPosition("FEMALE");

                    genderadapter.remove("FEMALE");
                    gendercode.remove(idx);
                }
                if (pegender.equals("T")) {
                    int idx = genderadapter.getPosition("THIRD GENDER");

                    genderadapter.remove("THIRD GENDER");
                    gendercode.remove(idx);
                }
                binding.genderSpinnerMig.setAdapter(genderadapter);
                // A non-numeric saved position makes the catch below skip every remaining step.
                // That includes the document previews and the chained relation or district lookup.
                try {
                    // These two request kinds change no gender, so a fixed position is shown
                    // instead of the saved one in passdetails[14].
                    if (passdetails[0].equals("Issue of Replacement EPIC without correction") || passdetails[0].equals("Request for marking as Person with Disability"))
                        binding.genderSpinnerMig.setSelection(1);
                    else binding.genderSpinnerMig.setSelection(Integer.parseInt(passdetails[14]));
                    // Each flag slot in passdetails[1..8] marks one corrected field. Its document
                    // name sits in a later slot (12, 16, 20, 24, 29, 40, 44), which decides
                    // between the PDF thumbnail and a fetched preview.
                    if (requestType == 3 && passdetails[0].equals("Correction of Entries in Existing Electoral Roll")) {
                        if (passdetails[1].equals("NAME")) {
                            if (passdetails[12].contains(".pdf")) {
                                binding.preview3.setImageResource(R.drawable.blo_pfd_thumbnail);
                            } else {
                                getFileCOR1(referencerlinkcoe1);
                            }
                        }
                        if (passdetails[2].equals("GENDER")) {
                            if (passdetails[16].contains(".pdf")) {
                                binding.preview2.setImageResource(R.drawable.blo_pfd_thumbnail);
                            } else {
                                getFileCOR2(referencerlinkcoe2);
                            }
                        }
                        if (passdetails[3].equals("DOB/AGE")) {
                            if (passdetails[20].contains(".pdf")) {
                                binding.preview4.setImageResource(R.drawable.blo_pfd_thumbnail);
                            } else {
                                getFileCOR3(referencerlinkcoe3);
                            }
                        }
                        if (passdetails[4].equals("RELATION TYPE")) {
                            if (passdetails[24].contains(".pdf")) {
                                binding.preview5.setImageResource(R.drawable.blo_pfd_thumbnail);
                            } else {
                                getFileCOR4(referencerlinkcoe4);
                            }
                        }
                        if (passdetails[5].equals("RELATION NAME")) {
                            if (passdetails[29].contains(".pdf")) {
                                binding.preview6.setImageResource(R.drawable.blo_pfd_thumbnail);
                            } else {
                                getFileCOR5(referencerlinkcoe5);
                            }
                        }
                        if (passdetails[6].equals("ADDRESS")) {
                            if (passdetails[40].contains(".pdf")) {
                                binding.preview7.setImageResource(R.drawable.blo_pfd_thumbnail);
                            } else {
                                getFileCOR6(referencerlinkcoe6);
                            }
                        }

                        if (passdetails[8].equals("PHOTO")) {
                            if (passdetails[44].contains(".pdf")) {
                                binding.previewPhoto.setImageResource(R.drawable.blo_pfd_thumbnail);
                            } else {
                                getFileCORphoto(referencerlinkcoe8);
                            }
                        }


                        // Passes s, which may be a refreshed token, so the relation lookup uses
                        // the newest session.
                        getRelation1(statecode, s, passdetails[22]);
                    }
                    if (requestType == 3 && passdetails[0].equals("Shifting of Residence")) {
                        // passdetails[9] is the saved district position for the residence district
                        // list.
                        getDistrictOnAssembly(statecode, bloassemcode, token, passdetails[9], passdetails, passfileref);

                    }
                } catch (NumberFormatException e) {
                    Logger.d("migration Correction", e.getMessage());
                }
            }
        });
    }

    /**
     * Same gender filtering as getGender1, but it only selects the position given in gendercod and
     * chains nothing further.
     */
    private void getGender2(String statecode, String s, String gendercod) {
        commonUtilClass.getGender(statecode, s, atkband, rtkband, getContext(), (resulterror, resultgender, resultgendercode) -> {

            if (resulterror == 401) {
                commonUtilClass.getRefreshToken(getContext(), refreshToken, (resultRCode, accessToken, refreshToken) -> {
                    alertDialog.dismiss();
                    System.out.println("zxnbchdbvfhvb " + resultRCode);
                    if (resultRCode != 401 && resultRCode != 400) {
                        token = "Bearer " + accessToken;
                        SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                        getGender2(statecode, token, gendercod);
                    } else {
                        commonUtilClass.showMessageOK(requireContext(),
                                "Session token expired please Login",
                                (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                });

                    }
                });

            } else {
                alertDialog.dismiss();
                gender = resultgender;
                gendercode = resultgendercode;
                genderadapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, gender);
                genderadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                if (pegender.equals("M")) {
                    int idx = genderadapter.getPosition("MALE");
                    genderadapter.remove("MALE");
                    gendercode.remove(idx);
                }
                if (pegender.equals("F")) {
                    int idx = genderadapter.getPosition("FEMALE");
                    genderadapter.remove("FEMALE");
                    gendercode.remove(idx);
                }
                if (pegender.equals("T")) {
                    int idx = genderadapter.getPosition("THIRD GENDER");
                    genderadapter.remove("THIRD GENDER");
                    gendercode.remove(idx);
                }
                binding.genderSpinnerMig.setAdapter(genderadapter);
                // gendercod is a position in the list after the current gender has been removed.
                binding.genderSpinnerMig.setSelection(Integer.parseInt(gendercod));


            }
        });
    }

    /**
     * Returns whole years between the date in the corrected DOB field and today, or 0 when the
     * field is empty. A date one day short of its anniversary counts the lower year. The text must
     * be in a form java.util.Date(String) accepts, otherwise that constructor throws.
     */
    private int calculateage() {
        int age = 0;
        if (!binding.CorrectDobageET.getText().toString().isEmpty()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The text is re-formatted as yyyy-MM-dd because LocalDate.parse accepts only ISO
            // dates.
            String strDate = simpleDateFormat.format(new Date(binding.CorrectDobageET.getText().toString()));
            LocalDate birthDate = LocalDate.parse(strDate);
            LocalDate today = LocalDate.now();

            if ((birthDate != null) && (today != null)) {
                // now that we have created a LocalDate for both today and birthdate
                //Create a Period object from the two dates
                Period period = Period.between(birthDate, today);

                //call Period funtions to get difference in years, month, days
                age = period.getYears();
            }

        }
        return age;
    }

    /**
     * Simple one-button message dialog. OK only closes it.
     */
    private void showdialog2(String title, String message) {

        new android.app.AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> {

                    dialog.cancel();
                }).create().show();
    }

}
