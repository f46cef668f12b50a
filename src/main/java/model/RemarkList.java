package model;

public class RemarkList {
    public static class Remark {
    }
}
