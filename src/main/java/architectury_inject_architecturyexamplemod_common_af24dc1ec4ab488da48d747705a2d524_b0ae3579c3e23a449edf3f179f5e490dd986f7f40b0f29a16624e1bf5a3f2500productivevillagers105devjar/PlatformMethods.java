/*
 * Returns the constant target name "fabric" from one static method, with no state or setup.
 */
package architectury_inject_architecturyexamplemod_common_af24dc1ec4ab488da48d747705a2d524_b0ae3579c3e23a449edf3f179f5e490dd986f7f40b0f29a16624e1bf5a3f2500productivevillagers105devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
