package app.model;

public class FollowUpDetail {
}
