/*
 * Tags an element's answer with its kind, and each variant wraps one mutable String value.
 */
package ng.softcom.databeaversdk.models.dispatch

/**
 * Because the class is sealed, a when over these five variants can cover them all without an else
 * branch.
 */
sealed class DataBeaverElementAnswer {

    data class SingleTextAnswer(
        var value: String
    ) : DataBeaverElementAnswer()

    data class MultiSelecttAnswer(
        var value: String
    ) : DataBeaverElementAnswer()

    data class MultiSelecttWithAnswer(
        var value: String
    ) : DataBeaverElementAnswer()

    data class GeoLocationAnswer(
        var value: String
    ) : DataBeaverElementAnswer()

    data class HybridGeoList(
        var value: String
    ) : DataBeaverElementAnswer()
}
