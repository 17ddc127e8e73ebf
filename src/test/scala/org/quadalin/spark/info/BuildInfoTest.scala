/*
 * Checks that the generated BuildInfo object renders its fields consistently through toString,
 * toMap and toJson. A shared ordered list pairs each field name with BuildInfo's own value and
 * serves as the expected reference for all three tests. Because the values come from BuildInfo
 * itself, the tests mainly check ordering, formatting and typing, plus a few pinned literals.
 */
package org.quadalin.spark.info

import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert._
import org.junit.Test

import scala.collection.JavaConverters._

class BuildInfoTest {
  /**
   * Order matters: toString is expected to list the fields in exactly this sequence, joined by ",
   * ".
   */
  private val fields: Seq[(String, Any)] = Seq("name" -> BuildInfo.name, "version" -> BuildInfo.version, "scalaVersion" -> BuildInfo.scalaVersion, "sbtVersion" -> BuildInfo.sbtVersion, "resolvers" -> BuildInfo.resolvers, "test_libraryDependencies" -> BuildInfo.test_libraryDependencies, "projectName" -> BuildInfo.projectName, "buildTime" -> BuildInfo.buildTime, "builtAtString" -> BuildInfo.builtAtString, "builtAtMillis" -> BuildInfo.builtAtMillis)

  @Test def toStringListsEveryFieldInOrder(): Unit = {
    val line = BuildInfo.toString
    assertEquals(fields.map { case (k, v) => s"$k: $v" }.mkString(", "), line)
    assertTrue(line.startsWith("name: spark-utils, version: 0.4.2, scalaVersion: 2.12.12, "))
    assertTrue(line.endsWith(", builtAtMillis: 1599817996293"))
    assertFalse(line.contains("null") || line.contains("\n"))
  }

  @Test def toMapHoldsEveryFieldAsDeclared(): Unit = {
    assertEquals(fields.toMap, BuildInfo.toMap)
    // buildTime must stay a Long in the map, even though toJson renders it as quoted text.
    assertTrue(BuildInfo.toMap("buildTime").isInstanceOf[Long])
    assertEquals(2, BuildInfo.toMap("resolvers").asInstanceOf[Seq[String]].size)
  }

  @Test def toJsonQuotesEveryValueAsText(): Unit = {
    val json = new ObjectMapper().readTree(BuildInfo.toJson)
    assertEquals(fields.map(_._1).toSet, json.fieldNames.asScala.toSet)
    for ((k, v) <- fields) assertEquals(k, v.toString, json.get(k).textValue)
    assertTrue(BuildInfo.toJson.contains("\"buildTime\":\"1599817996293\""))
  }
}
