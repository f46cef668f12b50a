/*
 * Stores the site survey hub's views as final fields. These include the building, photo, video and
 * extra-signature lists and their add buttons, the customer's and surveyor's name, designation and
 * signature views, and the report links. Six Boolean flags, changed only through their setters so
 * each change schedules a rebind, decide in the subclass which lists and add buttons show. The
 * subclass passes all twenty-four views in one constructor call, in field order, which is also
 * their slot order 1 to 24.
 */
package app.databinding;

import android.view.View;
import com.google.android.material.textfield.TextInputEditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the site survey hub of a project: buildings, photos, videos, the customer's and surveyor's signatures, other signatures and the report actions.
 */
public abstract class ActivitySiteSurveyDetailsBinding extends ViewDataBinding {
    public final AppCompatButton btnSubmitDocument;
    public final AppCompatButton btnSummary;
    public final CardView cardViewCustomerSignature;
    public final CardView cardViewSiteSurveyDocument;
    public final CardView cardViewSurveyorSignature;
    /**
     * The customer and surveyor details are TextInputEditText fields whose text is not bound here,
     * so code reads and writes it directly.
     */
    public final TextInputEditText edtCustomerDesignation;
    public final TextInputEditText edtCustomerName;
    public final TextInputEditText edtSurveyorDesignation;
    public final TextInputEditText edtSurveyorName;
    public final ImageView imageViewCustomerSignature;
    public final ImageView imageViewSurveyorSignature;
    public final ImageView imgAddBuilding;
    public final ImageView imgAddPhotos;
    public final ImageView imgAddVideos;
    public final LinearLayout llExcelReport;
    public final LinearLayout llJAndKRecity;
    public final LinearLayout llPdfReport;
    public final LinearLayout llQuickReport;
    public final RecyclerView rvBuilding;
    public final RecyclerView rvMoreSignature;
    public final RecyclerView rvPhotos;
    public final RecyclerView rvVideos;
    public final TextView txtCustomerSignatureInfo;
    public final TextView txtSurveyorSignatureInfo;
    /**
     * The has-flags show their list only when exactly true; null and false both hide it.
     */
    protected Boolean hasBuilding;
    protected Boolean hasPhoto;
    /**
     * The can-add flags hide their add button only when exactly false; null leaves it shown, so an
     * unset flag allows adding.
     */
    protected Boolean canAddPhoto;
    protected Boolean hasVideo;
    protected Boolean canAddVideo;
    /**
     * Controls only rvMoreSignature; the customer and surveyor signature cards do not depend on
     * it.
     */
    protected Boolean hasSignature;

    /**
     * Argument order follows the fields; a swapped pair of same-typed views would still compile
     * and bind the wrong view.
     */
    protected ActivitySiteSurveyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSubmitDocument, AppCompatButton btnSummary, CardView cardViewCustomerSignature, CardView cardViewSiteSurveyDocument, CardView cardViewSurveyorSignature, TextInputEditText edtCustomerDesignation, TextInputEditText edtCustomerName, TextInputEditText edtSurveyorDesignation, TextInputEditText edtSurveyorName, ImageView imageViewCustomerSignature, ImageView imageViewSurveyorSignature, ImageView imgAddBuilding, ImageView imgAddPhotos, ImageView imgAddVideos, LinearLayout llExcelReport, LinearLayout llJAndKRecity, LinearLayout llPdfReport, LinearLayout llQuickReport, RecyclerView rvBuilding, RecyclerView rvMoreSignature, RecyclerView rvPhotos, RecyclerView rvVideos, TextView txtCustomerSignatureInfo, TextView txtSurveyorSignatureInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmitDocument = btnSubmitDocument;
        this.btnSummary = btnSummary;
        this.cardViewCustomerSignature = cardViewCustomerSignature;
        this.cardViewSiteSurveyDocument = cardViewSiteSurveyDocument;
        this.cardViewSurveyorSignature = cardViewSurveyorSignature;
        this.edtCustomerDesignation = edtCustomerDesignation;
        this.edtCustomerName = edtCustomerName;
        this.edtSurveyorDesignation = edtSurveyorDesignation;
        this.edtSurveyorName = edtSurveyorName;
        this.imageViewCustomerSignature = imageViewCustomerSignature;
        this.imageViewSurveyorSignature = imageViewSurveyorSignature;
        this.imgAddBuilding = imgAddBuilding;
        this.imgAddPhotos = imgAddPhotos;
        this.imgAddVideos = imgAddVideos;
        this.llExcelReport = llExcelReport;
        this.llJAndKRecity = llJAndKRecity;
        this.llPdfReport = llPdfReport;
        this.llQuickReport = llQuickReport;
        this.rvBuilding = rvBuilding;
        this.rvMoreSignature = rvMoreSignature;
        this.rvPhotos = rvPhotos;
        this.rvVideos = rvVideos;
        this.txtCustomerSignatureInfo = txtCustomerSignatureInfo;
        this.txtSurveyorSignatureInfo = txtSurveyorSignatureInfo;
    }

    /**
     * Each setter stores its value and requests a rebind; the visibility changes on the next
     * executeBindings, not at once.
     */
    public abstract void setHasBuilding(Boolean hasBuilding);

    public abstract void setHasPhoto(Boolean hasPhoto);

    /**
     * Example: setCanAddPhoto(false) hides imgAddPhotos; true or null shows it again.
     */
    public abstract void setCanAddPhoto(Boolean canAddPhoto);

    public abstract void setHasVideo(Boolean hasVideo);

    public abstract void setCanAddVideo(Boolean canAddVideo);

    public abstract void setHasSignature(Boolean hasSignature);
}
