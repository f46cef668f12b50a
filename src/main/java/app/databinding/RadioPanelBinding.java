/*
 * Holds the views of a panel with a CoordinatorLayout root, a submit Button and three radio
 * buttons, and has no variables. The protected constructor receives these views from a concrete
 * subclass and stores them unchanged in public final fields. Callers react to a choice by reading
 * the radio buttons' checked state through those fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioPanelBinding extends ViewDataBinding {
  public final CoordinatorLayout root;

  public final Button submitButton;

  public final AppCompatRadioButton optionA;

  public final AppCompatRadioButton optionB;

  public final AppCompatRadioButton optionC;

  protected RadioPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout root, Button submitButton, AppCompatRadioButton optionA,
      AppCompatRadioButton optionB, AppCompatRadioButton optionC, RadioGroup optionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.submitButton = submitButton;
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
  }
}
