/*
 * Describes a product by base id and plan ids; consumable defaults to false.
 */
package billing

data class ProductPayload(
    val baseId: String,
    val plans: List<String>,
    val consumable: Boolean = false
)
