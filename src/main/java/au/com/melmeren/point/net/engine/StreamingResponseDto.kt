/*
 * Carries one streamed response: its text, its id, its contexts and its stream kind.
 */
package au.com.melmeren.point.net.engine

data class StreamingResponseDto(
    val response: String = "",
    val response_id: String = "",
    val contexts: List<BDStreamingResponseDtoContext> = emptyList(),
    val stream_type: StreamType,
)
