import com.selrano.XB64;

// Run after the build: java -cp target/classes example/Example.java KEY TEXT
public class Example {

	public static void main(String[] args) {
		// The command line gives KEY before TEXT, but encode takes text first.
		String encoded = XB64.encode(args[1], args[0]);
		System.out.println(encoded);
		System.out.println(XB64.decodeToString(encoded, args[0]));
	}

}
