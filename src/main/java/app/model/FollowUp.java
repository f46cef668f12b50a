package app.model;

public class FollowUp {
}
