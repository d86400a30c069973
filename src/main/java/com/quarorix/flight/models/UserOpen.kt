/*
 * Reply to userOpen as parsed by Gson: a code plus optional data holding a status string.
 */
package com.quarorix.flight.models

class UserOpen(val code: Int, val data: Data?) {

    class Data(val status: String?)
}
