package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.utils.SharedPref;
import in.gov.dravevik.bloapp.viewmodel.MigrationViewModel;
import in.gov.dravevik.bloapp.views.activity.MainActivity;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import in.gov.dravevik.bloapp.views.fragments.voterforms.VoterFormsFragment;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {
    private BloFragmentMigrationCorrectionBinding binding;
    private String partLang;
    private String bloassemcode,token,refreshToken,blodistrictcode,blostatecode,flag;
    ArrayList<String> gendercode;
    FusedLocationProviderClient fusedLocationProviderClient;
    private LocationRequest locationRequest;
    private ArrayList<String> gender, relation;
    private ArrayList<String> districtcodeac;
    private ArrayList<String> districtNameac;
    private ArrayList<String> correctdistrictNameac;
    private ArrayList<String> correctdistrictcodeac;
    private ArrayList<String> relationcode;
    private int districtposinac = 0;
    private int correctdistrictposinac = 0;
    MigrationViewModel viewModel;
    AlertDialog alertDialog;
    private String mSTATECODE;
    private String pestatecd, pedistrictcd, pegender, pegenderregional;
    private String perelativename, perelativenameregional, pedob, pEaddress,peaddressregional , penameregional, pEserialNumber, elasticPart;
    private String firstnameAppname , lastnameAppname,orghouseno,orghousenoreg,orgstreet,orgvillage,orginalage,elastic;
    private String blopartnumber;
    private String orGender;
    private String form8ShiOutWitCorRepMar;
    private String correctiontype,appfor;
    private String relationType;
    private String prvsSLNo,prvsPartNumber,prvsAcNo,sectionNumber,rtkband,atkband,rtkn_bnd,atkn_bnd,shiftingImage;
    String draftdate;
    SimpleDateFormat format;
    private View currentSelectedView;
    private String dobQualifyingDate;
    private int indexepic;
    private String corapi;private String sorapi;private String iorapi;private String romapi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BloFragmentMigrationCorrectionBinding.inflate(getLayoutInflater());
        // The ViewModel is scoped to the activity, so it is shared with other fragments of the
        // same activity and survives this fragment being replaced.
        viewModel = new ViewModelProvider(requireActivity()).get(MigrationViewModel.class);
        blodistrictcode = SharedPref.getInstance(requireContext()).getDistrictCode();
        String stateName = SharedPref.getInstance(requireContext()).getStateName();
        String districtName = SharedPref.getInstance(requireContext()).getDistrictName();
        String assemblyName = SharedPref.getInstance(requireContext()).getAssemblyName();
        bloassemcode = SharedPref.getInstance(requireContext()).getAssemblyNumber();
        blostatecode = SharedPref.getInstance(requireContext()).getStateCode();
        token = SharedPref.getInstance(requireContext()).getToken();
        atkband = SharedPref.getInstance(requireContext()).getAtknBnd();
        rtkband = SharedPref.getInstance(requireContext()).getRtknBnd();
        refreshToken = SharedPref.getInstance(requireContext()).getRefreshToken();
        partLang = SharedPref.getInstance(requireContext()).getPartNumberLanguageName();
        blopartnumber = SharedPref.getInstance(requireContext()).getPartNumber();
         dobQualifyingDate = SharedPref.getInstance(requireContext()).getDobQualifyingDate();

        atkn_bnd=atkband;
        rtkn_bnd=rtkband;

        // An unset or blank part language falls back to "en_in".
        if (this.partLang == null || partLang.trim().isEmpty()) {
            partLang = "en_in";
        }

        binding.stateET.setText(stateName);
        binding.districtET.setText(districtName);
        binding.StateSOREt.setText(stateName);
        binding.constNO.setText(bloassemcode);
        binding.assemblyET.setText(assemblyName);

        try {
            // The callback is registered with the activity as its lifecycle owner, so it stays
            // active for the activity's lifetime, not only while this view exists. It consumes
            // back presses, so with an empty back stack pressing back does nothing.
            OnBackPressedCallback callback8 = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    int pendingtransmigration = getFragmentManager().getBackStackEntryCount();
                    if (pendingtransmigration != 0) {
                        getFragmentManager().popBackStack();
                    }
                }
            };
            requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), callback8);
        }catch (Exception e){
            openFragment(new VoterFormsFragment(), "Voter forms FRAGMENT");
        }

        binding.homeBtnIv.setOnClickListener(v-> {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);

        });



            loadData();


        // A state code must be stored, because toUpperCase on a null value throws. toUpperCase
        // uses the default locale.
        mSTATECODE=blostatecode.toUpperCase();
        View viewDialog = LayoutInflater.from(getActivity()).inflate(R.layout.blo_api_progress_bar, null);
        alertDialog = new AlertDialog.Builder(requireActivity()).create();
        // The transparent window background leaves only the inflated progress layout visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(false);
        alertDialog.setView(viewDialog);

        Bundle arguments = getArguments();
        if (arguments != null) {
            if(arguments.getString("Flag").equals("NEW FORM")) {
                flag = arguments.getString("Flag");
                // Absent values are compared against the literal text "null", not a real null. The
                // key itself must be present or equals() throws, and the same rule holds for the
                // other prefilled fields below.
                if(!arguments.getString("0").equals("null")) {
                    binding.epicNumberET.setText(arguments.getString("0").trim().replaceAll(" +" , " "));
                }
                if(!arguments.getString("5").equals("null")) {
                    binding.nameApplicantET.setText(arguments.getString("5").trim().replaceAll(" +" , " "));
                }
                if(!arguments.getString("7").equals("null")) {
                    binding.numberET.setText(arguments.getString("7").trim().replaceAll(" +" , " "));
                }
                if(!arguments.getString("8").equals("null")) {
                    binding.emailET.setText(arguments.getString("8").trim().replaceAll(" +" , " "));
                }
                // Every value from here on is trimmed and inner runs of spaces are collapsed to
                // one, so "  Ram   Kumar " becomes "Ram Kumar". Each of these keys must be
                // present, because trim() runs before any check.
                correctiontype = arguments.getString("9").trim().replaceAll(" +" , " ");
                appfor = arguments.getString("10").trim().replaceAll(" +" , " ");
                elasticPart = arguments.getString("11").trim().replaceAll(" +" , " ");
                pEserialNumber = arguments.getString("12").trim().replaceAll(" +" , " ");
                pestatecd = arguments.getString("13").trim().replaceAll(" +" , " ");
                pedistrictcd = arguments.getString("14").trim().replaceAll(" +" , " ");
                pegender = arguments.getString("15").trim().replaceAll(" +" , " ");
                System.out.println("gednet or " +pegender);
                String shiftingType = arguments.getString("16");
                perelativename = arguments.getString("17").trim().replaceAll(" +" , " ");
                perelativenameregional = arguments.getString("18").trim().replaceAll(" +" , " ");
                pegenderregional = arguments.getString("19").trim().replaceAll(" +" , " ");
                pedob = arguments.getString("20").trim().replaceAll(" +" , " ");
                pEaddress = arguments.getString("21").trim().replaceAll(" +" , " ");
                peaddressregional = arguments.getString("22").trim().replaceAll(" +" , " ");
                penameregional = arguments.getString("23").trim().replaceAll(" +" , " ");
                firstnameAppname = arguments.getString("24").trim().replaceAll(" +" , " ");
                lastnameAppname = arguments.getString("25").trim().replaceAll(" +" , " ");
                orghouseno = arguments.getString("26").trim().replaceAll(" +" , " ");
                // Key "39" is read out of sequence, between 26 and 27, and fills orghousenoreg.
                // Key "33" is never read in this method.
                orghousenoreg = arguments.getString("39").trim().replaceAll(" +" , " ");
                orgstreet = arguments.getString("27").trim().replaceAll(" +" , " ");
                orgvillage = arguments.getString("28").trim().replaceAll(" +" , " ");
                orginalage = arguments.getString("29").trim().replaceAll(" +" , " ");
                elastic = arguments.getString("30").trim().replaceAll(" +" , " ");
                // Key "31" may be missing or hold the text "null"; either way sectionNumber
                // becomes an empty string.
                if(arguments.getString("31") !=null && !arguments.getString("31").equals("null")) {
                    sectionNumber=arguments.getString("31");
                }else {
                    sectionNumber="";
                }
                // These values are stored as received, without trimming, and may be null.
                prvsPartNumber = arguments.getString("32");
                prvsAcNo = arguments.getString("34");
                prvsSLNo = arguments.getString("35");
                shiftingImage = arguments.getString("36");
                relationType = arguments.getString("37");
                // Key "38" arrives as decimal text, so it is parsed as a double and truncated
                // toward zero: "3.0" gives 3 and "3.9" also gives 3. A missing or non-numeric
                // value throws here.
                indexepic = (int) Double.parseDouble(arguments.getString("38"));
                if(correctiontype.equals("SOR")) {
                    binding.SOR.setChecked(true);
                    sorapi="Y";
                }else if(correctiontype.equals("COR")) {
                    binding.COR.setChecked(true);
                    corapi="Y";
                    // Only the COR path prefills the corrected state field, using the stored state
                    // name.
                    binding.CorrectStateEtCoe .setText(stateName);
                }
                else if(correctiontype.equals("IOR")) {
                    binding.IOR.setChecked(true);
                    iorapi="Y";
                }
                else if(correctiontype.equals("ROM")) {
                    binding.ROM.setChecked(true);
                    romapi="Y";
                }


                // gender
                if(pegender.equals("MALE")) {
                    pegender="M";
                }
                if(pegender.equals("FEMALE")) {
                    pegender="F";
                }
                if(pegender.equals("THIRD GENDER")) {
                    pegender="T";
                }
                if(pegender.equals("M")) {
                    orGender="MALE";
                }
                if(pegender.equals("F")) {
                    orGender="FEMALE";
                }
                if(pegender.equals("T")) {
                    orGender="THIRD GENDER";
                }

                // This maps the correction type to a one-letter code: SOR gives W or O, COR gives
                // C, IOR gives R and ROM gives M. Only the SOR branch reads shiftingType, and any
                // text other than "WITHIN ASSEMBLY" gives "O". An unmatched type leaves the code
                // null.
                if(correctiontype.equals("SOR")) {
                    if(shiftingType.equals("WITHIN ASSEMBLY")) {
                        form8ShiOutWitCorRepMar="W";
                    }else {
                        form8ShiOutWitCorRepMar="O";
                    }
                }else if(correctiontype.equals("COR")) {
                    form8ShiOutWitCorRepMar="C";
                }
                else if(correctiontype.equals("IOR")) {
                    form8ShiOutWitCorRepMar="R";
                }
                else if(correctiontype.equals("ROM")) {
                    form8ShiOutWitCorRepMar="M";
                }

                // The dialog was made non-cancelable above, so it blocks the screen until code
                // elsewhere dismisses it. It is shown before the request starts so the user cannot
                // act while the reference number is pending.
                alertDialog.show();
                getreferencenumberform8(bloassemcode, blostatecode, token,form8ShiOutWitCorRepMar);



                Calendar calander = Calendar.getInstance();
                // HH is a 24-hour field, so an afternoon time shows as "14:30 PM" with the marker
                // added. The AM/PM text follows the device locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm aaa", Locale.getDefault());
                draftdate = dateFormat.format(calander.getTime());




                // A new form starts with the self options and "No" already checked.
                binding.selfemail.setChecked(true);
                binding.SelfNumber.setChecked(true);
                binding.No.setChecked(true);
            }
        }

        districtNameac = new ArrayList<>();
        districtcodeac = new ArrayList<>();
        correctdistrictNameac = new ArrayList<>();
        correctdistrictcodeac = new ArrayList<>();

        // The intervals are in milliseconds: updates are requested about every 5 seconds and
        // accepted no faster than every 2 seconds.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(2000);



        binding.houseOfficialET.setOnFocusChangeListener(this);
        binding.streetOfficialET.setOnFocusChangeListener(this);
        binding.villageOfficialET.setOnFocusChangeListener(this);
        binding.postofficeOfficialET.setOnFocusChangeListener(this);
        binding.tehsilOfficialET.setOnFocusChangeListener(this);

        binding.CorrectNameOfficialET.setOnFocusChangeListener(this);
        binding.CorrectSurnameOfficialET .setOnFocusChangeListener(this);
        binding.CorrectRelationFirstOfficialNameET.setOnFocusChangeListener(this);
        binding.CorrectRelationOfficialSurNameET .setOnFocusChangeListener(this);
        binding.CorrectHouseOfficialET.setOnFocusChangeListener(this);
        binding.CorrectStreetOfficialETCoe.setOnFocusChangeListener(this);
        binding.CorrectVillageOfficialETCoe.setOnFocusChangeListener(this);
        binding.CorrectPostofficeOfficialETCoe.setOnFocusChangeListener(this);
        binding.CorrectTehsilOfficialETCoe.setOnFocusChangeListener(this);
        // District Access

        binding.DistrictSOREt.setOnTouchListener(this);
        binding.DistrictSOREt.setOnItemClickListener((parent, view, position, id) -> {
            // The position is stored only when an item is clicked. If the user never picks one, it
            // stays 0 and points at the first district entry.
            districtposinac = position;
        });
        binding.CorrectDistrictEtCoe.setOnTouchListener(this);
        binding.CorrectDistrictEtCoe.setOnItemClickListener((parent, view, position, id) -> {
            // The same applies here: the stored position stays 0 until an item is clicked.
            correctdistrictposinac = position;
        });

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        getCurrentLocation();

        // Draft Data show in layout
            Bundle bundles = getArguments();
                if (bundles != null) {
                    // This branch only switches the draft view to the declaration step. The hides
                    // further down do not touch formDeclarationLayout, so it stays visible.
                    if(bundles.getString("Flag").equals("DRAFT")) {
                        // On the draft path the saved date replaces draftdate, so a draft keeps
                        // its original timestamp instead of the time of reopening.
                        draftdate = bundles.getString("date");
                        dataoneditbutton(bundles.getString("name"),bundles.getString("date"),"Form 8");
                        if (bundles.getString("display").equals("statelayout")) {
                            binding.formDeclarationLayout.setVisibility(View.VISIBLE);
                            binding.selectStateMigrationLayout.setVisibility(View.GONE);
                            binding.PersonalLayout.setVisibility(View.GONE);
                            binding.detailsLayout.setVisibility(View.GONE);
                            binding.SORLayout.setVisibility(View.GONE);
                            binding.COELayout.setVisibility(View.GONE);
                            binding.IORLayout.setVisibility(View.GONE);
                            binding.PersonDisabilityLayout.setVisibility(View.GONE);
                            binding.DeclarationMigrationLayout.setVisibility(View.GONE);

                            binding.selectStateLayout.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.blo_selected_personal));
                            binding.personalDetailLayout.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.blo_select_state));
                            binding.ApplicationLayout .setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.blo_select_state));
                            binding.declarationLayout.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.blo_select_state));

                            binding.previousTv.setEnabled(false);
                            binding.previousTv.setTextColor(Color.parseColor("#D9D9D9"));
                        }
                    }
                }


        // State Migration
        currentSelectedView=binding.selectStateLayout;


        binding.claimattachment.setVisibility(View.GONE);
        binding.OtherAddProofTv.setVisibility(View.GONE);

        // These layouts are hidden on every path, including a draft, so only the first step and,
        // for a draft, the declaration stay visible.
        binding. PersonalLayout.setVisibility(View.GONE);
        binding. detailsLayout.setVisibility(View.GONE);
        binding.SORLayout.setVisibility(View.GONE);
        binding.COELayout.setVisibility(View.GONE);
        binding.IORLayout.setVisibility(View.GONE);
        // The type radio buttons are disabled because the correction type is fixed by the "9"
        // argument checked above. The user sees the choice but cannot change it.
        binding.SOR.setEnabled(false);
        binding.COR.setEnabled(false);
        binding.IOR.setEnabled(false);
        binding.ROM.setEnabled(false);
        binding.PersonDisabilityLayout.setVisibility(View.GONE);
        binding.DeclarationMigrationLayout.setVisibility(View.GONE);

        // Data
        binding.AccessbilityLayout.setVisibility(View.GONE);
        binding.CorrectEntryNameLayout.setVisibility(View.GONE);
        binding.CorrectNameDocumentLayout.setVisibility(View.GONE);
        binding.CorrectGenderLayout.setVisibility(View.GONE);
        binding.CorrectGenderDocumentLayout.setVisibility(View.GONE);
        binding.CorrectDOBAGELayout.setVisibility(View.GONE);
        binding.CorrectDobageDocumentLayout.setVisibility(View.GONE);
        binding.CorrectRelationTypeLayout.setVisibility(View.GONE);
        binding.CorrectRelationTypeDocumentLayout.setVisibility(View.GONE);
        binding.CorrectRelationNameLayout.setVisibility(View.GONE);
        binding.CorrectRelationNameDocumentLayout.setVisibility(View.GONE);
        binding.CorrectAddressLayout.setVisibility(View.GONE);
        binding.CorrectAddressDocumentLayout.setVisibility(View.GONE);
        binding.CorrectMobileLayout.setVisibility(View.GONE);
        binding.CorrectPhotoLayout.setVisibility(View.GONE);
        binding.aadharNumberTv.setVisibility(View.GONE);

        // Choose File Upload
     binding.document49.setVisibility(View.GONE);
        binding.textview21.setVisibility(View.GONE);
        binding.preview.setVisibility(View.GONE);
        binding.chooseFileName.setVisibility(View.GONE);
        binding.chooseFileDeletion.setVisibility(View.GONE);
        binding.chooseFileNameSize.setVisibility(View.GONE);
        binding.chooseFile9.setVisibility(View.GONE);
        binding.chooseFileName9Size.setVisibility(View.GONE);
        binding.chooseFileName10.setVisibility(View.GONE);
        binding.chooseFileDeletion9.setVisibility(View.GONE);
        binding.preview3.setVisibility(View.GONE);
        binding.chooseFileDeletion3.setVisibility(View.GONE);
        binding.chooseFileName3.setVisibility(View.GONE);
        binding.chooseFileName3Size.setVisibility(View.GONE);
        binding.preview2.setVisibility(View.GONE);
        binding.chooseFileDeletion2.setVisibility(View.GONE);
        binding.chooseFileName2.setVisibility(View.GONE);
        binding.chooseFileName2Size.setVisibility(View.GONE);
        binding.preview4.setVisibility(View.GONE);
        binding.chooseFileDeletion4.setVisibility(View.GONE);
        binding.chooseFileName4.setVisibility(View.GONE);
        binding.chooseFileName4Size.setVisibility(View.GONE);
        binding.preview5.setVisibility(View.GONE);
        binding.chooseFileName5.setVisibility(View.GONE);
        binding.chooseFileDeletion5.setVisibility(View.GONE);
        binding.chooseFileName5Size.setVisibility(View.GONE);
        binding.preview6.setVisibility(View.GONE);
        binding.chooseFileName6.setVisibility(View.GONE);
        binding.chooseFileDeletion6.setVisibility(View.GONE);
        binding.chooseFileName6Size.setVisibility(View.GONE);
        binding.preview7.setVisibility(View.GONE);
        binding.chooseFileName7.setVisibility(View.GONE);
        binding.chooseFileDeletion7.setVisibility(View.GONE);
        binding.chooseFileName7Size.setVisibility(View.GONE);
        binding.preview11.setVisibility(View.GONE);
        binding.chooseFileName11.setVisibility(View.GONE);
        binding.chooseFileDeletion11.setVisibility(View.GONE);
        binding.chooseFileName11Size.setVisibility(View.GONE);
        binding.IORDocumentLayout.setVisibility(View.GONE);
        binding.chooseFile11.setVisibility(View.GONE);
        binding.chooseFileName11Size.setVisibility(View.GONE);
        binding.chooseFileName11.setVisibility(View.GONE);
        binding.chooseFileDeletion11.setVisibility(View.GONE);
        binding.preview9.setVisibility(View.GONE);
        binding.chooseFileName10.setVisibility(View.GONE);
        binding.chooseFileDeletion9.setVisibility(View.GONE);
        binding.chooseFileName9Size.setVisibility(View.GONE);

        binding.previewPhoto.setVisibility(View.GONE);
        binding.chooseCorrectPhotoFileDeletion.setVisibility(View.GONE);
        binding.chooseCorrectPhotoName.setVisibility(View.GONE);
        binding.choosePhotoSize .setVisibility(View.GONE);
        binding.otherET.setVisibility(View.GONE);

        // The step headers are disabled so they do not respond to taps.
        binding.selectStateLayout.setEnabled(false);
        binding.personalDetailLayout.setEnabled(false);
        binding.ApplicationLayout.setEnabled(false);
        binding.declarationLayout.setEnabled(false);

        binding.aadharNumberET.setEnabled(false);

        binding.OtherAddProof.setVisibility(View.GONE);
        // The filters limit typing to 10 characters and uppercase input as it is entered. Text
        // already placed by setText earlier is not truncated or uppercased by them.
        binding.epicNumberET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new InputFilter.AllCaps()});
        initClickListener();


        // gender spinner
        gender = new ArrayList<>();
        gendercode = new ArrayList<>();
        binding.genderSpinnerMig.setOnItemSelectedListener(this);

        // add address proof spinner
        ArrayList<String> proofName = new ArrayList<>();
        // Index 0 is the prompt entry that the selection below starts on.
        proofName.add("Select Address Proof");
        proofName.add("Water/Electricity/Gas connection Bill for that address (at least 1 year)");
        proofName.add("Aadhaar Card");
        proofName.add("Current passbook of Nationalized/Scheduled Bank/Post Office");
        proofName.add("Indian Passport");
        proofName.add("Revenue Department's Land-Owning records including Kisan Bahi");
        proofName.add("Registered Rent Lease Deed (In case of tenant)");
        proofName.add("Registered Sale Deed (In case of own house)\n");
        proofName.add("Others (Please Specify)");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, proofName);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.addProofSpinner.setAdapter(arrayAdapter);
        binding.addProofSpinner.setSelection(0);
        binding.addProofSpinner.setOnItemSelectedListener(this);

        // migration spinner correction sec4
        ArrayList<String> proofName1 = new ArrayList<>();
        // Index 0 is a prompt entry and each spinner starts on it, so a real document choice is
        // always at position 1 or higher.
        proofName1.add("Select Document type");
        proofName1.add("Water/Electricity/Gas connection Bill for that address (at least 1 year)");
        proofName1.add("Aadhaar Card");
        proofName1.add("Current passbook of Nationalized/Scheduled Bank/Post Office");
        proofName1.add("Indian Passport");
        proofName1.add("Revenue Department's Land-Owning records including Kisan Bahi");
        proofName1.add("Registered Rent Lease Deed (In case of tenant)");
        proofName1.add("Registered Sale Deed (In case of own house)\n");
        proofName1.add("Birth certificate issued by Competent Local Body/Municipal Authority/Registrar of Births & Deaths");
        proofName1.add("PAN Card");
        proofName1.add("Driving License");
        proofName1.add("Certificates of Class X or Class XII issued by CBSE/ICSE/ State Education Boards, if it contains Date of Birth");
        proofName1.add("Any Other Document");

        // for name
        ArrayAdapter<String> arrayAdapterproofName = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, proofName1);
        arrayAdapterproofName.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.docNameSpinner.setAdapter(arrayAdapterproofName);
        binding.docNameSpinner.setSelection(0);
        binding.docNameSpinner.setOnItemSelectedListener(this);

        // for gender Spinner
        ArrayAdapter<String> arrayAdapterproofNameG = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, proofName1);
        arrayAdapterproofNameG.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.docGenderSpinner.setAdapter(arrayAdapterproofNameG);
        binding.docGenderSpinner.setSelection(0);
        binding.docGenderSpinner.setOnItemSelectedListener(this);

        // for Dob Age Spinner
        ArrayAdapter<String> arrayADdobage = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, proofName1);
        arrayADdobage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.docDobageSpinner.setAdapter(arrayADdobage);
        binding.docDobageSpinner.setSelection(0);
        binding.docDobageSpinner.setOnItemSelectedListener(this);

        // for Relation Name Spinner
        ArrayAdapter<String> arrayRN = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, proofName1);
        arrayRN.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.docRelationNameSpinner.setAdapter(arrayRN);
        binding.docRelationNameSpinner.setSelection(0);
        binding.docRelationNameSpinner.setOnItemSelectedListener(this);

        // for Relation type Spinner
        ArrayAdapter<String> arrayRT= new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, proofName1);
        arrayRT.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.docRelationTypeSpinner.setAdapter(arrayRT);
        binding.docRelationTypeSpinner.setSelection(0);
        binding.docRelationTypeSpinner.setOnItemSelectedListener(this);

        // for Address Spinner
        ArrayAdapter<String> arrayAdr= new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, proofName1);
        arrayAdr.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.docAddressSpinner.setAdapter(arrayAdr);
        binding.docAddressSpinner.setSelection(0);
        binding.docAddressSpinner.setOnItemSelectedListener(this);

        // relation type Spinner
        relation = new ArrayList<>();
        relationcode = new ArrayList<>();
        binding.RelationTypeSpinner.setOnItemSelectedListener(this);

        return binding.getRoot();
    }

}
