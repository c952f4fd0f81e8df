package atg.searchadmin.taglib.beans.dictionary;

import atg.searchadmin.repository.beans.dictionary.TermDictionaryRepositoryHomes;
import atg.searchadmin.repository.beans.dictionary.TermParentNode;
import atg.searchadmin.repository.beans.dictionary.TermParentNodeHome;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * This tag finds a TermParentNode by its primary key
 * <p>
 * <strong>Attributes:</strong>
 * <ul>
 * <li><strong>var</strong>: The name of the variable to place the result in in the current page context.
 * <li><strong>termParentNodeId</strong>: The ID of the term parent node to find.
 * </ul>
 */

public class TermParentNodeFindByPrimaryKeyTag extends PageVariableTagSupport {
	private static final long serialVersionUID = 1L;
	
	private String mTermParentNodeId;
	
  	public int doStartTag() throws JspException {
		try {
    		// The homes are looked up again on every start of the tag.
    		TermDictionaryRepositoryHomes homes = TermDictionaryRepositoryHomes.getHomes("TermDictionaryRepository/repository");
    		TermParentNodeHome home = homes.getTermParentNodeHome();
    		// The page variable named by var receives the found node. The TEI below declares that
    		// variable's type as TermParentNode.
    		setPageVariable(home.findByPrimaryKey(getTermParentNodeId()));
    		return EVAL_BODY_INCLUDE;
    	}
    	catch (javax.ejb.FinderException fe) {
    		// A failed lookup is rethrown as a JspException, so the page sees an error instead of
    		// an empty variable.
    		throw new atg.servlet.jsp.ContainerJspException(fe);
    	}
 	}
  
  	/**
   	* Getter method for TermParentNodeId
   	**/
  
  	public String getTermParentNodeId() {
    	return mTermParentNodeId;
  	}
  
  	/**
   	* Setter method for TermParentNodeId. This is the ID of the term parent node to look for
   	*
   	* @beaninfo
   	* attribute: true
   	* description: ID of the term parent node to look for
   	**/
  
  	public void setTermParentNodeId(String pTermParentNodeId) {
    	mTermParentNodeId = pTermParentNodeId;
  	}
  
  	public void release() {
    	super.release();
    	// The id is cleared so that a reused tag instance does not look up the previous node.
    	setTermParentNodeId(null);
  	}

	public static class TEI extends PageVariableTagSupport.TEI {
		
		protected String getTagName() { return "termParentNodeFindByPrimaryKey"; }
	
		/**
		 * The page compiler uses this to type the variable declared by var.
		 */
		protected String getIdType( TagData pData ) { return TermParentNode.class.getName(); }
	}
}
