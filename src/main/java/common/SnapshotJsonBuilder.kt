/*
 * Produces the JSON text of one snapshot event from a fixed template. The template holds a root
 * node with two children: a first entry named html, and an html element whose head holds one style
 * sheet and whose body nests a phone div, a screen div and an img. Only the image data and the
 * timestamp vary between calls, so every snapshot has the same tree, the same node ids and the
 * same style text.
 */
package common

/** Builds a DOM snapshot event that shows the given base64 PNG inside a phone frame. */
object SnapshotJsonBuilder {
    /**
     * imageBase64 goes after the data:image/png;base64, prefix of the img src without any
     * escaping, so it must be plain base64 text; a quote or backslash in it would end the JSON
     * string early. The MIME type stays image/png whatever the bytes are. timestamp is written as
     * a bare decimal number, so 1700 gives "timestamp": 1700. The fixed ids are 1 for the root, 2
     * for its first child, 3 for html, 4 for head, 17 and 18 for the style and its text, then 25,
     * 27, 29 and 28 for body, phone, screen and img, so the ids are not in tree order.
     */
    public fun build(imageBase64: String, timestamp: Long): String {
        // trimIndent removes the indentation shared by all lines, so the uneven indentation of
        // the body subtree stays in the output but does not change the JSON. The style sheet
        // centres the phone frame in the viewport. The screen gives it a white, rounded
        // background, and the image takes the full screen width with auto height, keeping its
        // aspect ratio.
        return (
            """
            {
                "type": 2,
                "data": {
                    "discriminator": "node",
                    "node": {
                        "type": 0,
                        "childNodes": [
                            {
                                "type": 1,
                                "name": "html",
                                "publicId": "",
                                "systemId": "",
                                "id": 2
                            },
                            {
                                "type": 2,
                                "tagName": "html",
                                "childNodes": [
                                    {
                                        "type": 2,
                                        "tagName": "head",
                                        "attributes": {},
                                        "childNodes": [
                                            {
                                                "type": 2,
                                                "tagName": "style",
                                                "attributes": {},
                                                "childNodes": [
                                                    {
                                                        "type": 3,
                                                        "textContent": "body { display: flex; justify-content: center; align-items: center; height: 100vh; margin: 0px;}.phone {  padding: 10px; border-radius: 50px; background-color: rgb(51, 51, 51); box-shadow: rgba(0, 0, 0, 0.1) 0px 4px 6px; position: relative; overflow: hidden; }.phone::before, .phone::after { position: absolute; background-color: rgb(0, 0, 0); width: 50px; height: 4px; border-radius: 2px; }.phone::before { top: 8px; left: 50%; transform: translateX(-50%); }.phone::after { bottom: 8px; left: 50%; transform: translateX(-50%); }.screen { width: 100%; height: 100%; display: flex; justify-content: center; align-items: center; background-color: white; border-radius: 40px; }.screen img { width: 100%; height: auto; border-radius: 40px; }",
                                                        "isStyle": true,
                                                        "id": 18
                                                    }
                                                ],
                                                "id": 17
                                            }
                                        ],
                                        "id": 4
                                    },
                                   {
                                      "type":2,
                                      "tagName":"body",
                                      "attributes":{
                                         
                                      },
                                      "childNodes":[
                                         {
                                            "type":2,
                                            "tagName":"div",
                                            "attributes":{
                                               "class":"phone"
                                            },
                                            "childNodes":[
                                               {
                                                  "type":2,
                                                  "tagName":"div",
                                                  "attributes":{
                                                     "class":"screen"
                                                  },
                                                  "childNodes":[
                                                     {
                                                        "type":2,
                                                        "tagName":"img",
                                                        "attributes":{
                                                           "src":"data:image/png;base64,$imageBase64"
                                                        },
                                                        "childNodes":[
                                                           
                                                        ],
                                                        "id":28
                                                     }
                                                  ],
                                                  "id":29
                                               }
                                            ],
                                            "id":27
                                         }
                                      ],
                                      "id":25
                                   }
                                ],
                                "id": 3
                            }
                        ],
                        "id": 1
                    }
                },
                "timestamp": $timestamp
            }
            """.trimIndent()
        )
    }
}
