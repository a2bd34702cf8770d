// Stand-in for the core library's DAO of Bc03 (stock balances per item, status, location, lot and serial, per company).
package sam.dao.sce;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sce.Bc03;

public class Bc03DAO extends RootDAO<Bc03> {

	/**
	 * The item's current balance summed over the statuses chosen: status null = the available ones
	 * (ab54disp = 1), -1 = the unavailable ones, -2 = all, otherwise that status (Ab54 id).
	 */
	public Decimal findSomaSaldoAtualByItem(Long idAb50, Long status) {
		List<Object> p = new ArrayList<>();
		String sql = "SELECT coalesce(sum(bc03qtdatu), 0) FROM Bc03 LEFT JOIN Ab54 ON ab54id = Bc03.ab54 WHERE Bc03.ab50 = :item"
				+ condicaoStatus(status, p) + " AND " + UtilDAO.whereEmpresa(Bc03.class, "Bc03");
		p.add("item");
		p.add(idAb50);
		p.add("empresa");
		p.add(RootDAO.idEmpresa(Bc03.class));
		Decimal soma = UtilDAO.toDecimal(valor(sql, p.toArray()));
		return soma == null ? new Decimal(0) : soma;
	}

	/**
	 * The item's balances by status, location, lot and serial, for the statuses chosen (as in
	 * findSomaSaldoAtualByItem): ab54codigo, ab19codigo, bc03lote, bc03serie, bc03qtdatu, bc03id.
	 * porLocal orders by location first (else by status); somenteComSaldo leaves out zero balances.
	 */
	public ListResultSet findSaldoAtualByItem(Long idAb50, Long status, boolean porLocal, boolean somenteComSaldo) {
		List<Object> p = new ArrayList<>();
		String sql = "SELECT bc03id, ab54codigo, ab19codigo, bc03lote, bc03serie, bc03qtdatu FROM Bc03 "
				+ "LEFT JOIN Ab54 ON ab54id = Bc03.ab54 LEFT JOIN Ab19 ON ab19id = Bc03.ab19 WHERE Bc03.ab50 = :item"
				+ condicaoStatus(status, p) + " AND " + UtilDAO.whereEmpresa(Bc03.class, "Bc03")
				+ (somenteComSaldo ? " AND coalesce(bc03qtdatu, 0) <> 0" : "")
				+ (porLocal ? " ORDER BY ab19codigo, ab54codigo, bc03lote, bc03serie" : " ORDER BY ab54codigo, ab19codigo, bc03lote, bc03serie");
		p.add("item");
		p.add(idAb50);
		p.add("empresa");
		p.add(RootDAO.idEmpresa(Bc03.class));
		return consulta(sql, p.toArray());
	}

	private static String condicaoStatus(Long status, List<Object> p) {
		if (status == null) return " AND ab54disp = 1";
		if (status == -1L) return " AND coalesce(ab54disp, 0) <> 1";
		if (status == -2L) return "";
		p.add("status");
		p.add(status);
		return " AND Bc03.ab54 = :status";
	}

	/** Sum of the company's current balances of the item, of the status when given, at the locals of the where (Ab19 joined); 0 when none. */
	public Decimal findSomaSaldoAtualByItemStatusLocal(Long idAb50, Long status, sam.types.ParametrosWhere whereLocal) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("Bc03.ab50 = :item" + RootDAO.getWherePadrao("AND", Bc03.class, null), "item", idAb50);
		if (status != null) w.addWhere("AND", "Bc03.ab54 = :status", "status", status);
		if (whereLocal != null && whereLocal.getWhere() != null && whereLocal.getWhere().trim().length() > 0) w.addWhere("AND", whereLocal);
		Object v = new sam.business.kernel.ConsultaSQL().consultar("SELECT SUM(bc03qtdatu) AS s FROM Bc03 LEFT JOIN Ab19 ON Bc03.ab19 = ab19id WHERE " + w.getWhere(), w)
				.getObject(0, "s");
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}
}
