<%@ taglib uri="urn:term-dictionary" prefix="d" %>
<d:termFindByPrimaryKey var="term" termId="${param.id}"><%= term.getName() %> <%= term.getPos() %> <%= term.getParentId() %></d:termFindByPrimaryKey>
