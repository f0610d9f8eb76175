package cn.com.evsano.chargingmap.statistics

/**
 * What the resource list reports about a charging or swap resource the user taps: the resource,
 * how it was recalled and sorted, and its state. Values are sent as given.
 */
data class ResourceEvent(
    var resourcesId: String = "",
    var isVisitorPoints: String = "",
    var recallGps: String = "",
    var isInRecall: String = "",
    var recScene: String = "",
    var sortModel: String = "",
    var sort: String = "",
    var distance: String = "",
    var recReasons: String = "",
    var totalResources: String = "",
    var freeResources: String = "",
    var totalBattery: String = "",
    var freeBattery: String = "",
    var waitingNumber: String = "",
    var price: String = "",
    var resourceLevel: String = "",
    var filter: String = "",
    var recallAlgorithm: String = "",
    var sortAlgorithm: String = "",
    var sceneInfo: String = "",
    var poiTag: String = "",
    var isScannable: Boolean = false,
    var resourceTag: String = ""
)

/** What a resource card reports: where it was opened, the resource, its sort, and the card's size. */
data class ResourceCardEvent(
    var sourcePage: String = "",
    var resourcesId: String = "",
    var csCardModel: String = "",
    var sortModel: String = "",
    var sort: String = "",
    var distance: String = "",
    var recReasons: String = "",
    var recallAlgorithm: String = "",
    var sortAlgorithm: String = "",
    var cardSize: String = ""
)
