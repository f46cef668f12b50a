package app.model;

public class ExpenseItem {
}
