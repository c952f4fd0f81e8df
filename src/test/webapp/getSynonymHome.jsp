<%@ taglib uri="urn:term-dictionary" prefix="d" %>
<d:getSynonymHome var="home"><%= home.findByPrimaryKey("s1").getName() %></d:getSynonymHome>
