package model;

/** The action ContentBinding holds; it only names the type (none of its members is called). */
public class Action {
}
