package app.model;

public class SpinnerItem {
}
