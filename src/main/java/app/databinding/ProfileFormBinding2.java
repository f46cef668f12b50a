/*
 * Holds the views of a profile editing form. The protected constructor receives save and cancel
 * buttons, three CardViews, four text inputs, several image views, four sections, four
 * RecyclerViews and two TextViews, and stores them in public final fields. Six Boolean variables
 * track which fields were edited and whether the avatar and bio parts are shown; each changes only
 * through its abstract setter in the concrete subclass. Callers reach views through the fields and
 * push state through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ProfileFormBinding2 extends ViewDataBinding {
  public final AppCompatButton saveButton;

  public final AppCompatButton cancelButton;

  public final CardView avatarCard;

  public final CardView infoCard;

  public final CardView bioCard;

  /**
   * These are Material text inputs. Read their text through these fields, because the binding
   * keeps no copy of what the user typed.
   */
  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText bioInput;

  public final ImageView avatarImage;

  public final ImageView icon1;

  public final ImageView icon2;

  public final ImageView icon3;

  public final ImageView icon4;

  public final LinearLayout section1;

  public final LinearLayout section2;

  public final LinearLayout section3;

  public final LinearLayout section4;

  public final RecyclerView list1;

  public final RecyclerView list2;

  public final RecyclerView list3;

  public final RecyclerView list4;

  public final TextView title;

  public final TextView subtitle;

  protected Boolean mIsNameEdited;

  protected Boolean mIsEmailEdited;

  protected Boolean mIsPhoneEdited;

  protected Boolean mIsAddressEdited;

  protected Boolean mIsAvatarVisible;

  protected Boolean mIsBioVisible;

  /**
   * The parameters are positional, and the ImageView arguments run avatarImage, icon1, icon2,
   * extraIcon, icon3, icon4. A subclass must keep that order, because mixing up arguments of the
   * same type still compiles.
   */
  protected ProfileFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton saveButton, AppCompatButton cancelButton, CardView avatarCard,
      CardView infoCard, CardView bioCard, TextInputEditText nameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText bioInput,
      ImageView avatarImage, ImageView icon1, ImageView icon2, ImageView extraIcon,
      ImageView icon3, ImageView icon4,
      LinearLayout section1, LinearLayout section2, LinearLayout section3, LinearLayout section4,
      RecyclerView list1, RecyclerView list2, RecyclerView list3, RecyclerView list4,
      TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.avatarCard = avatarCard;
    this.infoCard = infoCard;
    this.bioCard = bioCard;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.bioInput = bioInput;
    this.avatarImage = avatarImage;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
    this.list4 = list4;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Abstract, so how each flag reaches the views is left to the concrete subclass.
   */
  public abstract void setIsNameEdited(Boolean isNameEdited);

  public abstract void setIsEmailEdited(Boolean isEmailEdited);

  public abstract void setIsPhoneEdited(Boolean isPhoneEdited);

  public abstract void setIsAddressEdited(Boolean isAddressEdited);

  public abstract void setIsAvatarVisible(Boolean isAvatarVisible);

  public abstract void setIsBioVisible(Boolean isBioVisible);
}
