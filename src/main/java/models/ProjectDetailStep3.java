package models;

import app.model3.FormState;

/** Step 3 of an offline detailed site survey as the local store gives it back: a FormState. */
public class ProjectDetailStep3 extends FormState {
}
