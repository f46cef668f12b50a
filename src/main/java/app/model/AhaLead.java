package app.model;

public class AhaLead {
}
