/*
 * Holds fixed build metadata as constants in one singleton and offers it in three shapes: a
 * formatted string, a key-value map and a JSON-style string built from that map, so the map and
 * the JSON share the same ten keys.
 */
package org.quadalin.spark.info

case object BuildInfo {
  val name: String = "spark-utils"
  val version: String = "0.4.2"
  val scalaVersion: String = "2.12.12"
  val sbtVersion: String = "0.13.10"
  val resolvers: Seq[String] = Seq("Sonatype OSS Releases: https://oss.sonatype.org/content/repositories/releases", "Sonatype OSS Snapshots: https://oss.sonatype.org/content/repositories/snapshots")
  val test_libraryDependencies: Seq[String] = Seq("org.scala-lang:scala-library:2.12.12", "org.apache.spark:spark-core:2.4.6:provided", "org.apache.spark:spark-sql:2.4.6:provided", "org.apache.spark:spark-mllib:2.4.6:provided", "org.apache.spark:spark-streaming:2.4.6:provided", "org.apache.spark:spark-sql-kafka-0-10:2.4.6:provided", "org.apache.spark:spark-streaming-kafka-0-10:2.4.6:provided", "org.quadalin:scala-utils:0.2.0", "org.json4s:json4s-core:3.5.5:test", "com.h2database:h2:1.4.197:test", "org.scalatest:scalatest:3.0.5:test", "org.scalacheck:scalacheck:1.14.0:test", "com.h2database:h2:1.4.197:test", "net.manub:scalatest-embedded-kafka:2.0.0:test", "org.apache.spark:spark-avro:2.4.6:test", "com.databricks:spark-xml:0.10.0:test")
  val projectName: String = "Spark-utils"
  val buildTime: Long = 1599817996293L
  val builtAtString: String = "2020-09-11 09:53:16.293"
  val builtAtMillis: Long = 1599817996293L
  /**
   * Declared as a val, so it is formatted once when the object initializes; it must stay below the
   * fields it reads, since vals initialize in order and earlier placement would see null or 0.
   */
  override val toString: String = {
    "name: %s, version: %s, scalaVersion: %s, sbtVersion: %s, resolvers: %s, test_libraryDependencies: %s, projectName: %s, buildTime: %s, builtAtString: %s, builtAtMillis: %s" format (name, version, scalaVersion, sbtVersion, resolvers, test_libraryDependencies, projectName, buildTime, builtAtString, builtAtMillis)
  }
  val toMap: Map[String, Any] = Map("name" -> name, "version" -> version, "scalaVersion" -> scalaVersion, "sbtVersion" -> sbtVersion, "resolvers" -> resolvers, "test_libraryDependencies" -> test_libraryDependencies, "projectName" -> projectName, "buildTime" -> buildTime, "builtAtString" -> builtAtString, "builtAtMillis" -> builtAtMillis)
  /**
   * Every value is quoted via its toString, e.g. "buildTime":"1599817996293"; the sequences come
   * out as List(...) text, and key order follows the map's hashing, not declaration order.
   */
  val toJson: String = toMap.map(i => "\""+i._1+"\":\""+i._2+"\"").mkString("{", ", ", "}")
}
