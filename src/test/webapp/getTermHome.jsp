<%@ taglib uri="urn:term-dictionary" prefix="d" %>
<d:getTermHome var="home"><%= home.findByPrimaryKey("t1").getName() %></d:getTermHome>
