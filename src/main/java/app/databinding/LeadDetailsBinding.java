package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.app.model.LeadModel;
import app.util.ViewUtils;

public class LeadDetailsBinding extends RegistrationFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final ToolbarSimpleBackBinding toolbarBinding;
    private final ImageView leadDetailsArrow;
    private final LinearLayout leadDetailsContainer;
    private final TextView statusText;
    private final TextInputLayout tilLeadSourceLayout;
    private final ImageView customerDetailsArrow;
    private final LinearLayout customerDetailsContainer;
    private final TextInputLayout tilMobileNumberLayout;
    private final TextInputLayout tilAddressLayout;
    private final TextInputLayout tilTalukaLayout;
    private final ImageView technicalDetailsArrow;
    private final LinearLayout technicalDetailsContainer;
    private long mDirtyFlags = -1L;

    static {
        // Seventy-nine binding slots. Slot 34 holds the binding for the included
        // toolbar_simple_back layout, which is placed inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(79);
        sIncludes.setIncludes(1, new String[]{"toolbar_simple_back"}, new int[]{34}, new int[]{R.layout.toolbar_simple_back});
        // Views that have only an id are looked up by id into slots 35 to 78. These slot numbers
        // must match the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtAccountName, 35);
        sViewsWithIds.put(R.id.llCustomerDetails, 36);
        sViewsWithIds.put(R.id.tilMobileNumber, 37);
        sViewsWithIds.put(R.id.llMobileExist, 38);
        sViewsWithIds.put(R.id.edtMobileExist, 39);
        sViewsWithIds.put(R.id.textInputAddress, 40);
        sViewsWithIds.put(R.id.edtDistrictText, 41);
        sViewsWithIds.put(R.id.edtTalukaText, 42);
        sViewsWithIds.put(R.id.llTechnicalDetails, 43);
        sViewsWithIds.put(R.id.rvCategory, 44);
        sViewsWithIds.put(R.id.edtProjectType, 45);
        sViewsWithIds.put(R.id.txtAreaInMeter, 46);
        sViewsWithIds.put(R.id.txtAreaInFeet, 47);
        sViewsWithIds.put(R.id.rgCommonMeter, 48);
        sViewsWithIds.put(R.id.radioYesCommonMeter, 49);
        sViewsWithIds.put(R.id.radioNoCommonMeter, 50);
        sViewsWithIds.put(R.id.rgNetwork, 51);
        sViewsWithIds.put(R.id.radioNetworkRural, 52);
        sViewsWithIds.put(R.id.radioNetworkCity, 53);
        sViewsWithIds.put(R.id.radioNationalPortal, 54);
        sViewsWithIds.put(R.id.rgNeedSolarLoan, 55);
        sViewsWithIds.put(R.id.radioYesNeedSolarLoad, 56);
        sViewsWithIds.put(R.id.radioNoNeedSolarLoad, 57);
        sViewsWithIds.put(R.id.imgAddAadharCard, 58);
        sViewsWithIds.put(R.id.rvAddAadhar, 59);
        sViewsWithIds.put(R.id.imgAddPanCard, 60);
        sViewsWithIds.put(R.id.rvPanCard, 61);
        sViewsWithIds.put(R.id.imgAddElectricityBill, 62);
        sViewsWithIds.put(R.id.rvAddElectricityBill, 63);
        sViewsWithIds.put(R.id.imgProjProposal, 64);
        sViewsWithIds.put(R.id.rvProjProposal, 65);
        sViewsWithIds.put(R.id.imgAddEBankStatement, 66);
        sViewsWithIds.put(R.id.rvAddEBankStatement, 67);
        sViewsWithIds.put(R.id.rgProjectEnhancement, 68);
        sViewsWithIds.put(R.id.radioYesProjectEnhancement, 69);
        sViewsWithIds.put(R.id.radioNoProjectEnhancement, 70);
        sViewsWithIds.put(R.id.checkboxOrganization, 71);
        sViewsWithIds.put(R.id.llLeadDetails, 72);
        sViewsWithIds.put(R.id.edtSource, 73);
        sViewsWithIds.put(R.id.edtOtherSource, 74);
        sViewsWithIds.put(R.id.edtDealer, 75);
        sViewsWithIds.put(R.id.llAddDocument, 76);
        sViewsWithIds.put(R.id.recyclerViewLeadNotes, 77);
        sViewsWithIds.put(R.id.edtLeadNote, 78);
    }

    public LeadDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills one array slot per bound view, with the root at slot 0. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }

    private LeadDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the RegistrationFormBinding constructor exactly. Any slot
        // index or type that is out of step causes a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0, (Button) bindings[33], (CardView) bindings[32], (CheckBox) bindings[71], (EditText) bindings[9], (EditText) bindings[17], (EditText) bindings[16], (EditText) bindings[26], (EditText) bindings[7], (EditText) bindings[8], (EditText) bindings[6], (EditText) bindings[18], (EditText) bindings[75], (EditText) bindings[11], (TextInputLayout) bindings[41], (EditText) bindings[78], (TextView) bindings[39], (EditText) bindings[5], (EditText) bindings[74], (EditText) bindings[19], (EditText) bindings[22], (EditText) bindings[45], (EditText) bindings[30], (EditText) bindings[15], (EditText) bindings[73], (EditText) bindings[10], (EditText) bindings[28], (EditText) bindings[12], (TextInputLayout) bindings[42], (ImageView) bindings[58], (ImageView) bindings[66], (ImageView) bindings[62], (ImageView) bindings[60], (ImageView) bindings[64], (LinearLayout) bindings[76], (LinearLayout) bindings[36], (LinearLayout) bindings[72], (LinearLayout) bindings[1], (LinearLayout) bindings[38], (LinearLayout) bindings[20], (LinearLayout) bindings[43], (AppCompatRadioButton) bindings[54], (AppCompatRadioButton) bindings[53], (AppCompatRadioButton) bindings[52], (AppCompatRadioButton) bindings[50], (AppCompatRadioButton) bindings[57], (AppCompatRadioButton) bindings[70], (AppCompatRadioButton) bindings[49], (AppCompatRadioButton) bindings[56], (AppCompatRadioButton) bindings[69], (RecyclerView) bindings[31], (RecyclerView) bindings[77], (RadioGroup) bindings[48], (RadioGroup) bindings[55], (RadioGroup) bindings[51], (RadioGroup) bindings[68], (RecyclerView) bindings[59], (RecyclerView) bindings[67], (RecyclerView) bindings[63], (RecyclerView) bindings[44], (RecyclerView) bindings[61], (RecyclerView) bindings[65], (TextInputLayout) bindings[40], (TextInputLayout) bindings[37], (TextView) bindings[35], (TextView) bindings[47], (TextView) bindings[46]);
        // This clears the tags that data binding placed on views during inflation, so the views
        // are left without them.
        this.btnSubmit.setTag(null);
        this.cardNotes.setTag(null);
        this.edtAddress.setTag(null);
        this.edtArea.setTag(null);
        this.edtAverageBill.setTag(null);
        this.edtBranch.setTag(null);
        this.edtAlternateMobile.setTag(null);
        this.edtConsumerNumber.setTag(null);
        this.edtCustomerName.setTag(null);
        this.edtContractLoad.setTag(null);
        this.edtDistrict.setTag(null);
        this.edtMobileNumber.setTag(null);
        this.edtPanelCapacity.setTag(null);
        this.edtPlantCapacity.setTag(null);
        this.edtReference.setTag(null);
        this.edtRoofType.setTag(null);
        this.edtState.setTag(null);
        this.edtSubDivision.setTag(null);
        this.edtTaluka.setTag(null);
        this.llMain.setTag(null);
        this.llOrganization.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ToolbarSimpleBackBinding) bindings[34];
        // Registers the toolbar binding as a child, so it takes part in this binding's lifecycle.
        setContainedBinding(this.toolbarBinding);
        this.leadDetailsArrow = (ImageView) bindings[13];
        this.leadDetailsArrow.setTag(null);
        this.leadDetailsContainer = (LinearLayout) bindings[14];
        this.leadDetailsContainer.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.tilLeadSourceLayout = (TextInputLayout) bindings[21];
        this.tilLeadSourceLayout.setTag(null);
        this.customerDetailsArrow = (ImageView) bindings[23];
        this.customerDetailsArrow.setTag(null);
        this.customerDetailsContainer = (LinearLayout) bindings[24];
        this.customerDetailsContainer.setTag(null);
        this.tilMobileNumberLayout = (TextInputLayout) bindings[25];
        this.tilMobileNumberLayout.setTag(null);
        this.tilAddressLayout = (TextInputLayout) bindings[27];
        this.tilAddressLayout.setTag(null);
        this.tilTalukaLayout = (TextInputLayout) bindings[29];
        this.tilTalukaLayout.setTag(null);
        this.technicalDetailsArrow = (ImageView) bindings[3];
        this.technicalDetailsArrow.setTag(null);
        this.technicalDetailsContainer = (LinearLayout) bindings[4];
        this.technicalDetailsContainer.setTag(null);
        this.rvItems.setTag(null);
        // Associates this binding with the root view, so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // Schedules the first full pass, so every view is populated before it is shown.
        invalidateAll();
    }

    @Override
    public void setShowAddress(Boolean showAddress) {
        this.mShowAddress = showAddress;
        // The field is written before the lock and only the dirty bit is set under it.
        // executeBindings reads the field after taking its snapshot, so it always sees a value at
        // least as new as the bit it clears.
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setCustomerDetailsExpanded(Boolean expanded) {
        this.mCustomerDetailsExpanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setOrganization(Boolean organization) {
        this.mOrganization = organization;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setNeedSolarLoan(Boolean needSolarLoan) {
        this.mNeedSolarLoan = needSolarLoan;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setTechnicalDetailsExpanded(Boolean expanded) {
        this.mTechnicalDetailsExpanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setCommonMeter(Boolean commonMeter) {
        this.mCommonMeter = commonMeter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setLeadDetailsExpanded(Boolean expanded) {
        this.mLeadDetailsExpanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setNetworkRural(Boolean networkRural) {
        this.mNetworkRural = networkRural;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setProjectEnhancement(Boolean projectEnhancement) {
        this.mProjectEnhancement = projectEnhancement;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setItemState(LeadModel itemState) {
        this.mItemState = itemState;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Every flag set since the last pass is copied and cleared under the lock. A setter that
        // runs after this snapshot keeps its bit in mDirtyFlags and triggers another pass, so no
        // update is lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean technicalDetailsExpanded = this.mTechnicalDetailsExpanded;
        Boolean commonMeter = this.mCommonMeter;
        Boolean organization = this.mOrganization;
        Boolean needSolarLoan = this.mNeedSolarLoan;
        LeadModel item = this.mItemState;
        Boolean networkRural = this.mNetworkRural;
        Boolean projectEnhancement = this.mProjectEnhancement;
        Boolean leadDetailsExpanded = this.mLeadDetailsExpanded;
        Boolean customerDetailsExpanded = this.mCustomerDetailsExpanded;
        Boolean showAddress = this.mShowAddress;
        // Bit 1024 is the full-invalidate bit set by invalidateAll. Each group below tests its
        // setter bit OR-ed with 1024 (here 1024 | 1 = 1025), so every group also runs on a full
        // refresh.
        long dirtyFlag = dirtyFlags & 1025;
        boolean isTechnicalDetailsExpanded;
        Drawable customerDetailsArrowDrawable;
        if (dirtyFlag != 0) {
            // A null Boolean unboxes to false, so an unset flag collapses its section and shows
            // the down arrow.
            isTechnicalDetailsExpanded = ViewDataBinding.safeUnbox(technicalDetailsExpanded);
            if (dirtyFlag != 0) {
                if (isTechnicalDetailsExpanded) {
                    // Bits from 2048 upward are set only on the local copy. They record which
                    // branch each value took during this pass, are read a few lines later, and
                    // never reach mDirtyFlags.
                    dirtyFlags |= 1073741824;
                } else {
                    dirtyFlags |= 536870912;
                }
            }
            Context context = this.customerDetailsArrow.getContext();
            if (isTechnicalDetailsExpanded) {
                customerDetailsArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up);
            } else {
                customerDetailsArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
            }
        } else {
            customerDetailsArrowDrawable = null;
            isTechnicalDetailsExpanded = false;
        }
        boolean isCommonMeter;
        if ((dirtyFlags & 1026) != 0) {
            // If neither this flag nor a full refresh is dirty, the false default is never applied
            // to a view, because the matching block near the end is skipped.
            isCommonMeter = ViewDataBinding.safeUnbox(commonMeter);
        } else {
            isCommonMeter = false;
        }
        boolean isOrganization;
        if ((dirtyFlags & 1028) != 0) {
            isOrganization = ViewDataBinding.safeUnbox(organization);
        } else {
            isOrganization = false;
        }
        long dirtyFlag2 = dirtyFlags & 1032;
        boolean isNeedSolarLoan;
        Drawable technicalDetailsArrowDrawable;
        if (dirtyFlag2 != 0) {
            isNeedSolarLoan = ViewDataBinding.safeUnbox(needSolarLoan);
            if (dirtyFlag2 != 0) {
                if (isNeedSolarLoan) {
                    dirtyFlags |= 268435456;
                } else {
                    dirtyFlags |= 134217728;
                }
            }
            technicalDetailsArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.technicalDetailsArrow.getContext(),
                    isNeedSolarLoan ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        } else {
            technicalDetailsArrowDrawable = null;
            isNeedSolarLoan = false;
        }
        // This is initialised here because the branch taken when neither the item nor a full
        // refresh is dirty never assigns it, and it is read later on.
        double panelCapacity = 0.0;
        long dirtyFlag3 = dirtyFlags & 1040;
        double area;
        double contractLoad;
        double averageBill;
        boolean hasPlantCapacity;
        boolean hasArea;
        boolean hasPanelCapacity;
        boolean hasContractLoad;
        boolean isConverted;
        String statusRemark;
        String reference;
        String state;
        String district;
        String roofType;
        String taluka;
        String consumerNumber;
        String branch;
        String mobileNumber;
        double plantCapacity;
        boolean hasAverageBill;
        String status;
        String customerName;
        String subDivision;
        boolean hasNotes;
        String alternateMobile;
        String address;
        if (dirtyFlag3 != 0) {
            ArrayList<LeadModel.AllNote> notes;
            if (item != null) {
                plantCapacity = item.getPlantCapacity();
                status = item.getStatus();
                area = item.getArea();
                mobileNumber = item.getMobileNumber();
                taluka = item.getTaluka();
                panelCapacity = item.getPanelCapacity();
                alternateMobile = item.getAlternateMobile();
                address = item.getAddress();
                roofType = item.getRoofType();
                customerName = item.getCustomerName();
                district = item.getDistrict();
                consumerNumber = item.getConsumerNumber();
                statusRemark = item.getStatusRemark();
                contractLoad = item.getContractLoad();
                averageBill = item.getAverageBill();
                reference = item.getReference();
                notes = item.getNotes();
                branch = item.getBranch();
                state = item.getState();
                subDivision = item.getSubDivision();
            } else {
                subDivision = null;
                status = null;
                mobileNumber = null;
                taluka = null;
                alternateMobile = null;
                address = null;
                roofType = null;
                customerName = null;
                district = null;
                consumerNumber = null;
                statusRemark = null;
                reference = null;
                notes = null;
                branch = null;
                state = null;
                plantCapacity = 0.0;
                area = 0.0;
                panelCapacity = 0.0;
                contractLoad = 0.0;
                averageBill = 0.0;
            }
            // Only strictly positive numbers count as present. For 0.0, a negative value or NaN
            // the field shows "", while 5.0 shows "5.0" (String.valueOf of a double).
            hasPlantCapacity = plantCapacity > 0.0;
            hasArea = area > 0.0;
            hasPanelCapacity = panelCapacity > 0.0;
            hasContractLoad = contractLoad > 0.0;
            hasAverageBill = averageBill > 0.0;
            if (dirtyFlag3 != 0) {
                if (hasPlantCapacity) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            if ((dirtyFlags & 1040) != 0) {
                if (hasArea) {
                    dirtyFlags |= 67108864;
                } else {
                    dirtyFlags |= 33554432;
                }
            }
            if ((dirtyFlags & 1040) != 0) {
                if (hasPanelCapacity) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((dirtyFlags & 1040) != 0) {
                if (hasContractLoad) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            if ((dirtyFlags & 1040) != 0) {
                dirtyFlags |= hasAverageBill ? 262144 : 131072;
            }
            // Comparison is exact and case-sensitive. A null status is treated as neither
            // converted nor not qualified.
            if (status != null) {
                isConverted = status.equals("convert_enquiry");
            } else {
                isConverted = false;
            }
            if ((dirtyFlags & 1040) != 0) {
                if (isConverted) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            // A null notes list counts as empty, so the notes card is hidden both for a null list
            // and for an empty one.
            hasNotes = (notes != null ? notes.size() : 0) > 0;
        } else {
            branch = null;
            alternateMobile = null;
            consumerNumber = null;
            address = null;
            status = null;
            customerName = null;
            taluka = null;
            subDivision = null;
            roofType = null;
            mobileNumber = null;
            district = null;
            statusRemark = null;
            reference = null;
            state = null;
            area = 0.0;
            plantCapacity = 0.0;
            contractLoad = 0.0;
            averageBill = 0.0;
            hasNotes = false;
            isConverted = false;
            hasAverageBill = false;
            hasPlantCapacity = false;
            hasArea = false;
            hasPanelCapacity = false;
            hasContractLoad = false;
        }
        boolean isNetworkRural;
        if ((dirtyFlags & 1056) != 0) {
            isNetworkRural = ViewDataBinding.safeUnbox(networkRural);
        } else {
            isNetworkRural = false;
        }
        long dirtyFlag4 = dirtyFlags & 1088;
        boolean isProjectEnhancement;
        Drawable leadDetailsArrowDrawable;
        if (dirtyFlag4 != 0) {
            isProjectEnhancement = ViewDataBinding.safeUnbox(projectEnhancement);
            if (dirtyFlag4 != 0) {
                if (isProjectEnhancement) {
                    dirtyFlags |= 16777216;
                } else {
                    dirtyFlags |= 8388608;
                }
            }
            leadDetailsArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.leadDetailsArrow.getContext(),
                    isProjectEnhancement ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        } else {
            leadDetailsArrowDrawable = null;
            isProjectEnhancement = false;
        }
        boolean isLeadDetailsExpanded;
        if ((dirtyFlags & 1152) != 0) {
            isLeadDetailsExpanded = ViewDataBinding.safeUnbox(leadDetailsExpanded);
        } else {
            isLeadDetailsExpanded = false;
        }
        boolean isCustomerDetailsCollapsed;
        if ((dirtyFlags & 1280) != 0) {
            // A null flag unboxes to false, so the negation is true. With customerDetailsExpanded
            // null, rvItems is visible; only an explicit true hides it.
            isCustomerDetailsCollapsed = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(customerDetailsExpanded));
        } else {
            isCustomerDetailsCollapsed = false;
        }
        boolean isShowAddress;
        if ((dirtyFlags & 1536) != 0) {
            isShowAddress = ViewDataBinding.safeUnbox(showAddress);
        } else {
            isShowAddress = false;
        }
        // Text is built only when this pass recorded the value as positive. Otherwise it stays
        // null here and is replaced by "" below.
        String panelCapacityText = (dirtyFlags & 4096) != 0 ? String.valueOf(panelCapacity) : null;
        String areaText = (dirtyFlags & 67108864) != 0 ? String.valueOf(area) : null;
        String plantCapacityText = (dirtyFlags & 16384) != 0 ? String.valueOf(plantCapacity) : null;
        String contractLoadText = (dirtyFlags & 1048576) != 0 ? String.valueOf(contractLoad) : null;
        boolean isClosedStatus;
        // not_qualified is checked only when the converted branch was not taken. A converted lead
        // is marked closed directly further down.
        if ((dirtyFlags & 32768) != 0 && status != null) {
            isClosedStatus = status.equals("not_qualified");
        } else {
            isClosedStatus = false;
        }
        String averageBillText = (dirtyFlags & 262144) != 0 ? String.valueOf(averageBill) : null;
        long dirtyFlag5 = dirtyFlags & 1040;
        boolean showSubmit;
        String plantCapacityValue;
        String panelCapacityValue;
        String averageBillValue;
        // The "has value" checks decide between the formatted number and "". The null case only
        // occurs when the item views are not refreshed at all.
        if (dirtyFlag5 != 0) {
            panelCapacityValue = hasPanelCapacity ? panelCapacityText : "";
            plantCapacityValue = hasPlantCapacity ? plantCapacityText : "";
            // Leads marked converted or not qualified show their status text and hide the submit button.
            if (isConverted) {
                isClosedStatus = true;
            }
            averageBillValue = hasAverageBill ? averageBillText : "";
            if (!hasContractLoad) {
                contractLoadText = "";
            }
            if (!hasArea) {
                areaText = "";
            }
            if (dirtyFlag5 != 0) {
                // Records the closed or open outcome for this pass only. It is not read again
                // below.
                dirtyFlags |= isClosedStatus ? 4194304 : 2097152;
            }
            // The submit button is visible exactly when the status text is hidden, so the two
            // always flip together.
            showSubmit = !isClosedStatus;
        } else {
            areaText = null;
            panelCapacityValue = null;
            plantCapacityValue = null;
            averageBillValue = null;
            isClosedStatus = false;
            showSubmit = false;
            contractLoadText = null;
        }
        // All item-driven views refresh together whenever the item changes or everything is
        // invalidated. Passing a null item clears every text field and hides the notes card.
        if ((dirtyFlags & 1040) != 0) {
            ViewUtils.setVisible(this.btnSubmit, showSubmit);
            ViewUtils.setVisible(this.cardNotes, hasNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtArea, areaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAverageBill, averageBillValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBranch, branch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAlternateMobile, alternateMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtConsumerNumber, consumerNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCustomerName, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContractLoad, contractLoadText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDistrict, district);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobileNumber, mobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPanelCapacity, panelCapacityValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPlantCapacity, plantCapacityValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtReference, reference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRoofType, roofType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtState, state);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSubDivision, subDivision);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTaluka, taluka);
            ViewUtils.setVisible(this.statusText, isClosedStatus);
            // statusRemark fills the status text, while its visibility depends only on the status
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusRemark);
        }
        if ((dirtyFlags & 1028) != 0) {
            // Organisation fields are shown only when the organisation flag is true, and null
            // counts as false.
            ViewUtils.setVisible(this.llOrganization, isOrganization);
        }
        if ((dirtyFlags & 1088) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leadDetailsArrow, leadDetailsArrowDrawable);
            ViewUtils.setVisible(this.leadDetailsContainer, isProjectEnhancement);
        }
        if ((dirtyFlags & 1056) != 0) {
            ViewUtils.setVisible(this.tilLeadSourceLayout, isNetworkRural);
        }
        if ((dirtyFlags & 1025) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.customerDetailsArrow, customerDetailsArrowDrawable);
            ViewUtils.setVisible(this.customerDetailsContainer, isTechnicalDetailsExpanded);
        }
        if ((dirtyFlags & 1152) != 0) {
            ViewUtils.setVisible(this.tilMobileNumberLayout, isLeadDetailsExpanded);
        }
        if ((dirtyFlags & 1536) != 0) {
            ViewUtils.setVisible(this.tilAddressLayout, isShowAddress);
        }
        if ((dirtyFlags & 1026) != 0) {
            ViewUtils.setVisible(this.tilTalukaLayout, isCommonMeter);
        }
        if ((dirtyFlags & 1032) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.technicalDetailsArrow, technicalDetailsArrowDrawable);
            ViewUtils.setVisible(this.technicalDetailsContainer, isNeedSolarLoan);
        }
        if ((dirtyFlags & 1280) != 0) {
            ViewUtils.setVisible(this.rvItems, isCustomerDetailsCollapsed);
        }
        // The included toolbar binding is flushed on every pass, whatever flags are set, so its
        // own pending changes are applied alongside this layout.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included toolbar counts as pending for this binding as well.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the -1L initial value, so the first pass after construction recomputes
            // every group through bit 1024 rather than through every bit.
            this.mDirtyFlags = 1024;
        }
        // The toolbar is invalidated with this binding so a full refresh reaches the included
        // layout too.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
