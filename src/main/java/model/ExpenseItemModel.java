package model;

public class ExpenseItemModel {
    public static class Media {
    }
}
