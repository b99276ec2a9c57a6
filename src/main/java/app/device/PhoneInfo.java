/*
 * Holds the model name and Android version of a device, matched against CDN list entries.
 */
package app.device;

public class PhoneInfo {
	public String name = "";
	public String androidVersion = "";

	public PhoneInfo(String name, String androidVersion) {
		this.name = name;
		this.androidVersion = androidVersion;
	}

	@Override
	public boolean equals(Object o) {
		// The comparison is asymmetric: when the other object's version is "0", only names are
		// compared, so a.equals(b) and b.equals(a) can differ.
		if (o == null) {
			return false;
		}
		// 如果为同一对象
		if (this == o) {
			return true;
		}
		if (o.getClass() == PhoneInfo.class) {
			PhoneInfo other = (PhoneInfo) o;
			if (other.androidVersion.equals("0")) {
				return other.name.equals(this.name);
			} else {
				return other.name.equals(this.name) && other.androidVersion.equals(this.androidVersion);
			}
		}
		return false;
	}

	@Override
	public String toString() {
		return "Phone{name='" + this.name + '\'' + ", androidVerison='" + this.androidVersion + '\'' + '}';
	}
}
