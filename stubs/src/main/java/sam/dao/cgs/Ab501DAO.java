// Stand-in for the core library's DAO of Ab501 (the item's data per company).
package sam.dao.cgs;

import sam.vo.cgs.Ab50;
import sam.types.Decimal;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab501;

public class Ab501DAO extends RootDAO<Ab501> {

	private static String dono() {
		return ConsultaSQL.colunaDono(Ab50.class, Ab501.class);
	}

	/** The purchase unit of the item that is also its use unit (umu), or null. */
	public String findUMCByIdItemANDUMU(Long idAb50) {
		return (String) valor("SELECT ab501umc FROM Ab501 INNER JOIN Ab50 ON " + dono() + " = ab50id WHERE ab50id = :id AND ab501umc = ab50umu ORDER BY ab501id", "id", idAb50);
	}

	/** The first purchase unit of the item, or null. */
	public String findUMCByIdItem(Long idAb50) {
		return (String) valor("SELECT ab501umc FROM Ab501 WHERE " + dono() + " = :id ORDER BY ab501id", "id", idAb50);
	}

	/** The factor of the item's purchase unit to its use unit (0 when the unit is not registered). */
	public Decimal findFatorByUMC(Long idAb50, String umc) {
		Object v = valor("SELECT ab501fccu FROM Ab501 WHERE " + dono() + " = :id AND ab501umc = :umc ORDER BY ab501id", "id", idAb50, "umc", umc);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	/** The purchase units of the item. */
	public java.util.List<String> findListaUMCByIdItem(Long idAb50) {
		sam.types.ListResultSet rs = consulta("SELECT ab501umc FROM Ab501 WHERE " + dono() + " = :id ORDER BY ab501id", "id", idAb50);
		java.util.List<String> l = new java.util.ArrayList<String>();
		for (int i = 0; i < rs.size(); i++) l.add(rs.getString(i, "ab501umc"));
		return l;
	}

	/** The conversion of the item to the unit umc, or null. */
	public Ab501 findByUniqueKey(Long idAb50, String umc) {
		return unico("WHERE " + dono() + " = :item AND ab501umc = :umc ORDER BY ab501id", "item", idAb50, "umc", umc);
	}
}
