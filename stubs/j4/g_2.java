// Stands in for BubbleShowCase's listener (com.elconfidencial.bubbleshowcase.BubbleShowCaseListener),
// under the shrunk name the code calls; the library is not served on Maven Central.
package j4;

public interface g_2 {
    /** The highlighted target was tapped. */
    void a(b_2 bubbleShowCase);

    /** The bubble's close action was tapped. */
    void b(b_2 bubbleShowCase);

    /** The dimmed background was tapped. */
    void c(b_2 bubbleShowCase);

    /** The bubble itself was tapped. */
    void d(b_2 bubbleShowCase);
}
