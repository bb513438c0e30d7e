// Stand-in for the sealed-class serializer factory that Rokt's generated serializer delegates call
// (outside code renamed into o/; named here for what it builds): hands on to kotlinx.serialization's
// SealedClassSerializer. Class annotations only add to the descriptor and are not kept here.
package o

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlin.reflect.KClass

@OptIn(InternalSerializationApi::class)
fun <T : Any> sealedClassSerializer(
    serialName: String,
    baseClass: KClass<T>,
    subclasses: Array<KClass<out T>>,
    subclassSerializers: Array<KSerializer<out T>>,
    @Suppress("UNUSED_PARAMETER") classAnnotations: Array<Annotation>
): KSerializer<T> = SealedClassSerializer(serialName, baseClass, subclasses, subclassSerializers)
