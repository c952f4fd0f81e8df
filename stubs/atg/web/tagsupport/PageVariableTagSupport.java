/*
 * Stand-in for the platform's PageVariableTagSupport, holding only the members that the
 * dictionary tags call.
 */
package atg.web.tagsupport;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.TagSupport;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Base class for tags that hand their result to the page in the variable named by var.
 */
public abstract class PageVariableTagSupport extends TagSupport {
    private static final long serialVersionUID = 1L;

    private String mVar;

    public void setVar(String pVar) {
        mVar = pVar;
    }

    /**
     * Puts the value into page scope under the name given by var.
     */
    protected void setPageVariable(Object pValue) {
        pageContext.setAttribute(mVar, pValue);
    }

    public void release() {
        super.release();
        setVar(null);
    }

    /**
     * Declares the page variable named by var, of the type the tag gives in getIdType.
     */
    public abstract static class TEI extends TagExtraInfo {
        protected abstract String getIdType(TagData pData);

        public VariableInfo[] getVariableInfo(TagData pData) {
            return new VariableInfo[] {
                new VariableInfo(pData.getAttributeString("var"), getIdType(pData), true, VariableInfo.AT_BEGIN)
            };
        }
    }
}
