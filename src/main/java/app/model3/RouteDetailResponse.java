package app.model3;

public class RouteDetailResponse {
    public static class RouteItem {
    }
}
