<%@ taglib uri="urn:term-dictionary" prefix="d" %>
<d:synonymFindByPrimaryKey var="synonym" synonymId="${param.id}"><%= synonym.getName() %> <%= synonym.getParentId() %></d:synonymFindByPrimaryKey>
