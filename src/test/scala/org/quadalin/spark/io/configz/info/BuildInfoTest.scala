/*
 * Pins this module's BuildInfo to literal expected values and checks that toString, toMap and
 * toJson agree with them. Unlike the string fields, builtAtMillis must appear in the JSON as a
 * bare integral number.
 */
package org.quadalin.spark.io.configz.info

import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert._
import org.junit.Test

import scala.collection.JavaConverters._

class BuildInfoTest {
  private val fields: Seq[(String, Any)] = Seq("name" -> "spark-utils-io-configz", "version" -> "1.0.0-RC4", "scalaVersion" -> "2.12.12", "sbtVersion" -> "1.3.8", "builtAtString" -> "2023-02-10 16:47:35.811+0100", "builtAtMillis" -> 1676044055811L)

  @Test def toStringListsEveryFieldInOrder(): Unit =
    assertEquals(fields.map { case (k, v) => s"$k: $v" }.mkString(", "), BuildInfo.toString)

  @Test def toMapHoldsEveryFieldAsDeclared(): Unit = {
    assertEquals(fields.toMap, BuildInfo.toMap)
    assertTrue(BuildInfo.toMap("builtAtMillis").isInstanceOf[Long])
  }

  @Test def toJsonIsValidWithMillisAsNumber(): Unit = {
    val json = new ObjectMapper().readTree(BuildInfo.toJson)
    assertEquals(fields.map(_._1).toSet, json.fieldNames.asScala.toSet)
    // The String type pattern filters out builtAtMillis, whose Long value is checked separately
    // below as a number.
    for ((k, v: String) <- fields) assertEquals(k, v, json.get(k).textValue)
    assertTrue(json.get("builtAtMillis").isIntegralNumber)
    assertEquals(1676044055811L, json.get("builtAtMillis").longValue)
    // Checks the raw JSON text as well, so the number must be unquoted with no space after the
    // colon.
    assertTrue(BuildInfo.toJson.contains("\"builtAtMillis\":1676044055811"))
  }
}
