package app.model3;

/**
 * A project's assumptions (projects/getprojectassumption), shown by ProjectAssumptionActivity through
 * AddressSelectorBinding. No caller reads a member yet; fields come with the screen that shows them.
 */
public final class AddressModel {
}
