package json

import org.json.JSONArray

/** The continue-watching keys ("<type>_<id>") of files/home_snapshot.json. Written from its caller, DalriDorApp. */
fun parseContinueKeys(array: JSONArray): List<String> = List(array.length()) { array.getString(it) }

/** A row's ids in files/home_snapshot.json. */
fun parseIdList(array: JSONArray): List<Long> = List(array.length()) { array.getLong(it) }
