/*
 * Stand-in for the platform's ContainerJspException, holding only the members that the
 * dictionary tags call.
 */
package atg.servlet.jsp;

import javax.servlet.jsp.JspException;

/**
 * A JspException that carries the exception a tag caught as its cause.
 */
public class ContainerJspException extends JspException {
    private static final long serialVersionUID = 1L;

    public ContainerJspException(Throwable pCause) {
        super(pCause);
    }
}
