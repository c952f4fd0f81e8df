<%@ taglib uri="urn:term-dictionary" prefix="d" %>
<d:termParentNodeFindByPrimaryKey var="node" termParentNodeId="${param.id}"><%= node.getName() %></d:termParentNodeFindByPrimaryKey>
