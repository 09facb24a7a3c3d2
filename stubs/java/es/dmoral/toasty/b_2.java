// Stand-in for Toasty (not served here): Toasty under its obfuscated name (b_2.G = Toasty.G).
package es.dmoral.toasty;

public class b_2 extends Toasty {
}
