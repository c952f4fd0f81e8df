<%@ taglib uri="urn:term-dictionary" prefix="d" %>
<d:termFindByPrimaryKey var="term"><%= term.getName() %></d:termFindByPrimaryKey>
