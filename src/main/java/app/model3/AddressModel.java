package app.model3;

/**
 * A project's assumptions (projects/getprojectassumption), shown by ProjectAssumptionActivity through
 * AddressSelectorBinding. The answer is ProjectAssumptionResponse (O&amp;M cost, escalation, debt, interest,
 * insurance and depreciation rates); this is that model under the name the repository and view model use.
 */
public final class AddressModel extends ProjectAssumptionResponse {
}
