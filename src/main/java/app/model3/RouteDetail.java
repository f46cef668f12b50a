package app.model3;

public class RouteDetail {
    public static class RouteDetailItem {
    }
}
