/*
 * Binds the site survey hub. It finds twenty-four views by id into slots 1 to 24 and maps six
 * Boolean flags onto the visibility of four lists and two add buttons. Each setter stores its
 * flag, sets the same dirty bit and requests a rebind, so flags set one after another are applied
 * together by the next pass. executeBindings clears the bit under the lock, then sets every one of
 * these views' visibility from the current flags, whichever setter ran. There are no includes and
 * no variables settable by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.suryatechsolar.app.R;

/**
 * Binding for layout/activity_site_survey_details, in the style of the generated classes:
 * slot 0 is the root, each view is found by its id, included layouts by their tag.
 */
public class ActivitySiteSurveyDetailsBindingImpl extends ActivitySiteSurveyDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 24 follow the ids in alphabetical order, which is also the base constructor's
        // parameter order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmitDocument, 1);
        sViewsWithIds.put(R.id.btnSummary, 2);
        sViewsWithIds.put(R.id.cardViewCustomerSignature, 3);
        sViewsWithIds.put(R.id.cardViewSiteSurveyDocument, 4);
        sViewsWithIds.put(R.id.cardViewSurveyorSignature, 5);
        sViewsWithIds.put(R.id.edtCustomerDesignation, 6);
        sViewsWithIds.put(R.id.edtCustomerName, 7);
        sViewsWithIds.put(R.id.edtSurveyorDesignation, 8);
        sViewsWithIds.put(R.id.edtSurveyorName, 9);
        sViewsWithIds.put(R.id.imageViewCustomerSignature, 10);
        sViewsWithIds.put(R.id.imageViewSurveyorSignature, 11);
        sViewsWithIds.put(R.id.imgAddBuilding, 12);
        sViewsWithIds.put(R.id.imgAddPhotos, 13);
        sViewsWithIds.put(R.id.imgAddVideos, 14);
        sViewsWithIds.put(R.id.llExcelReport, 15);
        sViewsWithIds.put(R.id.llJAndKRecity, 16);
        sViewsWithIds.put(R.id.llPdfReport, 17);
        sViewsWithIds.put(R.id.llQuickReport, 18);
        sViewsWithIds.put(R.id.rvBuilding, 19);
        sViewsWithIds.put(R.id.rvMoreSignature, 20);
        sViewsWithIds.put(R.id.rvPhotos, 21);
        sViewsWithIds.put(R.id.rvVideos, 22);
        sViewsWithIds.put(R.id.txtCustomerSignatureInfo, 23);
        sViewsWithIds.put(R.id.txtSurveyorSignatureInfo, 24);
    }

    private final ViewDataBinding[] mIncludes;
    /**
     * One bit serves all six flags, so a rebind always reapplies every visibility, not just the
     * one that changed.
     */
    private long mDirtyFlags = -1L;

    public ActivitySiteSurveyDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the root plus the 24 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivitySiteSurveyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (CardView) bindings[3]
            , (CardView) bindings[4]
            , (CardView) bindings[5]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]);
        ((View) bindings[0]).setTag(null);
        // No included layouts, so the include loops never run.
        mIncludes = new ViewDataBinding[]{};
        for (ViewDataBinding b : mIncludes) {
            setContainedBinding(b);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHasBuilding(Boolean hasBuilding) {
        this.hasBuilding = hasBuilding;
        synchronized (this) {
            // OR rather than assignment keeps the bit if it was already set; every setter here
            // sets the same bit 1.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setHasPhoto(Boolean hasPhoto) {
        this.hasPhoto = hasPhoto;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setCanAddPhoto(Boolean canAddPhoto) {
        this.canAddPhoto = canAddPhoto;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setCanAddVideo(Boolean canAddVideo) {
        this.canAddVideo = canAddVideo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setHasSignature(Boolean hasSignature) {
        this.hasSignature = hasSignature;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, so the six flags can be set only through their typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding b : mIncludes) {
            b.invalidateAll();
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any setter, since
     * each one sets bit 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding b : mIncludes) {
            if (b.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first lets a setter that runs during the pass set the bit again and get another
        // rebind.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Each list shows once it has entries; the add buttons hide at their limits.
        rvBuilding.setVisibility(Boolean.TRUE.equals(hasBuilding) ? View.VISIBLE : View.GONE);
        // Example: hasPhoto true shows rvPhotos; false or null sets it GONE, which frees its space
        // in the layout.
        rvPhotos.setVisibility(Boolean.TRUE.equals(hasPhoto) ? View.VISIBLE : View.GONE);
        // Tests for exactly false, unlike the lists: canAddPhoto null or true keeps imgAddPhotos
        // visible, and only false hides it.
        imgAddPhotos.setVisibility(!Boolean.FALSE.equals(canAddPhoto) ? View.VISIBLE : View.GONE);
        rvVideos.setVisibility(Boolean.TRUE.equals(hasVideo) ? View.VISIBLE : View.GONE);
        // Same rule as photos: only canAddVideo false hides imgAddVideos.
        imgAddVideos.setVisibility(!Boolean.FALSE.equals(canAddVideo) ? View.VISIBLE : View.GONE);
        // The customer and surveyor signature cards are never changed in this pass; only the extra
        // signatures list follows a flag.
        rvMoreSignature.setVisibility(Boolean.TRUE.equals(hasSignature) ? View.VISIBLE : View.GONE);
        for (ViewDataBinding b : mIncludes) {
            executeBindingsOn(b);
        }
    }

}
