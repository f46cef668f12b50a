/*
 * Abstract binding base that stores, once, public final references to a panel-layout settings
 * sheet's inputs, radio choices, pitch controls, result labels and submit button, all passed
 * positionally to its constructor. It holds no binding variables and no logic, so every read,
 * validation and computed value, such as a total capacity, is left to the code that owns the
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Work-area (panel layout) settings sheet (bottomsheet_work_area_setting): panel size, tilt, azimuth, orientation, offsets,
 * pitch (suggested pitch, refresh), panel counts and capacity; submit (id buttonSubmit).
 */
public abstract class SurveyFormBinding extends ViewDataBinding {
	public final CoordinatorLayout coordinator;
	public final Button submitButton;
	public final EditText edtAzimuthAngel;
	public final EditText edtGridDistance;
	public final EditText edtNumberOfPanelX;
	public final EditText edtNumberOfPanelY;
	public final EditText edtOffset;
	public final EditText edtPanelHeight;
	public final EditText edtPanelTilt;
	public final EditText edtPanelWidth;
	public final EditText edtPitchDistance;
	public final EditText edtTotalPanelCount;
	public final EditText edtWpPerPanel;
	public final ImageView imgSetPitchDistance;
	/**
	 * radioHorizontal and radioVertical are kept beside their radioGroup, so orientation can be
	 * set per button or read from the group's checked id.
	 */
	public final RadioGroup radioGroup;
	public final AppCompatRadioButton radioHorizontal;
	public final AppCompatRadioButton radioVertical;
	/**
	 * txtRefresh, txtSuggestedPitch and txtTotalCapacity are TextViews that display values,
	 * whereas edtTotalPanelCount is an editable input.
	 */
	public final TextView txtRefresh;
	public final TextView txtSuggestedPitch;
	public final TextView txtTotalCapacity;

	/**
	 * Eleven EditText parameters share one type, so a shifted argument compiles but binds the
	 * wrong input; for example, passing the height view where edtPanelWidth is expected swaps the
	 * two fields.
	 */
	protected SurveyFormBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
			final CoordinatorLayout coordinator,
			final Button submitButton,
			final EditText edtAzimuthAngel,
			final EditText edtGridDistance,
			final EditText edtNumberOfPanelX,
			final EditText edtNumberOfPanelY,
			final EditText edtOffset,
			final EditText edtPanelHeight,
			final EditText edtPanelTilt,
			final EditText edtPanelWidth,
			final EditText edtPitchDistance,
			final EditText edtTotalPanelCount,
			final EditText edtWpPerPanel,
			final ImageView imgSetPitchDistance,
			final RadioGroup radioGroup,
			final AppCompatRadioButton radioHorizontal,
			final AppCompatRadioButton radioVertical,
			final TextView txtRefresh,
			final TextView txtSuggestedPitch,
			final TextView txtTotalCapacity) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coordinator = coordinator;
		this.submitButton = submitButton;
		this.edtAzimuthAngel = edtAzimuthAngel;
		this.edtGridDistance = edtGridDistance;
		this.edtNumberOfPanelX = edtNumberOfPanelX;
		this.edtNumberOfPanelY = edtNumberOfPanelY;
		this.edtOffset = edtOffset;
		this.edtPanelHeight = edtPanelHeight;
		this.edtPanelTilt = edtPanelTilt;
		this.edtPanelWidth = edtPanelWidth;
		this.edtPitchDistance = edtPitchDistance;
		this.edtTotalPanelCount = edtTotalPanelCount;
		this.edtWpPerPanel = edtWpPerPanel;
		this.imgSetPitchDistance = imgSetPitchDistance;
		this.radioGroup = radioGroup;
		this.radioHorizontal = radioHorizontal;
		this.radioVertical = radioVertical;
		this.txtRefresh = txtRefresh;
		this.txtSuggestedPitch = txtSuggestedPitch;
		this.txtTotalCapacity = txtTotalCapacity;
	}
}
