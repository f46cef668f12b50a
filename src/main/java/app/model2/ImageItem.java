package app.model2;

public class ImageItem {
}
