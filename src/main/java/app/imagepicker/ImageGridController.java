/*
 * Drives a RecyclerView grid that switches between a folder grid and an image grid for picking
 * images, with the current adapter deciding which one is showing. setupGrid picks span counts from
 * the orientation and installs a fresh GridLayoutManager, and applyGridSpan swaps the spacing
 * decoration and span each time showFolders or showImages changes the adapter. setupAdapters must
 * run before any method that touches the adapters; getImages and setImageListener check this
 * through ensureAdapters. Opening a folder saves the grid's layout state, and later showFolders
 * calls restore it so the folder grid comes back where it was.
 */
package app.imagepicker;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.imagepicker.adapter.FolderPickerAdapter;
import app.imagepicker.adapter.ImagePickerAdapter;
import app.imagepicker.config.ImagePickerComponentHolder;
import app.imagepicker.config.ImagePickerConfig;
import app.imagepicker.listeners.OnFolderClickListener;
import app.imagepicker.listeners.OnImageClickListener;
import app.imagepicker.listeners.OnImageSelectedListener;
import app.imagepicker.loader.ImageLoader;
import app.imagepicker.model.Folder;
import app.imagepicker.model.Image;
import app.imagepicker.res.ImagePickerDimens;
import app.imagepicker.res.ImagePickerStrings;
import app.imagepicker.util.ConfigUtils;
import app.imagepicker.util.ImagePickerUtils;
import app.imagepicker.view.GridSpacingItemDecoration;

import com.esafirm.imagepicker.features.ReturnMode;

import java.util.ArrayList;
import java.util.List;

public class ImageGridController {

    private final RecyclerView recyclerView;
    private final Context context;
    private final ImagePickerConfig config;

    private GridLayoutManager layoutManager;
    private GridSpacingItemDecoration spacingDecoration;

    private int folderSpanCount;
    private int imageSpanCount;

    private ImagePickerAdapter imageAdapter;
    private FolderPickerAdapter folderAdapter;

    /**
     * Null until a folder is first opened, and never cleared afterwards, so every later
     * showFolders call restores this same state.
     */
    private Parcelable savedLayoutState;

    public ImageGridController(RecyclerView recyclerView, ImagePickerConfig config, int orientation) {
        this.recyclerView = recyclerView;
        this.config = config;
        this.context = recyclerView.getContext();

        setupGrid(orientation);
    }

    /**
     * Checks only imageAdapter because setupAdapters creates both adapters together.
     */
    private void ensureAdapters() {
        if (imageAdapter == null) {
            throw new IllegalStateException("Must call setupAdapters first!");
        }
    }

    /**
     * No adapter yet counts as folders, so on the first setupGrid call in folder mode the folder
     * span is chosen.
     */
    private boolean isShowingFolders() {
        RecyclerView.Adapter current = recyclerView.getAdapter();
        return current == null || current instanceof FolderPickerAdapter;
    }

    private void openFolder(OnFolderClickListener clickListener, Folder folder) {
        // Taken before the click is passed on, so the saved position is the folder grid's.
        savedLayoutState = recyclerView.getLayoutManager().onSaveInstanceState();
        clickListener.onFolderClick(folder);
    }

    /**
     * Removing the old decoration first matters, since RecyclerView keeps every decoration added
     * and their offsets would stack.
     */
    private void applyGridSpan(int spanCount) {
        if (spacingDecoration != null) {
            recyclerView.removeItemDecoration(spacingDecoration);
        }

        int margin = context.getResources().getDimensionPixelSize(ImagePickerDimens.item_padding);
        spacingDecoration = new GridSpacingItemDecoration(spanCount, margin, false);

        recyclerView.addItemDecoration(spacingDecoration);
        layoutManager.setSpanCount(spanCount);
    }

    /**
     * Portrait gives 3 image columns and 2 folder columns; any other orientation gives 5 and 4. A
     * new layout manager replaces the old one, so the scroll position resets unless
     * restoreLayoutState is called afterwards.
     */
    public void setupGrid(int orientation) {
        imageSpanCount = (orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 5);
        folderSpanCount = (orientation == Configuration.ORIENTATION_PORTRAIT ? 2 : 4);

        // The folder span is used only in folder mode while folders are showing; otherwise the
        // image span is used.
        int spanCount = config.isFolderMode() && isShowingFolders() ? folderSpanCount : imageSpanCount;

        layoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        applyGridSpan(spanCount);
    }

    public Parcelable saveLayoutState() {
        return layoutManager.onSaveInstanceState();
    }

    // region APIs wraps

    public List<Image> getImages() {
        ensureAdapters();

        return imageAdapter.getSelectedImages();
    }

    /**
     * Checks run in order: folders showing, single mode, custom title with nothing selected, then
     * a count text.
     */
    public String getSelectionSummary() {
        if (isShowingFolders()) {
            return ConfigUtils.getFolderTitle(context, config);
        }

        // single selection mode
        if (config.getMode() == 1) {
            return ConfigUtils.getImageTitle(context, config);
        }

        int selectedCount = imageAdapter.getSelectedImages().size();

        boolean titleEmpty = ImagePickerUtils.isStringEmpty(config.getImageTitle());
        // A non-empty image title is shown only while nothing is selected; with an empty title the
        // count text appears even at zero.
        if (!titleEmpty && selectedCount == 0) {
            return ConfigUtils.getImageTitle(context, config);
        }

        // Limit 999 picks the text without a limit; otherwise, for example, 3 selected with limit
        // 10 formats both 3 and 10.
        if (config.getLimit() == 999) {
            return String.format(context.getString(ImagePickerStrings.selected), selectedCount);
        } else {
            return String.format(context.getString(ImagePickerStrings.selected_with_limit),
                    selectedCount, config.getLimit());
        }
    }

    /**
     * Returns true only when it handled the press, by going from images back to folders in folder
     * mode.
     */
    public boolean handleBackPress() {
        if (config.isFolderMode() && !isShowingFolders()) {
            showFolders(null);
            return true;
        }

        return false;
    }

    /**
     * Requires images showing, at least one selected, and a return mode that is neither ALL nor
     * GALLERY_ONLY.
     */
    public boolean isDoneVisible() {
        return (!isShowingFolders())
                && !imageAdapter.getSelectedImages().isEmpty()
                && config.getReturnMode() != ReturnMode.ALL
                && config.getReturnMode() != ReturnMode.GALLERY_ONLY;
    }

    public void restoreLayoutState(Parcelable layoutState) {
        layoutManager.onRestoreInstanceState(layoutState);
    }

    /**
     * @return false when the selection limit of multiple mode is already reached, true otherwise.
     * In single mode the previous selection is cleared first.
     */
    public boolean checkSelectionLimit(boolean isChecked) {
        // 2: multiple selection mode, 1: single selection mode
        if (config.getMode() == 2) {
            // The limit is enforced only when isChecked is false: with limit 5 and 5 selected,
            // false shows the toast and returns false, while true returns true.
            if (imageAdapter.getSelectedImages().size() >= config.getLimit() && !isChecked) {
                Toast.makeText(context, ImagePickerStrings.limit_reached, Toast.LENGTH_SHORT)
                        .show();
                return false;
            }
        } else if (config.getMode() == 1) {
            // In single mode any earlier pick is cleared, so the new one replaces it; this branch
            // always returns true.
            if (imageAdapter.getSelectedImages().size() > 0) {
                imageAdapter.clearSelection();
            }
        }

        return true;
    }

    // endregion APIs wraps

    // region Adapter Wrap

    public void showFolders(List<Folder> folders) {
        folderAdapter.setData(folders);
        applyGridSpan(folderSpanCount);

        recyclerView.setAdapter(folderAdapter);

        // Span is set again before restoring so the saved state is applied to the folder column
        // count.
        if (savedLayoutState != null) {
            layoutManager.setSpanCount(folderSpanCount);
            recyclerView.getLayoutManager().onRestoreInstanceState(savedLayoutState);
        }
    }

    public void showImages(List<Image> folder) {
        imageAdapter.setData(folder);
        applyGridSpan(imageSpanCount);

        recyclerView.setAdapter(imageAdapter);
    }

    public void setImageListener(OnImageSelectedListener selectionListener) {
        ensureAdapters();

        imageAdapter.setImageSelectedListener(selectionListener);
    }

    /**
     * In single mode more than one preselected image drops them all: two initial images become
     * null, not one.
     */
    public void setupAdapters(ArrayList<Image> imageAdapterdInits,
                              OnImageClickListener imageClickListener, OnFolderClickListener folderClickListener) {
        if (config.getMode() == 1 && imageAdapterdInits != null
                && imageAdapterdInits.size() > 1) {
            imageAdapterdInits = null;
        }

        // One loader instance is shared by both adapters.
        ImageLoader imageLoader = ImagePickerComponentHolder.getInstance().getImageLoader();

        imageAdapter = new ImagePickerAdapter(context, imageLoader, imageAdapterdInits, imageClickListener);
        // The folder click goes through openFolder so the layout state is saved before the
        // caller's listener runs.
        folderAdapter = new FolderPickerAdapter(context, imageLoader,
                folder -> openFolder(folderClickListener, folder));
    }

    // endregion Adapter Wrap
}
