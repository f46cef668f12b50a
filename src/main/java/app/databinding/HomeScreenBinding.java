package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Enquiry;

/**
 * Abstract binding for the home screen layout; the concrete subclass fills the views and applies
 * the variables below.
 */
public abstract class HomeScreenBinding extends ViewDataBinding{
  @NonNull
  public final HeaderIncludeBinding headerBar;

  @NonNull
  public final ToolbarBinding progressBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final RecyclerView listTop;

  @NonNull
  public final RecyclerView listBottom;

  @NonNull
  public final RecyclerView listLeft;

  @NonNull
  public final RecyclerView listRight;

  @NonNull
  public final RecyclerView listRecent;

  @NonNull
  public final RecyclerView listFavorites;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listPinned;

  @NonNull
  public final RecyclerView listArchived;

  @NonNull
  public final RecyclerView listDrafts;

  @NonNull
  public final RecyclerView listShared;

  @NonNull
  public final RecyclerView listOffline;

  protected Enquiry viewModel;

  protected Boolean showHeader;

  protected Boolean showFooter;

  protected Boolean showBanner;

  protected Boolean showMenu;

  protected Boolean showDivider;

  protected Boolean showEmpty;

  protected Boolean showBadge;

  /**
   * Each view argument is stored once here, and the final fields never change afterwards, so
   * callers can hold on to them.
   */
  protected HomeScreenBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ImageView backButton, @NonNull ImageView closeButton,
      @NonNull ImageView shareButton, @NonNull ImageView editButton,
      @NonNull ImageView deleteButton, @NonNull ImageView favoriteButton,
      @NonNull ImageView refreshButton, @NonNull ImageView searchButton,
      @NonNull ImageView moreButton, @NonNull ImageView helpButton,
      @NonNull HeaderIncludeBinding headerBar, @NonNull NestedScrollView contentScroll,
      @NonNull RecyclerView listTop, @NonNull RecyclerView listBottom,
      @NonNull RecyclerView listLeft, @NonNull RecyclerView listRight,
      @NonNull RecyclerView listRecent, @NonNull RecyclerView listFavorites,
      @NonNull RecyclerView listHistory, @NonNull RecyclerView listPinned,
      @NonNull RecyclerView listArchived, @NonNull RecyclerView listDrafts,
      @NonNull RecyclerView listShared, @NonNull RecyclerView listOffline,
      @NonNull ToolbarBinding progressBar) {
    // The base class must be constructed first; the other fields are assigned only after this call
    // returns.
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.favoriteButton = favoriteButton;
    this.refreshButton = refreshButton;
    this.searchButton = searchButton;
    this.moreButton = moreButton;
    this.helpButton = helpButton;
    this.headerBar = headerBar;
    this.contentScroll = contentScroll;
        this.listTop = listTop;
    this.listBottom = listBottom;
    this.listLeft = listLeft;
    this.listRight = listRight;
    this.listRecent = listRecent;
    this.listFavorites = listFavorites;
    this.listHistory = listHistory;
    this.listPinned = listPinned;
    this.listArchived = listArchived;
    this.listDrafts = listDrafts;
    this.listShared = listShared;
    this.listOffline = listOffline;
    this.progressBar = progressBar;
  }

  /**
   * Passing null is allowed; how a null model is drawn is up to the subclass.
   */
  public abstract void setViewModel(@Nullable Enquiry viewModel);

  /**
   * The flags are boxed Booleans, so each can be null as well as true or false.
   */
  public abstract void setShowHeader(@Nullable Boolean showHeader);

  public abstract void setShowFooter(@Nullable Boolean showFooter);

  public abstract void setShowBanner(@Nullable Boolean showBanner);

  public abstract void setShowMenu(@Nullable Boolean showMenu);

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  public abstract void setShowBadge(@Nullable Boolean showBadge);
}
