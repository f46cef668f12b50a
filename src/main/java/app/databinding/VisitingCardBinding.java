/*
 * Concrete data binding for a layout of four tc sections and a note. The public constructor maps
 * views into a 19-slot array, and the private one passes most of them to BaseVisitingCardBinding
 * and keeps five RelativeLayouts itself. Each setter stores its value, sets its own dirty bit
 * under the lock and requests a rebind; executeBindings then snapshots and clears the bits, sets
 * container visibility from the path and note strings and attaches the four MediaAdapters to their
 * lists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import app.adapter.MediaAdapter;
import app.util.ViewUtils;

public class VisitingCardBinding extends BaseVisitingCardBinding
{
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to slots 9 to 18; slots 0 to 8 are found through the views' binding tags,
	 * which is why the constructor clears those tags.
	 */
	private static final SparseIntArray viewIdMap;
	static
	{
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.llTC1Add, 9);
		viewIdMap.put(R.id.btnTc1, 10);
		viewIdMap.put(R.id.llTC2Add, 11);
		viewIdMap.put(R.id.btnTc2, 12);
		viewIdMap.put(R.id.llTC3Add, 13);
		viewIdMap.put(R.id.btnTc3, 14);
		viewIdMap.put(R.id.llTC4Add, 15);
		viewIdMap.put(R.id.imgAddVisitingCard, 16);
		viewIdMap.put(R.id.btnTc4, 17);
		viewIdMap.put(R.id.textViewNote, 18);
	}
	
	// views
	private final RelativeLayout tc1Container;
	private final RelativeLayout tc2Container;
	private final RelativeLayout tc3Container;
	private final RelativeLayout tc4Container;
	private final RelativeLayout noteContainer;
	// variables
	private long dirtyFlags = -1;
	
	public VisitingCardBinding(DataBindingComponent bindingComponent, View root)
	{
		// 19 is the slot count, one past the highest index, 18, used below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, viewIdMap));
	}
	private VisitingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Slots are handed to the base class by index, and localFieldCount is 0 because no
		// observable fields are tracked, as onFieldChange also shows.
		super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[10], (androidx.appcompat.widget.AppCompatButton) bindings[12], (androidx.appcompat.widget.AppCompatButton) bindings[14], (androidx.appcompat.widget.AppCompatButton) bindings[17], (android.widget.ImageView) bindings[16], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[15], (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[18]);
		
		this.tc1Container = (android.widget.RelativeLayout) bindings[0];
		this.tc1Container.setTag(null);
		
		this.tc2Container = (android.widget.RelativeLayout) bindings[1];
		this.tc2Container.setTag(null);
		
		this.tc3Container = (android.widget.RelativeLayout) bindings[3];
		this.tc3Container.setTag(null);
		
		this.tc4Container = (android.widget.RelativeLayout) bindings[5];
		this.tc4Container.setTag(null);
		
		this.noteContainer = (android.widget.RelativeLayout) bindings[7];
		this.noteContainer.setTag(null);
		this.tc1List.setTag(null);
		this.tc2List.setTag(null);
		this.tc3List.setTag(null);
		this.tc4List.setTag(null);
		// setRootTag links this binding to the root view before invalidateAll requests the first
		// full pass.
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void setMediaAdapterTc1(MediaAdapter adapter)
	{
		this.tc1Adapter = adapter;
		// The lock pairs with executeBindings, which reads and zeroes dirtyFlags under the same
		// monitor, so a bit set here is never lost between that read and reset.
		synchronized (this)
		{
			this.dirtyFlags |= 4;
		}
		// requestRebind schedules executeBindings, so several setters in a row share one binding
		// pass.
		notifyPropertyChanged(6); super.requestRebind();
	}
	@Override
	public void setMediaAdapterTc2(MediaAdapter adapter)
	{
		this.tc2Adapter = adapter;
		synchronized (this)
		{
			// Bits do not follow setter order: the tc2 adapter uses 32 and the tc3 adapter 8, and
			// executeBindings tests these same bits.
			this.dirtyFlags |= 32;
		}
		notifyPropertyChanged(7); super.requestRebind();
	}
	@Override
	public void setMediaAdapterTc3(MediaAdapter adapter)
	{
		this.tc3Adapter = adapter;
		synchronized (this)
		{
			this.dirtyFlags |= 8;
		}
		notifyPropertyChanged(8); super.requestRebind();
	}
	@Override
	public void setMediaAdapterTc4(MediaAdapter adapter)
	{
		this.tc4Adapter = adapter;
		synchronized (this)
		{
			this.dirtyFlags |= 64;
		}
		notifyPropertyChanged(9); super.requestRebind();
	}
	@Override
	public void setPathTc1(String tc1Name)
	{
		this.tc1Name = tc1Name;
		synchronized (this)
		{
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(181); super.requestRebind();
	}
	@Override
	public void setPathTc2(String tc2Name)
	{
		this.tc2Name = tc2Name;
		synchronized (this)
		{
			this.dirtyFlags |= 16;
		}
		notifyPropertyChanged(182); super.requestRebind();
	}
	@Override
	public void setPathTc3(String tc3Name)
	{
		this.tc3Name = tc3Name;
		synchronized (this)
		{
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(183); super.requestRebind();
	}
	@Override
	public void setNote(String note)
	{
		this.note = note;
		synchronized (this)
		{
			this.dirtyFlags |= 128;
		}
		notifyPropertyChanged(184); super.requestRebind();
	}
	
	@Override
	protected void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			// Zeroing while holding the lock means setters called during this pass set bits for
			// the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String tc3Name = this.tc3Name;
		String tc1Name = this.tc1Name;
		MediaAdapter tc1Adapter = this.tc1Adapter;
		MediaAdapter tc3Adapter = this.tc3Adapter;
		String tc2Name = this.tc2Name;
		MediaAdapter tc2Adapter = this.tc2Adapter;
		MediaAdapter tc4Adapter = this.tc4Adapter;
		String note = this.note;
		
		// a null value counts as not empty
		boolean tc3NameNotEmpty = (dirtyFlags & 0b100000001L) != 0 && !(tc3Name != null && tc3Name.isEmpty());
		// Example: setPathTc1("") sets bit 2, 2 & 0b100000010 is nonzero and tc1Name is empty, so
		// the flag is false; setPathTc1("a") would make it true.
		boolean tc1NameNotEmpty = (dirtyFlags & 0b100000010L) != 0 && !(tc1Name != null && tc1Name.isEmpty());
		boolean tc2NameNotEmpty = (dirtyFlags & 0b100010000L) != 0 && !(tc2Name != null && tc2Name.isEmpty());
		boolean noteNotEmpty = (dirtyFlags & 0b110000000L) != 0 && !(note != null && note.isEmpty());
		
		// Each container follows the previous section's string: tc1 decides tc2Container, tc2
		// decides tc3Container and tc3 decides tc4Container.
		if ((dirtyFlags & 0b100000010L) != 0)
			ViewUtils.setVisible(this.tc2Container, tc1NameNotEmpty);
		if ((dirtyFlags & 0b100010000L) != 0)
			ViewUtils.setVisible(this.tc3Container, tc2NameNotEmpty);
		if ((dirtyFlags & 0b100000001L) != 0)
			ViewUtils.setVisible(this.tc4Container, tc3NameNotEmpty);
		if ((dirtyFlags & 0b110000000L) != 0)
			ViewUtils.setVisible(this.noteContainer, noteNotEmpty);
		// An adapter is set only when its own bit or the invalidate-all bit is dirty, so unchanged
		// adapters are not reattached.
		if ((dirtyFlags & 0b100000100L) != 0)
			this.tc1List.setAdapter(tc1Adapter);
		if ((dirtyFlags & 0b100100000L) != 0)
			this.tc2List.setAdapter(tc2Adapter);
		if ((dirtyFlags & 0b100001000L) != 0)
			this.tc3List.setAdapter(tc3Adapter);
		if ((dirtyFlags & 0b101000000L) != 0)
			this.tc4List.setAdapter(tc4Adapter);
	}
	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			return dirtyFlags != 0;
		}
	}
	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// bit 0x100 marks every binding dirty
			dirtyFlags = 256;
		}
		// Assigning rather than OR-ing is enough since 0x100 alone is part of every mask.
		requestRebind();
	}

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field change ever triggers a rebind here.
        return false;
    }
}
