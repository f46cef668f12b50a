package app.model;

public class OrderModel {
}
