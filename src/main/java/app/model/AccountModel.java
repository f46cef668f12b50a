package app.model;

public class AccountModel {
}
