package unnamed

/** The update endpoint's answer: the envelope around the latest release. */
typealias UpdateResponse = ApiResponse<UpdatePayload>
