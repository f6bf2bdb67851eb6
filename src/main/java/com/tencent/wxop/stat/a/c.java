/*
 * Holds a key plus JSON data: the properties as a JSON object, or else the values as a JSON array,
 * or else an empty JSON object. Equality and hash code both come from the same "key,json" string,
 * so two instances whose text matches count as one entry in a Set.
 */
package com.tencent.wxop.stat.a;

import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 日志实体类，重载了equals和hashCode方法，这样自定义日志数据就可以放入 Set 集合
 */
public class c {
	public String a;
	public JSONArray b;
	public JSONObject c = null;

	/**
	 * Leaves every field null, so toString starts with "null," until a is set.
	 */
	public c() {
	}

	/**
	 * Properties take precedence: if both properties and values are given, the values are dropped
	 * and b stays null. Example: key "k", values {"x","y"}, properties null gives the key "k" and
	 * a two-element array.
	 */
	public c(String key, String[] values, Properties properties) {
		this.a = key;
		if (properties != null) {
			this.c = new JSONObject(properties);
		} else if (values != null) {
			this.b = new JSONArray();
			int len = values.length;
			for (int i = 0; i < len; i++)
				this.b.put(values[i]);
		} else {
			this.c = new JSONObject();
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (obj instanceof c) {
			c e = (c) obj;
			// Compares rendered text, so instances with equal text are equal even when one holds
			// an object and the other an array that render the same.
			return this.toString().equals(e.toString());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Matches equals by hashing the same string; changing a, b or c while the instance sits in
		// a Set changes its hash.
		return this.toString().hashCode();
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(32);
		s.append(this.a);
		s.append(",");
		// The fields are public, so b and c can both be set; their texts are then appended back to
		// back with no separator.
		if(this.b != null){
			s.append(this.b instanceof JSONArray ? NBSJSONArrayInstrumentation.toString(this.b) : this.b.toString());
		}
		if(this.c != null){
			s.append(this.c instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(this.c) : this.c.toString());
		}
		return s.toString();
	}
}
