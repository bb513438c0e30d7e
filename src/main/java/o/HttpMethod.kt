/*
 * Names the nine standard HTTP request methods as enum constants.
 */
package o

enum class HttpMethod {
    GET, HEAD, POST, PUT, DELETE, CONNECT, OPTIONS, TRACE, PATCH
}
