// Stand-in for com.raltetia.modelmapper.hmap.HMap (Rokt SDK, not served): the catalog item
// properties keyed by name. The compiled callers only hold one, so nothing reads it back.
package com.raltetia.modelmapper.hmap

class HMap(val values: Map<String, Any?> = emptyMap())
