// Stand-in for android-image-picker's ReturnMode (com.github.esafirm, not served): when the picker returns at once.
package com.esafirm.imagepicker.features;

public enum ReturnMode { NONE, ALL, CAMERA_ONLY, GALLERY_ONLY }
