<%@ taglib uri="urn:term-dictionary" prefix="d" %>
<d:getTermParentNodeHome var="home"><%= home.findByPrimaryKey("d2").getName() %></d:getTermParentNodeHome>
