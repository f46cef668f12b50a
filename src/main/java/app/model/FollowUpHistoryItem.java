package app.model;

public class FollowUpHistoryItem {
}
