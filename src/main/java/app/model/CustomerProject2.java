package app.model;

public class CustomerProject2 {
}
