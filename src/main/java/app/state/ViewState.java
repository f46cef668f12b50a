/*
 * Gson fills the five colour strings from the keys color1 to color5, and the class only exposes
 * them. None has an initializer, so a colour the JSON leaves out reads as null.
 */
package app.state;

import com.google.gson.annotations.SerializedName;

/** The colour scale (five "#RRGGBB" colours, low to high) of a data logger's string readings. */
public final class ViewState {
    @SerializedName("color1") private String colorOne;
    @SerializedName("color2") private String colorTwo;
    @SerializedName("color3") private String colorThree;
    @SerializedName("color4") private String colorFour;
    @SerializedName("color5") private String colorFive;

    public String getColorOne() { return colorOne; }
    public String getColorTwo() { return colorTwo; }
    public String getColorThree() { return colorThree; }
    public String getColorFour() { return colorFour; }
    public String getColorFive() { return colorFive; }
}
