// Stand-in for the analytics SDK's payload callback (payload.PayloadCallback); type only.
package payload;

public interface PayloadCallback {
}
