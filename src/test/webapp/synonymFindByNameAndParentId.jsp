<%@ taglib uri="urn:term-dictionary" prefix="d" %>
<d:synonymFindByNameAndParentId var="synonym" name="${param.name}" parentId="${param.parentId}"><%= synonym.getId() %></d:synonymFindByNameAndParentId>
